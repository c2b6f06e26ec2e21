/*
 * Gives fastjson the HashMap<String, Object> target type used when parsing a document upload
 * reply.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

class DocumentUploadResultType extends TypeReference<HashMap<String, Object>> {
    final DocumentUploadCallback callback;

    DocumentUploadResultType(DocumentUploadCallback documentUploadCallback) {
        this.callback = documentUploadCallback;
    }
}
