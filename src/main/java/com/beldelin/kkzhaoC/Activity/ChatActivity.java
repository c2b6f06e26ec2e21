/*
 * Runs a one-to-one chat screen: the peer id, nickname and avatar FID come from the launching
 * Intent, and outgoing text, voice and video messages are built as ChatRecords, serialized with
 * fastjson and passed to BeldeLinJni.SendMessage under the "SendMessageBack" method name. Each
 * sent record is then appended to the ChatRecordAdapter straight away. History is fetched by
 * ChatListTask on a worker thread and comes back through onDutyResult, which this activity
 * receives by registering with DataManager under key 14; pageSize and isLoadingMore carry the
 * paging state between onRefresh and that callback. Voice input is a press-to-talk state machine
 * in onTouchEvent that drives NotifyingOpusRecorder, whose finished recording is posted to
 * chatHandler as message 601. Picked or captured pictures return through onActivityResult and are
 * processed by PictureLoadTask threads, while a ChatEventReceiver registered in onCreate and
 * removed in onDestroy listens for message-event and file-upload broadcasts.
 */
package com.beldelin.kkzhaoC.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioRecord;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.Dialog.Effectstype;
import com.beldelin.kkzhaoC.adapter.ChatRecordAdapter;
import com.beldelin.kkzhaoC.bean.ChatRecords;
import com.beldelin.kkzhaoC.bean.Picture;
import com.beldelin.kkzhaoC.bean.Video;
import com.beldelin.kkzhaoC.storage.StoragePaths;
import com.beldelin.kkzhaoC.emoji.FaceRelativeLayout;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.opus.AudioListener;
import com.beldelin.kkzhaoC.opus.OpusListener;
import com.beldelin.kkzhaoC.opus.NotifyingOpusRecorder;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.FileIdUtils;
import com.beldelin.kkzhaoC.utils.FileUtils;
import com.beldelin.kkzhaoC.utils.BitmapUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.video.MiniVideoRecorderTESTActivity;
import com.beldelin.kkzhaoC.widget.CommonListView;
import com.beldelin.kkzhaoC.widget.LinearResizeLayout;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.StatableView;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the chat screen with one peer. It sends text, voice, picture and video messages through
 * BeldeLinJni and loads history in pages that grow by 20.
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener, AudioListener, OpusListener,
	DutyListCallback, OnRefreshListener {

    private LinearResizeLayout resizeLayout;
	private StatableView takePictureView;
	private StatableView photosView;
	private StatableView emojiView;
	private StatableView miniVideoView;
	private View photoView;
	private View chatPopupView;
	private ImageView volumeView;//语音录入时候的音量大小的图片
	private LinearLayout pressShowLayout;// 说话时候的布局显示
	private LinearLayout pressDelLayout;// 取消发送的布局显示
	private LinearLayout pressTooShortLayout;// 按下的时间太短的布局显示
	private TextView pressToTalkView;// 按住说话按钮
	private InputMethodManager inputMethodManager;//输入法管理器
	private ImageView addInputTypeButton;
	private View submitView;
	View keyboardView;
	EditText editText;//输入框
	private com.beldelin.kkzhaoC.widget.TitleBar titleBar;// 标题栏
	private Intent intent;//获取传递过来的Intent
	private NotifyingOpusRecorder audioRecorder;//语音录制
	FaceRelativeLayout faceLayout;//表情视图
	/**
	 * True while the press-to-talk button is showing and false while the text box is showing; each
	 * turn_input_type click switches the views and flips it.
	 */
	private boolean isTextMode = false;// 文字和语音输入切换的标识，默认显示文字输入
	/**
	 * While false, onTouchEvent skips all press-to-talk handling and only passes the event to the
	 * superclass.
	 */
	private  boolean touchEnabled = true;// 话筒录音功能的标识,true:能录音;false:不能录音
	/**
	 * A DOWN is acted on only in state 1 and moves to 2; an UP is acted on only in state 2 and
	 * moves back to 1, so a second DOWN cannot restart the recorder mid-recording.
	 */
	private  int pressState = 1;// 按钮状态标识,1表示什么都不做,2为长按的状态
	CommonListView listView;//消息列表
	long senderId;//登录时候用户的ID
	long peerId;//消息接受者Id
	String headPictureFid;//头像Fid
	String nickName;//昵称
	ChatRecordAdapter adapter;//消息列表的适配器
	/**
	 * Written on each accepted UP from the same strict bounds test used for DOWN.
	 */
	boolean releaseInside = false;//标记松开时是否在按钮范围内

	ImageView inputTypeButton;
	
	/**
	 * Wall-clock milliseconds; the difference from pressEndTime becomes both pressDuration and the
	 * duration stored on the sent voice record.
	 */
	private long pressStartTime;//用户按住话筒的时间戳
	private long pressEndTime;//用户松开话筒的时间戳
	int pressDuration;//用户话筒按下的时间
	/**
	 * Bound to the thread that constructs the activity, which runs the volume icon runnables.
	 */
	Handler handler = new Handler();
	/**
	 * Written by onVolumeChanged and read by volumeUpdater when it fires.
	 */
	int volumeLevel = 0;
	
	/**
	 * Total number of history records requested; starts at 20 and onRefresh adds 20 per pull, so
	 * requests ask for 20, 40, 60 and so on.
	 */
	int pageSize = 20;
	/**
	 * Passed with the returned scroll offsets to adapter.updatePostPosition when a result with
	 * code 400 arrives.
	 */
	long scrollKey = 0;
	
	/**
	 * Set by onRefresh and cleared in onDutyResult once a ChatMsgList result is handled; it
	 * decides whether that result keeps the list position or scrolls to the bottom.
	 */
	private boolean isLoadingMore = false;

    ChatEventReceiver messageReceiver;//消息接收的广播
	/**
	 * Kept in a field so the permission dialog's button and onDestroy can dismiss the same
	 * instance.
	 */
	DialogBuilder messageDialog;

	/**
	 * Receives message 601 from onRecordFinished with the RecordResult in obj.
	 */
	Handler chatHandler = new ChatActivityHandler(this);

	/** 收到广播后更新消息的发送状态 */
	void updateMessageStatus(Intent intent) {
		// 0 and 10 are the defaults used when the extras are missing, so a status update is
		// applied only when both extras are present; for example appid 1700000000 with status 1
		// calls updateSyncState(1700000000, 1), while an Intent carrying appid but no status is
		// ignored, as is any Intent whose status is exactly 10.
		long appId = intent.getLongExtra("appid", 0);
		int status = intent.getIntExtra("status", 10);
		if (appId != 0 && status != 10) {
			com.beldelin.kkzhaoC.utils.Logger.log("ChatActivityNew", "收到广播改变状态");
			adapter.updateSyncState(appId, status);
		}
	}

	/** 压缩图片，分别生成电脑、手机适配的图片和缩略图 */
	final Picture compressPicture(String path) {
		// Fills one Picture with three files: a 960x960 variant, a 480x480 variant and a 128x128
		// thumbnail, each passing the same Picture to compressToStream so it can record details
		// along the way.
		Picture picture = new Picture();
		long startTime = System.currentTimeMillis();
		File dir = new File(StoragePaths.pictureDir);
		// The directory must exist before saveStream writes into it.
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// Each name reads the clock separately; the Computer_, MobilePhone_ and Thumbnail_
		// prefixes keep the three files apart even when the milliseconds match.
		String pcPath = StoragePaths.pictureDir + "/Computer_" + System.currentTimeMillis();
		String mpPath = StoragePaths.pictureDir + "/MobilePhone_" + System.currentTimeMillis();
		String thumbnailPath = StoragePaths.pictureDir + "/Thumbnail_" + System.currentTimeMillis();
		// The trailing 1 and 0 arguments are the only difference besides size between the 960 and
		// 480 calls.
		FileUtils.saveStream(pcPath, BitmapUtils.compressToStream(path, 960, 960, picture, 1));
		picture.setPCLocalFile(pcPath);
		long pcTime = System.currentTimeMillis();
		com.beldelin.kkzhaoC.utils.Logger.log("BELDELIN", "电脑适配：" + (pcTime - startTime));
		FileUtils.saveStream(mpPath, BitmapUtils.compressToStream(path, 480, 480, picture, 0));
		picture.setMPLocalFile(mpPath);
		long mpTime = System.currentTimeMillis();
		com.beldelin.kkzhaoC.utils.Logger.log("BELDELIN", "手机适配：" + (mpTime - pcTime));
		//优先用手机适配的图片生成缩略图
		FileUtils.saveStream(thumbnailPath,
				BitmapUtils.compressToStream(!StringUtils.isEmpty(picture.getMPLocalFile())
				? picture.getMPLocalFile() : path, 128, 128, false, picture));
		// The thumbnail path becomes the Picture's main local file, while the two larger variants
		// go in the PC and MP fields.
		picture.setLocalFile(thumbnailPath);
		com.beldelin.kkzhaoC.utils.Logger.log("BELDELIN", "缩略图适配：" + (System.currentTimeMillis() - mpTime));
		return picture;
	}

	/** 上一次分配的消息id */
	private static long lastMsgId = 0;

	/** 生成消息id：当前秒数，同一秒内递增，保证不重复 */
	static synchronized long nextMsgId() {
		// Three calls within second 100 return 100, 101 and 102; a later call at second 101
		// returns 103, because the id never falls back to the clock once it has run ahead.
		// synchronized keeps concurrent callers from receiving the same value.
		long id = System.currentTimeMillis() / 1000;
		if (id <= lastMsgId) {
			id = lastMsgId + 1;
		}
		lastMsgId = id;
		return id;
	}
	
	/*
	 * 发送视频消息的方法
	 */
	public void sendVideoMessage(Video mVideo) {
		//消息id,(用当前时间的秒数来标识)
		long msgId = nextMsgId();
		//消息的发送时间
		long sendTime = System.currentTimeMillis() / 1000;
		// Video records use message and media type 3, local chat id 1015 and delOnSucc 0; msgId
		// fills both ChatID and AppChatID, so a status Intent whose appid equals msgId refers to
		// this record.
		ChatRecords mChatRecords = new ChatRecords();
		//消息的图片地址
		mChatRecords.setLocalViewPicPath(mVideo.getThumbnailSrc());
		//消息旋转的角度
		mChatRecords.setRotateAngle(mVideo.getRotateAngle());
		//消息AppChatID
		mChatRecords.setAppChatID(msgId);
		//头像的Fid
		mChatRecords.setPortraitFID(headPictureFid);
		//消息ChatID
		mChatRecords.setChatID(msgId);
		//消息昵称
		mChatRecords.setNickName(nickName);
		//消息localChatID
		mChatRecords.setLocalChatID(1015);
		//消息类型
		mChatRecords.setMsgType(3);
		//消息接收者Id
		mChatRecords.setRecvId(peerId);
		//消息发送者Id
		mChatRecords.setSendId(senderId);
		//消息发送时间
		mChatRecords.setSendTime(sendTime);
		//消息编码
		mChatRecords.setCodec(mVideo.getCodec());
		//消息编码率
		mChatRecords.setCodeRate(mVideo.getCodeRate());
		//消息媒体类型
		mChatRecords.setMediaType(3);
		//消息生成时间
		mChatRecords.setCTime(System.currentTimeMillis() / 1000);
		//消息发送成功后是否删除记录
		mChatRecords.setDelOnSucc(0);
		//消息本地的url地址的
		mChatRecords.setLocalPathVideo(mVideo.getLocalFile());
		//消息视频时间
		mChatRecords.setDuration(mVideo.getDuration());

		// File.length() returns 0 when the file does not exist, so a missing video is sent with
		// file size 0; the existence check below only logs.
		File file = new File(mVideo.getLocalFile());
		if (file.exists()) {
			com.beldelin.kkzhaoC.utils.Logger.log("video", "zaide");
		}
		com.beldelin.kkzhaoC.utils.Logger.log("VideoFid", "mVideo.getFID()=" + mVideo.getFID());
		//消息的FID
		mChatRecords.setFID(mVideo.getFID());
		//消息视频文件大小
		mChatRecords.setFileSize(file.length());
		com.beldelin.kkzhaoC.utils.Logger.log("ChatActivityNew", "file.length()=" + file.length());
		//本地视频文件路径
		mChatRecords.setLocalFile(mVideo.getLocalFile());
		//视频格式
		mChatRecords.setMIME(mVideo.getMIME());
		//更新时间
		mChatRecords.setMTime(System.currentTimeMillis() / 1000);
		//消息更新时间，用于排序
		mChatRecords.setChatTime(sendTime);

		//转成json，以便发送给服务器
		String maudioJson = JSON.toJSONString(mChatRecords);
		//audioJson_method是视频消息的json的字符串的长度
		int audioJson_methodlength = maudioJson.getBytes().length;
		//jnimothed是方法类型,这里是SendMessageBack
		String jnimothed = "SendMessageBack";
		//jnimothed_method是方法类型的方法的长度
		int methodlength = jnimothed.getBytes().length;
		// The lengths handed to SendMessage are byte counts from getBytes() in the platform
		// default charset, not String.length(), so Chinese nicknames or text give a larger number
		// than the character count.
		com.beldelin.kkzhaoC.utils.Logger.log("RJApplicationhandler", "发送音频消息的 handle=" + sessionId);
		com.beldelin.kkzhaoC.utils.Logger.log("发送视频消息的 handler=" + sessionId);
		//调用底层发送视频消息的接口
		int iMessageVText = BeldeLinJni.getInstance().SendMessage(sessionId,
				maudioJson, audioJson_methodlength, jnimothed, methodlength);
		// The JNI return code is only logged; the record is added to the list whatever it returns,
		// and its displayed state can later be changed through adapter.updateSyncState.
		com.beldelin.kkzhaoC.utils.Logger.log("ChatActivityNew", "发送视频json 的数据=" + maudioJson);
		com.beldelin.kkzhaoC.utils.Logger.log("ChatActivityNew", "发送视频消息的时候的jni 的返回值 iMessageVText=" + iMessageVText);
		//更新消息列表
		adapter.addRecord(mChatRecords);
		// Scrolls to the last index so the new record is visible, then hides the recording popup.
		adapter.notifyDataSetChanged();
		listView.setSelection(adapter.getCount() - 1);
		chatPopupView.setVisibility(View.GONE);
	}

	/*
	 * 发送音频消息的方法
	 */
	public void sendAudioMessage(com.beldelin.kkzhaoC.opus.RecordResult mAudioInfo) {
		//消息id,(用当前时间的秒数来标识)
		long msgId = nextMsgId();
		//消息的发送时间
		long sendTime = System.currentTimeMillis()/1000;
		// Voice records use message and media type 2, local chat id 1015, fixed codec and code
		// rate 16000 and delOnSucc 1.
		ChatRecords mChatRecords = new ChatRecords();
		//消息AppChatID
		mChatRecords.setAppChatID(msgId);
		//头像的Fid
		mChatRecords.setPortraitFID(headPictureFid);
		//消息ChatID
		mChatRecords.setChatID(msgId);
		//消息昵称
		mChatRecords.setNickName(nickName);
		//消息localChatID
		mChatRecords.setLocalChatID(1015);
		//消息类型
		mChatRecords.setMsgType(2);
		//消息接收者Id
		mChatRecords.setRecvId(peerId);
		//消息发送者Id
		mChatRecords.setSendId(senderId);
		com.beldelin.kkzhaoC.utils.Logger.log("position", "uid="+senderId);
		//消息发送时间
		mChatRecords.setSendTime(sendTime);
		//消息编码
		mChatRecords.setCodec(16000);
		//消息编码率
		mChatRecords.setCodeRate(16000);
		//消息媒体类型
		mChatRecords.setMediaType(2);
		//消息生成时间
		mChatRecords.setCTime(System.currentTimeMillis()/1000);
		//消息发送成功后是否删除记录
		mChatRecords.setDelOnSucc(1);
		//消息音频时间
		mChatRecords.setDuration(pressEndTime - pressStartTime);
        // The recorder's duration is only logged; the stored duration is the press time in
        // milliseconds, so a press from 10000 to 12500 ms stores 2500.
        com.beldelin.kkzhaoC.utils.Logger.log("RecordAndEncodeToFile1", "mAudioInfo.getDuration()="+mAudioInfo.getDuration());
		// The FID is computed from the encoded file's contents by FileIdUtils, and the MIME type
		// below is fixed, not read from the file.
		File file = new File(mAudioInfo.getFilePath());
		//消息的FID
		mChatRecords.setFID(FileIdUtils.getFileId(file));
		//消息音频文件大小
		mChatRecords.setFileSize(file.length());
		com.beldelin.kkzhaoC.utils.Logger.log("ChatActivityNew", "file.length()=" + file.length());
		//本地音频文件路径
		mChatRecords.setLocalFile(mAudioInfo.getFilePath());
		//音频格式
		mChatRecords.setMIME("audio/x-iqixin-opus");
		//更新时间
		mChatRecords.setMTime(System.currentTimeMillis()/1000);
		//消息更新时间，用于排序
		mChatRecords.setChatTime(sendTime);
		
		//转成json，以便发送给服务器
		String maudioJson = JSON.toJSONString(mChatRecords);
		//audioJson_method是音频消息的json的字符串的长度
		int audioJson_methodlength = maudioJson.getBytes().length;
		//jnimothed是方法类型,这里是SendMessageBack
		String jnimothed = "SendMessageBack";
		//jnimothed_method是方法类型的方法的长度
		int methodlength = jnimothed.getBytes().length;
		// sessionId is the handle given to SendMessage, as in the video path.
		com.beldelin.kkzhaoC.utils.Logger.log("RJApplicationhandler", "发送音频消息的 handler=" + sessionId);
		com.beldelin.kkzhaoC.utils.Logger.log("发送音频消息的 handler=" + sessionId);
		//调用底层发送音频消息的接口
		int iMessageVText = BeldeLinJni.getInstance().SendMessage(sessionId,
				maudioJson, audioJson_methodlength, jnimothed, methodlength);
		com.beldelin.kkzhaoC.utils.Logger.log("ChatActivityNew", "发送音频json 的数据=" + maudioJson);
		com.beldelin.kkzhaoC.utils.Logger.log("ChatActivityNew", "发送音频消息的时候的jni 的返回值 iMessageVText=" + iMessageVText);
		//更新消息列表
		adapter.addRecord(mChatRecords);
		// The new record is shown before any delivery result is known.
		adapter.notifyDataSetChanged();
		listView.setSelection(adapter.getCount() - 1);
		chatPopupView.setVisibility(View.GONE);
	}
	
	public void sendTextMessage(String msg) {
		// One id serves as both ChatID and AppChatID, the key updateMessageStatus later matches
		// on.
		long msgId = nextMsgId();
		//消息的发送时间
		long sendTime = System.currentTimeMillis()/1000;
		// Text records use message type 0, local chat id 1012 and a fixed word count of 1000, and
		// carry none of the media fields set for voice and video.
		ChatRecords mChatRecords = new ChatRecords();
		//头像的Fid
		mChatRecords.setPortraitFID(headPictureFid);
		//昵称
		mChatRecords.setNickName(nickName);
		//消息localChatID
		mChatRecords.setLocalChatID(1012);
		//消息的ChatID
		mChatRecords.setChatID(msgId);
		//消息AppChatID
		mChatRecords.setAppChatID(msgId);
		//消息的内容
		mChatRecords.setMsgBody(msg.trim());
		//消息类型
		mChatRecords.setMsgType(0);
		//消息接受者Id
		mChatRecords.setRecvId(peerId);
		//消息发送者Id
		mChatRecords.setSendId(senderId);
		//消息发送时间
		mChatRecords.setSendTime(sendTime);
		//字数
		mChatRecords.setWordCount(1000);
		//消息更新时间，用于排序
		mChatRecords.setChatTime(sendTime);
		
		String mChatRecordsJson = JSON.toJSONString(mChatRecords);
		int mChatRecordsLength = mChatRecordsJson.getBytes().length;
		String method = "SendMessageBack";
		int methodLength = method.getBytes().length;
		com.beldelin.kkzhaoC.utils.Logger.log("RJApplicationhandler", "发送文本消息 handler=" + sessionId);
		com.beldelin.kkzhaoC.utils.Logger.log("发送文本消息 handler=" + sessionId);
		int iMessageText = BeldeLinJni.getInstance().SendMessage(sessionId,
				mChatRecordsJson, mChatRecordsLength, method, methodLength);
		com.beldelin.kkzhaoC.utils.Logger.log("ChatActivityNew", "发送json 的数据=" + mChatRecordsJson);
		com.beldelin.kkzhaoC.utils.Logger.log("ChatActivityNew", "发送消息的时候的参数 RJApplication.getInstance().getHandle()="
				+ sessionId + "nickName=" + nickName + "PortraitFID="
				+ headPictureFid + "jsonmChatRecords=" + mChatRecordsJson
				+ "jsonmChatRecords_methodlength=" + mChatRecordsLength
				+ "jnimothed=" + method + "jnimothed_methodlength="
				+ methodLength);
		com.beldelin.kkzhaoC.utils.Logger.log("ChatActivityNew", "发送消息的时候的jni 的返回值 iMessageText="
				+ iMessageText);
		// Appended and shown at the bottom whatever SendMessage returned.
		adapter.addRecord(mChatRecords);
		adapter.notifyDataSetChanged();
		listView.setSelection(adapter.getCount());
	}
	
	/** 初始化标题栏 */
	private void initTitleBar() {
		// The title starts from the Intent's nickname; loadMessages sets it again when the
		// nickname is non-empty.
		titleBar = new com.beldelin.kkzhaoC.widget.TitleBar(this);
		titleBar.setTitleText(nickName);
		titleBar.setRightText(com.beldelin.kkzhaoC.Activity.R.string.message_chat_right_title);
		titleBar.setRightClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Passes on the same three extras this activity reads in onCreate.
				startActivity(new Intent(ChatActivity.this, MessageDialogInfoActivity.class)
						.putExtra("CurrentCorpCorpid", peerId).putExtra("CurrentCorpNickName", nickName)
						.putExtra("CurrentCorpHeadpictureFid", headPictureFid));
			}

		});
		titleBar.setLeftIcon(com.beldelin.kkzhaoC.Activity.R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Does the same exit steps as onBackPressed's last branch: clear the unread count
				// for this peer, broadcast CLEARNum, drop the key 14 callback, finish and stop
				// audio playback.
				BeldeLinJni.getInstance().ClearUnRead(
						LoginManager.getInstance().getHandle(), peerId);
				sendBroadcast(new Intent("CLEARNum"));
				com.beldelin.kkzhaoC.service.DataManager.getInstance().unregisterCallback(
						14, ChatActivity.this);
				ChatActivity.this.finish();
				adapter.stopAudio();
			}
		});
	};
	
	private void initKeyboardLayout() {
		resizeLayout = (LinearResizeLayout) findViewById(com.beldelin.kkzhaoC.Activity.R.id.layout_chat);
		resizeLayout.setOnKeyboardStateChangeListener(new LinearResizeLayout.OnKeyboardStateChangeListener() {

			@Override
			public void onKeyboardStateChanged(int state) {
				// When the layout reports state 1, both the more-options panel and the emoji panel
				// are hidden.
				if (state == 1) {
					keyboardView.setVisibility(View.GONE);
					faceLayout.setVisibility(View.GONE);
				}
			}

		});
		
	};
	
	/** 初始化按钮键盘布局 */
	private void initKeyboardView() {
		keyboardView = findViewById(com.beldelin.kkzhaoC.Activity.R.id.keyboard);
	};
	
	/** 初始化切换输入方式的按钮 */
	private void initInputTypeButton() {
		inputTypeButton = (ImageView) findViewById(com.beldelin.kkzhaoC.Activity.R.id.turn_input_type);
		inputTypeButton.setOnClickListener(this);
	};
	
	/** 初始化加号的按钮 */
	private void initAddButton() {
		addInputTypeButton = (ImageView) findViewById(com.beldelin.kkzhaoC.Activity.R.id.turn_input_type_add);
		addInputTypeButton.setOnClickListener(this);
	};
	
	/** 初始化表情界面 */
	private void initFaceLayout() {
		faceLayout = (FaceRelativeLayout) findViewById(com.beldelin.kkzhaoC.Activity.R.id.Rl_face_choose);
	};
	
	/** 初始化输入框的edittext */
	private void initEditText() {
		editText = (EditText) findViewById(com.beldelin.kkzhaoC.Activity.R.id.edit_text);
	};
	
	/** 初始化按钮 */
	private void initPressButton() {
		pressToTalkView = (TextView) findViewById(com.beldelin.kkzhaoC.Activity.R.id.btn_presstotalk);
	};
	
	/** 初始化输入法的管理器 */
	private void initInputMethod() {
		inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
	};
	
	/** 隐藏软件盘 */
	public void hideKeyboard(Context context,EditText editText) {
		inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/** 显示软件盘 */
	public void showKeyboard(Context context,EditText editText) {
		inputMethodManager.showSoftInput(editText, 0);
	}
	
	/** 初始化语音录制的时候的弹出属性 */
	private void initPopupViews() {
		//弹出视图的view
		chatPopupView = findViewById(com.beldelin.kkzhaoC.Activity.R.id.linear_Chat_popup);
		//说话时候显示的布局
		pressShowLayout = (LinearLayout) findViewById(com.beldelin.kkzhaoC.Activity.R.id.Linear_press_show);
		//取消发送的布局
		pressDelLayout = (LinearLayout) findViewById(com.beldelin.kkzhaoC.Activity.R.id.Linear_press_del);
		//语音录制的时间太短的布局
		pressTooShortLayout = (LinearLayout) findViewById(com.beldelin.kkzhaoC.Activity.R.id.Linear_press_tooshort);
		//语音录制
		audioRecorder = new NotifyingOpusRecorder(this);
		//音量大小的图片
		volumeView = (ImageView) findViewById(com.beldelin.kkzhaoC.Activity.R.id.volume);
	};
	
	/**
	 * Stays null when the recorder cannot supply an AudioRecord; onTouchEvent then shows the
	 * permission dialog and skips start and stopAndEncode.
	 */
	AudioRecord audioRecord = null;
	
	//初始化录音器
	public void initRecorder() {
		// Called on each accepted press, so every recording re-checks whether an AudioRecord is
		// available.
		audioRecord = audioRecorder.getAudioRecord();
	}
	
	/** 语音录制时音量改变 */
	@Override
	public void onVolumeChanged(int i) {
		// Only stores the level; the icon changes when volumeUpdater runs.
		volumeLevel = i;
		com.beldelin.kkzhaoC.utils.Logger.log("vol", "i=" + i);
	}

	/** 录音编码完成的回调，交给主线程发送语音消息 */
	@Override
	public void onRecordFinished(com.beldelin.kkzhaoC.opus.RecordResult result) {
		// Wraps the result as what 601 so it is handled on chatHandler's thread, whatever thread
		// the recorder calls back on.
		Message message = new Message();
		message.what = 601;
		message.obj = result;
		chatHandler.sendMessage(message);
	}

	/** 更新音量大小的线程 */
	Runnable volumeUpdater = new Runnable() {

		// Runs once, 300 ms after a press; it does not repost itself, so it shows the level stored
		// at that moment.
		@Override
		public void run() {
			setVolumeImage(volumeLevel);
			// Queues volumeResetter to put the icon back to the lowest image 2000 ms later.
			handler.postDelayed(volumeResetter, 2000);
		}

	};

	/** 重新设置音量大小的time */
	private Runnable volumeResetter = new Runnable() {

		@Override
		public void run() {
			setVolumeImage(0);
		}

	};

	/** 开始音量更新 */
	private void startVolumeUpdate(int l) {
		// Only queues volumeUpdater 300 ms ahead; the argument is not read.
		handler.postDelayed(volumeUpdater, 300);
	}

	/** 停止音量更新 */
	final void stopVolumeUpdate() {
		// Removes both pending runnables before resetting the icon, so neither can change it
		// afterwards.
		handler.removeCallbacks(volumeResetter);
		handler.removeCallbacks(volumeUpdater);
		volumeView.setImageResource(com.beldelin.kkzhaoC.Activity.R.drawable.amp1);
	}
	
	/** 根据音量设置话筒音量的图标 */
	private void setVolumeImage(int volumeLevel) {
		// Each pair of levels maps to one image: 0 or 1 gives amp1, 4 or 5 gives amp3, 10 or 11
		// gives amp6, and anything else, including 12 and above or a negative value, gives amp7.
		switch (volumeLevel) {
		case 0:
		case 1:
			volumeView.setImageResource(com.beldelin.kkzhaoC.Activity.R.drawable.amp1);
			break;
		case 2:
		case 3:
			volumeView.setImageResource(com.beldelin.kkzhaoC.Activity.R.drawable.amp2);
			break;
		case 4:
		case 5:
			volumeView.setImageResource(com.beldelin.kkzhaoC.Activity.R.drawable.amp3);
			break;
		case 6:
		case 7:
			volumeView.setImageResource(com.beldelin.kkzhaoC.Activity.R.drawable.amp4);
			break;
		case 8:
		case 9:
			volumeView.setImageResource(com.beldelin.kkzhaoC.Activity.R.drawable.amp5);
			break;
		case 10:
		case 11:
			volumeView.setImageResource(com.beldelin.kkzhaoC.Activity.R.drawable.amp6);
			break;
		default:
			volumeView.setImageResource(com.beldelin.kkzhaoC.Activity.R.drawable.amp7);
			break;
		}
	}
	
	/** 获取所有的消息记录 */
	void loadMessages(int pageSize) {
		// peerId is 0 when the Intent had no CurrentCorpCorpid, and then no request is made.
		if (peerId == 0)
			return;
		if (nickName != null && !"".equals(nickName)) {
			titleBar.setTitleText(nickName);
		}
		// The worker thread gets the requested count; its result arrives later through
		// onDutyResult, not as a return value here.
		new Thread(new ChatListTask(this, pageSize)).start();
	}
	
	/** 接收消息返回的监听 */
    @Override
    public void onDutyResult(int path, String result, int system,
	    int differentId) {
    	// Results arrive for every key 14 callback; only differentId 10010024 with path 0 and a
    	// non-empty string is treated as chat history.
    	com.beldelin.kkzhaoC.utils.Logger.log("消息的列表："+result);
        if (differentId == 10010024) {
			if (path == 0 && result != null && !"".equals(result)) {
				JSONObject json = null;
				try {
					com.beldelin.kkzhaoC.utils.Logger.log("ChatActivityNew", "results="+result);
					json = new JSONObject(result);
					if (!json.isNull("ChatMsgList")) {
						JSONArray array = json.getJSONArray("ChatMsgList");
						String listJson = array.toString();
						// fastjson maps each ChatMsgList entry onto ChatRecords; if ChatMsgList is
						// absent or null nothing changes and isLoadingMore stays set.
						List<ChatRecords> mChatRecordsList = JSON.parseArray(listJson, ChatRecords.class);
						adapter.setRecords(mChatRecordsList);
						// For a pull-to-refresh load, setLimit and getVisibleCount decide where
						// the list lands; a visible count of 0 jumps to the top and shows the
						// no-more-history toast, and the flag is then cleared.
						if (isLoadingMore) {
							adapter.setLimit(mChatRecordsList.size());
							if(adapter.getVisibleCount()>0){
								listView.setSelection(adapter.getVisibleCount());
							} else {
								listView.setSelection(0);
								Toast.makeText(ChatActivity.this, "已经没有历史记录了！", Toast.LENGTH_SHORT).show();
							}
							adapter.setOffset(mChatRecordsList.size());
							isLoadingMore = false;
						} else {
						    // For the first load the list is scrolled to its last record.
						    adapter.setOffset(mChatRecordsList.size());
						    listView.setSelection(adapter.getCount()-1);
						}
					}
				} catch (JSONException e1) {
					// A malformed result is only logged and leaves the list and flags as they
					// were.
					e1.printStackTrace();
				}
			}
		}
    }
    
	/** 发送消息的时候对应的视图变化 */
	public void sendInputText() {
		// Sends only when the text has something other than whitespace; "  hi " is passed as is
		// and sendTextMessage trims it to "hi", while "   " shows the empty-input toast. The box
		// is cleared only after a send.
		if (editText.getText() != null) {
			String msg = editText.getText().toString();
			if (msg != null && !"".equals(msg.trim())) {
				sendTextMessage(msg);
				//将输入框文字置空
				editText.setText("");
				return;
			}
		}
		Toast.makeText(ChatActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		String filePath = null;
		super.onActivityResult(requestCode, resultCode, data);
		// 45 marks a returned video; it is read from the Video extra and sent before the picture
		// checks below, which it does not match because the recorder was started with request code
		// 1000.
		if (resultCode == 45) {
			//下面是视频的代码
			Video mVideo = (Video) data.getSerializableExtra("Video");
			Logger.log("video", "json=" + JSON.toJSONString(mVideo));

			sendVideoMessage(mVideo);
		}
		Logger.log("ChatActivityNew", "requestCode=" + requestCode+"resultCode="+resultCode+"data="+data);
		if (resultCode != RESULT_CANCELED) {
			// A non-cancelled result without data is taken as a camera shot written to the
			// temporary photo file given as EXTRA_OUTPUT.
			if (data == null) {
				//拍照时图片保存在临时文件中
				String tempPicturePath = StoragePaths.tempPhotoFile;
				PictureLoadTask task = new PictureLoadTask(this, tempPicturePath);
				new Thread(task).start();
			} else {
				// Both the camera and the gallery are started with request code 3.
				if (requestCode == 3) {	
					Uri photoUri = data.getData();
					Logger.log("ChatActivityNew", "URI 是：" + photoUri);
					// With no URI, the bitmap in the "data" extra is stored in MediaStore to
					// obtain a file path, then recycled because only the path is needed
					// afterwards.
					if (photoUri == null) {
						Bitmap bm = null;
		                    Bundle extras = data.getExtras();
		                    if (extras != null) {
		                     // 获得拍的照片
		                     bm = extras.getParcelable("data");
		                     Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bm, null, null));
		                     // 将Uri图片转换为实际地址
		                     filePath = FileUtils.getPath(this, uri);
		                    }
		                    if (bm != null) {
		                    	bm.recycle();
		                    }
						Logger.log("ChatActivityNew","filePath为："+filePath);
					} else {
					    filePath = FileUtils.getPath(this, photoUri);
					}
					// Only paths ending in lowercase .png or .jpg are accepted; a null path gets
					// the same format toast.
					if (filePath == null || (!filePath.endsWith(".png") && !filePath.endsWith(".jpg"))) {
						Toast.makeText(getApplicationContext(),"选择图片的格式不对，请重新选择 ",Toast.LENGTH_SHORT).show();
					} else {
						PictureLoadTask task = new PictureLoadTask(this, filePath);
						new Thread(task).start();
					}
				}

				// 400 returns scroll offsets, which default to 0 when missing.
				if (resultCode == 400) {
					int x = data.getIntExtra("ScrollX", 0);
					int y = data.getIntExtra("ScrollY", 0);
					Logger.log("ChatActivityNew", "x=" + x + "Y=" + y);
					adapter.updatePostPosition(scrollKey, x, y);
				}
	    	}
		}
	}

	@Override
	public void onBackPressed() {
	    // Back closes the more-options panel first, then the emoji panel, and leaves the screen
	    // only when neither is showing.
	    if(keyboardView.getVisibility()==View.VISIBLE)
	    	keyboardView.setVisibility(View.GONE);
	    else if(faceLayout.getVisibility()==View.VISIBLE)
	    	faceLayout.setVisibility(View.GONE);
	    else{
		    BeldeLinJni.getInstance().ClearUnRead(LoginManager.getInstance().getHandle(), peerId);
			sendBroadcast(new Intent("CLEARNum"));
			com.beldelin.kkzhaoC.service.DataManager.getInstance().unregisterCallback(14, this);
			ChatActivity.this.finish();
			adapter.stopAudio();
	    }
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//进入到录制视频
		case com.beldelin.kkzhaoC.Activity.R.id.miniVideo:
			// The result comes back with resultCode 45 and is handled in onActivityResult.
			startActivityForResult(new Intent(this,MiniVideoRecorderTESTActivity.class), 1000);
			break;
		case com.beldelin.kkzhaoC.Activity.R.id.turn_input_type:
			// Switching to text hides both panels, shows the box and send button, focuses it and
			// raises the soft keyboard; the other branch does the reverse and hides the keyboard.
			if (isTextMode) {
				keyboardView.setVisibility(View.GONE);
				faceLayout.setVisibility(View.GONE);
				editText.setVisibility(View.VISIBLE);//显示输入框
				submitView.setVisibility(View.VISIBLE);
				pressToTalkView.setVisibility(View.GONE);//语音录制按钮隐藏
				// 将焦点转移到输入框上
				editText.requestFocus();
				// 改变输入框左侧的按钮的背景,改为语音提示图标
				inputTypeButton.setBackgroundResource(com.beldelin.kkzhaoC.Activity.R.drawable.message_chat_audio_selector);
				//显示软键盘
				showKeyboard(this, editText);
				listView.setSelection(adapter.getCount());
				// 将代表是否是文字录制的标记改变
				isTextMode = false;
			} else {
				keyboardView.setVisibility(View.GONE);
				faceLayout.setVisibility(View.GONE);
				editText.setVisibility(View.GONE);//隐藏输入框
				submitView.setVisibility(View.GONE);
				pressToTalkView.setVisibility(View.VISIBLE);//语音录制按钮显示
				//隐藏软件盘
				hideKeyboard(this, editText);
				// 改变输入类型的按钮描述
				inputTypeButton.setBackgroundResource(com.beldelin.kkzhaoC.Activity.R.drawable.emoji2text_text_bg_selector);
				listView.setSelection(adapter.getCount());
				// 将代表是否是文字录制的标记改变
				isTextMode = true;
			}
			break;
		case com.beldelin.kkzhaoC.Activity.R.id.turn_input_type_add:
			// Opens the more-options panel without closing the emoji panel.
			keyboardView.setVisibility(View.VISIBLE);
			break;
		case com.beldelin.kkzhaoC.Activity.R.id.submit:
			sendInputText();
			break;
		// The camera writes its picture to the temporary photo file, which onActivityResult reads
		// when no data comes back.
		case com.beldelin.kkzhaoC.Activity.R.id.take_picture:
			Intent intent = new Intent();
	        intent.setAction(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
	        intent.putExtra(MediaStore.EXTRA_OUTPUT,  
	                Uri.fromFile(new File(StoragePaths.tempPhotoFile)));
	        startActivityForResult(intent, 3);
			break;
		case com.beldelin.kkzhaoC.Activity.R.id.Photos:
			// Lets the user pick any image content; the returned URI is resolved to a file path in
			// onActivityResult.
			Intent mintent = new Intent(Intent.ACTION_GET_CONTENT, null);
			mintent.setDataAndType(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			startActivityForResult(mintent, 3);
			break;
		case com.beldelin.kkzhaoC.Activity.R.id.emoji:
			// Binds the emoji panel to the text box so chosen faces are inserted there.
			keyboardView.setVisibility(View.GONE);
			faceLayout.setVisibility(View.VISIBLE);
			faceLayout.setEditText(editText);
			break;
		default:
			break;
		}
	}

	/*
	 * 初始化发送按钮
	 */
	public void initSubmitButton() {
		submitView = findViewById(com.beldelin.kkzhaoC.Activity.R.id.submit);
		submitView.setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The key 14 callback is registered before loadMessages runs at the end, so the history
		// result has a receiver.
		setContentView(com.beldelin.kkzhaoC.Activity.R.layout.activity_chat);
		//注册接受数据的字段
		com.beldelin.kkzhaoC.service.DataManager.getInstance().registerCallback(14, this);

		// The Intent extras must be read before the title bar, adapter and history load, which all
		// use them.
		intent = getIntent();
		// 从前一个页面传递过来的消息接受者的Id
		peerId = intent.getLongExtra("CurrentCorpCorpid", 0);
		com.beldelin.kkzhaoC.utils.Logger.log("ChatActivityNew", "PeerID=" + peerId);
		nickName = intent.getStringExtra("CurrentCorpNickName");
		headPictureFid = intent.getStringExtra("CurrentCorpHeadpictureFid");
		//发送者的id
		senderId = CommonUtils.getUserId(this);
		//注册消息接收的广播
		registerMessageReceiver();
		// initPopupViews creates the recorder with this activity as listener, so it must run
		// before any press-to-talk touch.
		initTitleBar();
		initKeyboardLayout();
		initEditText();
		initKeyboardView();
		initFaceLayout();
		initPressButton();
		initInputMethod();
		initSubmitButton();
		initPopupViews();
		initInputTypeButton();
		initAddButton();
		
		// The picture, album and emoji buttons sit inside the photo panel; the video button is
		// looked up from the whole layout.
		photoView = findViewById(com.beldelin.kkzhaoC.Activity.R.id.View_Photo);
		takePictureView = (StatableView) photoView.findViewById(com.beldelin.kkzhaoC.Activity.R.id.take_picture);
		photosView = (StatableView) photoView.findViewById(com.beldelin.kkzhaoC.Activity.R.id.Photos);
		emojiView = (StatableView) photoView.findViewById(com.beldelin.kkzhaoC.Activity.R.id.emoji);
		miniVideoView = (StatableView) findViewById(com.beldelin.kkzhaoC.Activity.R.id.miniVideo);
		emojiView.setOnClickListener(this);
		takePictureView.setOnClickListener(this);
		photosView.setOnClickListener(this);
		miniVideoView.setOnClickListener(this);
		// The report button has its own listener instead of the switch in onClick.
		photoView.findViewById(com.beldelin.kkzhaoC.Activity.R.id.chat_report).setOnClickListener(new ExposeClickListener(this));
		
		listView = (CommonListView) findViewById(com.beldelin.kkzhaoC.Activity.R.id.chat_listView);
		listView.setOnRefreshListener(this);
		// Only pull-to-refresh is enabled, and it goes to onRefresh for older history.
		listView.setCanLoadMore(false);
		listView.setAutoLoadMore(false);
		adapter = new ChatRecordAdapter(this);
		adapter.setHeaderUrl(headPictureFid);
		// The adapter gets the peer's avatar FID before any records are set.
		listView.setAdapter(adapter);
		//触屏事件
		listView.setOnTouchListener(new View.OnTouchListener() {
			// Any touch on the list hides the keyboard and both panels; returning false lets the
			// list still scroll and handle clicks.
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				//隐藏软件盘
				hideKeyboard(ChatActivity.this, editText);
				//隐藏更多的布局
				keyboardView.setVisibility(View.GONE);
				faceLayout.setVisibility(View.GONE);
				return false;
			}
		});
		listView.setOnItemClickListener(new ChatItemClickListener(this));
		// First request uses the starting page size of 20.
		loadMessages(pageSize);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Key 14 keeps one callback: the chat on top takes the history results.
		com.beldelin.kkzhaoC.service.DataManager.getInstance().unregisterCallback(14, this);
		com.beldelin.kkzhaoC.service.DataManager.getInstance().registerCallback(14, this);
	}

	@Override
	protected void onDestroy() {
		//取消消息接收的广播
		unregisterMessageReceiver();
		// Closes a permission dialog still showing when the activity goes away.
		if (messageDialog != null) {
			messageDialog.dismiss();
		}
		super.onDestroy();
	}

	/** 注册广播 */
	private void registerMessageReceiver() {
		// The null check prevents a second registration, and unregistering sets the field back to
		// null so a later registration can happen.
		if (messageReceiver == null) {
			messageReceiver = new ChatEventReceiver(this);
			IntentFilter filter = new IntentFilter();
			filter.addAction("com.BeldeLin.action.MESSAGE_EVENT");
			filter.addAction("CommonFileUploadAction");
			registerReceiver(messageReceiver, filter);
		}
	}

	/** 销毁广播 */
	private void unregisterMessageReceiver() {
		if (messageReceiver != null) {
			unregisterReceiver(messageReceiver);
			messageReceiver = null;
		}
	}
	
	/** 录制音频的触屏事件 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 当前显示的view是话筒图标的时候
		if (pressToTalkView.getVisibility() == View.VISIBLE) {
			//判断是否有sd卡
			if (!Environment.getExternalStorageDirectory().exists()) {
				// Voice input is refused when the external storage directory is missing.
				Toast.makeText(ChatActivity.this, "没有sd卡，不能使用语音功能！",Toast.LENGTH_LONG).show();
				return false;
			}
			//判断话筒的监听器是否可用
			if (touchEnabled) {
				int[] location1 = new int[2];
				// 获取当前view在窗口中的位置
				pressToTalkView.getLocationInWindow(location1);
				//当前展示的话筒按住说话的距离窗口的左边距离，最上边距离
				int btn_rc_Left = location1[0];
				int btn_rc_Top = location1[1];
				int btn_rc_Right = btn_rc_Left + pressToTalkView.getWidth();
				// Window coordinates of the button's edges, recomputed on every event.
				int btn_rc_Bottom = btn_rc_Top + pressToTalkView.getHeight();
				// A point counts as on the button only when it lies within its left, top, right
				// and bottom edges.
				if (event.getAction() == MotionEvent.ACTION_DOWN
						&& pressState == 1) {// 按下的动作
					// The bounds test is strict: for a button with left 100 and width 300 an x of
					// 101 to 399 counts, while 100 or 400 does not.
					if (event.getX() > btn_rc_Left && event.getY() > btn_rc_Top
							&& event.getX() < btn_rc_Right && event.getY() < btn_rc_Bottom) {// 在话筒上按下的情况
						//长按的时候按住的按钮的背景色
						pressToTalkView.setBackgroundResource(com.beldelin.kkzhaoC.Activity.R.drawable.message_button_down);
						//显示弹出的layout
						chatPopupView.setVisibility(View.VISIBLE);
						pressShowLayout.setVisibility(View.VISIBLE);
						pressDelLayout.setVisibility(View.GONE);
						pressTooShortLayout.setVisibility(View.GONE);
						// 记录下录音开始的时间
						pressStartTime = System.currentTimeMillis();
						//init the audio recorder
						initRecorder();
						// Even without an AudioRecord the press moves to state 2 and volume
						// updates start, so the next UP still resets the popup.
						if (audioRecord != null) {
							//start recording
							audioRecorder.start(this);
						} else {
							showVoicePermissionDialog();
						}
						startVolumeUpdate(0);
						com.beldelin.kkzhaoC.utils.Logger.log("ChatActivityNew", "开始录音了");
						pressState = 2;
					} else {// 不是在按钮上按下的情况
						com.beldelin.kkzhaoC.utils.Logger.log("presstotalk","已经不在这个按钮的位置了");
						pressShowLayout.setVisibility(View.GONE);
						pressDelLayout.setVisibility(View.VISIBLE);
					}
				} else if (event.getAction() == MotionEvent.ACTION_UP
						&& pressState == 2) {
					pressToTalkView.setBackgroundResource(com.beldelin.kkzhaoC.Activity.R.drawable.message_button_up);
					// Lifting the finger outside the button clears releaseInside; lifting inside
					// sets it.
					if (event.getX() > btn_rc_Left
							&& event.getY() > btn_rc_Top
							&& event.getX() < btn_rc_Right && event.getY() < btn_rc_Bottom) {
						releaseInside = true;
						com.beldelin.kkzhaoC.utils.Logger.log("ChatActivityNew", "还是在按钮的区域");
					} else {
						releaseInside = false;
						com.beldelin.kkzhaoC.utils.Logger.log("ChatActivityNew", "已经不在按钮的区域");

					}
					pressEndTime = System.currentTimeMillis();

					// Milliseconds, cast to int.
					pressDuration = (int) (pressEndTime - pressStartTime);
					com.beldelin.kkzhaoC.utils.Logger.log("ChatActivityNew", "time=" + pressDuration);
						// Encoding finishes asynchronously and reports back through
						// onRecordFinished.
						if (audioRecord != null) {
							audioRecorder.stopAndEncode();
						}
						pressState = 1;
						chatPopupView.setVisibility(View.GONE);
						pressShowLayout.setVisibility(View.GONE);
						pressDelLayout.setVisibility(View.GONE);
				}
				// Runs for every event while voice mode is active, including moves, so dragging
				// off the button swaps in the cancel layout and dragging back restores the talk
				// layout.
				if (event.getX() > btn_rc_Left && event.getY() > btn_rc_Top
						&& event.getX() < btn_rc_Right && event.getY() < btn_rc_Bottom) {
					pressShowLayout.setVisibility(View.VISIBLE);
					pressDelLayout.setVisibility(View.GONE);
				} else {
					pressShowLayout.setVisibility(View.GONE);
					pressDelLayout.setVisibility(View.VISIBLE);
				}
			}
		}
		// Every path through this method, except the missing-storage case, ends by returning the
		// superclass result.
		return super.onTouchEvent(event);
	}

	/** 显示权限提示的对话框 */
	private void showVoicePermissionDialog() {
		// The dialog cannot be closed by back or an outside touch; only its button dismisses it.
		messageDialog = DialogBuilder.getInstance(this);
		Effectstype effect1 = Effectstype.Fall;
		messageDialog.withTitle("语音使用提示") //
				.withTitleColor("#555555") //
				.withDividerColor("#11000000") //
				.withMessage("你的语音权限可能被某些其他软件禁止了，打开权限才能使用音频录音") //
				.withMessageColor("#555555") //
				.withDialogColor("#fbfbfb") //
				.withIcon(getResources().getDrawable(R.drawable.icon)) //
				.withCancelable(false) //
				.withCancelableOnTouchOutside(false) //
				.withDuration(200) //
				.withEffect(effect1) //
				.withButton1Text("知道了") //
				.setButton1Click(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						messageDialog.dismiss();
					}

				}).show();
	}

	/** 消息下拉刷新的监听器 */
	@Override
	public void onRefresh() {
		//每次取之前的20条记录，消息页码+20，然后去重新请求数据
		pageSize += 20;
		// isLoadingMore is set before the request starts and cleared once its result is handled,
		// so later reloads, including the one for message 122, are not handled as a load-more.
		isLoadingMore = true;
		// Each pull asks again for the whole enlarged count rather than only the next 20: the
		// first pull requests 40 and the second 60.
		loadMessages(pageSize);
		Logger.log("ChatActivityNew", "index="+pageSize);
		// The refresh indicator is closed as soon as the request thread starts, not when the
		// result arrives.
		listView.onRefreshComplete();
	}
}
