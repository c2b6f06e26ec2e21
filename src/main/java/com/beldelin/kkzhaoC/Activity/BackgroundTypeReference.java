/*
 * fastjson type token that makes JSON.parseObject return a Map from String to Object.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

final class BackgroundTypeReference extends TypeReference<Map<String,Object>> {

  BackgroundTypeReference(ChangeBackgroundLoadCallback owner) {}
}
