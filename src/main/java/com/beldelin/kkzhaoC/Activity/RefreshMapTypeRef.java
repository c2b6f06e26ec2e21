/*
 * A fastjson TypeReference subclass fixing Map<String, Object> as the parse type, tied to its
 * refresh callback.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class RefreshMapTypeRef extends TypeReference<Map<String, Object>> {
	final InfoFlowRefreshCallback owner;
	RefreshMapTypeRef(InfoFlowRefreshCallback callback) {
		this.owner = callback;
	}
}
