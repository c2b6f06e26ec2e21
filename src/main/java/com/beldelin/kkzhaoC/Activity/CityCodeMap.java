/*
 * Maps the names of four municipalities to fixed integer codes, filled in the constructor; a name
 * not listed gives null from get.
 */
package com.beldelin.kkzhaoC.Activity;

import java.util.HashMap;

class CityCodeMap extends HashMap<String, Integer> {
    final CompanyMapPositioning activity;

    CityCodeMap(CompanyMapPositioning activity) {
        this.activity = activity;
        put("北京", 20200);
        put("上海", 22500);
        put("天津", 22800);
        put("重庆", 20300);
    }
}
