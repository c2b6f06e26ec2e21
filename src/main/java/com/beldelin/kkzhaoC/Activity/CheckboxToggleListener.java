/*
 * Click handler for ReleaseActivity's reward checkbox that keeps the shared rewardChecked flag,
 * the setRewardView icon and whether rewardEdit can be edited in step with one another.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import com.beldelin.kkzhaoC.R;

class CheckboxToggleListener implements View.OnClickListener {
    CheckboxToggleListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Activity whose flag and views this handler reads and writes; the same fields are used by the
     * rest of ReleaseActivity.
     */
    final ReleaseActivity activity;

    @Override
    public void onClick(View v) {
        // rewardChecked mirrors the icon; turning on enables and focuses rewardEdit, and turning
        // off disables it and makes it unfocusable.
        if (activity.rewardChecked == false) {
            activity.rewardEdit.setEnabled(true);
            activity.rewardEdit.requestFocus();
            activity.rewardEdit.setFocusable(true);
            activity.rewardEdit.setFocusableInTouchMode(true);
            activity.setRewardView.setBackgroundResource(R.drawable.common_checkbox_on);
            // The flag is updated only after the views, so the branch taken above reflects the
            // state from before this click.
            activity.rewardChecked = true;
        } else {
            activity.rewardEdit.setEnabled(false);
            activity.rewardEdit.setFocusable(false);
            activity.rewardChecked = false;
            activity.setRewardView.setBackgroundResource(R.drawable.common_checkbox_off);
        }
    }
}
