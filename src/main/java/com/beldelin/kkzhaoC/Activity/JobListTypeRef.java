/*
 * Captures Map<String, Object> as the fastjson target type for the reply parsing in
 * JobListCallback.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class JobListTypeRef extends TypeReference<Map<String, Object>>
{
    final JobListCallback callback;

    JobListTypeRef(JobListCallback callback)
    {
        this.callback = callback;
    }
}
