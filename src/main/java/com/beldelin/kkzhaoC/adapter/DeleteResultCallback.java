/*
 * Reports the server's answer to a comment delete as a toast: success needs a non-negative return
 * code and a non-empty message, and any other answer shows 删除失败.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class DeleteResultCallback implements ReplyCallback {
  final DeleteConfirmListener clickListener;

  DeleteResultCallback(DeleteConfirmListener clickListener) {
    this.clickListener = clickListener;
  }
      			
  @Override
  public void onReply(int returnCode, String msg, int appendCode) {
    if ((returnCode >= 0) && !StringUtils.isEmpty(msg)) {
      Toast.makeText(clickListener.adapter.context, "删除成功", 2000).show();
    } else {
      Toast.makeText(clickListener.adapter.context, "删除失败", 2000).show();
    }
  }
}
