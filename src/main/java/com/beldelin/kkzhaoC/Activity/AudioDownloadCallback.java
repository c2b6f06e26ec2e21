package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.AuthCallback;

/**
 * Plays the item's voice clip once its file is at hand.
 */
class AudioDownloadCallback implements AuthCallback {
	final SendInfoActivity activity;

	AudioDownloadCallback(SendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAuth(boolean success, String message, String filePath) {
		if (success) {
			activity.playAudioFile(filePath);
		} else {
			Toast.makeText(activity, R.string.common_getaudio_failed, Toast.LENGTH_SHORT).show();
		}
	}
}
