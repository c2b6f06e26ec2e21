package com.beldelin.kkzhaoC.adapter;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.utils.Logger;

/**
 * Resends a chat record through BeldeLinJni on a background thread.
 */
class ResendRunnable implements Runnable {
	final ResendClickListener parent;

	private final int position;
	
	ResendRunnable(ResendClickListener parent, int position) {
		this.parent = parent;
		this.position = position;
	}
	
	@Override
	public void run() {
		Logger.debug("ChatRecordAdapter1", "重新发送了一条消息");
		// The send time is in whole seconds since the epoch.
		long senddate = System.currentTimeMillis()/1000;
		// The resend reports like a send, through SendMessageBack.
		String sendinfo = "SendMessageBack";
		
		int testlengthInt = sendinfo.getBytes().length;
        
        // The record is read by position from this background thread.
        long appchatid = parent.adapter.records.get(position).getChatID();
        Logger.debug("ChatRecordAdapter1", "appchatid="+appchatid);
        
        BeldeLinJni.getInstance().reSend(parent.adapter.appId, appchatid, senddate, sendinfo, testlengthInt);
	}
}
