/*
 * Plays one audio clip passed in the Intent under "Audio" in a full-screen window, and closes on a
 * tap. onCreate calls initViews, which registers the activity with ActivityStack, shows the title,
 * creates a MediaPlayer and an OpusPlayer, then starts playback. playAudio stops whatever is
 * playing and picks a path by MIME type: the opus type goes through BeldeLinService's file lookup
 * and AudioPlayerCallback, and other types go through MediaPlayer. MediaPlayer prepares
 * asynchronously and starts in onPrepared, where the icon switches from loading to playing.
 * onDestroy releases the MediaPlayer, stops the opus player and removes the activity from the
 * stack.
 */
package com.beldelin.kkzhaoC.Activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.bean.Audio;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.opus.OpusPlayer;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.io.IOException;

public class AudioPlayerActivity extends BaseActivity implements
		MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, View.OnClickListener {
	/** mediaplayer对象 */
	private MediaPlayer mediaPlayer;
	/** 用于opus解码播放的对象 */
	OpusPlayer opusPlayer;
	/** audio对象 */
	private Audio audio;
	private View playView;
	private TextView titleView;
	ImageView stateView;

	/**
	 * 播放传入的音频
	 */
	private void playAudio(Audio audio) {

		// 首先进行传入的audio的可判断状况
		if (audio == null
				|| (audio != null && StringUtils.isEmpty(audio.getFID()))) {
			// A null audio or an empty FID ends here with a toast, before either player is
			// touched.
			Logger.debug("APP_LOG", "ShowCenterActivity ===>doplayaudio传入的参数有误");
			Toast.makeText(getApplicationContext(), "播放失败", 2000)
					.show();
			return;
		}

		// 对于mediaPlayer的处理
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			// Stop and reset return the MediaPlayer to its idle state, the only state in which
			// setDataSource is accepted.
			mediaPlayer.stop();
			mediaPlayer.reset();
		}
		// 利用opus进行播放的处理
		if (opusPlayer != null && opusPlayer.isPlaying()) {
			opusPlayer.stop();
		}

		// A MIME type of audio/x-iqixin-opus is handed to the opus path; other types play through
		// MediaPlayer.
		if (!StringUtils.isEmpty(audio.getMIME())
				&& (audio.getMIME() == null || audio.getMIME().equals(
						"audio/x-iqixin-opus"))) {
			// opus格式交由opus解码播放
			playByOpus(audio);
		} else {
			// 利用mediaplayer进行播放处理
			playByMediaPlayer(audio);
		}
	}

	/**
	 * 以Opus播放
	 */
	private void playByOpus(Audio audio) {
		// A toast is shown and nothing is played if the opus player has already been dropped in
		// onDestroy.
		if (opusPlayer == null) {
			Logger.debug("APP_LOG", "adap为空了");
			Toast.makeText(getApplicationContext(), "播放失败", 2000)
					.show();
			return;
		}

		// The path lookup is asynchronous; its result goes to AudioPlayerCallback with this
		// activity.
		BeldeLinService.getFilePath(audio.getFID(), 0, new AudioPlayerCallback(this));
	}

	/**
	 * 以MediaPlayer播放
	 */
	private void playByMediaPlayer(Audio audio) {
		if (mediaPlayer == null) {
			Toast.makeText(getApplicationContext(), "播放失败",
					2000).show();
			Logger.debug("APP_LOG", "mediaPlayer为空了");
			return;
		}
		try {
			// 有本地文件时优先播放本地文件，否则播放远端地址
			if (!StringUtils.isEmpty(audio.getLocalFile())) {
				// A local file takes priority; otherwise a remote address is built from the FID.
				mediaPlayer.setDataSource(audio.getLocalFile());
				Logger.debug("APP_LOG",
						"AudioPlayer 中audio.getLocalFile() =="
								+ audio.getLocalFile());
			} else {
				mediaPlayer
						.setDataSource("http://app.service.example:88/play?fid="
								+ audio.getFID());
				Logger.debug(
						"APP_LOG",
						"音频的地址为：http://app.media.example:88/play?fid="
								+ audio.getFID());
			}
			
			// prepareAsync returns at once. Playback starts only in onPrepared, so the icon shows
			// the loading image until then.
			mediaPlayer.prepareAsync();
		} catch (IllegalArgumentException e) {
			Logger.error("APP_LOG", e.toString());
			e.printStackTrace();
		} catch (IllegalStateException e) {
			Logger.error("APP_LOG", e.toString());
			e.printStackTrace();
		} catch (IOException e) {
			Logger.error("APP_LOG", e.toString());
			e.printStackTrace();
		}
	}

	@Override
	public void initViews() {
		super.initViews();
		// push当前activity到activity stack中
		ActivityStack.getInstance().addActivity(this);
		if (getIntent().getSerializableExtra("Audio") != null) {
			audio = (Audio) getIntent().getSerializableExtra(
					"Audio");
		} else {
			// Without the extra, an empty Audio is used, and playAudio then stops at its FID
			// check.
			audio = new Audio();
		}

		playView = findViewById(R.id.relel_AudioPlayer);
		playView.setOnClickListener(this);

		stateView = (ImageView) findViewById(R.id.imgv_AudioState);
		titleView = (TextView) findViewById(R.id.txtv_AudioName);
		if (!StringUtils.isEmpty(audio.getTitle())) {
			titleView.setText(audio.getTitle());
		}
		stateView.setImageResource(R.drawable.common_upload_audio_loading);

		// Both players are created before playAudio, because each play method gives up with a
		// toast when its player is null.
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnPreparedListener(this);
		opusPlayer = new OpusPlayer();
		playAudio(audio);
	}

	/**
	 * 重写返回事件
	 */
	@Override
	public void onBackPressed() {
		// Finishing through ActivityStack with a fade-out replaces the default back behaviour.
		ActivityStack.getInstance().finishActivity(this);
		this.overridePendingTransition(0, android.R.anim.fade_out);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_LeftInfo:
			// 返回
			ActivityStack.getInstance().finishActivity(this);
			break;
		case R.id.relel_AudioPlayer:
			ActivityStack.getInstance().finishActivity(this);
			this.overridePendingTransition(0, android.R.anim.fade_out);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_audioplayer);
		// 窗口铺满屏幕
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		initViews();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// The player is stopped and reset before release, and the field is nulled so the null
		// checks in other methods skip it afterwards.
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
			mediaPlayer.reset();
		}
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		mediaPlayer = null;

		// The opus player is stopped if it is playing, then dropped.
		if (opusPlayer != null && opusPlayer.isPlaying()) {
			opusPlayer.stop();

		}
		opusPlayer = null;

		ActivityStack.getInstance().removeActivity(this);
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// Reset puts the player back in its idle state; returning false reports the error as not
		// handled.
		if (mediaPlayer != null) {
			mediaPlayer.reset();
		}
		return false;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// Reached once prepareAsync finishes: the icon switches to playing and playback begins.
		stateView.setImageResource(R.drawable.common_upload_audio_playing);
		mediaPlayer.start();
	}
}
