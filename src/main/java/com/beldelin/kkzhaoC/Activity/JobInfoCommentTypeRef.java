/*
 * Subclassing keeps HashMap<String, Object> as a fastjson parse type for this activity's
 * comment-list reply.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

class JobInfoCommentTypeRef extends TypeReference<HashMap<String, Object>> {

    final JobInfoCommentCallback owner;

    JobInfoCommentTypeRef(JobInfoCommentCallback owner) {
        this.owner = owner;
    }

}
