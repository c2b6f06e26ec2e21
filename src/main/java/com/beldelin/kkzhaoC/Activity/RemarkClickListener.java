/*
 * Opens a DatePickDialog for ReleaseActivity's reward begin date. The dialog starts from the text
 * already in rewardBeginView, or from currentDateStr when that field is empty. A
 * RemarkDialogListener then writes the chosen date back and closes the dialog.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.widget.DatePickDialog;

class RemarkClickListener implements View.OnClickListener
{
    final ReleaseActivity activity;

    RemarkClickListener(ReleaseActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        String rewardBgnStr = activity.rewardBeginView.getText().toString();
        String fillToDate = "";
        // An empty begin field falls back to currentDateStr, so the dialog always opens on a date.
        if (null == rewardBgnStr || "".equals(rewardBgnStr))
        {
            fillToDate = activity.currentDateStr;
        }
        else
        {
            fillToDate = rewardBgnStr;
        }
        DatePickDialog dialog = new DatePickDialog(activity, R.style.add_dialog, 0, 0, 3, fillToDate);
        // The dialog is handed to its own listener because dismissal happens inside that listener,
        // not here.
        dialog.setListener(new RemarkDialogListener(this, dialog));

        dialog.show();
    }

}
