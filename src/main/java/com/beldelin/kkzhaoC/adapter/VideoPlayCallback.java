/*
 * Plays an info item's video on the given surface view. On success it uses the delivered path;
 * otherwise it uses a stream address built from the video FID of the item at position.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.SurfaceView;
import android.view.View;

import com.beldelin.kkzhaoC.service.AuthCallback;

/**
 * 视频播放的监听
 */
class VideoPlayCallback implements AuthCallback {

	final InfoListAdapter adapter;
	private final int position;
	private final View view;

	VideoPlayCallback(InfoListAdapter a, View v, int p) {
		adapter = a;
		view = v;
		position = p;
	}

	@Override
	public void onAuth(boolean success, String message, String path) {
		if (success) {
			adapter.videoPlayer.play((SurfaceView) view, path);
		} else {
			// Position is read when the callback runs, so it must still index the same item if the
			// list changed in the meantime.
			adapter.videoPlayer.play((SurfaceView) view, "http://media.example:88"
					+ "/play?fid=" + adapter.items.get(position).getVideoFID());
		}
	}

}
