/*
 * Handles the reply to a video file upload for UploadFileActivity. The reply is parsed into a map
 * through VideoUploadResultType, and FileSyncSucc becomes an updateVideoView call. It behaves like
 * VideoSyncCallback, but its branches are nested instead of chained.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

class VideoFileUploadCallback implements ReplyCallback {
    final UploadFileActivity activity;

    VideoFileUploadCallback(UploadFileActivity uploadFileActivity) {
        this.activity = uploadFileActivity;
    }

    @Override
    public void onReply(int serial, String data, int result) {
        // A negative serial or empty data shows a failure toast and returns before parsing.
        if (serial < 0 || StringUtils.isEmpty(data)) {
            Toast.makeText(this.activity.getApplicationContext(), "\u4e0a\u4f20\u89c6\u9891\u6587\u4ef6\u5931\u8d25", 2000).show();
            return;
        }
        try {
            Map<String, Object> params = new HashMap<String, Object>();
            Map<String, Object> resultMap = JSON.parseObject(data, new VideoUploadResultType(this));
            // Value 1 is tested first, and it is the only outcome with a toast.
            if (resultMap.get("FileSyncSucc") != null && Integer.valueOf(resultMap.get("FileSyncSucc").toString()).intValue() == 1) {
                Toast.makeText(this.activity.getApplicationContext(), "\u4e0a\u4f20\u89c6\u9891\u6210\u529f", 2000).show();
                this.activity.updateVideoView(1);
            } else if (resultMap.get("FileSyncSucc") == null || Integer.valueOf(resultMap.get("FileSyncSucc").toString()).intValue() != 0) {
                // Inside, only 2 updates the view; a missing key or any other integer only logs.
                if (resultMap.get("FileSyncSucc") != null && Integer.valueOf(resultMap.get("FileSyncSucc").toString()).intValue() == 2) {
                    this.activity.updateVideoView(2);
                } else {
                    Logger.debug("BELDELIN", "\u4e0a\u4f20\u6587\u4ef6\u4e0d\u7528\u505a\u4efb\u4f55\u4e8b\u60c5\uff0c\u7b49\u5f85\u5168\u5c40\u56de\u8c03");
                }
            } else {
                this.activity.updateVideoView(0);
            }
        } catch (Exception e) {
            // Malformed JSON or a non-integer FileSyncSucc lands here with no view update.
            e.printStackTrace();
        }
    }
}
