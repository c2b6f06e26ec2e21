/*
 * Type token making fastjson parse into a LinkedHashMap<String, String>, which keeps keys in the
 * order they appear in the JSON.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.LinkedHashMap;

class StringMapTypeReference extends TypeReference<LinkedHashMap<String, String>> {
    final ChooseImageActivity chooseImageActivity;

    StringMapTypeReference(ChooseImageActivity chooseImageActivity) {
        this.chooseImageActivity = chooseImageActivity;
    }
}
