/*
 * When the download popup is dismissed, calls clearResources on its loader, if the loader is not
 * null.
 */
package com.beldelin.kkzhaoC.widget;

import android.widget.PopupWindow;

class DismissListener implements PopupWindow.OnDismissListener {
    final DownloadPopupWindow owner;

    DismissListener(DownloadPopupWindow downloadPopupWindow) {
        owner = downloadPopupWindow;
    }

    @Override
    public void onDismiss() {
        if (owner.downloader != null)
            owner.downloader.clearResources();
    }
}
