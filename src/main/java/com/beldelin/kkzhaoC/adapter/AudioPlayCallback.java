/*
 * Starts playback of a downloaded voice clip for one row of InfoListAdapter once its local path
 * arrives, and moves the adapter's single playing marker to that row. The end of playback is
 * reported through AudioPlayFinishCallback to the adapter's stopHandler.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.service.AuthCallback;

import java.io.File;

/**
 * 播放语音
 */
class AudioPlayCallback implements AuthCallback {

	final InfoListAdapter adapter;
	private final int position;

	AudioPlayCallback(InfoListAdapter a, int p) {
		adapter = a;
		position = p;
	}

	@Override
	public void onAuth(boolean success, String message, String path) {

		if (success) {
			adapter.audioPlayer.play(new File(path),
					new AudioPlayFinishCallback(this));
			// The bounds check skips clearing when playingPosition is -1 or points past a list
			// that has shrunk.
			if (adapter.items.size() > adapter.playingPosition
					&& adapter.playingPosition >= 0) {
				adapter.items.get(adapter.playingPosition).setIsAudioPlaying(
						false);
			}
			adapter.items.get(position).setIsAudioPlaying(true);
			adapter.playingPosition = position;

			adapter.notifyDataSetChanged();
		} else {
			// On failure only a toast is shown, and the flags and playingPosition keep their
			// values.
			Toast.makeText(adapter.context, R.string.common_getaudio_failed,
					2000).show();
		}

	}

}
