/*
 * Click-to-record camera screen. The record button starts or stops recording together with a
 * 60-second ObjectAnimator that shrinks progressLine from the screen width to zero, and it swaps
 * the status text, label and drawable to match. onResume creates the recorder and onPause stops
 * and releases it. When started with a "tagFid" extra, the screen at once opens
 * VideoPlayTESTActivity with fromwhere 444 and request code 34; on return it finishes unless the
 * player answered 44. Request 33 with result 43 saves a thumbnail and hands video back with result
 * 45. A broadcast receiver is registered in onCreate and removed in onDestroy.
 */
package com.beldelin.kkzhaoC.video;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.BaseActivity;
import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.Video;
import com.beldelin.kkzhaoC.utils.LogUtil;
import com.beldelin.kkzhaoC.utils.StringUtil;

public class VideoRecordTESTActivity extends BaseActivity implements View.OnClickListener {

	private SurfaceView previewView;
	private int screenWidth;
	private TextView switchCameraView;
	private com.nineoldandroids.animation.ObjectAnimator progressAnimator;
	private com.nineoldandroids.animation.Animator.AnimatorListener progressListener = new VideoRecordAnimationListener(this);
	private TextView recordButton;
	Video video;
	BaseCameraRecorder recorder;
	private Drawable startDrawable;
	private Drawable stopDrawable;
	TextView progressLine;
	VideoFinishReceiver receiver;
	private TextView statusText;

	/**
	 * Has to run before adjustPreviewSize, which reads screenWidth and previewView set here.
	 */
	private void initViews10() {
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		screenWidth = display.getWidth();
		statusText = (TextView) findViewById(R.id.rec_status);
		previewView = (SurfaceView) findViewById(R.id.recorder_preview);
		switchCameraView = (TextView) findViewById(R.id.swith_camera);
		recordButton = (TextView) findViewById(R.id.rec_btn);
		recordButton.setOnClickListener(this);
		progressLine = (TextView) findViewById(R.id.progress_line);
		progressLine.setBackgroundColor(getResources().getColor(R.color.common_green));
		progressAnimator = new com.nineoldandroids.animation.ObjectAnimator();
		// The animator calls the holder's width accessors through the property name "width".
		ViewWidthHolder whps = new ViewWidthHolder(this, progressLine);
		progressAnimator.setTarget(whps);
		progressAnimator.setPropertyName("width");
		// 60000 ms, so the line reaches zero after one minute of recording.
		progressAnimator.setDuration(60000L);
		progressAnimator.addListener(progressListener);
		progressAnimator.setIntValues(new int[] { screenWidth, 0 });
		findViewById(R.id.done).setVisibility(View.GONE);
		findViewById(R.id.imgv_LeftInfo).setOnClickListener(this);
		startDrawable = getResources().getDrawable(R.drawable.rec_start_selector);
		stopDrawable = getResources().getDrawable(R.drawable.rec_stop_selector);
	}

	/**
	 * A 4:3 portrait frame, so a 1080 px width gives a 1440 px high preview.
	 */
	private void adjustPreviewSize() {
		int w = this.screenWidth;
		int h = (w * 4) / 3;
		ViewGroup.LayoutParams params = previewView.getLayoutParams();
		params.width = w;
		params.height = h;
		previewView.setLayoutParams(params);

	}

	/**
	 * The surface is bound before requestStart so the preview has a target.
	 */
	private void startRecorder() {
		recorder = new CameraVideoRecorder();
		recorder.bindSurface(previewView.getHolder());
		recorder.requestStart();

	}

	private void registerActionReceiver() {
		// The null check stops a second registration; unregisterActionReceiver clears the field
		// afterwards.
		if (receiver == null) {
			receiver = new VideoFinishReceiver(this);
			IntentFilter filter = new IntentFilter();
			filter.addAction("com.beldelin.action.RJ_BACK2");
			registerReceiver(receiver, filter);
		}
	}

	private void unregisterActionReceiver() {

		if (receiver != null) {
			unregisterReceiver(receiver);
			receiver = null;
		}

	}

	@Override
	public void initViews() {
		super.initViews();
		initViews10();
		if (BaseCameraRecorder.hasTwoCameras()) {
			// The switch_camera control is wired to RecordClickListener only when two cameras
			// exist; otherwise it is hidden and not clickable.
			switchCameraView.setOnClickListener(new RecordClickListener(this));
		} else {
			switchCameraView.setVisibility(View.INVISIBLE);
			switchCameraView.setClickable(false);
		}
		adjustPreviewSize();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogUtil.log("liming", "resultCode:" + resultCode + ", requestCode:" + requestCode);
		// Request 34 is the player that onCreate opens for a "tagFid" extra.
		if (requestCode == 34) {
			// Leave unless the player asked to record again
			if (resultCode != 44) {
				finish();
			}
		} else if (requestCode == 33) {
			// Only result 43 completes the screen; any other result for request 33 leaves it open.
			if (resultCode == 43) {
				Intent intent = new Intent();
				BaseCameraRecorder.saveThumbnail(video);
				intent.putExtra("Video", video);
				setResult(45, intent);
				finish();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgv_LeftInfo:
			onBackPressed();
			break;
		case R.id.rec_btn:
			// recorder is created in onResume and nulled only in onPause, so it exists while the
			// button can be clicked.
			if (recorder.isRecording()) {
				recorder.stopRecording();
				progressAnimator.cancel();
				statusText.setText("您可以录制60秒视频展现自我形象");
				recordButton.setText("开始录制");
				recordButton.setBackgroundDrawable(startDrawable);
			} else {
				// Recording starts before the animation, so the shrinking line follows the
				// capture.
				recorder.startRecording();
				progressAnimator.start();
				statusText.setText("录制中...");
				recordButton.setText("停止录制");
				recordButton.setBackgroundDrawable(stopDrawable);
			}

			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the display awake during preview and recording.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.video_record_layout_new);
		initViews();
		registerActionReceiver();
		String tagFid = getIntent().getStringExtra("tagFid");
		// With a fid, the player opens on top straight away, and onActivityResult then decides
		// whether this screen stays.
		if (!StringUtil.isEmpty(tagFid)) {
			LogUtil.log("liming", "test activity: " + tagFid);
			Intent intent = new Intent(this, VideoPlayTESTActivity.class);
			intent.putExtra("tagFid", tagFid);
			intent.putExtra("fromwhere", 444);
			startActivityForResult(intent, 34);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterActionReceiver();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The recorder is released and nulled so that onResume builds a fresh one.
		if (recorder != null) {
			recorder.stopRecording();
			recorder.release();
			recorder = null;
			progressAnimator.cancel();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Any recording was stopped in onPause, so the labels and button are reset to their idle
		// state here.
		statusText.setText("您可以录制60秒视频展现自我形象");
		recordButton.setText("开始录制");
		recordButton.setBackgroundDrawable(startDrawable);
		if (recorder == null) {
			startRecorder();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
