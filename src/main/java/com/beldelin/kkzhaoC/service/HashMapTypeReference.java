/*
 * A Fastjson type token that makes a JSON object parse into a Map of String to String.
 */
package com.beldelin.kkzhaoC.service;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class HashMapTypeReference extends TypeReference<Map<String, String>> {
	@SuppressWarnings("unused")
	final BeldeLinService service;

	HashMapTypeReference(BeldeLinService service) {
		this.service = service;
	}
}
