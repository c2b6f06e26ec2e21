/*
 * A type token that makes fastjson return CompanyJobResultCallback's reply body as Map<String,
 * Object>; the owner is only kept.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

@SuppressWarnings("rawtypes")
class CompanyJobTypeReference extends TypeReference<Map<String, Object>> {
    final CompanyJobResultCallback owner;

    CompanyJobTypeReference(CompanyJobResultCallback owner) {
        this.owner = owner;
    }
}
