/*
 * Opens a DatePickDialog that starts at the date already in rewardEndView, or at the activity's
 * currentDateStr when that view is empty, and attaches a PickDialogCallback that writes the chosen
 * date back.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.widget.DatePickDialog;

class CorpPickClickListener implements View.OnClickListener {
    CorpPickClickListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    final ReleaseActivity activity;

    @Override
    public void onClick(View v) {
        String result;
        String workDate = activity.rewardEndView.getText().toString();

        // An empty date field falls back to currentDateStr as the dialog's starting value.
        if (workDate == null || "".equals(workDate))
            result = activity.currentDateStr;
        else {
            result = workDate;
        }

        // The numeric arguments are passed through as they are; their meaning is defined by
        // DatePickDialog.
        DatePickDialog dialog = new DatePickDialog(activity,
                R.style.add_dialog, 0, 0, 3, result);
        // The callback gets this listener so it can reach the activity, and the dialog so it can
        // dismiss it.
        dialog.setListener(new PickDialogCallback(this, dialog));
        dialog.show();
    }
}
