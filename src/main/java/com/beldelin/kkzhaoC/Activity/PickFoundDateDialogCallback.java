/*
 * Date selection listener built by PickFoundDateListener. A selection writes the chosen text into
 * PerfectCorpinfo's regDateText, and both select and cancel dismiss the dialog.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.DatePickDialog;
import com.beldelin.kkzhaoC.widget.DateSelectListener;

class PickFoundDateDialogCallback implements DateSelectListener {

    private final DatePickDialog dialog;
    final PickFoundDateListener owner;

    PickFoundDateDialogCallback(PickFoundDateListener thiz, DatePickDialog dialog) {
        this.owner = thiz;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onSelect(String content) {
        Logger.debug("PerfectCorpinfo",
                "content=" + content);
        // The activity is reached through the owning click listener, because this callback holds
        // the listener rather than the activity itself.
        owner.corpInfo.regDateText.setText(content);
        dialog.dismiss();
    }
}
