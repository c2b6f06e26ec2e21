package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

/**
 * A fastjson TypeReference that captures HashMap<String, Object>, so parseObject builds that
 * generic map from the reply.
 */
class ShowCenterMediaListFourthType extends TypeReference<HashMap<String, Object>> {
	final ShowCenterMediaListFourth act;
	
	ShowCenterMediaListFourthType(ShowCenterMediaListFourth act) {
		this.act = act;
	}
}
