/*
 * On click it closes the dialog it was given, which need not be the adapter's own dialog field.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;

class SearchForwardDismissListener implements View.OnClickListener {

    final InfoAdapter     owner;

    private final DialogBuilder dialog;

    SearchForwardDismissListener(InfoAdapter owner, DialogBuilder dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
