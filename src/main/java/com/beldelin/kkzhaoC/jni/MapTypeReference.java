/*
 * fastjson type token for parsing JSON into Map<String, Object>, because the subclass keeps the
 * generic type visible at runtime.
 */
package com.beldelin.kkzhaoC.jni;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class MapTypeReference extends TypeReference<Map<String, Object>> {
	@SuppressWarnings("unused")
	final BeldeLinJni jni;
	@SuppressWarnings("unused")
	MapTypeReference(BeldeLinJni jni) {
		this.jni = jni;
	}
}
