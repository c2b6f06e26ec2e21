/*
 * Type token letting fastjson parse CommentMoreCallback's reply into a Map<String, Object>, stored
 * as CommentActivity.requestParams.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class CommentMoreMapTypeReference extends TypeReference<Map<String, Object>> {
    final CommentMoreCallback commentMoreCallback;

    CommentMoreMapTypeReference(CommentMoreCallback commentMoreCallback) {
        this.commentMoreCallback = commentMoreCallback;
    }
}
