/*
 * Fixes fastjson's parse target to HashMap<String, Object> for PhotoListCallback; the callback
 * field is only stored.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

class PhotoMapTypeReference extends TypeReference<HashMap<String, Object>>{

	final PhotoListCallback callback;
	
	PhotoMapTypeReference(PhotoListCallback callback) {
		this.callback = callback;
	}
	
}
