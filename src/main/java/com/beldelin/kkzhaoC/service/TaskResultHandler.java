package com.beldelin.kkzhaoC.service;

import android.os.Handler;
import android.os.Message;

/**
 * BeldeLinService's main-thread handler: bitmap results (1002151, 1002152) go to
 * handleCallbackMessage, every other result to handleMessageResult.
 */
class TaskResultHandler extends Handler {
	final BeldeLinService service;

	TaskResultHandler(BeldeLinService service) {
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1002151:
		case 1002152:
			service.handleCallbackMessage(msg);
			break;
		default:
			service.handleMessageResult(msg);
			break;
		}
	}
}
