/*
 * fastjson type token for LinkedHashMap<String, String>; the subclass keeps the generic type, so
 * parsed keys stay in insertion order.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.LinkedHashMap;

class LinkedHashMapTypeRef extends TypeReference<LinkedHashMap<String, String>> {
    final SendInfoActivity activity;

    LinkedHashMapTypeRef(SendInfoActivity sendInfoActivity) {
        this.activity = sendInfoActivity;
    }
}
