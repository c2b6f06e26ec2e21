/*
 * Runnable that requests a message list from the native layer on a background thread and logs
 * whatever the native MessageList call returns.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.utils.Logger;

class MessageListTask implements Runnable {
	private final long handler;
	private final int localflag;
	private final int messageType;
	private final int bodyLen;
	final DataManager manager;

	MessageListTask(DataManager manager, long handler, int localflag,
			int messageType, int bodyLen) {
		this.manager = manager;
		this.handler = handler;
		this.localflag = localflag;
		this.messageType = messageType;
		this.bodyLen = bodyLen;
	}

	@Override
	public void run() {
		// The native call runs while this log string is being built, so deleting the log statement
		// would also delete the request itself.
		Logger.log(
				"DataManager",
				"imessage="
						+ BeldeLinJni.getInstance().MessageList(handler,
								localflag, messageType, "MessageListBack",
								bodyLen));

	}

}
