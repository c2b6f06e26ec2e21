/*
 * Takes message 2 from the audio finish callbacks, clears the playing flag on the item at the
 * adapter's playingPosition, then redraws the list.
 */
package com.beldelin.kkzhaoC.adapter;

import android.os.Handler;
import android.os.Message;

class AudioHandler extends Handler {
	
	final InfoFlowAdapter owner;
	
	AudioHandler(InfoFlowAdapter owner) {
		super();
		
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2: // audio playback finished
			// A negative or out-of-range playingPosition skips the flag, but the refresh below
			// still runs.
			if (owner.feedItems.size() > owner.playingPosition && owner.playingPosition >= 0)
				owner.feedItems.get(owner.playingPosition).setIsAudioPlaying(false);
			owner.notifyDataSetChanged();
			break;
		}
	}
}
