/*
 * Subclassing keeps HashMap<String, Object> as a fastjson parse type for the cancel-publish reply.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

class Job1CancelPublishTypeRef extends TypeReference<HashMap<String, Object>> {

    final Job1CancelPublishCallback owner;

    Job1CancelPublishTypeRef(Job1CancelPublishCallback owner) {
        this.owner = owner;
    }

}
