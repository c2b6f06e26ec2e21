/*
 * On confirm, closes the ConfirmDialog and then finishes ReportActivity through ActivityStack, so
 * the dialog is closed before its host activity goes away.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.widget.ConfirmDialog;

class ReportConfirmListener implements View.OnClickListener
{
    final ReportActivity activity;
    private final ConfirmDialog dialog;

    ReportConfirmListener(ReportActivity activity, ConfirmDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.close();
        ActivityStack.getInstance().finishActivity(activity);
    }
    
}
