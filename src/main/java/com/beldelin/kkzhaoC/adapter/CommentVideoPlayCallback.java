/*
 * Plays the comment screen's info item video on the given view. On success it uses the delivered
 * path; otherwise it uses a stream address built from the info item's video FID.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.SurfaceView;
import android.view.View;

import com.beldelin.kkzhaoC.service.AuthCallback;

class CommentVideoPlayCallback implements AuthCallback {
	final CommentListAdapter adapter;
	private final View view;

	CommentVideoPlayCallback(CommentListAdapter a, View v) {
		adapter = a;
		view = v;
	}

	@Override
	public void onAuth(boolean success, String message, String path) {
		if (success) {
			// The stored view must be a SurfaceView, or the cast throws ClassCastException.
			adapter.videoPlayer.play((SurfaceView) view, path);
		} else {
			adapter.videoPlayer.play((SurfaceView) view, "http://media.example:88"
					+ "/play?fid=" + adapter.infoItem.getVideoFID());
		}
	}
}
