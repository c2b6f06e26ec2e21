/*
 * Subclassing keeps HashMap<String, Object> as a fastjson parse type for the comment-list reply.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

class JobInfo1CommentTypeRef extends TypeReference<HashMap<String, Object>> {

    final JobInfo1CommentCallback owner;

    JobInfo1CommentTypeRef(JobInfo1CommentCallback owner) {
        this.owner = owner;
    }

}
