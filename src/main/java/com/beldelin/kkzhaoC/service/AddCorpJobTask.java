/*
 * Runnable that sends one new-job JSON to the native layer. run passes the stored handle, the JSON
 * and its byte length, a fixed 0, and the callback name RJAddCorpJobBack with that name's byte
 * length.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class AddCorpJobTask implements Runnable {
	private final long handle;
	private final String dutyState;
	private final int dataLen;
	private final int bodyLen;
	final DataManager manager;

	AddCorpJobTask(DataManager manager, long handle, String jsonStr, int dataLen, int bodyLen) {
		this.manager = manager;
		this.handle = handle;
		this.dutyState = jsonStr;
		this.dataLen = dataLen;
		this.bodyLen = bodyLen;
	}

	@Override
	public void run() {
		BeldeLinJni.getInstance().RJAddCorpJob(handle, dutyState, dataLen, 0, "RJAddCorpJobBack", bodyLen);
		
	}

}
