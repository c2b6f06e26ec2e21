/*
 * A reply callback whose onReply does nothing with any result or data.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.service.ReplyCallback;

class WebEmptyCallback implements ReplyCallback {
	final InfoFlowWebTextActivity activity;

	WebEmptyCallback(InfoFlowWebTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReply(int result, String data, int requestID) {

	}

}
