/*
 * Plays one source at a time in a caller's SurfaceView through a single MediaPlayer, and reports
 * to listeners by the view's integer tag. play stops and resets the player, attaches the new
 * surface, signals load start and prepares asynchronously. onPrepared then sizes the view to fit
 * the video inside a fixed box, starts playback and signals prepared. Both stop and natural
 * completion signal completion. After release the player is null; only stop and isPlaying check
 * for that.
 */
package com.beldelin.kkzhaoC.video;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.beldelin.kkzhaoC.Activity.R;

import java.io.IOException;

public class VideoPlayer implements MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
		SurfaceHolder.Callback {

	private MediaPlayer player;
	/**
	 * The view whose tag is passed to every listener; it is replaced on each play.
	 */
	private String source;
	private Activity activity;
	private Display display;
	private SurfaceHolder surfaceHolder;
	private SurfaceView surfaceView;
	private PlaybackCompletedListener completionListener;
	private PreparedListener preparedListener;
	private LoadStartListener loadStartListener;
	
	/**
	 * Not callable from outside, so a VideoPlayer always has an activity, and a player until release.
	 */
	private VideoPlayer() {
		super();
	}
	
	public VideoPlayer(Activity activity) {
		super();
		this.activity = activity;
		player = new MediaPlayer();

		player.setOnPreparedListener(this);
		player.setOnCompletionListener(this);
		// Music stream type sends the sound through the media volume.
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);

		display = this.activity.getWindowManager().getDefaultDisplay();

	}
	
	

	/**
	 * Stops if playing and always resets the player to idle, so a new data source can be set. It
	 * then signals completion with the view's tag, even when nothing was playing.
	 */
	public void stop() {
		if(player != null){
			if(player.isPlaying()){
				player.stop();
			}
			player.reset();
		}
		
		if(surfaceView !=null && surfaceView.getTag() != null && completionListener != null){
			completionListener.onCompleted(
					(Integer) surfaceView.getTag());
		}
	}
	
	/**
	 * Frees the player when its screen is destroyed; it plays nothing after this.
	 */
	public void release() {
		// Calling this twice throws, because player is already null.
		player.release();
		player = null;
	}

	/**
	 * 传入SurfaceView，并开始播放指定地址资源。
	 */
	public void play(SurfaceView surfaceView, String src) {
		// Resetting first is needed because MediaPlayer accepts setDataSource only in the idle
		// state.
		stop();
		this.player.setDisplay(null);
		Log.i("ACME",
				"public void setSurfaceView(SurfaceView surfaceView, String src) {"
						+ src);
		this.source = src;
		this.surfaceView = surfaceView;
		this.surfaceHolder = this.surfaceView.getHolder();
		this.surfaceHolder.addCallback(this);
		// Push buffers are what older Android versions need for video output; newer versions set
		// the type themselves.
		this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		try {
			this.surfaceView.setBackgroundResource(R.drawable.common_surfaceview_alpha_bg);
			
			// A tag that is not an Integer would throw ClassCastException here and in every other
			// listener call.
			if(this.surfaceView !=null && this.surfaceView.getTag() != null && this.loadStartListener != null){
				this.loadStartListener.onLoadStart(
						(Integer) this.surfaceView.getTag());
			}
			
			this.player.setDataSource(source);
			// Returns at once; onPrepared runs later and starts playback.
			this.player.prepareAsync();
			this.player.setDisplay(surfaceHolder);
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

	public void setCompletionListener(PlaybackCompletedListener listener) {
		this.completionListener = listener;
	}

	public void setLoadStartListener(LoadStartListener listener) {
		this.loadStartListener = listener;
	}
	
	public void setPreparedListener(PreparedListener listener) {
		this.preparedListener = listener;
	}

	public boolean isPlaying() {
		// Returns false once the player has been released.
		return player != null ? player.isPlaying() : false;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		if(surfaceView !=null &&surfaceView.getTag() != null && completionListener != null){
			completionListener.onCompleted(
					(Integer) surfaceView.getTag());
		}
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		return false;
	}

	@Override
	public void onPrepared(MediaPlayer arg0) {
		Log.i("ACME", "已经进入了public void onPrepared(MediaPlayer arg0) {");
		int mViewWidth = activity.getResources()
				.getDimensionPixelSize(R.dimen.common_surfaceview_fixed_width);
		int mViewHeight = activity.getResources().getDimensionPixelSize(
				R.dimen.common_surfaceview_fixed_height);

		int mVideoWidth = player.getVideoWidth();
		int mVideoHeight = player.getVideoHeight();
		// Takes the larger ratio so the video fits inside the box with its aspect ratio kept. E.g.
		// a 320x240 box and a 480x640 video give max(1.5, 2.667) = 2.667, so the view becomes
		// 180x240.
		float mScale = Math.max((float) mVideoWidth / (float) mViewWidth,
				(float) mVideoHeight / (float) mViewHeight);

		int btmp_width = (int) Math.ceil((float) mVideoWidth / mScale);
		int btmp_height = (int) Math.ceil((float) mVideoHeight / mScale);

		// RelativeLayout params assume the view's parent is a RelativeLayout.
		surfaceView
				.setLayoutParams(new RelativeLayout.LayoutParams(btmp_width, btmp_height));

		surfaceView.setBackgroundResource(R.drawable.common_surfaceview_alpha_bg);

		player.start();

		if(surfaceView!=null && surfaceView.getTag() != null && preparedListener != null){
			preparedListener.onPrepared(
					(Integer) surfaceView.getTag());
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder arg0) {
		Log.i("ACME", "已经进入了public void surfaceCreated(SurfaceHolder arg0) {");
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder arg0) {

	}

}
