/*
 * Fastjson type token that tells the parser to build a String-to-Object map; the owner field is
 * only stored.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class VisitTrackCorpTypeReference extends TypeReference<Map<String, Object>> {

	/**
	 * Create a new reference hint.
	 */
	VisitTrackCorpTypeReference(VisitTrackCorpListCallback c) {
		owner = c;
	}
	
	final VisitTrackCorpListCallback owner;
}
