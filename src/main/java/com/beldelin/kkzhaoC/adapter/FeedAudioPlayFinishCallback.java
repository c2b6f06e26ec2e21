/*
 * Posts message 2 to the adapter's handler when playback started by FeedAudioPlayCallback finishes
 * successfully; a failed finish posts nothing.
 */
package com.beldelin.kkzhaoC.adapter;

import com.beldelin.kkzhaoC.opus.AudioStateCallback;

class FeedAudioPlayFinishCallback implements AudioStateCallback {
	
	final FeedAudioPlayCallback parent;

	FeedAudioPlayFinishCallback(FeedAudioPlayCallback parent) {
		super();
		this.parent = parent;
	}

	@Override
	public void onFinished(boolean success) {
		if (success)
			parent.adapter.handler.sendEmptyMessage(2);
	}
}
