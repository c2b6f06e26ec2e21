/*
 * Fixes fastjson's parse target to Map<String, Object> for MediaListResultCallback; the callback
 * field is only stored.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class MediaMapTypeReference extends TypeReference<Map<String, Object>>{

	final MediaListResultCallback callback;
	
	MediaMapTypeReference(MediaListResultCallback callback) {
		this.callback = callback;
	}

}
