/*
 * fastjson type token for Map<String, Object>, built with a JobRecordResultCallback reference that
 * it keeps in a field.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class ProjectMapTypeRef extends TypeReference<Map<String, Object>> {
    ProjectMapTypeRef(JobRecordResultCallback callback) {
        this.callback = callback;
    }

    final JobRecordResultCallback callback;
}
