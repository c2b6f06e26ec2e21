/*
 * Subclassing keeps HashMap<String, Object> as a fastjson parse type for this activity's
 * cancel-publish reply.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

class JobInfoCancelPublishTypeRef extends TypeReference<HashMap<String, Object>> {

    final JobInfoCancelPublishCallback owner;

    JobInfoCancelPublishTypeRef(JobInfoCancelPublishCallback owner) {
        this.owner = owner;
    }

}
