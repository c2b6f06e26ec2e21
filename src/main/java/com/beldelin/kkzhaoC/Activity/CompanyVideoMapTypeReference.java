/*
 * Fixes fastjson's parse target to Map<String, Object> for CompanyVideoListCallback; the callback
 * field is only stored.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class CompanyVideoMapTypeReference extends TypeReference<Map<String, Object>>{

	final CompanyVideoListCallback callback;
	
	CompanyVideoMapTypeReference(CompanyVideoListCallback callback) {
		this.callback = callback;
	}
	
}
