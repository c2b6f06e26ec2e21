/*
 * Receives the outcome of the reward begin date dialog opened by RemarkClickListener. It reaches
 * ReleaseActivity through that listener's activity field and dismisses the dialog it was built
 * with.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.DateSelectListener;
import com.beldelin.kkzhaoC.widget.DatePickDialog;

class RemarkDialogListener implements DateSelectListener
{
    final RemarkClickListener remarkClickListener;
    private final DatePickDialog dialog;

    RemarkDialogListener(RemarkClickListener remarkClickListener, DatePickDialog dialog)
    {
        this.remarkClickListener = remarkClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onCancel()
    {
        // Cancelling leaves rewardBeginView as it was.
        dialog.dismiss();
    }

    @Override
    public void onSelect(String content)
    {
        Logger.debug("ReleaseActivity", "content=" + content);
        // The selected text goes into rewardBeginView, which publishing later validates. Cancel
        // and select both dismiss the dialog.
        remarkClickListener.activity.rewardBeginView.setText(content);
        dialog.dismiss();
    }
    
}
