/*
 * A fastjson TypeReference subclass fixing Map<String, Object> as the parse type, tied to its
 * info-flow callback.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class InfoMapTypeRefHolder extends TypeReference<Map<String, Object>> {
	final InfoFlowCallback owner;

	InfoMapTypeRefHolder(InfoFlowCallback callback) {
		this.owner = callback;
	}
}
