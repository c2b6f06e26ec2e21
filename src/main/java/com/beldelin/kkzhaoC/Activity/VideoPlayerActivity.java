/*
 * Plays one video full screen from a Video object passed in the intent extras. initViews creates a
 * looping MediaPlayer and sets its source. surfaceCreated attaches the surface and starts
 * preparation, and onPrepared sizes the SurfaceView to the video and starts playback. onDestroy
 * stops and releases the player. A tap on the root view or the back key closes the screen through
 * ActivityStack with a fade-out.
 */
package com.beldelin.kkzhaoC.Activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.bean.Video;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.io.IOException;

/**
 * <p>Title kkzhaoC</p>
 * <p>Description 视频播放界面</p>
 */

public class VideoPlayerActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
								MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener,
								SurfaceHolder.Callback, View.OnClickListener {
	private View rootView;
	private SurfaceView surfaceView;
	private SurfaceHolder surfaceHolder;
	private MediaPlayer mediaPlayer;
	private ProgressBar loadingProgress;

	private Display display;
	private Video video;
	/**
	 * Guards prepareAsync, because surfaceCreated can be called again for a new surface after the
	 * player has already been prepared.
	 */
	private boolean prepareStarted;

	/**
	 * 初始化视图
	 */
	@Override
	public void initViews() {
		super.initViews();
		//添加至Activity堆栈管理
		ActivityStack.getInstance().addActivity(this);

		rootView = findViewById(R.id.relel_VideoPlayer);
		rootView.setOnClickListener(this);
		loadingProgress = (ProgressBar) findViewById(R.id.prog_Loading);

		// Without extras, no surface callback is added and mediaPlayer stays null, so only the
		// loading view and the tap-to-close root are set up.
		if(this.getIntent() != null && this.getIntent().getExtras() != null){
			video = (Video) this.getIntent().getExtras().getSerializable("Video");

			surfaceView = (SurfaceView) findViewById(R.id.surfv_VdieoPlayer);
			surfaceHolder = surfaceView.getHolder();
			surfaceHolder.addCallback(this);
			// Push buffers are required on older Android versions for MediaPlayer to draw into the
			// surface.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			//创建MediaPlayer
			mediaPlayer = new MediaPlayer();
			// 设置MediaPlayer的参数
			mediaPlayer.setLooping(true);
			// 设置监听器
			mediaPlayer.setOnCompletionListener(this);
			mediaPlayer.setOnErrorListener(this);
			mediaPlayer.setOnInfoListener(this);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnSeekCompleteListener(this);
			mediaPlayer.setOnVideoSizeChangedListener(this);

			try{
				// The local file path takes precedence over FID; if both are empty, no source is
				// set.
				if(!StringUtils.isEmpty(video.getLocalFile())){
					mediaPlayer.setDataSource(video.getLocalFile());
				}else if(!StringUtils.isEmpty(video.getFID())){
					mediaPlayer.setDataSource(video.getFID());
				}
			} catch (IllegalArgumentException e) {
				// Failures are only printed, and the screen stays open without a source.
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			display = getWindowManager().getDefaultDisplay();
		}
	}

	/**
	 * 返回键退出
	 */
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called; the screen is finished through ActivityStack instead.
		ActivityStack.getInstance().finishActivity(this);

		// Replaces the default exit animation with a fade-out of this screen.
		overridePendingTransition(0, android.R.anim.fade_out);
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.relel_VideoPlayer:
				// Tapping the video area behaves like the back key.
				this.onBackPressed();
				break;
		}
	}

	/**
	 * 播放完成回调
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_videoplayer);

		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if(mediaPlayer != null){
			// stop is only valid while playing, hence the check; reset and release then free the
			// native player, and the field is cleared because a released player cannot be reused.
			if(mediaPlayer.isPlaying()){
				mediaPlayer.stop();
			}

			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}

		surfaceView = null;
		surfaceHolder = null;
		video = null;
		display = null;

		//从Activity堆栈管理中移除
		ActivityStack.getInstance().removeActivity(this);
	}

	/**
	 * 播放错误回调
	 */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		switch (what) {
			case MediaPlayer.MEDIA_ERROR_UNKNOWN:
				Log.v("Play Error:::","MEDIA_ERROR_UNKNOWN");
				break;
			case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
				Log.v("Play Error:::","MEDIA_ERROR_SERVER_DIED");
				break;
			default:
				break;
		}
		// Returning false tells MediaPlayer that the error was not handled, so it goes on to call
		// onCompletion.
		return false;
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		return false;
	}

	/**
	 * 准备播放回调
	 */
	@Override
	public void onPrepared(MediaPlayer mp) {

		//获取固定的SurfaceView的宽度和高度
		int surfaceFixedWidth = getResources().getDimensionPixelSize(R.dimen.common_surfaceview_fixed_width2);
		int surfaceFixedHeight = getResources().getDimensionPixelSize(R.dimen.common_surfaceview_fixed_height2);

		// 获取视频的宽度和高度
		int iCurrentWidth = mediaPlayer.getVideoWidth();
		int iCurrentHeight = mediaPlayer.getVideoHeight();

		// The video is fitted to the fixed surface size. Example with a 600x400 surface: 1280x720
		// gives scaleX 2.133 and scaleY 1.8, the larger (2.133) is kept, and the result is
		// 600x338. A 320x240 video keeps scaleY 0.6 and becomes 533x400.
		float scaleX = (float) iCurrentWidth / surfaceFixedWidth;
		float scaleY = (float) iCurrentHeight / surfaceFixedHeight;

		// Both sides are divided by the same factor, so the aspect ratio is kept and the larger
		// dimension lands exactly on the surface bound; ceil rounds the other dimension up to a
		// whole pixel.
		scaleX = Math.max(scaleX, scaleY);

		iCurrentWidth = (int) Math.ceil(iCurrentWidth / scaleX);
		iCurrentHeight = (int) Math.ceil(iCurrentHeight / scaleX);

		// 设置surfaceView的布局参数
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(iCurrentWidth, iCurrentHeight);
		surfaceView.setLayoutParams(lp);

		//开始播放视频
		if(mediaPlayer != null){
			mediaPlayer.start();
		}

		//隐藏加载提示
		loadingProgress.setVisibility(View.GONE);
	}

	@Override
	public void onSeekComplete(MediaPlayer mp) {
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// prepareAsync runs only once, after the surface exists and the display is attached. onPrepared
		// then sizes the view and starts playback.
		mediaPlayer.setDisplay(surfaceHolder);
		if(!prepareStarted){
			prepareStarted = true;
			mediaPlayer.prepareAsync();

			// The spinner is hidden again in onPrepared, once the player is ready.
			loadingProgress.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

	}

}
