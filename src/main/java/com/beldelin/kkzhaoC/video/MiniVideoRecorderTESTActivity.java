/*
 * Hold-to-record camera screen. onCreate lays out the views, then registers a broadcast receiver
 * that onDestroy removes. onResume builds a CameraVideoRecorder bound to the preview surface.
 * onPause cancels the progress animation, stops and releases the recorder, then clears the field,
 * so recorder is null whenever the screen is not resumed. The press button's RecordButtonListener
 * and a 10-second ObjectAnimator that shrinks progressLine drive a recording. Many fields are
 * package-private so the listener classes built with this activity can read or change them, as
 * CameraSwitchClickListener does with recorder. When a launched activity returns result 43, the
 * screen saves a thumbnail of video and finishes, handing video back with result 45.
 */
package com.beldelin.kkzhaoC.video;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Display;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.BaseActivity;
import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.Video;
import com.beldelin.kkzhaoC.utils.LogUtil;
import com.beldelin.kkzhaoC.widget.PressBtn;

public class MiniVideoRecorderTESTActivity extends BaseActivity {

	private SurfaceView previewView;
	int screenWidth;
	private int screenHeight;
	private PressBtn pressButton;
	com.nineoldandroids.animation.ObjectAnimator progressAnimator;
	private com.nineoldandroids.animation.Animator.AnimatorListener progressListener = new RecordAnimationListener(this);
	Video video;
	BaseCameraRecorder recorder;
	private TextView switchCameraView;
	FinishReceiver actionReceiver;
	int slideOrientation;
	TextView progressLine;
	private int popupWidth;
	int popupX;
	PopupWindow slidePopup;
	/**
	 * Static, so every instance shares it; initViews9 sets it from the dimension resource,
	 * truncated to whole pixels.
	 */
	static int slideDistance;

	boolean isSliding;
	View videoContainer;
	long startTime;
	long endTime;

	int minSlideOffset = -50;
	int maxSlideOffset = -100;

	/**
	 * Has to run before adjustLayoutSize and initPopupWindow, because both use screenWidth and the
	 * views found here.
	 */
	private void initViews9() {
		slideDistance = (int) getResources().getDimension(R.dimen.up_slide_distance);
		LogUtil.log("liming", "MAX_SLIDE_DISTANCE:" + slideDistance);
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// screenWidth is the animator's start value, the preview width and the base for centring
		// the popup.
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		videoContainer = findViewById(R.id.video_frame_container);
		previewView = (SurfaceView) findViewById(R.id.recorder_preview);
		switchCameraView = (TextView) findViewById(R.id.swith_camera);
		progressLine = (TextView) findViewById(R.id.progress_line);
		progressLine.setBackgroundColor(getResources().getColor(R.color.common_green));
		pressButton = (PressBtn) findViewById(R.id.press_btn);
		// Press, release and slide events on the record button reach RecordButtonListener, which
		// gets this activity.
		pressButton.setPressActionCallBack(new RecordButtonListener(this));

		// Shrinks the progress line from full screen width to zero while recording
		progressAnimator = new com.nineoldandroids.animation.ObjectAnimator();
		// The animator finds getWidth and setWidth on the holder through the property name
		// "width", so those accessor names must stay as they are.
		ProgressWidthHolder whps = new ProgressWidthHolder(this, progressLine);
		progressAnimator.setTarget(whps);
		progressAnimator.setPropertyName("width");
		progressAnimator.setDuration(10000L);
		// RecordAnimationListener gets the start, end and cancel events of each 10000 ms run.
		progressAnimator.addListener(progressListener);
		progressAnimator.setIntValues(new int[] { screenWidth, 0 });
		findViewById(R.id.done).setVisibility(View.GONE);
		findViewById(R.id.imgv_LeftInfo).setOnClickListener(new BackClickListener(this));
	}

	/**
	 * Measured with UNSPECIFIED specs so the popup's natural width is known before it is shown.
	 * For example, a 1080 px screen and a 200 px popup give popupX = (1080 - 200) / 2 = 440, which
	 * centres it.
	 */
	private void initPopupWindow() {
		View popupView = getLayoutInflater().inflate(R.layout.popup_text_view, null, false);
		TextView popupText = (TextView) popupView.findViewById(R.id.text);
		popupText.setText("上滑取消");
		popupText.setTextColor(getResources().getColor(R.color.common_white));
		popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		popupWidth = popupView.getMeasuredWidth();
		popupX = (screenWidth - popupWidth) / 2;
		slidePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Sizes the preview to a 4:3 portrait frame and splits the leftover height between two
	 * containers. With screenWidth 1080, h = 1440. A 120 px title gives btn_container_h = (1440 -
	 * 120) / 2 = 660, and both the control container and videoContainer get 1080 x 660.
	 */
	private void adjustLayoutSize() {
		int w = this.screenWidth;
		int h = (w * 4) / 3;
		ViewGroup.LayoutParams params = previewView.getLayoutParams();
		params.width = w;
		params.height = h;
		previewView.setLayoutParams(params);

		View titleView = findViewById(R.id.title_layout);
		// The title is measured at exactly the screen width so that its wrapped height is real
		// before layout has run.
		titleView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int titleH = titleView.getMeasuredHeight();

		int btn_container_h = (h - titleH) / 2;
		View videoControlContainer = findViewById(R.id.video_control_container);

		ViewGroup.LayoutParams videoControlParams = videoControlContainer.getLayoutParams();
		ViewGroup.LayoutParams videoContainerParams = videoContainer.getLayoutParams();

		videoControlParams.width = screenWidth;
		videoControlParams.height = btn_container_h;

		videoControlContainer.setLayoutParams(videoControlParams);

		videoContainerParams.width = screenWidth;
		videoContainerParams.height = btn_container_h;

		videoContainer.setLayoutParams(videoContainerParams);

	}

	/**
	 * The surface must be bound before requestStart so the preview has a target.
	 */
	private void startRecorder() {
		recorder = new CameraVideoRecorder();
		recorder.bindSurface(previewView.getHolder());
		recorder.requestStart();
	}

	private void registerActionReceiver() {
		// The null check stops a second registration of the receiver; unregisterActionReceiver
		// clears the field so the pair can repeat.
		if (actionReceiver == null) {
			actionReceiver = new FinishReceiver(this);
			IntentFilter filter = new IntentFilter();
			filter.addAction("com.beldelin.action.RJ_BACK2");
			registerReceiver(actionReceiver, filter);
		}
	}

	private void unregisterActionReceiver() {
		if (actionReceiver != null) {
			unregisterReceiver(actionReceiver);
			actionReceiver = null;
		}

	}

	@Override
	public void initViews() {
		super.initViews();
		initViews9();
		// With one camera the switch control stays in the layout but is hidden and cannot be
		// clicked.
		if (BaseCameraRecorder.hasTwoCameras()) {
			switchCameraView.setOnClickListener(new CameraSwitchClickListener(this));
		} else {
			switchCameraView.setVisibility(View.INVISIBLE);
			switchCameraView.setClickable(false);
		}

		adjustLayoutSize();
		initPopupWindow();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogUtil.log("liming", "resultCode:" + resultCode);
		// Only result 43 is acted on; the video passed back is whatever the package's listeners
		// stored in the field.
		if (resultCode == 43) {
			Intent intent = new Intent();
			BaseCameraRecorder.saveThumbnail(video);
			intent.putExtra("Video", video);
			setResult(45, intent);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the display awake during preview and recording.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_mini_recorder_new);
		initViews();
		registerActionReceiver();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterActionReceiver();
	}

	@Override
	protected void onPause() {
		super.onPause();
		LogUtil.log("liming", "mini onPause");
		if (recorder != null) {
			// The animation is cancelled first, while recorder is still set, because cancelling
			// fires the listener's cancel and end callbacks.
			progressAnimator.cancel();
			recorder.stopRecording();
			recorder.release();
			recorder = null;

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onPause nulled the recorder, so a fresh one is built and bound on each resume.
		if (recorder == null) {
			startRecorder();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

	}

}
