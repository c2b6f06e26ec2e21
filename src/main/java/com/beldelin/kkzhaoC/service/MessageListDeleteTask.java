/*
 * Runnable that asks the native layer to delete one message. run passes only the handle and the
 * message id, which is stored in dutyState, with no callback name.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class MessageListDeleteTask implements Runnable {
	private final long handle;
	private final long dutyState;
	final DataManager manager;

	MessageListDeleteTask(DataManager manager, long handle, long resumeID) {
		this.manager = manager;
		this.handle = handle;
		this.dutyState = resumeID;
	}

	@Override
	public void run() {
		BeldeLinJni.getInstance().MessageListDelete(handle, dutyState);
	}

}
