/*
 * Lets the user write a text comment with an optional voice clip and publish it as either an
 * information comment or a user comment. initViews reads the target IDs and the IsInfoCmt flag
 * from the launching intent. A clip arrives either from the in-page recorder through
 * toggleRecording or from AudioRecordActivity through onActivityResult; both paths fill the shared
 * audio field and show the playback bar. On publish, onClick validates the text, serializes the
 * matching payload with fastjson, queues it as a Task on BeldeLinService, returns a local copy
 * under result code 220 and finishes.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.Dialog.Effectstype;
import com.beldelin.kkzhaoC.bean.Audio;
import com.beldelin.kkzhaoC.bean.InfoCmtData;
import com.beldelin.kkzhaoC.bean.Infocmt;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.UCCmtData;
import com.beldelin.kkzhaoC.bean.UserComment;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.common.CorpInfoManager;
import com.beldelin.kkzhaoC.common.VarargsCallback;
import com.beldelin.kkzhaoC.opus.OpusPlayer;
import com.beldelin.kkzhaoC.opus.OpusRecorder;
import com.beldelin.kkzhaoC.opus.RecordResult;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.FileIdUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 发表评论
 */
public class WriteCommentActivity extends BaseActivity implements OnClickListener, VarargsCallback {

	/**
	 * 评论内容输入框
	 */
	private EditText commentEdit;
	/**
	 * 已输入文字数
	 */
	TextView wordCountView;

	private ImageView deleteView;
	private TextView addAudioView;
	private View audioLayout;
	private CheckBox anonymCheck;
	TextView playRadioView;
	private ImageView recordIconView;
	private TextView recordTipView;
	TextView timeView;

	private Button recordButton;

	/**
	 * 职位ID
	 */
	private int dutyId;

	/**
	 * ID of the user comment being answered, read from the "CurrentUcUcid" extra; it stays 0 when
	 * the extra is absent.
	 */
	private long cmtUcid = 0;

	/**
	 * Referenced comment ID from the "RefCmtID" extra, copied into both the posted UCCmtData and
	 * the returned UserComment.
	 */
	private long refCmtId;

	/**
	 * 信息评论
	 */
	private Infocmt infoComment;

	/** 录音相关 */
	boolean recording = false;
	/**
	 * Recorder and player are created with the activity; release() nulls both, so no playback or
	 * recording call may follow it.
	 */
	private OpusRecorder recorder = new OpusRecorder();
	OpusPlayer player = new OpusPlayer();
	/**
	 * Whole seconds of the current in-page recording; it is reset to 0 whenever recording stops.
	 */
	int recordSeconds;
	private PopupWindow popupWindow;

	/**
	 * Holds the attached clip, or null if there is none; the cancel dialog, the publish
	 * validation, playback and deletion all test it.
	 */
	private Audio audio;

	private TitleBar titleBar;

	/**
	 * 是否为信息评论
	 */
	private boolean isInfoCmt;

	private String dutyName;

	private AnimationDrawable recordAnimation;
	AnimationDrawable playAnimation;

	/**
	 * 程序内定时器
	 */
	Handler timerHandler = new WriteCommentHandler(this);

	/**
	 * Builds the JSON body for task 1002135. The target ID comes from the long extra "Cid"; when
	 * the intent has no extras, the string "0" is parsed, so CID becomes 0. Audio fields are
	 * copied only when the clip has a non-empty file ID, so a clip without an FID is posted as
	 * text only.
	 */
	private String getInfoCmtData(String commentBody, int localCmtID, long mTime) {

		String cid = getIntent().getExtras() != null ? getIntent().getExtras().getLong("Cid") + "" : "0";

		/** 信息评论 */
		InfoCmtData data = new InfoCmtData();
		data.setCID(Long.parseLong(cid));
		data.setLocalCmtID(localCmtID);
		data.setMTime(mTime);

		data.setCmtBody(commentBody);
		data.setDutyID(dutyId);
		data.setWordCount(StringUtils.wordCount(commentBody));
		data.setAnonym(isAnonymous());

		if (audio != null && !StringUtils.isEmpty(audio.getFID())) {
			data.setAudioFid(audio.getFID());
			data.setAMime(audio.getMIME());
			data.setAudioSize(audio.getFileSize());
			data.setADuration(audio.getDuration());
			data.setAudio(audio);
		}
		Logger.log("BELDELIN", "WriteCommentActivity getData 发送数据为：" + JSON.toJSONString(data));
		return JSON.toJSONString(data);
	}

	/**
	 * Formats recordSeconds as a "0" prefix, the minutes, a colon and the two-digit seconds; for
	 * example, 75 seconds gives "01:15".
	 */
	void updateTimeView(TextView timeView) {
		timeView.setText(new StringBuffer("0").append(String.valueOf(recordSeconds / 60)).append(":").append(getSecondsText()));
	}

	/**
	 * Builds the JSON body for task 1002160. When a clip with a file ID is attached, it is sent
	 * both as flat AV fields and as a one-element file list with FileNum 1. Duration and
	 * AVDuration carry the same value.
	 */
	private String getUCCmtData(String commentBody, int localCmtID, long mTime) {

		UCCmtData data = new UCCmtData();
		/** 被评论的用户评论ID */
		data.setCmtUCID(cmtUcid);

		data.setUCID(CommonUtils.getUserId(this));
		data.setLocalCmtID(localCmtID);
		data.setMTime(mTime);
		data.setDutyTitle(dutyName);
		data.setCmtBody(commentBody);
		data.setDutyID(dutyId);
		data.setRefCmtID(refCmtId);
		data.setWordCount(StringUtils.wordCount(commentBody));
		data.setAnonym(isAnonymous());

		if (audio != null && !StringUtils.isEmpty(audio.getFID())) {
			data.setAVFID(audio.getFID());
			data.setAVMime(audio.getMIME());
			data.setAVSize(audio.getFileSize());
			data.setDuration(audio.getDuration());
			data.setAVDuration(audio.getDuration());
			ArrayList<Audio> fileList = new ArrayList<Audio>();
			fileList.add(audio);
			data.setFileNum(1);
			data.setFileList(fileList);
		}
		Logger.log("BELDELIN", "WriteCommentActivity getUCCmtData 发送数据为：" + JSON.toJSONString(data));
		return JSON.toJSONString(data);

	}

	/**
	 * 开始或停止录制音频
	 * 
	 * @param isRecording
	 *            true表示正在录制，此时停止录制，否则开始录制
	 */
	final void toggleRecording(boolean isRecording) {
		// Stop branch: it resets the button and the tip, finalizes the recorder output into a
		// fresh Audio, and then shows the playback bar in place of the add-audio entry.
		if (isRecording) {
			recordButton.setText("开始录制");
			recordButton.setBackgroundColor(Color.parseColor("#82ba64"));
			recordAnimation.stop();
			recordIconView.setImageResource(R.drawable.common_recordvoice_popupwindow_bg);
			recordTipView.setText("点开始进行录制，请保持周围的环境安静，录音时间请控制在3分钟之内");
			recordTipView.setTextSize(20);
			RecordResult result = recorder.stop();
			Logger.log("BELDELIN", "音频的时常为：" + result.getDuration());

			audio = new Audio();
			audio.setCodec(16000);
			audio.setCodeRate(16000);
			audio.setMediaType(2);
			// CTime and MTime are stored in Unix seconds, not milliseconds.
			audio.setCTime(System.currentTimeMillis() / 1000);
			audio.setDelOnSucc(1);
			audio.setDuration(result.getDuration());

			File resultFile = new File(result.getFilePath());
			// The file ID is derived from the recorded file itself and is reused below for the
			// info comment's AudioFID.
			audio.setFID(FileIdUtils.getFileId(resultFile));
			audio.setFileSize(resultFile.length());
			audio.setLocalFile(result.getFilePath());

			audio.setMIME("audio/x-iqixin-opus");
			audio.setMTime(System.currentTimeMillis() / 1000);

			Logger.log("BELDELIN", "Audio的信息为：" + JSON.toJSONString(audio));

			// 将录制的数据放置到信息评论中
			infoComment.setADuration(result.getDuration());
			infoComment.setAudioFID(FileIdUtils.getFileId(resultFile));

			audioLayout.setVisibility(View.VISIBLE);
			addAudioView.setVisibility(View.GONE);
			playRadioView.setText(StringUtils.formatDuration(recordSeconds));

			// 设置录制的音频的时常长度

			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playRadioView.getLayoutParams();
			// The bar width grows linearly with duration up to 91 seconds: min width plus center
			// width times duration over 91000. A 45500 ms clip gets the min width plus half the
			// center width; anything at or above the cap gets the min width plus the full center
			// width.
			if (recordSeconds * 1000 < 91000) {
				params.width = (int) (getResources().getDimensionPixelSize(R.dimen.common_txtv_playradio_min_width) + getResources().getDimensionPixelSize(
						R.dimen.common_txtv_playradio_center_width)
						* result.getDuration() / 91000);
			} else {
				params.width = getResources().getDimensionPixelSize(R.dimen.common_txtv_playradio_min_width) + getResources().getDimensionPixelSize(R.dimen.common_txtv_playradio_center_width)
						* 91000 / 91000;
			}
			playRadioView.setLayoutParams(params);

			// Resets the counter and removes the pending tick message so that no tick lands after
			// recording has stopped.
			timeView.setText("00:00");
			recordSeconds = 0;
			timerHandler.removeMessages(1);
			recording = false;

			popupWindow.dismiss();
		} else {
			// Start branch: it swaps in the animated recording icon, starts the recorder, sets the
			// flag and posts the first one-second tick.
			recordButton.setText("停止录制");
			recordButton.setBackgroundColor(Color.parseColor("#dd5252"));
			recordIconView.setImageResource(R.anim.common_recordvoice_recording);
			recordAnimation = (AnimationDrawable) recordIconView.getDrawable();
			recordAnimation.start();
			recordTipView.setText("正在录音...");
			recordTipView.setTextSize(40);
			recorder.start();
			recording = true;

			scheduleTick();
		}
	}

	/**
	 * Finishes at once when the untrimmed text is empty and no clip is attached; otherwise it asks
	 * for confirmation. The first button finishes the activity and the second only closes the
	 * dialog.
	 */
	private void showCancelDialog() {
		// 评论内容为空且没有音频数据时直接关闭，不再提示
		if (StringUtils.isEmpty(commentEdit.getText().toString()) && audio == null) {
			ActivityStack.getInstance().finishActivity(this);
		} else {
			final DialogBuilder dialog = DialogBuilder.getInstance(this);
			dialog.withTitle("取消评论").withTitleColor("#555555").withDividerColor("#11000000").withMessage("取消之后,已经输入的内容将会被清除,是否取消？").withMessageColor("#555555")
					.withDialogColor("#fbfbfb").withIcon(getResources().getDrawable(R.drawable.icon)).withCancelable(true).withDuration(200).withEffect(Effectstype.Fall)
					.withButton1Text("确定").withButton2Text("取消").setButton1Click(new OnClickListener() {

						@Override
						public void onClick(View v) {
							dialog.dismiss();
							ActivityStack.getInstance().finishActivity(WriteCommentActivity.this);
						}
					}).setButton2Click(new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					}).show();
		}
	}

	/**
	 * Anonymity goes to the payloads as an int flag: 1 when the box is checked, 0 otherwise.
	 */
	private int isAnonymous() {
		return anonymCheck.isChecked() ? 1 : 0;
	}

	/**
	 * Tears down recording state: it stops and drops the recorder and player, cancels the tick,
	 * dismisses the popup and deletes the local clip file if one exists.
	 */
	final void release() {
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

		timerHandler.removeMessages(1);
		recording = false;
		recordSeconds = 0;

		if (recordAnimation != null) {
			recordAnimation = null;
		}

		if (playAnimation != null) {
			playAnimation = null;
		}

		if (popupWindow != null) {
			popupWindow.dismiss();
			popupWindow = null;
		}

		// 语音文件
		if (audio != null && !StringUtils.isEmpty(audio.getLocalFile())) {
			File audioFile = new File(audio.getLocalFile());
			if (audioFile.exists()) {
				audioFile.delete();
			}
		}
	}

	/**
	 * Posts message 0x01 to timerHandler after one second; the stop paths cancel it with
	 * removeMessages(1).
	 */
	private void scheduleTick() {
		timerHandler.sendEmptyMessageDelayed(0x01, 1000);
	}

	@Override
	public void onCallback(Object... params) {
	}

	/**
	 * Registers with ActivityStack first, because every exit path closes this screen through
	 * ActivityStack.finishActivity. It then wires the title bar and reads the launch extras.
	 */
	@Override
	public void initViews() {

		ActivityStack.getInstance().addActivity(this);

		titleBar = new TitleBar(this);
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(this);
		titleBar.setRightText("发表");
		titleBar.setRightClickListener(this);
		titleBar.setTitle("发评论");

		playRadioView = (TextView) findViewById(R.id.txtv_PlayRadio);
		playRadioView.setOnClickListener(this);

		addAudioView = (TextView) findViewById(R.id.txtv_Comment_AddAudio);
		addAudioView.setOnClickListener(this);

		dutyId = getIntent().getIntExtra("CurrentCorpDutyid", 0);
		refCmtId = getIntent().getLongExtra("RefCmtID", 0);
		cmtUcid = getIntent().getLongExtra("CurrentUcUcid", 0);
		dutyName = getIntent().getStringExtra("CurrentCorpDutyName");

		// IsInfoCmt defaults to false when extras or the key are missing, which routes publishing
		// to the user-comment branch.
		if (getIntent().getExtras() != null && getIntent().getExtras().get("IsInfoCmt") != null) {
			isInfoCmt = getIntent().getExtras().getBoolean("IsInfoCmt");
		} else {
			isInfoCmt = false;
		}

		deleteView = (ImageView) findViewById(R.id.imgv_Delete);
		deleteView.setOnClickListener(this);
		audioLayout = findViewById(R.id.inclu_AddRadio);

		anonymCheck = (CheckBox) findViewById(R.id.check_AnonymousComment);
		wordCountView = (TextView) findViewById(R.id.txtv_HaveWriteWordsCount);

		commentEdit = (EditText) findViewById(R.id.edit_WriteCommnet);

		// The watcher receives the activity itself; wordCountView is the counter it can update.
		commentEdit.addTextChangedListener(new CommentTextWatcher(this));

		// 信息评论类
		infoComment = new Infocmt();

	}

	/**
	 * Returns the seconds part padded to two digits; for example, 65 seconds gives 65 % 60 = 5,
	 * shown as "05".
	 */
	public CharSequence getSecondsText() {
		int seconds = recordSeconds % 60;
		return seconds < 10 ? "0" + seconds : String.valueOf(seconds);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			// Request code 0 matches the startActivityForResult call in onClick. Only result code
			// 11 carries an "Audio" extra that is attached here.
			if (requestCode == 0 && resultCode == 11) {
				audio = (Audio) data.getSerializableExtra("Audio");
				// 将音频添加到当前评论中
				infoComment.setADuration(audio.getDuration());
				infoComment.setAudioFID(audio.getFID());
				infoComment.setAMime(audio.getMIME());
				infoComment.setAudioSize(audio.getFileSize());

				audioLayout.setVisibility(View.VISIBLE);
				addAudioView.setVisibility(View.GONE);
				// The clip duration here is in milliseconds, so it is divided by 1000 before
				// formatting, while the width formula below uses the raw milliseconds.
				playRadioView.setText(StringUtils.formatDuration(audio.getDuration() / 1000));

				// 设置录制的音频的时常长度
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playRadioView.getLayoutParams();
				if (audio.getDuration() < 91000) {
					params.width = (int) (getResources().getDimensionPixelSize(R.dimen.common_txtv_playradio_min_width) + getResources().getDimensionPixelSize(
							R.dimen.common_txtv_playradio_center_width)
							* audio.getDuration() / 91000);
				} else {
					params.width = getResources().getDimensionPixelSize(R.dimen.common_txtv_playradio_min_width) + getResources().getDimensionPixelSize(R.dimen.common_txtv_playradio_center_width)
							* 91000 / 91000;
				}
				playRadioView.setLayoutParams(params);
			}
			// The superclass is notified only when a result intent was returned.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Back goes through the same confirmation as the title-bar return icon.
	 */
	@Override
	public void onBackPressed() {
		showCancelDialog();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// 添加语音
		case R.id.txtv_Comment_AddAudio:
			// 跳转到语音录制页面
			Intent intent = new Intent();
			intent.setClass(WriteCommentActivity.this, AudioRecordActivity.class);
			intent.putExtra("FromWhere", 1);
			startActivityForResult(intent, 0);
			break;
		// 开始或停止录制音频
		case R.id.btn_StartRecord:
			toggleRecording(recording);
			break;
		case R.id.txtv_PlayRadio:

			// A second tap while playing stops playback and restores the static background instead
			// of restarting the clip.
			if (player.isPlaying()) {
				player.stop();
				playAnimation.stop();
				playRadioView.setBackgroundResource(R.drawable.common_infoflow_playradio_bg3_selector);
				return;
			}

			// Playback starts only when the clip has a local path that still exists on disk; the
			// animated background is set before its drawable is read and started.
			if (audio != null && !StringUtils.isEmpty(audio.getLocalFile())) {
				File fileToPlay = new File(audio.getLocalFile());
				if (fileToPlay.exists()) {
					player.play(fileToPlay, new WriteCommentPlaybackListener(this));
					playRadioView.setBackgroundResource(R.anim.common_palyradio_playing);
					playAnimation = (AnimationDrawable) playRadioView.getBackground();
					playAnimation.start();
				}
			}

			break;
		// 删除按钮
		case R.id.imgv_Delete:

			// Playback is stopped before the file is deleted, so the player is not left reading a
			// removed file.
			if (player.isPlaying()) {
				playAnimation.stop();
				playRadioView.setBackgroundResource(R.drawable.common_infoflow_playradio_bg3_selector);
				player.stop();
			}

			audioLayout.setVisibility(View.GONE);
			addAudioView.setVisibility(View.VISIBLE);

			// 删除文件
			if (audio != null && !StringUtils.isEmpty(audio.getLocalFile())) {
				File fileToPlay = new File(audio.getLocalFile());
				if (fileToPlay.exists()) {
					fileToPlay.delete();
				}
			}
			// Clearing audio makes later publish validation and the cancel check treat the comment
			// as text only.
			audio = null;
			infoComment = new Infocmt();
			break;

		// 发布评论
		case R.id.btn_RightInfo:
			// Validation uses the trimmed text: whitespace-only text without a clip is rejected,
			// and more than 1280 words per StringUtils.wordCount is rejected.
			String commentContent = commentEdit.getText().toString().trim();
			// 如果评论的内容为空，提示不能为空
			if (StringUtils.isEmpty(commentContent) && audio == null) {
				Toast.makeText(getApplicationContext(), "评论内容不能为空", 2000).show();
			} else if (StringUtils.wordCount(commentContent) > 1280) {
				Toast.makeText(getApplicationContext(), "最多只能输入1280个文字", 2000).show();
			} else {
				if (isInfoCmt) {
					Map<String, String> postDatas = new HashMap<String, String>();
					// localCmtID is the absolute hash of the current millisecond timestamp string,
					// and mTime is that time in Unix seconds. The same pair goes into both the
					// posted JSON and the returned object.
					int localCmtID = Math.abs(String.valueOf(System.currentTimeMillis()).hashCode());
					long mTime = System.currentTimeMillis() / 1000;
					String InfoCmtToJson = getInfoCmtData(commentContent, localCmtID, mTime);
					postDatas.put("InfoCmt", InfoCmtToJson);
					Task task = new Task(1002135, postDatas);
					BeldeLinService.addCallbackTask(task, new InfoCmtCallback(this));

					// The returned Infocmt takes its nickname from CurrentUserNickName, then
					// CurrentUserRealName, then "name", using the first non-empty preference.
					infoComment.setMTime(mTime);
					infoComment.setAnonym(isAnonymous());
					infoComment.setCmtBody(commentContent);
					if (!StringUtils.isEmpty(CommonUtils.getUserPrefs(this).getString("CurrentUserNickName", ""))) {
						infoComment.setNickName(CommonUtils.getUserPrefs(this).getString("CurrentUserNickName", ""));
					} else if (!StringUtils.isEmpty(CommonUtils.getUserPrefs(this).getString("CurrentUserRealName", ""))) {
						infoComment.setNickName(CommonUtils.getUserPrefs(this).getString("CurrentUserRealName", ""));
					} else {
						infoComment.setNickName(CommonUtils.getUserPrefs(this).getString("name", ""));
					}
					infoComment.setUCID(CommonUtils.getUserId(this));
					Intent intent1 = new Intent();
					intent1.putExtra("InfoCmt", infoComment);
					// Result code 220 hands the locally built comment back to the caller right
					// away; the activity finishes without waiting for the queued task.
					setResult(220, intent1);
					ActivityStack.getInstance().finishActivity(this);
				} else {

					Map<String, String> postDatas = new HashMap<String, String>();
					int localCmtID = Math.abs(String.valueOf(System.currentTimeMillis()).hashCode());
					long mTime = System.currentTimeMillis() / 1000;
					// The UserComment is a local copy for the caller, with CmtID 0. The payload
					// actually sent is rebuilt separately by getUCCmtData.
					UserComment userComment = new UserComment();
					if (audio != null) {
						userComment.setADuration(audio.getDuration());
						userComment.setAudioFID(audio.getFID());
						userComment.setAVFID(audio.getFID());
						userComment.setDuration(audio.getDuration());
						userComment.setLocalFile(audio.getLocalFile());
						userComment.setAVSize(audio.getFileSize());
						userComment.setAVMime(audio.getMIME());
					}
					userComment.setCmtBody(commentContent);
					userComment.setLocalCmtID(localCmtID);
					userComment.setMTime(mTime);
					userComment.setAnonym(isAnonymous());
					userComment.setCmtID(0L);
					userComment.setDutyID(dutyId);
					userComment.setRefCmtID(refCmtId);
					userComment.setWordCount(StringUtils.wordCount(commentContent));
					userComment.setNatIP(CommonUtils.getIpAddress2(this));
					// The nickname prefers the corp name, then the corp full name, then the user's
					// nickname and real-name preferences. If all are empty, no nickname is set.
					if (!StringUtils.isEmpty(CorpInfoManager.getInstance().getCorpInfo().getCorpName())) {
						userComment.setNickName(CorpInfoManager.getInstance().getCorpInfo().getCorpName());
					} else if (!StringUtils.isEmpty(CorpInfoManager.getInstance().getCorpInfo().getFullName())) {
						userComment.setNickName(CorpInfoManager.getInstance().getCorpInfo().getFullName());
					} else if (!StringUtils.isEmpty(CommonUtils.getUserPrefs(getApplicationContext()).getString("CurrentUserNickName", ""))) {
						userComment.setNickName(CommonUtils.getUserPrefs(getApplicationContext()).getString("CurrentUserNickName", ""));
					} else if (!StringUtils.isEmpty(CommonUtils.getUserPrefs(getApplicationContext()).getString("CurrentUserRealName", ""))) {
						userComment.setNickName(CommonUtils.getUserPrefs(getApplicationContext()).getString("CurrentUserRealName", ""));
					}
					userComment.setPortraitFID(CommonUtils.getUserPrefs(getApplicationContext()).getString("CurrentUserHeadpictureFid", ""));
					userComment.setUCID(CommonUtils.getUserId(this));
					userComment.setCmtUCID(cmtUcid);

					String UserCmtToJson = getUCCmtData(commentContent, localCmtID, mTime);
					postDatas.put("UserCmt", UserCmtToJson);
					Task task = new Task(1002160, postDatas);
					BeldeLinService.addCallbackTask(task, new UserCmtCallback(this));
					// 将当前评论的内容作为结果返回

					Intent intent1 = new Intent();
					intent1.putExtra("UserCmt", userComment);
					setResult(220, intent1);
					ActivityStack.getInstance().finishActivity(this);
				}
			}
			break;
		case R.id.imgv_LeftInfo:
			showCancelDialog();
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView, and initViews must run after
		// it so that findViewById finds the inflated views.
		requestWindowFeature(1);
		setContentView(R.layout.activity_writecomment);
		initViews();
	}

	@Override
	protected void onDestroy() {
		// The local clip file is kept, because a posted comment may still upload it.
		if (player != null && player.isPlaying()) {
			player.stop();
		}
		super.onDestroy();
		// Asks ActivityStack to finish and drop this activity, matching the registration done in
		// initViews.
		ActivityStack.getInstance().finishActivity(this);
	}

}
