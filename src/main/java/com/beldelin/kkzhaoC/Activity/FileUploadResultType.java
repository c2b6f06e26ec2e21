/*
 * Supplies fastjson with the HashMap<String, Object> type for parsing a generic file upload reply.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

class FileUploadResultType extends TypeReference<HashMap<String, Object>> {
    final FileUploadCallback callback;

    FileUploadResultType(FileUploadCallback fileUploadCallback) {
        this.callback = fileUploadCallback;
    }
}
