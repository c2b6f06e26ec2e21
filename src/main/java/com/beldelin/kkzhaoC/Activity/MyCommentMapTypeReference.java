/*
 * A fastjson TypeReference subclass; its type argument lets JSON.parseObject return a Map of
 * String to Object. The callback field is only stored.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class MyCommentMapTypeReference extends TypeReference<Map<String, Object>> {
    final MyCommentListCallback callback;

    MyCommentMapTypeReference(MyCommentListCallback callback)
    {
        this.callback = callback;
    }
}
