/*
 * A fastjson type token used by CompanyCommentResultCallback to read a reply body as Map<String,
 * Object>; it only stores its owner.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

@SuppressWarnings("rawtypes")
class CompanyCommentTypeReference extends TypeReference<Map<String, Object>> {
    final CompanyCommentResultCallback owner;

    CompanyCommentTypeReference(CompanyCommentResultCallback owner) {
        this.owner = owner;
    }
}
