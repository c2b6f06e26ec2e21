/*
 * Type token letting fastjson parse CommentLoadCallback's reply into a Map<String, Object>, which
 * becomes CommentActivity.requestParams.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class CommentLoadMapTypeReference extends TypeReference<Map<String, Object>> {
    final CommentLoadCallback commentLoadCallback;

    CommentLoadMapTypeReference(CommentLoadCallback commentLoadCallback) {
        this.commentLoadCallback = commentLoadCallback;
    }
}
