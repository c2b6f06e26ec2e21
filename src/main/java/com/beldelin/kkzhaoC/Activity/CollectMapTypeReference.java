/*
 * Type token that lets fastjson's parseObject return CollectCallback's reply as a Map<String,
 * Object> of top-level fields.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class CollectMapTypeReference extends TypeReference<Map<String, Object>> {
    final CollectCallback collectCallback;

    CollectMapTypeReference(CollectCallback collectCallback) {
        this.collectCallback = collectCallback;
    }
}
