/*
 * Fastjson type token for parsing a reply into a String-to-Object map; the owner field is only
 * stored.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class VisitTrackUserTypeReference extends TypeReference<Map<String, Object>> {

	/**
	 * Create a new reference hint.
	 */
	VisitTrackUserTypeReference(VisitTrackUserListCallback c) {
		owner = c;
	}
	
	final VisitTrackUserListCallback owner;
}
