/*
 * Closes the activity's refresh dialog when the bound view is tapped; it keeps no state besides
 * the activity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final InRecruitActivity activity;

    DismissDialogClickListener(InRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshDialog.dismiss();
    }
}
