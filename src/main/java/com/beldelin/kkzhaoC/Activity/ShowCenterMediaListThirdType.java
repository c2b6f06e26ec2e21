package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

/**
 * A fastjson TypeReference that captures HashMap<String, Object>, so parseObject can build that
 * generic map type.
 */
class ShowCenterMediaListThirdType extends TypeReference<HashMap<String, Object>> {
	final ShowCenterMediaListThird act;
	
	ShowCenterMediaListThirdType(ShowCenterMediaListThird act) {
		this.act = act;
	}
}
