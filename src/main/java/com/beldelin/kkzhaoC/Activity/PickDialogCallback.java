/*
 * A CorpPickClickListener attaches this listener to its DatePickDialog; it reaches ReleaseActivity
 * through the owner listener's activity field.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.DateSelectListener;
import com.beldelin.kkzhaoC.widget.DatePickDialog;

/**
 * Both outcomes dismiss the dialog; only a selection changes rewardEndView.
 */
class PickDialogCallback implements DateSelectListener {
    PickDialogCallback(CorpPickClickListener listener, DatePickDialog dateDialog) {
        this.owner = listener;
        this.dialog = dateDialog;
    }

    final CorpPickClickListener owner;
    private final DatePickDialog dialog;

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onSelect(String selectedDate) {
        // The text is set before dismiss, so the view already holds the new date by the time the
        // dialog closes.
        owner.activity.rewardEndView.setText(selectedDate);
        dialog.dismiss();
    }
}
