/*
 * Handler for ShowCenterActivity that, on message 2, stops any running audio animation, shows the
 * off icon on all four audio images and clears playingIndex.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Handler;
import android.os.Message;

import com.beldelin.kkzhaoC.R;

class ShowCenterHandler extends Handler {
    final ShowCenterActivity activity;

    ShowCenterHandler(ShowCenterActivity showCenterActivity) {
        this.activity = showCenterActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                if (this.activity.animation != null) {
                    this.activity.animation.stop();
                    // Setting the field to null lets the null check above skip the stop on a later
                    // message.
                    this.activity.animation = null;
                }
                this.activity.audioImageOne.setImageResource(R.drawable.common_upload_audio_off);
                this.activity.audioImageTwo.setImageResource(R.drawable.common_upload_audio_off);
                this.activity.audioImageThree.setImageResource(R.drawable.common_upload_audio_off);
                this.activity.audioImageFour.setImageResource(R.drawable.common_upload_audio_off);
                // -1 matches no list index, so no item counts as playing.
                this.activity.playingIndex = -1;
            // Other codes are ignored, and case 2 falls through to this empty branch with no
            // effect.
            default:
        }
    }
}
