/*
 * Callback through which VideoFileLoader reports download progress and the finished file path.
 */
package com.beldelin.kkzhaoC.video;

public interface ProgressListener {

	public void onProgress(int bufferedSize, int totalSize, boolean done, boolean fileReady, String filePath);

}
