package com.beldelin.kkzhaoC.opus;

import java.io.File;

/**
 * A list's clip player: play(file, position, true, l) plays the row's clip (stopping another),
 * play(..., false, l) stops it; l hears the position when the clip ends.
 */
public class AudioPlayer {
	private final OpusPlayer player = new OpusPlayer();

	public void play(File file, final int position, boolean start, final AnimationStopListener listener) {
		player.stop();
		if (!start) {
			return;
		}
		player.play(file, new AudioStateCallback() {
			@Override
			public void onFinished(boolean finished) {
				if (listener != null) {
					listener.onAnimationStop(position);
				}
			}
		});
	}

	public void stop() {
		player.stop();
	}
}
