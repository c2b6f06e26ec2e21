/*
 * After a successful end of playback, sends message 2 to the info list's stopHandler, which clears
 * the flag of the row at playingPosition.
 */
package com.beldelin.kkzhaoC.adapter;

import com.beldelin.kkzhaoC.opus.AudioStateCallback;

/**
 * 播放完成
 * 
 */
class RadioPlayFinishCallback implements AudioStateCallback {

	final RadioPlayCallback listener;

	RadioPlayFinishCallback(RadioPlayCallback l) {
		listener = l;
	}

	@Override
	public void onFinished(boolean success) {
		if (success) {
			listener.adapter.stopHandler
					.sendEmptyMessage(2);
		}
	}

}
