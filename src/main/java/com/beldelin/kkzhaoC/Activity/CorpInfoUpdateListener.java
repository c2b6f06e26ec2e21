/*
 * Receives a ready CorpInfo, stores it as the activity's current company info, marks it online
 * with state 1 and rebinds the record page.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.bean.CorpInfo;
import com.beldelin.kkzhaoC.common.CorpInfoListener;

class CorpInfoUpdateListener implements CorpInfoListener {

	final CompanyRecordActivity activity;
	
	CorpInfoUpdateListener(CompanyRecordActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCorpInfoReady(CorpInfo result) {
		
		activity.corpInfo = result;
		// Set before binding, so the bound views show the online state.
		activity.corpInfo.setOnlineState(1);
		
		activity.bindCorpInfo(result);
	}
	
}
