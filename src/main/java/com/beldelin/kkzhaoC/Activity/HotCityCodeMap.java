/*
 * Fixed set of twelve hot cities keyed by location code. LinkedHashMap keeps insertion order, so
 * the picker shows them in exactly the order they are put here.
 */
package com.beldelin.kkzhaoC.Activity;

import java.util.LinkedHashMap;

class HotCityCodeMap extends LinkedHashMap<Integer, String>
{
	final CityPickerFragment owner;
	HotCityCodeMap(CityPickerFragment owner)
	{
		this.owner = owner;
		put(20200, "北京");
		put(22500, "上海");
		put(20603, "广州");
		put(20614, "深圳");
		put(22800, "天津");
		put(21308, "武汉");
		put(23300, "杭州");
		put(21803, "大连");
		put(21603, "南京");
		put(20300, "重庆");
		put(22602, "成都");
		put(22406, "西安");
	}
}
