/*
 * Subclassing keeps HashMap<String, Object> as a fastjson parse type for this activity's publish
 * reply.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

class JobInfoPublishTypeRef extends TypeReference<HashMap<String, Object>> {

    final JobInfoPublishCallback owner;

    JobInfoPublishTypeRef(JobInfoPublishCallback owner) {
        this.owner = owner;
    }

}
