/*
 * fastjson type token whose subclass keeps HashMap<String, Object> at runtime, so a reply can be
 * parsed into that map type.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

class CommentMapTypeRef extends TypeReference<HashMap<String, Object>> {
    CommentMapTypeRef(TalentCommentListCallback callback) {
        this.callback = callback;
    }

    final TalentCommentListCallback callback;
}
