/*
 * Receives the result of fetching a comment's audio file for WriteIVCommentActivity. On success it
 * plays the file with a completion listener that posts message 2 to the activity's handler, and
 * starts the animated playing background. On failure it shows a toast.
 */
package com.beldelin.kkzhaoC.Activity;

import android.graphics.drawable.AnimationDrawable;
import android.widget.Toast;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.service.AuthCallback;

import java.io.File;

class WriteIVCommentRecordCallback implements AuthCallback {

    /**
     * Create a new handler callback.
     * @param a - The current activity.
     */
    WriteIVCommentRecordCallback(WriteIVCommentActivity a) {
        activity = a;
    }

    @Override
    public void onAuth(boolean success, String fileId, String filePath) {
        if (success) {
            activity.player.play(new File(filePath),
            		new WriteIVCommentPlaybackCompleteListener(this));
            activity.playRadioView.setBackgroundResource(R.anim.common_palyradio_playing);
            // The drawable is kept on the activity so that WriteIVCommentHandler can stop it when
            // playback finishes.
            activity.playAnimation = (AnimationDrawable) activity.playRadioView.getBackground();
            activity.playAnimation.start();
        } else {
            Toast.makeText(activity.getApplicationContext(), "获取文件失败", 2000).show();
        }
    }
    final WriteIVCommentActivity activity;
}
