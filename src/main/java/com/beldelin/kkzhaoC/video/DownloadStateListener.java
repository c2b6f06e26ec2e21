/*
 * VideoFileLoader.notifyDownloadState passes its deleted flag to this callback.
 */
package com.beldelin.kkzhaoC.video;

public interface DownloadStateListener {

	public void onStateChanged(boolean deleted);
}
