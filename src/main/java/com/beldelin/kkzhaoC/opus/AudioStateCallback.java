package com.beldelin.kkzhaoC.opus;

/**
 * Told when a playback ends: true when the clip played to its end, false when it was stopped or
 * could not be played.
 */
public interface AudioStateCallback {
	void onFinished(boolean finished);
}
