/*
 * On the handler's thread, clears the playing flag of the row at playingPosition when message 2
 * arrives, then redraws the info list.
 */
package com.beldelin.kkzhaoC.adapter;

import android.os.Handler;
import android.os.Message;

/**
 * 语音播放的handler
 */
class AudioStopHandler extends Handler {

	InfoListAdapter adapter;
	AudioStopHandler(InfoListAdapter a) {
		adapter = a;
	}
	@Override
	public void handleMessage(Message msg) {
	    switch (msg.what) {
	        case 2:
				// playingPosition itself is not reset here, so it is only checked against the
				// current list size.
				if (adapter.items.size() > adapter.playingPosition
						&& adapter.playingPosition >= 0) {
					adapter.items.get(adapter.playingPosition)
							.setIsAudioPlaying(false);
				}
				adapter.notifyDataSetChanged();
				break;
	    }
	}
}
