/*
 * Handles the reply to an audio fetch for a feed item. On success it plays the returned file,
 * moves the playing flag from the previous playingPosition to this item, stores the new position
 * and refreshes. On failure it shows a toast.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.service.AuthCallback;

import java.io.File;

class FeedAudioPlayCallback implements AuthCallback {

	final InfoFlowAdapter adapter;
	
    private final int position;

	FeedAudioPlayCallback(InfoFlowAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onAuth(boolean success, String supportType, String filePath) {
		if (success) {
			// When playback finishes, FeedAudioPlayFinishCallback posts message 2 to the adapter's
			// handler.
			adapter.audioPlayer.play(new File(filePath), new FeedAudioPlayFinishCallback(this));
			
			// The bounds check skips clearing when the old position is negative or past the end of
			// a list that has since shrunk.
			if (adapter.feedItems.size() > adapter.playingPosition && adapter.playingPosition >= 0)
				adapter.feedItems.get(adapter.playingPosition).setIsAudioPlaying(false);
			adapter.feedItems.get(position).setIsAudioPlaying(true);
			adapter.playingPosition = position;
			
			adapter.notifyDataSetChanged();
		} else {
            Toast.makeText(
                    adapter.context, 
                    R.string.common_getaudio_failed, 
                    2000).show();
		}
	}
}
