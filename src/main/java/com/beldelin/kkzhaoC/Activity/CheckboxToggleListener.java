package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import com.beldelin.kkzhaoC.R;

class CheckboxToggleListener implements View.OnClickListener {
    CheckboxToggleListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    final ReleaseActivity activity;

    @Override
    public void onClick(View v) {
        // checkboxOn mirrors the icon; turning on enables and focuses optionalEdit, and turning
        // off disables it and makes it unfocusable.
        if (activity.checkboxOn == false) {
            activity.optionalEdit.setEnabled(true);
            activity.optionalEdit.requestFocus();
            activity.optionalEdit.setFocusable(true);
            activity.optionalEdit.setFocusableInTouchMode(true);
            activity.checkboxView.setBackgroundResource(R.drawable.common_checkbox_on);
            activity.checkboxOn = true;
        } else {
            activity.optionalEdit.setEnabled(false);
            activity.optionalEdit.setFocusable(false);
            activity.checkboxOn = false;
            activity.checkboxView.setBackgroundResource(R.drawable.common_checkbox_off);
        }
    }
}
