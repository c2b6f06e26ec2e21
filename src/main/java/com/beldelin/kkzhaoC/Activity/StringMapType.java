/*
 * Gives fastjson a LinkedHashMap<String, String> target type, which keeps keys in the order they
 * are parsed.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.LinkedHashMap;

class StringMapType extends TypeReference<LinkedHashMap<String, String>> {
    final UploadFileActivity activity;

    StringMapType(UploadFileActivity uploadFileActivity) {
        this.activity = uploadFileActivity;
    }
}
