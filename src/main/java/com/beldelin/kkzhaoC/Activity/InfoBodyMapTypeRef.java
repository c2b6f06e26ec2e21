/*
 * A fastjson TypeReference subclass fixing Map<String, Object> as the parse type, tied to its
 * reply callback.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class InfoBodyMapTypeRef extends TypeReference<Map<String, Object>> {
	final InfoBodyCallback owner;
	InfoBodyMapTypeRef(InfoBodyCallback callback) {
		this.owner = callback;
	}
}
