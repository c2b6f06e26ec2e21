/*
 * Reports the result of a cancel-upload request with a toast on UploadFileActivity and does
 * nothing else.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

class CancelUploadCallback implements ReplyCallback {
    final UploadFileActivity activity;

    CancelUploadCallback(UploadFileActivity uploadFileActivity) {
        this.activity = uploadFileActivity;
    }

    @Override
    public void onReply(int serial, String data, int result) {
        // Only a negative serial or empty data counts as failure. Any other reply counts as
        // success, because data is never parsed.
        if (serial < 0 || StringUtils.isEmpty(data)) {
            Toast.makeText(this.activity, "\u53d6\u6d88\u4e0a\u4f20\u5931\u8d25", 2000).show();
        } else {
            Toast.makeText(this.activity, "\u53d6\u6d88\u4e0a\u4f20\u6210\u529f", 2000).show();
        }
    }
}
