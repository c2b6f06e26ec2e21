/*
 * fastjson type token for HashMap<String, Object>, used by MediaListCallback to parse the
 * media-list reply.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

class MediaTypeMapRef extends TypeReference<HashMap<String, Object>> {
    final MediaListCallback owner;

    MediaTypeMapRef(MediaListCallback mediaListCallback) {
        this.owner = mediaListCallback;
    }
}
