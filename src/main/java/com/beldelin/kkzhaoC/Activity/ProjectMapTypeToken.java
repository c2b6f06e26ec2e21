/*
 * fastjson type token that ProjectListCallback passes to JSON.parseObject to get its reply as
 * Map<String, Object>.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class ProjectMapTypeToken extends TypeReference<Map<String, Object>> {
    ProjectMapTypeToken(ProjectListCallback callback) {
        this.callback = callback;
    }

    final ProjectListCallback callback;
}
