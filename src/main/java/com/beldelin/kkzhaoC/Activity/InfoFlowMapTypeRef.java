/*
 * A fastjson TypeReference subclass fixing Map<String, Object> as the parse type, tied to its
 * activity.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class InfoFlowMapTypeRef extends TypeReference<Map<String, Object>> {
	final InfoFlowActivity activity;

	InfoFlowMapTypeRef(InfoFlowActivity activity) {
		this.activity = activity;
	}
}
