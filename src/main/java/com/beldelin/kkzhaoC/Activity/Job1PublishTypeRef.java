/*
 * Subclassing keeps HashMap<String, Object> as a fastjson parse type for the publish reply.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

class Job1PublishTypeRef extends TypeReference<HashMap<String, Object>> {

    final Job1PublishCallback owner;

    Job1PublishTypeRef(Job1PublishCallback owner) {
        this.owner = owner;
    }

}
