/*
 * Handles the confirm button of the delete dialog for one row: it closes the dialog, removes the
 * comment from the list at once, and sends the delete to the server, whose answer only shows a
 * toast.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;

import java.util.HashMap;
import java.util.Map;

class DeleteConfirmListener implements View.OnClickListener {
  private final DialogBuilder dialog;

  private final int position;

  final CompanyCommentAdapter adapter;

  DeleteConfirmListener(CompanyCommentAdapter adapter, DialogBuilder dialog, int position) {
    this.adapter = adapter;
    this.dialog = dialog;
    this.position = position;
  }
      			
  @Override
  public void onClick(View v) {
    dialog.dismiss();
    Map<String, Object> params = new HashMap<String, Object>();
    // The comment id is read before remove, because afterwards the position points at the next
    // row.
    params.put("CmtId", adapter.items.get(position).getCmtID());
    adapter.items.remove(position);
    adapter.notifyDataSetChanged();
    // The row is already gone when the reply arrives, and DeleteResultCallback does not put it
    // back on failure.
    BeldeLinService.addCallbackTask(new Task(1002161, params),
        new DeleteResultCallback(this));
  }
}
