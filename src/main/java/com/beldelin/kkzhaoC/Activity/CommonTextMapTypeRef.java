/*
 * Subclasses fastjson's TypeReference so JSON parses into a Map<String, Object>, keeping the
 * activity that built it.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class CommonTextMapTypeRef extends TypeReference<Map<String, Object>> {
	final InfoFlowCommonTextActivity activity;

	CommonTextMapTypeRef(InfoFlowCommonTextActivity activity) {
		this.activity = activity;
	}
}
