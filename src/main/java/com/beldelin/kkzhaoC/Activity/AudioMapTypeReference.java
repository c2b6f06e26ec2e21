/*
 * Fixes fastjson's parse target to HashMap<String, Object> for AudioListCallback; the callback
 * field is only stored.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

class AudioMapTypeReference extends TypeReference<HashMap<String, Object>>{

	final AudioListCallback callback;
	
	AudioMapTypeReference(AudioListCallback callback) {
		this.callback = callback;
	}
	
}
