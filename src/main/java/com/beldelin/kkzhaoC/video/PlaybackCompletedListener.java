/*
 * Callback that receives a surface view's integer tag when its playback completes or stops.
 */
package com.beldelin.kkzhaoC.video;

public interface PlaybackCompletedListener {

	public void onCompleted(int tag);
}
