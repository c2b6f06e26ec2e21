/*
 * Fixes fastjson's parse target to HashMap<String, Object> for DocumentListCallback; the callback
 * field is only stored.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

class DocumentMapTypeReference extends TypeReference<HashMap<String, Object>>{

	final DocumentListCallback callback;
	
	DocumentMapTypeReference(DocumentListCallback callback) {
		this.callback = callback;
	}
	
}
