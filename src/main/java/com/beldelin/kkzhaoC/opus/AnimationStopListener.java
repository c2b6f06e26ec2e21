package com.beldelin.kkzhaoC.opus;

/**
 * Told, with the list position, that a row's clip ended so its playing animation stops.
 */
public interface AnimationStopListener {
	void onAnimationStop(int position);
}
