/*
 * Type token letting fastjson parse CommentRefreshCallback's reply into a Map<String, Object>,
 * kept as CommentActivity.requestParams.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class CommentRefreshMapTypeReference extends TypeReference<Map<String, Object>> {
    final CommentRefreshCallback commentRefreshCallback;

    CommentRefreshMapTypeReference(CommentRefreshCallback commentRefreshCallback) {
        this.commentRefreshCallback = commentRefreshCallback;
    }
}
