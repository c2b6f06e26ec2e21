package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

/**
 * A fastjson TypeReference that captures HashMap<String, Object>, so parseObject can build that
 * generic map type.
 */
class ShowCenterMediaListFirstType extends TypeReference<HashMap<String, Object>> {
	final ShowCenterMediaListFirst act;
	
	ShowCenterMediaListFirstType(ShowCenterMediaListFirst act) {
		this.act = act;
	}
}
