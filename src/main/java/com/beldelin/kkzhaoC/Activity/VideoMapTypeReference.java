/*
 * Fixes fastjson's parse target to HashMap<String, Object> for VideoListCallback; the callback
 * field is only stored.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

class VideoMapTypeReference extends TypeReference<HashMap<String, Object>>{

	final VideoListCallback callback;
	
	VideoMapTypeReference(VideoListCallback callback) {
		this.callback = callback;
	}
	
}
