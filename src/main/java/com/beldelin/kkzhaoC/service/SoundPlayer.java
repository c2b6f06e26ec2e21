package com.beldelin.kkzhaoC.service;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

/**
 * Plays the default notification sound for a new chat message.
 */
class SoundPlayer {
	private final Context context;

	SoundPlayer(Context context) {
		this.context = context;
	}

	void playSound() {
		Ringtone ringtone = RingtoneManager.getRingtone(context,
				RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
		if (ringtone != null) {
			ringtone.play();
		}
	}
}
