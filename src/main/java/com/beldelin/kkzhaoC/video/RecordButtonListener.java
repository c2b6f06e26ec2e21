/*
 * Drives recording from press, release and slide gestures on the record button. A press within 700
 * ms of the one before counts as sliding and starts nothing. Any other press starts recording,
 * runs the progress animation from screen width down to 0 and shows the slide-to-cancel popup.
 * Release stops recording and cancels the animation, whose listener then decides whether to keep
 * the clip. Sliding past the activity's threshold moves state 10 to 20, turning the tip and the
 * progress line red.
 */
package com.beldelin.kkzhaoC.video;

import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.PressGestureListener;

class RecordButtonListener implements PressGestureListener{
	
	final MiniVideoRecorderTESTActivity activity;
	
	RecordButtonListener(MiniVideoRecorderTESTActivity activity){
		this.activity = activity;
	}

	@Override
	public void onButtonPressed() {
		// startTime and endTime live on the activity and measure the gap between presses, e.g.
		// presses at 5000 and 5400 give 400 ms, which is under 700.
		activity.endTime  = System.currentTimeMillis();
		
		Logger.log("zhangsan", "onBtnPress:" + (activity.endTime - activity.startTime));
		
		if (activity.endTime  - activity.startTime < 700) {
			activity.startTime = activity.endTime;
			// Marked as sliding, so the matching release does nothing.
			activity.isSliding = true;
		} else {
			activity.startTime = activity.endTime;
			activity.isSliding = false;
			if (!activity.recorder.isRecording()) {
				// 第一次显示上滑窗口时，执行recorder.start();
				activity.recorder.startRecording();
				// Animates from full screen width down to 0, so the progress line shrinks over the
				// animator's duration.
				activity.progressAnimator.setIntValues(new int[] { activity.screenWidth, 0 });
				activity.progressAnimator.start();
				// 10 is the normal state; onSlide sets 20 once the slide reaches the threshold.
				activity.slideOrientation = 10;
				final TextView tip = (TextView) activity.slidePopup.getContentView().findViewById(R.id.text);
				tip.setText("上滑取消"); 
				tip.setTextColor(activity.getResources().getColor(R.color.common_white));
				activity.slidePopup.showAsDropDown(activity.videoContainer, activity.popupX, activity.minSlideOffset);
			}
			// Also runs when a recording is already in progress, so the tip matches the current
			// state.
			refreshTip();
		}		
	}

	@Override
	public void onButtonReleased() {
		// A release while sliding does nothing and leaves the recording running.
		if (!activity.isSliding) {
			Logger.log("zhangsan", "onBtnUp");
			activity.slidePopup.dismiss();
			if(activity.recorder != null && activity.recorder.isRecording()){
				activity.recorder.stopRecording();
				// stopRecording runs first, so when the cancel reaches RecordAnimationListener,
				// getVideo already has its duration and size.
				activity.progressAnimator.cancel();
			}
		} 
	}

	@Override
	public void onSlide(int slideDistance) {
		// A distance at or above the activity's static threshold, including exactly the threshold,
		// selects 20.
		if (slideDistance >= MiniVideoRecorderTESTActivity.slideDistance)
			activity.slideOrientation = 20;
		else
			activity.slideOrientation = 10;
		refreshTip();
	}
	
	/**
	 * Restyles the popup for the current state. 10 gives white text at minSlideOffset and a green
	 * line; 20 gives red text at maxSlideOffset and a red line; other values change nothing.
	 * Passing -1 keeps the popup's current width and height.
	 */
	private void refreshTip() {
		final TextView tip;
		switch (activity.slideOrientation) {
			case 10:
				tip = (TextView) activity.slidePopup.getContentView().findViewById(R.id.text);
				tip.setText("上滑取消"); 
				tip.setTextColor(activity.getResources().getColor(R.color.common_white));
	
				// 还原弹出框Y坐标
				activity.slidePopup.update(activity.videoContainer, activity.popupX, activity.minSlideOffset, -1, -1);
				// 进度条改成绿色
				activity.progressLine.setBackgroundColor(activity.getResources().getColor(R.color.common_green));
				break;
			case 20:
				tip = (TextView) activity.slidePopup.getContentView().findViewById(R.id.text);
				tip.setText("松开取消");
				tip.setTextColor(activity.getResources().getColor(R.color.common_red));
	
				// 改变弹出框Y坐标
				activity.slidePopup.update(activity.videoContainer, activity.popupX, activity.maxSlideOffset, -1, -1);
				// 滑动时进度条改成红色
				activity.progressLine.setBackgroundColor(activity.getResources().getColor(R.color.common_red));
				break;
			default:
				break;
		}
	}
}
