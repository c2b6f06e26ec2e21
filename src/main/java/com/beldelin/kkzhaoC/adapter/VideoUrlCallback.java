/*
 * Starts video playback for one item on the given view. A successful lookup supplies the URL; on
 * failure a URL is built from the item's video file id and played instead.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.SurfaceView;
import android.view.View;

import com.beldelin.kkzhaoC.service.AuthCallback;

class VideoUrlCallback implements AuthCallback {

    final InfoAdapter     owner;

    private final View videoView;
    
    private final int position;

    VideoUrlCallback(InfoAdapter owner, View _imgView, int _position) {
        this.owner = owner;
        // The stored view must be a SurfaceView, because both branches cast it to one before
        // playing.
        videoView = _imgView;
        position = _position;
    }

    public void onAuth(boolean is_success, String errMsg, String url) {
        if (is_success) {
            owner.videoPlayer.play((SurfaceView)videoView, url);
        } else {
            String localurl = "http://app.media.example:88/play?fid=" + owner.items.get(position).getVideoFID();
            owner.videoPlayer.play((SurfaceView)videoView, localurl);
        }
    }
}
