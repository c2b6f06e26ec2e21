/*
 * Lets the user record a short Opus voice clip, play it back or play a bundled example clip, and
 * then return the clip to the caller as an Audio object. initViews reads the incoming Audio, the
 * length limit and the entry point from the intent extras. onClick routes taps to toggleRecording,
 * playRecordedAudio and playExample, which share the recording and playingExample flags and a
 * single OpusRecorder and OpusPlayer. Stopping a take fills the Audio fields from the recorder's
 * result, and the complete button hands that object back through setResult. onDestroy releases the
 * recorder, the player and the pending timer message.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.Audio;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.opus.OpusPlayer;
import com.beldelin.kkzhaoC.opus.OpusRecorder;
import com.beldelin.kkzhaoC.opus.RecordResult;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.storage.StoragePaths;
import com.beldelin.kkzhaoC.utils.FileIdUtils;
import com.beldelin.kkzhaoC.utils.FileUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.io.File;
import java.io.InputStream;

public class AudioRecordActivity extends BaseActivity implements
		android.view.View.OnClickListener {

	private TitleBar titleBar;
	private TextView descriptionView; // 提示语
	private TextView startStopView; // 开始录音或者停止录音
	TextView recordTimeView; // 已经录制的音频时长
	ImageView recordIcon; // 已经录制的音频Icon
	ImageView stopIcon; // 停止状态的Icon
	private View exampleLayout; // 举例父布局
	/**
	 * Taken from the "Audio" extra when present, otherwise a new empty Audio; toggleRecording
	 * overwrites its fields on every stop and onClick returns it as the result.
	 */
	private Audio audio; // 保存音频的对象
	boolean recording = false; // 是否正在录音

	private OpusRecorder recorder = new OpusRecorder();
	private OpusPlayer player = new OpusPlayer();
	/**
	 * Seconds counted for the current take; shown as the clip length on stop and reset to 0
	 * straight after, so the next take counts from zero.
	 */
	int elapsedSeconds = 0;
	/**
	 * Static, so every instance shares it; initViews sets it from the "RecordTime" extra or back
	 * to 60 on each launch, so a limit from an earlier launch does not carry over.
	 */
	static int maxRecordSeconds = 60; // 录音的最大时长
	/**
	 * Holds whichever frame animation is on recordIcon (recording or playing), so any branch can
	 * stop it before swapping the icon image.
	 */
	AnimationDrawable recordAnimation;
	boolean playingExample = false; // 是否正在播放举例

	@Override
	public void initViews() {
		super.initViews();

		ActivityStack.getInstance().addActivity(this);
		titleBar = new TitleBar(this);

		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(this);

		titleBar.setTitle("录制音频");
		titleBar.setRightText(R.string.common_complete);
		titleBar.setRightClickListener(this);

		descriptionView = (TextView) findViewById(R.id.txtv_RecordDescription);
		startStopView = (TextView) findViewById(R.id.txtv_RecordStartStop);
		startStopView.setOnClickListener(this);

		recordTimeView = (TextView) findViewById(R.id.txtv_HaveRecordTime);

		recordIcon = (ImageView) findViewById(R.id.imgv_RecordAudio);
		recordIcon.setOnClickListener(this);

		stopIcon = (ImageView) findViewById(R.id.imgv_RecordAudio0);
		stopIcon.setOnClickListener(this);

		exampleLayout = findViewById(R.id.linel_AudioExample);
		exampleLayout.setOnClickListener(this);

		// An incoming Audio with a non-empty FID is treated as an existing clip: the UI switches
		// to re-record mode and shows its duration divided by 1000 as seconds, e.g. 15000 → "15秒".
		if ((getIntent().getExtras() != null)
				&& (getIntent().getExtras().get("Audio") != null)) {
			audio = (Audio) getIntent().getExtras().get("Audio");
			if (StringUtils.isEmpty(audio.getFID())) { // 如果该附件的File为空
				startStopView.setText("开始录音");
			} else { // 否则,显示重新录制信息
				startStopView.setText("重新录制");
				stopIcon.setVisibility(View.VISIBLE);
				recordIcon.setImageResource(R.drawable.common_recordvoice_play_act01);
				recordTimeView.setText("当前音频长度    " + audio.getDuration()
						/ 1000 + "秒");
				recordTimeView.setVisibility(View.VISIBLE);
				Logger.debug("DEMOAPP", "传过来的audio不为空,开始播放");
			}
		} else {
			audio = new Audio();
		}
		if ((getIntent().getExtras() != null)
				&& (getIntent().getExtras().get("RecordTime") != null)) {
			maxRecordSeconds = getIntent().getExtras().getInt("RecordTime");
		} else {
			maxRecordSeconds = 60;
		}

		// FromWhere picks the prompt; 0, which is also the value when the extra is missing, is the
		// only case that shows the example layout, and values other than 0, 1 and 2 leave the
		// prompt text unchanged.
		if (getIntent().getIntExtra("FromWhere", 0) == 0) {
			descriptionView.setText("您可以录制" + maxRecordSeconds + "秒音频介绍下自己");
			exampleLayout.setVisibility(View.VISIBLE);

		} else if (getIntent().getIntExtra("FromWhere", 0) == 1) { // 1代表录制音频的入口是评论和留言的入口
			exampleLayout.setVisibility(View.INVISIBLE);
			descriptionView.setText("您可以录制" + maxRecordSeconds + "秒音频发表评论或留言");
		} else if (getIntent().getIntExtra("FromWhere", 0) == 2) {
			exampleLayout.setVisibility(View.INVISIBLE);
			descriptionView.setText("您可以录制" + maxRecordSeconds + "秒音频发布信息动态");
		}

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// Passes the current flag, so a tap while recording stops the take and a tap while idle
		// starts one.
		case R.id.txtv_RecordStartStop:
			toggleRecording(recording);
			break;
		case R.id.imgv_RecordAudio:
			playRecordedAudio();
			break;
		case R.id.imgv_RecordAudio0:
			stopIcon.setVisibility(View.GONE);
			playRecordedAudio();
			break;
		case R.id.linel_AudioExample:
			playExample();
			break;
		case R.id.imgv_LeftInfo:
			ActivityStack.getInstance().finishActivity(this);
			break;
		case R.id.btn_RightInfo:
			// A running take is stopped first so its duration is written into audio, then clips
			// under 1000 (one second, in the units the display divides by) are refused before
			// audio is returned with result code 11.
			if (recording) {

				toggleRecording(recording);
			}
			if (audio.getDuration() < 1000) {
				Toast.makeText(getApplicationContext(), "录制时间太短,请重新录制",
						2000).show();
				return;
			}
			Intent data = new Intent();
			data.putExtra("Audio", audio);
			setResult(11, data);
			ActivityStack.getInstance().finishActivity(this);
		default:
			break;
		}

	}

	/**
	 * 控制开始和停止
	 */
	void toggleRecording(boolean recording) {

		// The parameter is the caller's copy of the state, while this.recording is the field that
		// gets updated; during playback a tap only shows the toast and changes nothing.
		if (player.isPlaying()) { // 正在播放时不能录音
			Toast.makeText(getApplicationContext(), "请先停止播放",
					2000).show();
		} else {

			if (recording) { // 正在录音,停止按钮被点击

				if (recordAnimation != null) {
					recordAnimation.stop();

				}
				recordIcon
						.setImageResource(R.drawable.common_recordvoice_record_act10);
				stopIcon.setVisibility(View.VISIBLE);
				// recorder.stop supplies the file path and duration used to fill audio below; the
				// FID is computed from the written file, so the button falls back to "开始录音" when
				// no id results.
				RecordResult localRecordResult = recorder.stop();

				Logger.debug("DEMOAPP", "音频的时常为：" + localRecordResult.getDuration());
				audio.setCodec(16000);
				audio.setCodeRate(16000);
				audio.setMediaType(2);
				audio.setTitle(FileUtils.getFileName(localRecordResult.getFilePath()));
				audio.setCTime(System.currentTimeMillis() / 1000);
				audio.setDelOnSucc(1);
				audio.setDuration(localRecordResult.getDuration());
				File file = new File(localRecordResult.getFilePath());
				audio.setFID(FileIdUtils.getFileId(file));

				audio.setFileSize(file.length());
				audio.setLocalFile(localRecordResult.getFilePath());
				audio.setMIME("audio/x-iqixin-opus");
				audio.setMTime(System.currentTimeMillis() / 1000);

				Logger.debug("DEMOAPP", "Audio的信息为：" + JSON.toJSONString(audio));

				this.recording = false;
				descriptionView.setText("已经录制一段音频,点击可以播放");

				recordTimeView.setText("当前音频长度    " + elapsedSeconds + "秒");
				elapsedSeconds = 0;

				// Cancels the pending one-second tick posted when recording started, so no tick
				// arrives after the stop.
				recordTimerHandler.removeMessages(1);
				if (!StringUtils.isEmpty(audio.getFID())) {
					startStopView.setText("重新录制");
				} else { // 录制音频失败
					startStopView.setText("开始录音");
				}

			} else { // 点击开始按钮

				stopIcon.setVisibility(View.GONE);
				// The animation must be set as the icon image first, because getDrawable is how it
				// is obtained for start().
				recordIcon.setImageResource(R.anim.common_recordvoice_recording2);
				recordAnimation = (AnimationDrawable) recordIcon.getDrawable();
				recordAnimation.start();
				recordTimeView.setText("正在录制...    第" + elapsedSeconds + "秒");
				recordTimeView.setVisibility(View.VISIBLE);
				startStopView.setText("停止录制");
				// The flag is set after the recorder starts, and the first tick is posted one
				// second later through recordTimerHandler.
				recorder.start();
				this.recording = true;
				recordTimerHandler.sendEmptyMessageDelayed(1, 1 * 1000);

			}

		}

	}

	/**
	 * 播放举例
	 */
	private void playExample() {
		// Ignored while recording. The raw example is copied into the temp dir only when that file
		// is missing, creating the directory first, so later taps reuse the copy.
		if (!recording) {
			if (!FileUtils.exists(StoragePaths.tempDir + "/"
					+ "apply_jobletter_audio_example")) {
				File localFile = new File(StoragePaths.tempDir);
				if (!localFile.exists())
					localFile.mkdirs();

				InputStream localInputStream = getResources()
						.openRawResource(R.raw.apply_jobletter_audio_example);

				FileUtils.writeToFile(StoragePaths.tempDir + "/"
						+ "apply_jobletter_audio_example", localInputStream);
			}
			File localFile = new File(StoragePaths.tempDir + "/"
					+ "apply_jobletter_audio_example");
			if (localFile.exists()) {

				// A tap while the example plays stops it; otherwise any current playback is
				// stopped first so the player handles one clip at a time.
				if (this.playingExample) {
					player.stop();
					this.playingExample = false;
				} else {
					player.stop();
					if (recordAnimation != null) {
						recordAnimation.stop();
					}
					recordIcon
							.setImageResource(R.drawable.common_recordvoice_record_act10);
					player.play(localFile, new AudioRecordCompletionListener(this));
					this.playingExample = true;
				}

			}
		}

	}

	/**
	 * 播放录制的音频
	 */
	private void playRecordedAudio() {
		// The local file is preferred; only when it is empty is the FID resolved through
		// BeldeLinService with a callback object, and a tap during playback acts as stop.
		if (!recording) {
			if ((!StringUtils.isEmpty(audio.getLocalFile()))
					|| (!StringUtils.isEmpty(audio.getFID()))) { // 本地音频文件不为空或者fileId不为空
				// The example is stopped and its flag cleared so the example and the user's clip
				// do not play together.
				if (playingExample) { // 正在播放举例,将举例停掉
					player.stop();
					playingExample = false;
				}
				if (player.isPlaying()) { // 正在播放,停止
					player.stop();
					if (recordAnimation != null) {
						recordAnimation.stop();
					}
					recordIcon
							.setImageResource(R.drawable.common_recordvoice_record_act10);
					stopIcon.setVisibility(View.VISIBLE);
				} else { // 否则开始播放
					if (!StringUtils.isEmpty(audio.getLocalFile())) { // 本地音频文件不为空,则通过本地文件播放音频
						playFile(audio.getLocalFile());
					} else if (!StringUtils.isEmpty(audio.getFID())) {
						BeldeLinService.getFilePath(audio.getFID(), 0,
								new AudioRecordSaveCallback(this));
					}
				}
			}
		}
	}

	/**
	 * 播放部分逻辑
	 * 
	 * @param localFilePath
	 *            本地文件路径
	 */
	void playFile(String localFilePath) {
		try {
			File localFile = new File(localFilePath);
			// A missing file is skipped without feedback; any exception thrown while starting
			// playback or the animation is only logged.
			if (localFile.exists()) {
				player.play(localFile, new AudioRecordStopListener(this));
				recordIcon
						.setImageResource(R.anim.common_palyradio_playing2);
				recordAnimation = (AnimationDrawable) recordIcon.getDrawable();

				recordAnimation.start();
			}
		} catch (Exception e) {

			Logger.error("DEMOAPP", e.toString());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_audiorecord);
		initViews();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The recorder is stopped even when idle, then both objects are nulled; removing message 1
		// keeps a late tick from reaching the destroyed activity.
		if (recorder != null) {
			recorder.stop();
			recorder = null;
		}

		if (player != null) {
			if (player.isPlaying()) {
				player.stop();
			}
			player = null;
		}
		recordTimerHandler.removeMessages(1);
		recording = false;
		elapsedSeconds = 0;

		if (recordAnimation != null) {
			recordAnimation = null;
		}

		Logger.debug("DEMOAPP", "AudioActivity =======>protected void onDestroy() {");
		ActivityStack.getInstance().removeActivity(this);
	}

	// 用于每秒更新录音的计时
	Handler recordTimerHandler = new AudioRecordHandler(this);

}
