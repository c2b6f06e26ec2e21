/*
 * Runs a compose screen for a text post that can also carry up to nine pictures, one recorded
 * audio clip or one short video, and hands it to BeldeLinService as a task. initViews builds the
 * views and creates infoItem and pictures, so everything else runs after it. Media come back from
 * other screens through onActivityResult, which copies each returned Audio, Video or picture
 * selection into fields and onto infoItem, while onClick keeps video apart from pictures and
 * audio. On send, buildInfoItem fills in the text and user fields and the picture upload task or
 * submitInfo is queued. The screen then finishes at once, returning an InfoItem copy with result
 * code 20.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.Dialog.Effectstype;
import com.beldelin.kkzhaoC.adapter.SendInfoAdapter;
import com.beldelin.kkzhaoC.bean.Audio;
import com.beldelin.kkzhaoC.bean.InfoItem;
import com.beldelin.kkzhaoC.bean.InfoItem1;
import com.beldelin.kkzhaoC.bean.Picture;
import com.beldelin.kkzhaoC.bean.SendInfo;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.Video;
import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.opus.OpusPlayer;
import com.beldelin.kkzhaoC.opus.OpusRecorder;
import com.beldelin.kkzhaoC.opus.RecordResult;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.storage.StoragePaths;
import com.beldelin.kkzhaoC.utils.BitmapUtils;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.FileIdUtils;
import com.beldelin.kkzhaoC.utils.FileUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.video.MiniVideoRecorderTESTActivity;
import com.beldelin.kkzhaoC.video.VideoPlayer;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SendInfoActivity extends BaseActivity implements
        View.OnClickListener{

    private EditText contentEdit;
    private TitleBar titleBar;
    TextView wordCountView;
    private ImageView recordVoiceView, takePhotoView, pictureView,
	    recordVideoView;
    private ImageView deleteView;
    private ImageView delVideoView;

    private View videoLayout;
    private SurfaceView videoSurface;
    /**
     * Only read by the picture button: while true, that button shows a prompt instead of opening
     * the chooser.
     */
    private boolean isEditing = false;
    private View audioLayout;
    /**
     * The attached audio clip, or null when there is none; confirmExit, the send button and the
     * video button all treat null as "no audio".
     */
    private Audio audio;
    /**
     * The attached short video, or null; while it is set, the photo, picture and audio buttons
     * refuse to add media.
     */
    private Video video;
    private VideoPlayer videoPreviewPlayer;
    private PopupWindow popupWindow;
    private AnimationDrawable recordAnimation;
    private RecordResult recordResult;
    private Button recordButton;
    private ImageView popupImage;
    private TextView tipText;
    TextView playRadioView;
    TextView timeText;

    AnimationDrawable playAnimation;
    /**
     * Whole seconds counted while recording; zeroed when recording stops and in releaseResources.
     */
    int recordSeconds;
    /**
     * Backing list for the picture grid: one SendInfo per selected picture, plus a trailing entry
     * flagged as the add tile while there are fewer than nine entries.
     */
    List<SendInfo> sendInfoList;
    SendInfoAdapter gridAdapter;
    /**
     * Selected pictures keyed by file id, with the source path as value; LinkedHashMap keeps the
     * selection order, so the grid is rebuilt in that same order.
     */
    LinkedHashMap<String, String> selectedPics;
    GridView pictureGrid;
    /**
     * The post being assembled; media handlers update it as items are added or removed, and
     * buildInfoItem finishes it on send.
     */
    InfoItem1 infoItem;
    /**
     * Pictures whose local files belong to this screen; entries are removed by callback 1002801
     * and their files deleted there or in releaseResources.
     */
    List<Picture> pictures;

	String tempImagePath = "";// 由于相机拍摄的图片从onactivityresult中得到的data为null，因此用此变量保存路径

    boolean isRecording = false;

    /**
     * Created with the activity; releaseResources stops it and sets it to null.
     */
    private OpusRecorder recorder = new OpusRecorder();
    private OpusPlayer audioPlayer = new OpusPlayer();

    /**
     * Messages with what = 1 are the recording-timer ticks; removeMessages(1) cancels a pending
     * tick.
     */
    Handler timerHandler = new SendInfoHandler(this);

    /**
     * Builds "0" + minutes + ":" + two-digit seconds, e.g. recordSeconds = 75 gives 75 / 60 = 1
     * and 75 % 60 = 15, so "01:15".
     */
    void updateRecordTime(TextView timeText) {
	StringBuffer sb = new StringBuffer("0").append(
		String.valueOf(recordSeconds / 60)).append(":")
		.append(getTimeText());
	timeText.setText(sb);
    }

    /**
     * Copies the listed fields one by one from the item under construction into an InfoItem; the
     * picture list and text MIME are not among them, so the caller sets SelectPic itself. If
     * either argument is null, only a log line is written and the target stays unchanged.
     */
    private void copyInfoItem(InfoItem infoItem, InfoItem1 infoItem1) {
	if (infoItem != null && infoItem1 != null) {
	    infoItem.setAbstract(infoItem1.getAbstract());
	    infoItem.setADuration(infoItem1.getADuration());
	    infoItem.setAltitude(infoItem1.getAltitude());
	    infoItem.setAppCid(infoItem1.getAppCid());
	    infoItem.setAprvFlag(infoItem1.getAprvFlag());
	    infoItem.setAprvNum(infoItem1.getAprvNum());
	    infoItem.setAudio(infoItem1.getAudio());
	    infoItem.setAudioFID(infoItem1.getAudioFID());
	    infoItem.setBinaryFile(infoItem1.getBinaryFile());
	    infoItem.setBinFileFID(infoItem1.getBinFileFID());
	    infoItem.setCID(infoItem1.getCID());
	    infoItem.setCmtNum(infoItem1.getCmtNum());
	    infoItem.setCTime(infoItem1.getCTime());
	    infoItem.setFwFlag(infoItem1.getFwFlag());
	    infoItem.setIconFID(infoItem1.getIconFID());
	    infoItem.setInfoBody(infoItem1.getInfoBody());
	    infoItem.setInfoType(infoItem1.getInfoType());
	    infoItem.setIsExpand(infoItem1.getIsExpand());
	    infoItem.setIsAudioPlaying(infoItem1.getIsAudioPlaying());
	    infoItem.setLatitude(infoItem1.getLatitude());
	    infoItem.setLongitude(infoItem1.getLongitude());
	    infoItem.setAudioSize(infoItem1.getAudioSize());
	    infoItem.setVideoSize(infoItem1.getVideoSize());
	    infoItem.setMTime(infoItem1.getMTime());
	    infoItem.setNickName(infoItem1.getNickName());
	    infoItem.setPicNum(infoItem1.getPicNum());
	    infoItem.setPortraitFID(infoItem1.getPortraitFID());
	    infoItem.setShareFlag(infoItem1.getShareFlag());
	    infoItem.setSrcURL(infoItem1.getSrcURL());
	    infoItem.setTitle(infoItem1.getTitle());
	    infoItem.setUCID(infoItem1.getUCID());
	    infoItem.setUCName(infoItem1.getUCName());
	    infoItem.setVDuration(infoItem1.getVDuration());
	    infoItem.setVideo(infoItem1.getVideo());
	    infoItem.setVideoFID(infoItem1.getVideoFID());
	    infoItem.setPlayURL(infoItem1.getPlayURL());
	    infoItem.setViewURL(infoItem1.getViewURL());
	    infoItem.setWordCount(infoItem1.getWordCount());
	    infoItem.setAudioPlayURL(infoItem1.getAudioPlayURL());
	    infoItem.setVideoPic(infoItem1.getVideoPic());
	    infoItem.setBinMime(infoItem1.getBinMime());
	    infoItem.setAMime(infoItem1.getAMime());
	    infoItem.setVMime(infoItem1.getVMime());
	} else {
	    Logger.debug("BELDELIN", "InfoItem或者是InfoItem1为空");
	}
    }

    /**
     * 播放音频文件
     * 
     * @param pcmFilePath
     */
    void playAudioFile(String pcmFilePath) {
	// 根据路径读取文件
	try {
	    // When the file does not exist nothing plays and the view keeps its current background;
	    // any exception is only logged.
	    final File inFile = new File(pcmFilePath);
	    if (inFile.exists()) {
		audioPlayer.play(inFile, new SendStateListener(this));
		// The playing background must be an animation resource, since getBackground is cast to
		// AnimationDrawable on the next line.
		playRadioView
			.setBackgroundResource(R.anim.common_palyradio_playing);
		playAnimation = (AnimationDrawable) playRadioView
			.getBackground();
		playAnimation.start();
	    }
	} catch (Exception e) {
	    Logger.error("BELDELIN", e.toString());
	}
    }

    /**
     * 点击<开始录制><结束录制>时调用此函数
     * 
     * @param isRecordingFlag
     */
    void toggleRecord(boolean isRecordingFlag) {

	// The flag is the current recording state: true means a recording is running and this call
	// stops it and builds the Audio, false starts a new one.
	if (isRecordingFlag) {
	    recordButton.setText("开始录制");
	    recordButton.setBackgroundColor(Color.parseColor("#82ba64"));
	    recordAnimation.stop();
	    popupImage
		    .setImageResource(R.drawable.common_recordvoice_popupwindow_bg);
	    tipText.setText("点开始进行录制，请保持周围的环境安静，录音时间请控制在3分钟之内");
	    tipText.setTextSize(20.0f);
	    // stop() supplies the file path and the duration in milliseconds; the file at that path is
	    // then measured and hashed into its file id below.
	    recordResult = recorder.stop();

	    Logger.debug("BELDELIN", "音频的时常为：" + recordResult.getDuration());

	    audio = new Audio();
	    audio.setCodec(16000);
	    audio.setCodeRate(16000);
	    audio.setMediaType(2);
	    // Creation and modification times are kept in whole seconds since the epoch.
	    audio.setCTime(System.currentTimeMillis() / 1000);
	    audio.setDelOnSucc(1);
	    audio.setDuration(recordResult.getDuration());
	    File audioFile = new File(recordResult.getFilePath());
	    audio.setFID(FileIdUtils.getFileId(audioFile));
	    audio.setFileSize(audioFile.length());
	    audio.setLocalFile(recordResult.getFilePath());
	    audio.setMIME("audio/x-iqixin-opus");
	    audio.setMTime(System.currentTimeMillis() / 1000);
	    Logger.debug("BELDELIN", "Audio的信息为：" + JSON.toJSONString(audio));
	    infoItem.setAudioFID(FileIdUtils.getFileId(audioFile));
	    infoItem.setADuration(recordResult.getDuration());
	    isRecording = false;
	    audioLayout.setVisibility(View.VISIBLE);
	    recordVoiceView.setEnabled(false);

	    // The label comes from the timer's second count, while the width below comes from the
	    // recorder's millisecond duration.
	    playRadioView.setText(StringUtils.formatDuration(recordSeconds));

	    RelativeLayout.LayoutParams lProams = (RelativeLayout.LayoutParams) playRadioView
		    .getLayoutParams();
	    // Width is the minimum width plus the centre width scaled by duration / 91000 ms, capped
	    // at 91 s; e.g. min 60 px, centre 200 px and 45500 ms give 60 + 200 * 45500 / 91000 = 160.
	    // The int times long product is computed before dividing, so the fraction is not truncated
	    // to zero first. The else branch reduces to min + centre.
	    if (recordSeconds * 1000 < 91000)
		lProams.width = (int) (getResources().getDimensionPixelSize(
			R.dimen.common_txtv_playradio_min_width)
			+ getResources().getDimensionPixelSize(
				R.dimen.common_txtv_playradio_center_width)
			* recordResult.getDuration() / 91000l);
	    else
		lProams.width = getResources().getDimensionPixelSize(
			R.dimen.common_txtv_playradio_min_width)
			+ getResources()
				.getDimensionPixelSize(
					R.dimen.common_txtv_playradio_center_width)
				* 91000 / 91000;

	    playRadioView.setLayoutParams(lProams);

	    timeText.setText("00:00");

	    // Resets the count and cancels any pending tick, so the next recording starts from 00:00.
	    recordSeconds = 0;
	    timerHandler.removeMessages(1);
	    popupWindow.dismiss();
	} else {
	    // Starting order: UI switches to the recording state, then the recorder starts, then the
	    // first timer tick is posted.
	    recordButton.setText("停止录制");
	    recordButton.setBackgroundColor(Color.parseColor("#dd5252"));
	    popupImage.setImageResource(R.anim.common_recordvoice_recording);
	    recordAnimation = (AnimationDrawable) popupImage.getDrawable();
	    recordAnimation.start();
	    tipText.setText("正在录音...");
	    tipText.setTextSize(40.0f);
	    isRecording = true;
	    recorder.start();
	    startRecordTimer();
	}
    }

    /**
     * 释放资源
     */
    final void releaseResources() {
	// Stops the recorder whether or not it is recording, then drops both recorder and player so
	// they cannot be used again.
	if (recorder != null) {
	    recorder.stop();
	    recorder = null;
	}
	if (audioPlayer != null) {
	    if (audioPlayer.isPlaying()) {
		audioPlayer.stop();
	    }
	    audioPlayer = null;
	}
	timerHandler.removeMessages(1);
	isRecording = false;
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
	// The recorded audio file is deleted from local storage, since this screen owns it.
	if (audio != null) {
	    if (!StringUtils.isEmpty(audio.getLocalFile())) {
		File audioFile = new File(audio.getLocalFile());
		if (audioFile.exists()) {
		    audioFile.delete();
		}
	    }
	}

	if (pictures != null) {
	    for (int i = 0; i < pictures.size(); i++) {
		// A picture's MP and PC files are deleted only when its main local file path is set,
		// because both checks sit inside that condition.
		if (pictures.get(i) != null
			&& !StringUtils.isEmpty(pictures.get(i).getLocalFile())) {
		    File picFile = new File(pictures.get(i).getLocalFile());
		    if (picFile.exists()) {
			picFile.delete();
		    }
		    if (!StringUtils.isEmpty(pictures.get(i).getMPLocalFile())) {
			File mpFile = new File(pictures.get(i).getMPLocalFile());
			if (mpFile.exists()) {
			    mpFile.delete();
			}
		    }
		    if (!StringUtils.isEmpty(pictures.get(i).getPCLocalFile())) {
			File pcFile = new File(pictures.get(i).getPCLocalFile());
			if (pcFile.exists()) {
			    pcFile.delete();
			}
		    }
		}
	    }
	}
    }

    /**
     * 内容为空时直接关闭，否则弹出对话框确认是否取消发送
     */
    private void confirmExit() {
	// "Empty" means untrimmed text empty, no audio, no selected pictures and no video; only then
	// does the screen close without asking.
	if (StringUtils.isEmpty(contentEdit.getText().toString()) &&
		audio == null &&
		selectedPics.size() == 0 &&
		video == null) {
	    ActivityStack.getInstance().finishActivity(SendInfoActivity.this);
	} else {

	    final DialogBuilder dialogBuilder = DialogBuilder
		    .getInstance(SendInfoActivity.this);
	    Effectstype effect = Effectstype.Fall;

	    // Button 1 ("确定") is wired to ConfirmExitListener and button 2 ("取消") to
	    // DismissDialogListener. Check both listeners before changing the labels or their order.
	    dialogBuilder.withTitle("取消发送").withTitleColor("#555555").withDividerColor("#11000000")
		    .withMessage("取消之后,已经输入的内容将会被清除,是否取消？").withMessageColor("#555555")
		    .withDialogColor("#fbfbfb")
		    .withIcon(getResources().getDrawable(R.drawable.icon))
		    .withCancelableOnTouchOutside(true).withDuration(200).withEffect(effect)
		    .withButton1Text("确定").withButton2Text("取消")
		    .setButton1Click(new ConfirmExitListener(SendInfoActivity.this,
			    dialogBuilder))
		    .setButton2Click(new DismissDialogListener(SendInfoActivity.this,
			    dialogBuilder)).show();
	}

    }

    /** The compressed pictures (task 1002000's Picture list) go on the item, which is then sent. */
    final void handleUploadResult(String pictureJson) {
	// The item's picture count is taken from the parsed list, so it always matches the list
	// attached.
	List<Picture> list = JSON.parseArray(pictureJson, Picture.class);
	infoItem.setPicList(list);
	infoItem.setPicNum(list.size());
	submitInfo();
    }

    /**
     * 根据来源提交信息
     */
    final void submitInfo() {
	// Bundle.getInt returns 0 for a missing key, so extras without FromWhere count as the normal
	// post. When there are no extras, or FromWhere has any other value, nothing is submitted.
	if (getIntent().getExtras() != null
		&& getIntent().getExtras().getInt("FromWhere") == 0) {// 手动配节的发送信息流的提交
	    Map<String, Object> params = new HashMap<String, Object>();
	    // The item is serialized at this moment, so later changes to infoItem do not reach the
	    // queued task.
	    params.put("InfoItem", JSON.toJSONString(infoItem));
	    Logger.debug("BELDELIN",
		    "发送信息流时所提交的数据为：" + JSON.toJSONString(infoItem));
	    BeldeLinService.addTask(new Task(
		    1002125, params));
	} else if (getIntent().getExtras() != null
		&& getIntent().getExtras().getInt("FromWhere") == 2) {// 意见反馈的提交
	    Map<String, Object> params = new HashMap<String, Object>();
	    params.put("InfoItem", JSON.toJSONString(infoItem));
	    // Feedback goes through a callback task, so SuggestionSubmitResultListener receives the
	    // outcome; the normal post is queued without one.
	    BeldeLinService.addCallbackTask(new Task(
		    1002150, params),
		    new SuggestionSubmitResultListener(SendInfoActivity.this));
	}
    }

    /**
     * 拍照
     */
    private void takePhoto() {
	// The nine-picture limit is counted on selectedPics only.
	if (selectedPics != null && selectedPics.size() >= 9) {
	    Toast.makeText(getApplicationContext(), "最多只能添加九张图片",
		    2000).show();
	} else {
	    Intent intent = new Intent();
	    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
	    tempImagePath = StoragePaths.cameraDir + "/IMG_"
		    + System.currentTimeMillis() + ".jpg";
	    Logger.debug("BELDELIN",
		    "writemessageactivity======>private void doTakePhoto() {  tempImagePath"
			    + tempImagePath);
	    // The output file is prepared before the camera starts, and its Uri is passed as
	    // EXTRA_OUTPUT so the camera writes to tempImagePath.
	    FileUtils.prepareFile(tempImagePath);
	    intent.putExtra(MediaStore.EXTRA_OUTPUT,
		    Uri.fromFile(new File(tempImagePath)));
	    // Request code 3 is the one onActivityResult checks for the camera.
	    startActivityForResult(intent, 3);
	}

    }

    /**
     * 打开选择图片的界面
     */
    final void chooseImage() {
	Intent intent = new Intent();
	// The chooser gets the current picture count and the selection as JSON; its result is
	// recognised in onActivityResult by result code 301, not by request code 201.
	intent.putExtra("ImageCount", pictures.size());
	intent.putExtra("SelectPic", JSON.toJSONString(selectedPics));
	intent.setClass(SendInfoActivity.this, ChooseImageActivity.class);
	startActivityForResult(intent, 201);
    }

    /*
     * 根据发送文本框、录制界面、语音按钮、录制视频框内容构造InfoItem1类
     */
    private InfoItem1 buildInfoItem() {
	// Text is trimmed before use; the abstract is the first 180 characters, e.g. a 250-character
	// text keeps characters 0 to 179.
	String contentString = contentEdit.getText().toString().trim();

	    if (contentString.length() > 180) {
		infoItem.setAbstract(contentString.substring(0, 180));
	    } else {
		infoItem.setAbstract(contentString);
	    }
	    // Approval, comment and id counters start at zero for a new post.
	    infoItem.setAprvFlag(0);
	    infoItem.setAprvNum(0L);
	    infoItem.setAudio(audio);
	    infoItem.setBinaryFile(null);
	    infoItem.setCID(0L);
	    infoItem.setCmtNum(0L);
	    infoItem.setCTime(System.currentTimeMillis() / 1000);
	    infoItem.setFwFlag(0);
	    infoItem.setIconFID(null);
	    infoItem.setInfoBody(contentString);
	    infoItem.setWordCount(StringUtils.wordCount(contentString));
	    infoItem.setAltitude(0);
	    // The MIME stays text/plain whatever media are attached; the media keep their own MIME
	    // fields.
	    infoItem.setMIME("text/plain");
	    infoItem.setMTime(System.currentTimeMillis() / 1000);
	    infoItem.setShareFlag(1);
	    infoItem.setSrcURL("");
	    infoItem.setTitle("");
	    // 当前用户信息
	    infoItem.setUCID(CommonUtils.getUserId(SendInfoActivity.this));
	    infoItem.setUCName(CommonUtils.getPreferences(SendInfoActivity.this)
		    .getString("name", ""));
	    // Nickname prefers CurrentUserNickName, falls back to CurrentUserRealName, and keeps the
	    // existing value when both are empty.
	    if (!StringUtils.isEmpty(CommonUtils.getPreferences(this).getString(
		    "CurrentUserNickName", ""))) {
		infoItem.setNickName(CommonUtils.getPreferences(this).getString(
			"CurrentUserNickName", ""));
	    } else if (!StringUtils.isEmpty(CommonUtils.getPreferences(this).getString(
		    "CurrentUserRealName", ""))) {
		infoItem.setNickName(CommonUtils.getPreferences(this).getString(
			"CurrentUserRealName", ""));
	    }
	    infoItem.setVideo(video);
	    infoItem.setAppCid(System.currentTimeMillis() / 1000);
	// Fills in and returns the same infoItem field rather than a new object; the send handler
	// ignores the return value.
	return infoItem;
    }

    /**
     * 开始录制计时
     */
    private void startRecordTimer() {
	// Posts the first tick only, one second from now.
	timerHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 获取录音时间
     * 
     * @return
     */
    public CharSequence getTimeText() {
	// Seconds within the current minute, zero-padded: 7 gives "07", 42 gives "42".
	int leftSeconds = recordSeconds % 60;
	return leftSeconds < 10 ? "0" + leftSeconds : String
		.valueOf(leftSeconds);
    }

    @Override
    public void onCallback(Object... args) {
	// args[0] is the task code; only 1002801 is handled, and any other code is ignored.
	switch ((Integer) args[0]) {
	case 1002801:// 当某些图片需要删除的时候重新显示删除后的图片
	    if (args[1] != null) {
		// position is a primitive int, so pictures.remove(position) below removes by index, not by
		// object.
		int position = (Integer) args[1];
		Logger.debug("BELDELIN", "TASK_WRITEMESSAGE_DEL_PIC_REFRESH:pos:"
			+ args[1]);
		if (pictures.get(position) != null) {
		    if (!StringUtils.isEmpty(pictures.get(position).getLocalFile())) {
			File picFile = new File(pictures.get(position)
				.getLocalFile());
			if (picFile.exists()) {
			    picFile.delete();
			}
		    }
		    if (!StringUtils.isEmpty(pictures.get(position)
			    .getMPLocalFile())) {
			File picFile = new File(pictures.get(position)
				.getMPLocalFile());
			if (picFile.exists()) {
			    picFile.delete();
			}
		    }
		    if (!StringUtils.isEmpty(pictures.get(position)
			    .getPCLocalFile())) {
			File picFile = new File(pictures.get(position)
				.getPCLocalFile());
			if (picFile.exists()) {
			    picFile.delete();
			}
		    }
		}
		// The picture's files are deleted before its entry leaves the list.
		pictures.remove(position);
		gridAdapter.notifyDataSetChanged();
	    }
	    break;
	default:
	    break;
	}
    }

    @Override
    public void initViews() {
	super.initViews();

	// 把当前activity存入到ActivityStack
	ActivityStack.getInstance().addActivity(this);
	titleBar = new TitleBar(this);
	titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
	titleBar.setLeftClickListener(this);
	titleBar.setRightText("发送");
	titleBar.setTitle("发信息");
	titleBar.setRightClickListener(this);
	playRadioView = (TextView) findViewById(R.id.txtv_PlayRadio);
	playRadioView.setOnClickListener(this);
	wordCountView = (TextView) findViewById(R.id.txtv_HaveWriteWordsCount);
	contentEdit = (EditText) findViewById(R.id.edit_WriteMessage_Content);
	pictureView = (ImageView) findViewById(R.id.imgv_WriteMessage_Picture);
	pictureView.setOnClickListener(this);
	recordVoiceView = (ImageView) findViewById(R.id.imgv_WriteMessage_RecordVoice);
	recordVoiceView.setOnClickListener(this);
	takePhotoView = (ImageView) findViewById(R.id.imgv_WriteMessage_TakePhoto);
	takePhotoView.setOnClickListener(this);
	recordVideoView = (ImageView) findViewById(R.id.imgv_WriteMessage_RecordVideo);
	recordVideoView.setOnClickListener(this);
	deleteView = (ImageView) findViewById(R.id.imgv_Delete);
	deleteView.setOnClickListener(this);
	delVideoView = (ImageView) findViewById(R.id.imgv_WriteMessage_DelVideo);
	delVideoView.setOnClickListener(this);

	videoLayout = (View) findViewById(R.id.linel_WriteMessage_AddVideo);
	audioLayout = (View) findViewById(R.id.inclu_WriteMessage_AddRadio);

	videoSurface = (SurfaceView) findViewById(R.id.surf_WriteMessage_AddVideo);
	videoSurface.setOnClickListener(this);
	videoPreviewPlayer = new VideoPlayer(SendInfoActivity.this);

	contentEdit.addTextChangedListener(new ContentTextWatcher(this));

	pictureGrid = (GridView) findViewById(R.id.griv_WriteMessage_NinePicture);
	// The grid starts with a single add tile, so the user has something to tap before any picture
	// is chosen.
	selectedPics = new LinkedHashMap<String, String>();
	sendInfoList = new ArrayList<SendInfo>();

	SendInfo send = new SendInfo();
	send.setIsAddFlag(true);
	sendInfoList.add(send);

	gridAdapter = new SendInfoAdapter(this, sendInfoList);
	pictureGrid.setAdapter(gridAdapter);
	pictureGrid.setOnItemClickListener(new PictureGridItemClickListener(this));
	// The title follows the same FromWhere values that submitInfo uses to choose the task.
	if (getIntent().getExtras() != null
		&& getIntent().getExtras().getInt("FromWhere") == 0) {// 手动配节的发送信息流
	    titleBar.setTitle("发信息");
	} else if (getIntent().getExtras() != null
		&& getIntent().getExtras().getInt("FromWhere") == 2) {// 意见反馈
	    titleBar.setTitle("意见反馈");
	}

	// infoItem and pictures are created here, so clicks and results that use them depend on
	// initViews having run.
	infoItem = new InfoItem1();
	pictures = new ArrayList<Picture>();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);
	Logger.debug("BELDELIN", "已经进入了protected void onActivityResult(int requestCode, int resultCode, Intent data) {");
	// Result code 0 is Activity.RESULT_CANCELED, so a cancelled screen changes nothing.
	if (resultCode == 0) {
	    Logger.debug("BELDELIN", "WriteMessageActivity====>if (resultCode == REQUEST_CODE_PHOTO_NONE) {");
	} else if (data == null) {
	    Logger.debug("BELDELIN", "WriteMessageActivity====>if (data == null) {");
	    // Any non-cancelled result with no data is handled as a camera return, whatever the
	    // request code. The photo is registered in MediaStore with its path, size, title and name,
	    // then the bitmap file is requested with PicListUpdateCallback.
	    String mFileId = FileIdUtils.getFileId(tempImagePath);
	    ContentResolver cr = getContentResolver();
	    ContentValues values = new ContentValues();
	    values.put(MediaStore.Images.ImageColumns.DATA, tempImagePath);
	    values.put(MediaStore.Images.ImageColumns.SIZE, FileUtils.getFileSize(tempImagePath));
	    values.put(MediaStore.Images.ImageColumns.TITLE, FileUtils.getFileTitle(tempImagePath));
	    values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, FileUtils.getFileName(tempImagePath));
	    cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	    BeldeLinService.getBitmapFile(mFileId, 3, tempImagePath,
		    new PicListUpdateCallback(this));
		    Logger.debug("BELDELIN", "if (data == null) { 得到的data为null");
	} else {
	    if (requestCode == 3) {
		Logger.debug("BELDELIN", "WriteMessageActivity====>if (requestCode == REQUEST_CODE_PHOTO_RESULT) {");
		data.getData();
	    } 

	// The album result replaces selectedPics entirely, and the grid list is rebuilt from it.
	if (resultCode == 301) {
		Logger.debug("BELDELIN", "WriteMessageActivity====>if (resultCode == RESULT_CODE_FROM_ALBUM) {");
	    selectedPics = JSON.parseObject(
		    data.getExtras().getString("SelectPic"),
		    new LinkedHashMapTypeRef(SendInfoActivity.this));

	    if (selectedPics != null) {
		// Removing the list from itself empties it before the rebuild.
		sendInfoList.removeAll(sendInfoList);
		Iterator<Map.Entry<String, String>> iter = selectedPics
			.entrySet().iterator();
		while (iter.hasNext()) {
		    Map.Entry<String, String> entry = (Map.Entry<String, String>) iter
			    .next();

		    SendInfo send = new SendInfo();
		    send.setFid(entry.getKey());
		    // The number 3 is appended as text to the built path, e.g. a path "x" becomes "x3".
		    send.setLocalSrc(FileUtils.buildFilePath(entry.getKey(),
			    true) + 3);
		    send.setPrimarySrc(entry.getValue());
		    sendInfoList.add(send);
		}
		// The add tile is appended only below nine entries: four pictures give five tiles, nine
		// give nine tiles and no add tile.
		if (sendInfoList.size() < 9) {
		    SendInfo sendInfo = new SendInfo();
		    sendInfo.setIsAddFlag(true);
		    sendInfoList.add(sendInfo);
		}
		gridAdapter.notifyDataSetChanged();

		// An empty selection still leaves the add tile, so the grid is shown in every case that
		// reaches here.
		if (sendInfoList.size() != 0) {
		    Logger.debug("BELDELIN", "listData.size():"
			    + sendInfoList.size());
		    pictureGrid.setVisibility(View.VISIBLE);
		}
		Logger.debug("BELDELIN",
			"if (resultCode == RESULT_CODE_FROM_ALBUM) { "
				+ JSON.toJSONString(selectedPics));
	    }
	}
	    // AudioRecordActivity returns result code 11 with an "Audio" extra; without that extra the
	    // audio area is hidden.
	    if (requestCode == 0 && resultCode == 11) {
		if (data.getExtras().get("Audio") != null) {
		    audio = (Audio) data.getExtras().get("Audio");
		    infoItem.setAudio(audio);
		    infoItem.setAudioFID(audio.getFID());
		    infoItem.setADuration(audio.getDuration());
		    infoItem.setAMime(audio.getMIME());
		    infoItem.setAudioSize(audio.getFileSize());
		    audioLayout.setVisibility(View.VISIBLE);
		    recordVoiceView.setEnabled(false);

		    // The duration is in milliseconds, so it is divided by 1000 for the label; the width
		    // below uses the same capped formula as toggleRecord.
		    playRadioView.setText(StringUtils.formatDuration(audio.getDuration() / 1000));

		    RelativeLayout.LayoutParams lProams = (RelativeLayout.LayoutParams) playRadioView
			    .getLayoutParams();
		    // 音频时长超过91秒时按最大宽度显示
		    if (audio.getDuration() < 91000)
			lProams.width = (int) (getResources()
				.getDimensionPixelSize(
					R.dimen.common_txtv_playradio_min_width)
				+ getResources()
					.getDimensionPixelSize(
						R.dimen.common_txtv_playradio_center_width)
					* audio.getDuration() / 91000l);
		    else
			lProams.width = getResources()
				.getDimensionPixelSize(
					R.dimen.common_txtv_playradio_min_width)
				+ getResources()
					.getDimensionPixelSize(
						R.dimen.common_txtv_playradio_center_width)
					* 91000 / 91000;

		    playRadioView.setLayoutParams(lProams);
		} else {
		    audioLayout.setVisibility(View.GONE);
		}
	    }

	    // The video recorder returns result code 45 with a "Video" extra; the thumbnail becomes
	    // the preview surface's background.
	    if (requestCode == 10 && resultCode == 45) {

		video = (Video) data.getExtras().get("Video");
		Logger.debug("BELDELIN",
			"录制视频返回的数据为：" + JSON.toJSONString(video));
		infoItem.setVideo(video);
		infoItem.setVideoFID(video.getFID());
		infoItem.setVDuration(video.getDuration());
		infoItem.setVMime(video.getMIME());
		// The play URL points at the local file until the video is uploaded.
		infoItem.setPlayURL(video.getLocalFile());
		    infoItem.setVideoPic(video.getThumbnailSrc());	
		infoItem.setVideoSize(video.getFileSize());
		videoSurface.setBackgroundDrawable(BitmapUtils
			.toDrawable(ImageCache.getInstance(SendInfoActivity.this)
				.getBitmap(video.getThumbnailSrc(), 0, video.getThumbnailSrc())));
		// Disabling the record-video button keeps a second video from being added.
		recordVideoView.setEnabled(false);
		videoLayout.setVisibility(View.VISIBLE);
	    }
	}

    }

    @Override
    public void onBackPressed() {
	confirmExit();
    }

    @Override
    public void onClick(View v) {
	switch (v.getId()) {
	case R.id.imgv_LeftInfo:
	    confirmExit();
	    break;
	case R.id.surf_WriteMessage_AddVideo:
	    // Tapping the preview toggles playback of the local video file on the surface.
	    if (videoPreviewPlayer.isPlaying())
		videoPreviewPlayer.stop();
	    else {
		videoPreviewPlayer
			.play(videoSurface, video.getLocalFile());
	    }
	    break;
	case R.id.imgv_WriteMessage_DelVideo:
	    if (videoPreviewPlayer.isPlaying())
		videoPreviewPlayer.stop();
	    videoLayout.setVisibility(View.GONE);
	    recordVideoView.setEnabled(true);
	    if (video != null) {
		if (!StringUtils.isEmpty(video.getLocalFile())) {
		    File videoFile = new File(video.getLocalFile());
		    if (videoFile.exists()) {
			videoFile.delete();
		    }
		}
	    }
	    video = null;
	    // A fresh InfoItem1 supplies the default values for the video fields, so infoItem returns
	    // to its no-video state without hard-coded defaults.
	    InfoItem1 noVideo = new InfoItem1();
	    infoItem.setVideo(null);
	    infoItem.setVideoFID(noVideo.getVideoFID());
	    infoItem.setVDuration(noVideo.getVDuration());
	    infoItem.setVMime(noVideo.getVMime());
	    infoItem.setPlayURL(noVideo.getPlayURL());
	    infoItem.setVideoPic(noVideo.getVideoPic());
	    infoItem.setVideoSize(noVideo.getVideoSize());
	    break;
	// 拍照
	case R.id.imgv_WriteMessage_TakePhoto:
	    if (video != null) {
		Toast.makeText(this, "小视频只能和文字一起发送", 2000).show();

	    } else {
		takePhoto();
	    }
	    break;
	// 图片
	case R.id.imgv_WriteMessage_Picture:
	    if (video != null) {
		Toast.makeText(this, "小视频只能和文字一起发送", 2000).show();

	    } else {
		if (isEditing) {
		    Toast.makeText(getApplicationContext(), "请先完成编辑",
			    2000).show();
		} else {
		    chooseImage();
		}
	    }
	    break;
	// 录音
	case R.id.imgv_WriteMessage_RecordVoice:
	    if (video != null) {
		Toast.makeText(this, "小视频只能和文字一起发送", 2000).show();
	    } else {
		Intent intent = new Intent();
		intent.putExtra("FromWhere", 2);
		intent.setClass(SendInfoActivity.this,
			AudioRecordActivity.class);
		startActivityForResult(intent, 0);
	    }
	    break;
	// 录制视频
	case R.id.imgv_WriteMessage_RecordVideo:
	    // && binds tighter than ||, so this reads as "pictures selected, or audio attached".
	    if (selectedPics != null && selectedPics.size() > 0 || audio != null) {
		Toast.makeText(this, "小视频只能与文字一起发送", 2000).show();
	    } else {
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(),
			MiniVideoRecorderTESTActivity.class);
		startActivityForResult(intent, 10);
	    }
	    break;
	// 开始录音
	case R.id.btn_StartRecord:
	    // Passes the current state, so the same button both starts and stops recording.
	    toggleRecord(isRecording);
	    break;
	// 删除音频
	case R.id.imgv_Delete:
	    // Playback and its animation are stopped before the clip is removed, so the view does not
	    // keep animating.
	    if (audioPlayer.isPlaying()) {
		playAnimation.stop();
		playRadioView
			.setBackgroundResource(R.drawable.common_infoflow_playradio_bg3_selector);
		audioPlayer.stop();
	    }
	    audioLayout.setVisibility(View.GONE);
	    recordVoiceView.setEnabled(true);
	    if (audio != null) {
		if(!StringUtils.isEmpty(audio.getLocalFile())){
		    File audioFile = new File(audio.getLocalFile());
		    if(audioFile.exists()){
			audioFile.delete();
		    }
		}
	    }
	    audio = null;
	    // As with the video, a blank InfoItem1 supplies the defaults used to reset the audio
	    // fields.
	    InfoItem1 blankItem = new InfoItem1();
	    infoItem.setAudio(null);
	    infoItem.setAudioFID(blankItem.getAudioFID());
	    infoItem.setADuration(blankItem.getADuration());
	    infoItem.setAudioSize(blankItem.getAudioSize());
	    break;
	// 播放音频
	case R.id.txtv_PlayRadio:
	    if (audioPlayer.isPlaying()) {
		audioPlayer.stop();
		playAnimation.stop();
		playRadioView
			.setBackgroundResource(R.drawable.common_infoflow_playradio_bg3_selector);
	    } else {
		// A local file is played directly; otherwise the file is fetched by its audio FID, and
		// AudioDownloadCallback receives the path.
		if (audio != null && !StringUtils.isEmpty(audio.getLocalFile())) {
		    playAudioFile(audio.getLocalFile());
		} else if (!StringUtils.isEmpty(infoItem.getAudioFID())) {
		    BeldeLinService.getFilePath(infoItem.getAudioFID(), 0,
			    new AudioDownloadCallback(SendInfoActivity.this));
		}
	    }
	    break;
	// 发送
	case R.id.btn_RightInfo:
	    boolean isNetState = CommonUtils.isNetworkAvailable(
		    getApplicationContext(), true);
	    if (isNetState) {
		// Same emptiness test as confirmExit; the text is not trimmed here.
		if (StringUtils.isEmpty(contentEdit.getText().toString()) &&
			audio == null &&
			selectedPics.size() == 0 &&
			video == null) {
		    Toast.makeText(getApplicationContext(), "所发的内容不能为空",
			    2000).show();
		} else {
		    // The 1280 limit is checked with wordCount on the untrimmed text. buildInfoItem uses
		    // the trimmed text.
		    if (StringUtils.wordCount(contentEdit.getText().toString()) > 1280) {
			Toast.makeText(getApplicationContext(),
				"最多只能输入1280个文字", 2000).show();
		    } else {
			// Must run before either task is queued, since the tasks read infoItem.
			buildInfoItem();
			if (selectedPics.size() > 0) {
			    Map<String, Object> params = new HashMap<String, Object>();
			    // The map itself is put in the params, not its JSON.
			    params.put("SelectPic", selectedPics);
			    BeldeLinService.addCallbackTask(
				    new Task(
					    1002000,
					    params),
				    new UploadResultCallback(
					    SendInfoActivity.this));
			} else {
			    submitInfo();
			}
			// The screen finishes right after queuing and does not wait for the upload or submit
			// to finish. The caller receives an InfoItem copy carrying the selected pictures, with
			// result code 20.
			Intent intent = new Intent();
			InfoItem info = new InfoItem();
			copyInfoItem(info, infoItem);
			info.setSelectPic(selectedPics);
			intent.putExtra("InfoItem", info);
			setResult(20, intent);
			ActivityStack.getInstance().finishActivity(SendInfoActivity.this);
		    }
		}
	    }
	    break;
	default:
	    break;

	}

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
	super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The layout must be set before initViews, since initViews looks up every view by id.
	setContentView(R.layout.activity_sendinfo);
	initViews();
	
    }

    @Override
    protected void onDestroy() {
	// Pairs with addActivity in initViews so ActivityStack does not keep a destroyed screen.
	super.onDestroy();

	// 把当前activity从ActivityStack删除
	ActivityStack.getInstance().removeActivity(SendInfoActivity.this);
	// Releases the video preview player created in initViews.
	videoPreviewPlayer.release();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
	super.onSaveInstanceState(outState);
    }
}
