/*
 * Fixed city-name-to-code table that CityLocator consults when the province name matches no known
 * entry.
 */
package com.beldelin.kkzhaoC.location;

import java.util.HashMap;

class CityCodeMap extends HashMap<String, Integer> {
	final LocationTask owner;
	CityCodeMap(LocationTask outt) {
		this.owner = outt;
		put("北京", 62500);
		put("上海", 60600);
		put("天津", 62300);
		put("重庆", 61300);
	}
}
