/*
 * When audio playback ends, sends empty message 2 to the show-center activity's handler, reached
 * through the play callback; the success flag is ignored.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.opus.AudioStateCallback;

class ShowCenterAudioFinishCallback implements AudioStateCallback {

	final ShowCenterAudioPlayCallback cb;

	ShowCenterAudioFinishCallback(ShowCenterAudioPlayCallback cb) {
		this.cb = cb;
	}

	@Override
	public void onFinished(boolean success) {
		cb.activity.handler.sendEmptyMessage(2);
	}
}
