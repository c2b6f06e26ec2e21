/*
 * Plays the video named by the "tagFid" extra. onCreate builds a VideoFileLoader with this
 * activity as its ProgressListener before initViews, because initViews calls resolvePlayPath. If a
 * path is resolved, the player is prepared once the surface exists. If not, hasLocalPath is set,
 * the wait spinner shows, and loader progress is posted to the UI thread through
 * ProgressUpdateRunnable. playState mirrors the MediaPlayer state; onPrepared starts playback by
 * simulating a play click, and togglePlayback switches between start and pause. The left_text and
 * done buttons finish with result codes that depend on the "fromwhere" extra.
 */
package com.beldelin.kkzhaoC.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.BaseActivity;
import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.utils.LogUtil;
import com.beldelin.kkzhaoC.utils.StringUtil;

import java.io.IOException;

public class VideoPlayTESTActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, SurfaceHolder.Callback,
		View.OnClickListener, ProgressListener {

	private SurfaceView surfaceView;
	private TextView playButton;
	private TextView doneButton;
	private SurfaceHolder surfaceHolder;
	/**
	 * Set in surfaceCreated and cleared in surfaceDestroyed; preparePlayer does nothing while it
	 * is false.
	 */
	private boolean surfaceReady;
	private MediaPlayer mediaPlayer;
	private Drawable playDrawable;
	private Drawable pauseDrawable;
	// Player states: 0 idle, 10 initialized, 20 preparing, 30 prepared,
	// 40 started, 50 paused, 70 released, 80 playback completed
	private int playState = -1;
	private int lastState = 0;
	String playPath;
	private String videoFid;
	private int fromWhere;
	/**
	 * Set when resolvePlayPath gives an empty path. It shows the wait spinner and stops
	 * surfaceCreated from preparing the player.
	 */
	boolean hasLocalPath;
	private VideoFileLoader fileLoader;
	TextView progressText;
	ProgressBar waitProgress;

	/**
	 * A 4:3 portrait frame, so a 720 px wide display gives a 720 x 960 surface.
	 */
	private void adjustSurfaceSize() {
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int w = display.getWidth();
		int h = (w * 4) / 3;
		ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
		params.width = w;
		params.height = h;
		surfaceView.setLayoutParams(params);
	}

	/**
	 * States 30, 50 and 80 show the play drawable and 40 shows pause; any other state leaves the
	 * background unchanged.
	 */
	private void updatePlayButtonBackground() {
		switch (playState) {
		case 30:
			playButton.setBackgroundDrawable(playDrawable);
			break;
		case 40:
			playButton.setBackgroundDrawable(pauseDrawable);
			break;
		case 50:
		case 80:
			playButton.setBackgroundDrawable(playDrawable);
			break;
		}
	}

	/**
	 * The first call creates the player and attaches the listeners. Later calls reset it, because
	 * MediaPlayer accepts setDataSource only in the idle state. If an exception is thrown, only
	 * the stack trace is printed and playState keeps the last value set.
	 */
	final void preparePlayer() {
		if (surfaceReady) {
			try {
				if (mediaPlayer == null) {
					mediaPlayer = new MediaPlayer();
					mediaPlayer.setOnPreparedListener(this);
					mediaPlayer.setOnCompletionListener(this);
					mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				} else {
					mediaPlayer.reset();
					playState = 0;
				}
				mediaPlayer.setDisplay(surfaceView.getHolder());
				mediaPlayer.setDataSource(playPath);
				playState = 10;
				// Preparation is asynchronous; onPrepared later moves the state from 20 to 30.
				mediaPlayer.prepareAsync();
				playState = 20;

			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onProgress(int bufferedSize, int totalSize, boolean done, boolean fileReady, String filePath) {
		LogUtil.log("liming", "播放界面回调 : " + bufferedSize + "/" + totalSize + ",完成:" + done);
		// Posting through runOnUiThread keeps view changes on the main thread, whatever thread the
		// loader calls from.
		runOnUiThread(new ProgressUpdateRunnable(this, fileReady, done, filePath, bufferedSize, totalSize));

	}

	@Override
	public void initViews() {
		super.initViews();
		findViewById(R.id.imgv_LeftInfo).setVisibility(View.GONE);
		waitProgress = (ProgressBar) findViewById(R.id.wait_progress);
		surfaceView = (SurfaceView) findViewById(R.id.display);
		surfaceView.getHolder().addCallback(this);
		progressText = (TextView) findViewById(R.id.progressText);
		playButton = (TextView) findViewById(R.id.play_btn);
		doneButton = (TextView) findViewById(R.id.done);
		doneButton.setOnClickListener(this);
		playButton.setOnClickListener(this);
		playDrawable = getResources().getDrawable(R.drawable.play_video_btn_play_selector);
		pauseDrawable = getResources().getDrawable(R.drawable.play_video_btn_pause_selector);
		videoFid = getIntent().getStringExtra("tagFid");
		fromWhere = getIntent().getIntExtra("fromwhere", -1);
		LogUtil.log("liming", "mVideoFid:" + videoFid + ",and theFromWhere=" + fromWhere);
		if (!StringUtil.isEmpty(videoFid)) {

			// fileLoader must already exist here, which is why onCreate creates it before calling
			// initViews.
			playPath = fileLoader.resolvePlayPath(videoFid);
			LogUtil.log("liming", "playpath:" + playPath);
			if (StringUtil.isEmpty(playPath)) {

				hasLocalPath = true;
			}

		}

		if (hasLocalPath) {
			waitProgress.setVisibility(View.VISIBLE);
		} else {
			waitProgress.setVisibility(View.INVISIBLE);
		}

		// 444 is the value VideoRecordTESTActivity passes; only then does the extra left_text
		// button appear.
		if (fromWhere == 444) {
			TextView leftText = (TextView) findViewById(R.id.left_text);
			leftText.setVisibility(View.VISIBLE);
			leftText.setText("重新录制");
			leftText.setOnClickListener(this);
		}

		adjustSurfaceSize();
	}

	/**
	 * From 30, 50 or 80 playback starts and the state becomes 40. From 40 it pauses and the state
	 * becomes 50. Any other state, such as 20 while preparing, changes nothing, but the button
	 * background is still refreshed.
	 */
	public void togglePlayback() {
		LogUtil.log("liming", "before play:" + playState);
		switch (playState) {
		case 30:
		case 50:
		case 80:
			LogUtil.log("liming", "播放路径:" + playPath);
			mediaPlayer.start();
			playState = 40;
			break;

		case 40:
			mediaPlayer.pause();
			playState = 50;
			break;
		}
		updatePlayButtonBackground();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.play_btn:
			togglePlayback();
			break;
		case R.id.left_text:
			// On result 44 VideoRecordTESTActivity stays open for request 34 instead of finishing.
			setResult(44);
			finish();
			break;
		case R.id.done:
			// 43 when launched with fromwhere 444, and 300 for any other caller.
			if (fromWhere == 444) {
				setResult(43);
			} else {
				setResult(300);
			}
			finish();
			break;
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// A start from state 80 plays the clip again from the beginning.
		playState = 80;
		playButton.setBackgroundDrawable(playDrawable);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_vedio_play);
		fileLoader = new VideoFileLoader(this);
		fileLoader.setProgressListener(this);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		fileLoader.clearResources();
		// The 70 check keeps a second onDestroy from releasing the player twice.
		if (mediaPlayer != null && playState != 70) {
			mediaPlayer.reset();
			mediaPlayer.release();
			playState = 70;
			mediaPlayer = null;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Only a running player is paused; onResume does not start it again.
		switch (playState) {
		case 40:
			mediaPlayer.pause();
			playState = 50;
			break;
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		playState = 30;
		updatePlayButtonBackground();
		// performClick goes through onClick to togglePlayback, which starts playback from state
		// 30, so the video plays as soon as it is prepared.
		playButton.performClick();
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (!hasLocalPath) {
			playButton.setBackgroundDrawable(playDrawable);
		}

		LogUtil.log("liming", "currentStatus:" + playState);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		surfaceHolder = holder;

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		LogUtil.log("liming", "surface created");
		surfaceHolder = holder;
		surfaceReady = true;
		LogUtil.log("liming", "loadingVideoFile:" + hasLocalPath);
		// Without a resolved path there is nothing to prepare yet, so no player is created here.
		if (!hasLocalPath) {
			preparePlayer();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Any later preparePlayer call is a no-op until a new surface is created.
		surfaceHolder = null;
		surfaceReady = false;
	}

}
