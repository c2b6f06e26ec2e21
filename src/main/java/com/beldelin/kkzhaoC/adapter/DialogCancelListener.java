/*
 * Cancel button handler for the delete confirm dialog; it only dismisses the dialog, so the
 * comment list and the server stay untouched.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;

class DialogCancelListener implements View.OnClickListener {
  private final DialogBuilder dialog;

  final CompanyCommentAdapter adapter;

  DialogCancelListener(CompanyCommentAdapter adapter, DialogBuilder dialog) {
    this.adapter = adapter;
    this.dialog = dialog;
  }
      			
  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
