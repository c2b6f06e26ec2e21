package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

/**
 * Type token so fastjson parses the reply as Map<String, Object>. The owner field is not read.
 */
@SuppressWarnings("rawtypes")
class CompanyDocTypeReference extends TypeReference<Map<String, Object>> {
    final CompanyDocResultCallback owner;

    CompanyDocTypeReference(CompanyDocResultCallback owner) {
        this.owner = owner;
    }
}
