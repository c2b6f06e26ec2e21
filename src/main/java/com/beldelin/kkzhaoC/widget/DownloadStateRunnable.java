/*
 * Applies one loader progress report on the UI thread. It logs current/total, then records a
 * failed file or a finished download on the popup's fields. Only when the user has already pressed
 * download (notifyOnResult) does it switch to state 102 and refresh the buttons. Reports that are
 * neither failed nor complete are only logged.
 */
package com.beldelin.kkzhaoC.widget;

import android.widget.Toast;

import com.beldelin.kkzhaoC.utils.Logger;

class DownloadStateRunnable implements Runnable {
    final DownloadPopupWindow owner;
    private final int current;
    private final int total;
    private final boolean validFile;
    private final boolean complete;
    private final String path;

    /**
     * b2 becomes validFile and b3 becomes complete, in the order the popup passes them.
     */
    DownloadStateRunnable(DownloadPopupWindow downloadPopupWindow, int i, int i1, boolean b2, boolean b3, String s) {
        owner = downloadPopupWindow;
        current = i;
        total = i1;
        validFile = b2;
        complete = b3;
        path = s;
    }

    @Override
    public void run() {
        Logger.i("cuizicheng", new StringBuilder(String.valueOf(current)).append("/").append(total)
                .append(" ,validFile:").append(validFile).append(" ,complete:").append(complete).toString());

        // A failed file ends the download; once the user has asked to download, the button
        // leaves its animation as in finishDownload and the toast is shown.
        if (!validFile) {
            owner.finished = true;
            owner.validFile = false;
            if (owner.notifyOnResult) {
                owner.state = 102;
                owner.updateButtons();
                Toast.makeText(owner.context, "文件下载失败", Toast.LENGTH_LONG).show();
            }
        }
        else if (complete) {
            // The path from the completion report becomes the file that openFile later opens.
            owner.localPath = path;
            owner.finished = true;
            owner.validFile = true;
            if (owner.notifyOnResult) {
                owner.state = 102;
                owner.updateButtons();
            }
        }
    }
}
