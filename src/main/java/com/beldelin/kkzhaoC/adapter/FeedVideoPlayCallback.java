/*
 * Starts video playback in the given surface once a fetch for the item's video replies. On success
 * it plays the returned file path; otherwise it plays a stream address built from the item's video
 * FID.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.SurfaceView;
import android.view.View;

import com.beldelin.kkzhaoC.service.AuthCallback;

class FeedVideoPlayCallback implements AuthCallback {
	
	final InfoFlowAdapter adapter;
	
	private final View surfaceView;

	private final int position;
	
	FeedVideoPlayCallback(InfoFlowAdapter adapter, View surfaceView, int position) {
		super();
		this.adapter = adapter;
		this.surfaceView = surfaceView;
		this.position = position;
	}

	@Override
	public void onAuth(boolean success, String supportType, String filePath) {
		// surfaceView must be a SurfaceView, or the cast throws ClassCastException.
		if (success)
			adapter.videoPlayer.play((SurfaceView)surfaceView, filePath);
		else
			adapter.videoPlayer.play((SurfaceView)surfaceView, 
					"http://media.example:88/play?fid=" + adapter.feedItems.get(position).getVideoFID());
	}
}
