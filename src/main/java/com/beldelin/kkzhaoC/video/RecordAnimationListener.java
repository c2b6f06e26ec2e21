/*
 * Follows the recording progress animation in the mini recorder activity and decides what happens
 * when it stops. Start shows the progress line and records the time. Cancel, which the button
 * release sends, rejects clips under 2000 ms and otherwise opens the clip for playback. A natural
 * end stops any running recording and opens the clip. A cancelled animation also gets an end call,
 * which ignoreNextEnd swallows.
 */
package com.beldelin.kkzhaoC.video;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.beldelin.kkzhaoC.utils.Logger;

class RecordAnimationListener implements com.nineoldandroids.animation.Animator.AnimatorListener {
	
	/**
	 * startTime is set on start and measured on cancel against the 2000 ms minimum.
	 */
	private long startTime;
	private long endTime;
	private boolean ignoreNextEnd;
	
	final MiniVideoRecorderTESTActivity activity;
	
	RecordAnimationListener(MiniVideoRecorderTESTActivity activity){
		this.activity = activity;
	}

	@Override
	public void onAnimationCancel(com.nineoldandroids.animation.Animator anim) {
		Logger.log("zhangsan", "onAnimationCancel");
		endTime = System.currentTimeMillis();
		// Makes the next onAnimationEnd return at once, so a recording handled here is not stopped or
		// opened a second time.
		ignoreNextEnd = true;
		activity.isSliding = false;
		activity.progressLine.setVisibility(View.INVISIBLE);
		
		// 20 means the finger slid past the cancel distance, so no playback screen is opened.
		if (activity.slideOrientation != 20) { // 没有主动取消
			// E.g. a start at 10000 and a cancel at 11500 give 1500 ms, which is too short, so
			// only a toast shows.
			if (endTime - startTime < 2000L) { // 时间太短
				Toast.makeText(activity, "时间太短!", Toast.LENGTH_SHORT).show(); 
			} else { // 正常录制
				// The recorder may return null here after a failed start, so the check below is
				// needed.
				activity.video = activity.recorder.getVideo();
				if (activity.video != null) {
					Intent intent = new Intent(activity, VideoPlayTESTActivity.class);
					// The play screen gets the local path prefixed with "path:" and a fromwhere of
					// 444; its result comes back under request code 30.
					intent.putExtra("tagFid", "path:"+activity.video.getLocalFile());
					intent.putExtra("fromwhere", 444);
					activity.startActivityForResult(intent, 30);
				}
			}
		}
	}

	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator anim) {
		Logger.log("zhangsan", "onAnimationEnd");
		if (ignoreNextEnd) {
			ignoreNextEnd = false;
			return;
		}
		activity.progressLine.setVisibility(View.INVISIBLE);
		// A natural end means the whole animation ran, so the recording is stopped here instead of
		// by a button release.
		if (activity.recorder.isRecording())
			activity.recorder.stopRecording();
		
		// No duration check is made here, since the animation ran to its end.
		if (activity.slideOrientation != 20) { // 没有主动取消
			activity.video = activity.recorder.getVideo();
			if (activity.video != null) {
				Intent intent = new Intent(activity, VideoPlayTESTActivity.class);
				intent.putExtra("tagFid", "path:"+activity.video.getLocalFile());
				intent.putExtra("fromwhere", 444);
				activity.startActivityForResult(intent, 30);
			}
		}
			
	}

	@Override
	public void onAnimationRepeat(com.nineoldandroids.animation.Animator anim) {
		
	}

	@Override
	public void onAnimationStart(com.nineoldandroids.animation.Animator anim) {
		Logger.log("zhangsan", "onAnimationStart");
		// Stored so onAnimationCancel can measure the clip against 2000 ms.
		startTime = System.currentTimeMillis();
		activity.progressLine.setVisibility(View.VISIBLE);
	}

}
