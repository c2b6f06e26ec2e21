/*
 * A fastjson type token that parses a reply body as Map<String, Object>; the owner callback is
 * only stored here.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

@SuppressWarnings("rawtypes")
class CompanyAudio2TypeReference extends TypeReference<Map<String, Object>> {
    final CompanyAudio2ResultCallback owner;

    CompanyAudio2TypeReference(CompanyAudio2ResultCallback owner) {
        this.owner = owner;
    }
}
