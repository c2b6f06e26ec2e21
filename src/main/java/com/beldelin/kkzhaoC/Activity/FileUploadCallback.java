/*
 * Handles an upload reply for one of four view kinds, chosen by the whichType value passed at
 * construction. When FileSyncSucc equals 1, it calls the matching update method on
 * UploadFileActivity with 1. Every other result is either logged or swallowed by the catch.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

class FileUploadCallback implements ReplyCallback {
    final UploadFileActivity activity;
    /**
     * Selects the update method: 1 means updatePictureView, 2 updateAudioView, 3 updateVideoView
     * and 4 updateDocumentView. Any other value updates nothing.
     */
    private final int whichType;

    FileUploadCallback(UploadFileActivity uploadFileActivity, int i) {
        this.activity = uploadFileActivity;
        this.whichType = i;
    }

    @Override
    public void onReply(int serial, String data, int result) {
        if (serial < 0 || StringUtils.isEmpty(data)) {
            Toast.makeText(this.activity.getApplicationContext(), "\u4e0a\u4f20\u5931\u8d25", 2000).show();
            return;
        }
        try {
            Map<String, Object> params = new HashMap<String, Object>();
            Map<String, Object> resultMap = JSON.parseObject(data, new FileUploadResultType(this));
            // The negated condition is true only when FileSyncSucc is present and equals 1. Unlike
            // the other callbacks, 0 and 2 are not passed on, and no success toast is shown.
            if (!(resultMap.get("FileSyncSucc") == null || Integer.valueOf(resultMap.get("FileSyncSucc").toString()).intValue() != 1)) {
                if (this.whichType == 1) {
                    this.activity.updatePictureView(1);
                } else if (this.whichType == 2) {
                    this.activity.updateAudioView(1);
                } else if (this.whichType == 3) {
                    this.activity.updateVideoView(1);
                } else if (this.whichType == 4) {
                    this.activity.updateDocumentView(1);
                }
            } else {
                Logger.debug("BELDELIN", "\u4e0a\u4f20\u6587\u4ef6\u4e0d\u7528\u505a\u4efb\u4f55\u4e8b\u60c5\uff0c\u7b49\u5f85\u5168\u5c40\u56de\u8c03");
            }
        } catch (Exception e) {
            // Malformed JSON or a non-integer FileSyncSucc ends here with no update.
            e.printStackTrace();
        }
    }
}
