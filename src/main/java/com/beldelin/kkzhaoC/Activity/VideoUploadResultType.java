/*
 * Supplies fastjson with the HashMap<String, Object> type for parsing a video file upload reply
 * into a map.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

class VideoUploadResultType extends TypeReference<HashMap<String, Object>> {
    final VideoFileUploadCallback callback;

    VideoUploadResultType(VideoFileUploadCallback videoUploadCallback2) {
        this.callback = videoUploadCallback2;
    }
}
