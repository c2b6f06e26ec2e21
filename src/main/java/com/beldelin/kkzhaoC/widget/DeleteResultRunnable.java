/*
 * Runs on the UI thread with the result of a delete request. It shows a success or failure toast,
 * on success deletes the local copy at the owner's localPath and logs the result, and in both
 * cases dismisses the popup.
 */
package com.beldelin.kkzhaoC.widget;

import android.widget.Toast;

import com.beldelin.kkzhaoC.utils.FileUtils;
import com.beldelin.kkzhaoC.utils.Logger;

class DeleteResultRunnable implements Runnable {
    final DownloadPopupWindow owner;
    private final boolean deleted;

    DeleteResultRunnable(DownloadPopupWindow downloadPopupWindow, boolean b) {
        owner = downloadPopupWindow;
        deleted = b;
    }

    @Override
    public void run() {
        Toast.makeText(owner.context, deleted?"文件删除成功":"文件删除失败", Toast.LENGTH_SHORT).show();
        if (deleted)
        {
      	    Logger.i("cuizicheng", "服务器删除成功,删除本地缓存:" + FileUtils.deleteFile(owner.localPath));
        }
        owner.dismiss();
    }
}
