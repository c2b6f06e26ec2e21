/*
 * Starts audio playback once a file is ready. On success it swaps the row icon to the playing
 * animation, starts it and records the row index on the activity. On failure it shows a toast.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.Toast;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.service.AuthCallback;

import java.io.File;

class ShowCenterAudioPlayCallback implements AuthCallback {
	final ShowCenterActivity activity;

	private final ImageView imageView;
	private final int position;

	ShowCenterAudioPlayCallback(ShowCenterActivity activity, ImageView imageView, int posiotion) {
		this.activity = activity;
		this.imageView = imageView;
		this.position = posiotion;
	}

	@Override
	public void onAuth(boolean auth, String info, String value) {
		if (auth) {
			imageView
					.setImageResource(R.anim.common_upload_audio_playing);
			// animation and playingIndex are stored on the activity, so this state outlives the
			// callback object.
			activity.animation = (AnimationDrawable) imageView.getDrawable();
			activity.animation.start();
			activity.playingIndex = position;
			File file = new File(value);
			// value is used as a local file path. The finish callback created here holds this
			// object so it can reach the activity's handler.
			activity.opusPlayer.play(file,
					new ShowCenterAudioFinishCallback(this));
		} else {
			Toast.makeText(activity.getApplicationContext(),
					"播放失败", 2000).show();
		}
	}
}
