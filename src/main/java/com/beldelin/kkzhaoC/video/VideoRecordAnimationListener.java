package com.beldelin.kkzhaoC.video;

import android.content.Intent;
import android.widget.Toast;

import com.nineoldandroids.animation.Animator;

/**
 * The 60-second progress of VideoRecordTESTActivity: when it is stopped (cancel) or runs out (end)
 * the clip, if at least 2 s long, becomes activity.video and opens in the preview (request 33).
 */
class VideoRecordAnimationListener implements Animator.AnimatorListener {
	private long startTime;
	private boolean ignoreNextEnd;

	final VideoRecordTESTActivity activity;

	VideoRecordAnimationListener(VideoRecordTESTActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animator anim) {
		startTime = System.currentTimeMillis();
	}

	@Override
	public void onAnimationCancel(Animator anim) {
		// The end call that follows a cancel is not a time-out.
		ignoreNextEnd = true;
		if (activity.recorder == null) {
			return;
		}
		if (System.currentTimeMillis() - startTime < 2000L) {
			Toast.makeText(activity, "时间太短!", Toast.LENGTH_SHORT).show();
		} else {
			openPreview();
		}
	}

	@Override
	public void onAnimationEnd(Animator anim) {
		if (ignoreNextEnd) {
			ignoreNextEnd = false;
			return;
		}
		if (activity.recorder == null) {
			return;
		}
		if (activity.recorder.isRecording()) {
			activity.recorder.stopRecording();
		}
		openPreview();
	}

	@Override
	public void onAnimationRepeat(Animator anim) {
	}

	private void openPreview() {
		activity.video = activity.recorder.getVideo();
		if (activity.video != null) {
			Intent intent = new Intent(activity, VideoPlayTESTActivity.class);
			intent.putExtra("tagFid", "path:" + activity.video.getLocalFile());
			intent.putExtra("fromwhere", 444);
			activity.startActivityForResult(intent, 33);
		}
	}
}
