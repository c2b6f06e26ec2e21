/*
 * Reply handler for ShowCenterActivity's media-list request. It parses the JSON reply, stores its
 * TypeList array on the activity as MediaList objects and hands a non-empty list to
 * dispatchMediaLists. The title bar's loading indicator is hidden on every path.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.MediaList;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

class MediaListCallback implements ReplyCallback {
    final ShowCenterActivity activity;

    MediaListCallback(ShowCenterActivity showCenterActivity) {
        this.activity = showCenterActivity;
    }

    @Override
    public void onReply(int result, String message, int taskId) {
        // A negative result or an empty message shows a failure toast and skips parsing entirely.
        if (result < 0 || StringUtils.isEmpty(message)) {
            Toast.makeText(this.activity.getApplicationContext(), "获取数据失败", 2000).show();
        } else {
            Map<String, Object> map = new HashMap();
            // The type token makes fastjson build a HashMap with string keys and untyped values.
            map = (Map) JSON.parseObject(message, new MediaTypeMapRef(this));
            if (map.get("TypeList") != null) {
                // TypeList is turned back into text with toString and parsed a second time as
                // MediaList objects.
                this.activity.mediaLists = JSON.parseArray(map.get("TypeList").toString(), MediaList.class);
                if (this.activity.mediaLists != null && this.activity.mediaLists.size() > 0) {
                    Logger.debug("BELDELIN", "ShowCenterActivity ==> TASK_JNI_GET_USER_MEDIALIST if (listData != null && listData.size() > 0) {");
                    this.activity.dispatchMediaLists(this.activity.mediaLists);
                }
            }
        }
        // 8 is View.GONE, and this line runs after success and failure alike.
        this.activity.titleBar.setLoadingVisibility(8);
    }
}
