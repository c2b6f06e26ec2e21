package com.beldelin.kkzhaoC.opus;

/**
 * Told the input level (0-100) while a recording runs.
 */
public interface AudioListener {
	void onVolumeChanged(int volume);
}
