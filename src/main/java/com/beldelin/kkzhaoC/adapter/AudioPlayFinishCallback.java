/*
 * Passes a successful end of playback to the info list's stopHandler as message 2, which clears
 * the row's playing flag; a failed ending sends nothing.
 */
package com.beldelin.kkzhaoC.adapter;

import com.beldelin.kkzhaoC.opus.AudioStateCallback;

/**
 * 播放语音完成
 */
class AudioPlayFinishCallback implements AudioStateCallback {

	final AudioPlayCallback listener;

	AudioPlayFinishCallback(AudioPlayCallback l) {
		listener = l;
	}

	@Override
	public void onFinished(boolean success) {
		if (success) {
			listener.adapter.stopHandler.sendEmptyMessage(2);
		}
	}

}
