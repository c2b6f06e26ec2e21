/*
 * Fixes fastjson's parse target to HashMap<String, Object> for CommentListCallback; the callback
 * field is only stored.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

class CommentMapTypeReference extends TypeReference<HashMap<String, Object>>{
	
	final CommentListCallback callback;
	
	CommentMapTypeReference(CommentListCallback callback) {
		this.callback = callback;
	}

}
