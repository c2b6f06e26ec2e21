/*
 * Lets the user write an interview evaluation made of text and an optional voice clip, then hands
 * it off for upload and closes. initViews reads the target IDs from the intent; when an
 * IViewCmtList is passed, it overrides those IDs, pre-fills the text and shows the stored clip's
 * length. onActivityResult takes a fresh Audio from AudioRecordActivity. The send button builds
 * the payload with buildCommentJson, gives it to BeldeLinService as task 1005031, and returns a
 * UserComment to the caller with result code 220. recordedAudio is the shared state: sending,
 * playback, deletion, the cancel prompt and releaseResources all check it.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.Dialog.Effectstype;
import com.beldelin.kkzhaoC.bean.Audio;
import com.beldelin.kkzhaoC.bean.IViewCmtList;
import com.beldelin.kkzhaoC.bean.Infocmt;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.UserComment;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.common.CorpInfoManager;
import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.opus.OpusPlayer;
import com.beldelin.kkzhaoC.opus.OpusRecorder;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WriteIVCommentActivity extends BaseActivity implements
		View.OnClickListener {
	private TitleBar titleBar;
	/**
	 * Not private, so other classes in this package can reach it.
	 */
	TextView wordCountView;
	private EditText commentEdit;
	private View addRadioView;
	private ImageView deleteView;
	TextView playRadioView;
	

	/**
	 * ID of the user being evaluated, sent as CmtUCID. It comes from the CurrentUcUcid extra, or
	 * from getObjUID when an IViewCmtList is passed, and is 0 if neither supplies it.
	 */
	private long cmtUcid = 0;
	/**
	 * Receives the fresh clip's duration, FID, MIME and size in onActivityResult.
	 */
	private Infocmt commentInfo;
	/**
	 * Clip returned by the recording screen, or null when there is none. A non-null value lets an
	 * empty body be sent and triggers the cancel prompt. Deleting the clip or calling
	 * releaseResources removes its local file.
	 */
	private Audio recordedAudio;

	private AnimationDrawable idleAnimation;
	private PopupWindow popupWindow;
	/**
	 * Interview-comment ID and interview ID, sent as IViewCmtID and IViewID. Each is 0 when no
	 * extra supplies it.
	 */
	private long iViewCmtId;
	private long iViewId;
	/**
	 * Filled only from a passed IViewCmtList. It is played by fetching the file through
	 * BeldeLinService when no new recording exists.
	 */
	private String avFid ;

	private OpusRecorder recorder = new OpusRecorder();
	/**
	 * onDestroy stops any playback on this player, and releaseResources stops it and sets it to
	 * null.
	 */
	OpusPlayer player = new OpusPlayer();
	/**
	 * Frame animation on playRadioView. It is assigned only when a local recording starts playing.
	 */
	AnimationDrawable playAnimation;
	
	private TextView addAudioView;

	/**
	 * releaseResources removes its pending messages with what 1.
	 */
	Handler handler = new WriteIVCommentHandler(this);

	@Override
	public void onEvent(Object... values) {

	}

	/**
	 * Title-bar clicks on both sides and taps on the play, add-audio and delete views all go to
	 * onClick. The separate ID extras are read first, and a serialized IViewCmtList read
	 * afterwards replaces all three.
	 */
	@Override
	public void initViews() {
		// Registers this screen with the shared ActivityStack. Later exits go through
		// ActivityStack.finishActivity instead of finish().
		ActivityStack.getInstance().addActivity(this);
		titleBar = new TitleBar(this);
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(this);
		titleBar.setRightText("发送");
		titleBar.setRightClickListener(this);
		titleBar.setTitle("面试评价");
		playRadioView = (TextView) findViewById(R.id.txtv_PlayRadio);
		playRadioView.setOnClickListener(this);
		addAudioView  = (TextView) findViewById(R.id.txtv_Comment_AddAudio);
		addAudioView.setOnClickListener(this);
		//获取IViewID和IViewCmtID
		cmtUcid = getIntent().getLongExtra("CurrentUcUcid", 0);
		iViewCmtId = getIntent().getLongExtra("IViewCmtID", 0);
		iViewId = getIntent().getLongExtra("IViewID",0);
		Logger.log("IViewID", "mInterViewInfo.getIViewID() write=" + iViewId);
		deleteView = (ImageView) findViewById(R.id.imgv_Delete);
		deleteView.setOnClickListener(this);
		addRadioView = findViewById(R.id.inclu_AddRadio);
		wordCountView = (TextView) findViewById(R.id.txtv_HaveWriteWordsCount);
		commentEdit = (EditText) findViewById(R.id.edit_WriteCommnet);
		commentEdit.addTextChangedListener(new WriteIVCommentTextWatcher(this));
		commentInfo = new Infocmt();
		// Editing path: the passed comment's body, IDs and any stored clip are loaded into the
		// screen.
		if(getIntent().getSerializableExtra("IViewCmtList")!=null ){
			IViewCmtList mIViewCmtList = (IViewCmtList) getIntent().getSerializableExtra("IViewCmtList");
			commentEdit.setText(mIViewCmtList.getCmtBody());
			cmtUcid = mIViewCmtList.getObjUID();
			iViewCmtId =mIViewCmtList.getIVCmtID();
			iViewId = mIViewCmtList.getIViewID();
			// With a stored clip, the player replaces the add-audio button. avFid is kept so that
			// playback fetches the file through the service, because recordedAudio stays null on
			// this path.
			if(!StringUtils.isEmpty(mIViewCmtList.getAVFID()))
			{
				avFid=mIViewCmtList.getAVFID();
				addRadioView.setVisibility(View.VISIBLE);
				addAudioView.setVisibility(View.GONE);
				 // The duration is treated as milliseconds; dividing by 1000 gives whole seconds,
				 // so 15500 shows as 15 seconds.
				 playRadioView.setText(StringUtils.formatDuration(mIViewCmtList.getAVDuration()/1000));
					/**
					 * 根据时长调整播放控件的宽度
					 */
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playRadioView
							.getLayoutParams();
					// The width grows linearly from minWidth at 0 ms to minWidth + centerWidth at
					// 91000 ms and stays there for longer clips. For example, with minWidth 100 px
					// and centerWidth 200 px, 45500 ms gives 100 + 200 * 45500 / 91000 = 200 px.
					if (mIViewCmtList.getAVDuration() < 91000) {
						int minWidth = getResources().getDimensionPixelSize(
								R.dimen.common_txtv_playradio_min_width);
						int centerWidth = getResources().getDimensionPixelSize(
								R.dimen.common_txtv_playradio_center_width);

						layoutParams.width = (int) (minWidth + centerWidth
								* mIViewCmtList.getAVDuration() / 91000);
					} else {
						int minWidth = getResources().getDimensionPixelSize(
								R.dimen.common_txtv_playradio_min_width);
						int centerWidth = getResources().getDimensionPixelSize(
								R.dimen.common_txtv_playradio_center_width);
						// This reduces to minWidth + centerWidth, the cap.
						layoutParams.width = (minWidth + centerWidth * 91000 / 91000);
					}
					playRadioView.setLayoutParams(layoutParams);
			}
		
		}

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			// Request 0 with result code 11 is the answer from AudioRecordActivity. Other codes
			// only reach the super call, and a null data intent skips everything.
			if (requestCode == 0 && resultCode == 11) {// 说明是从录音页面返回过来的
				// The new clip becomes recordedAudio, so send, play and delete act on it from now
				// on instead of on avFid.
				recordedAudio = (Audio) data.getSerializableExtra("Audio");
				commentInfo.setADuration(recordedAudio.getDuration());
				commentInfo.setAudioFID(recordedAudio.getFID());
				commentInfo.setAMime(recordedAudio.getMIME());
				commentInfo.setAudioSize(recordedAudio.getFileSize());
				addRadioView.setVisibility(View.VISIBLE);
				addAudioView.setVisibility(View.GONE);
				playRadioView.setText(StringUtils.formatDuration(recordedAudio.getDuration() / 1000));
				/**
				 * 根据时长调整播放控件的宽度
				 */
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playRadioView
						.getLayoutParams();
				// Same width rule as in initViews: linear up to 91000 ms and capped after that.
				if (recordedAudio.getDuration() < 91000) {

					int minWidth = getResources().getDimensionPixelSize(
							R.dimen.common_txtv_playradio_min_width);
					int centerWidth = getResources().getDimensionPixelSize(
							R.dimen.common_txtv_playradio_center_width);
					layoutParams.width = (int) (minWidth + centerWidth
							* recordedAudio.getDuration() / 91000);
				} else {
					int minWidth = getResources().getDimensionPixelSize(
							R.dimen.common_txtv_playradio_min_width);
					int centerWidth = getResources().getDimensionPixelSize(
							R.dimen.common_txtv_playradio_center_width);
					layoutParams.width = (minWidth + centerWidth * 91000 / 91000);
				}
				playRadioView.setLayoutParams(layoutParams);
			}
			super.onActivityResult(requestCode, resultCode,data);
		}

	}
	/**
	 * 构建测评的JSON串
	 * 
	 * @param cmtBody
	 *            评论内容
	 * @param localCmtID
	 *            本地评论ID
	 * @param MTime
	 *            时间戳
	 * @return JSON 字符串
	 */
	private String buildCommentJson(String cmtBody, int localCmtID, long MTime) {
		// Builds the payload with JSONObject. If any put throws JSONException, the catch block
		// builds a similar object by hand and returns that instead. The result is never null: it
		// starts as an empty string and one of the two branches replaces it.
		JSONObject ucCMTCmtJson;
		String result = "";
		try {
			ucCMTCmtJson = new JSONObject();
			ucCMTCmtJson.put("CmtUCID", cmtUcid);
			ucCMTCmtJson.put("UCID", CommonUtils.getUserId(this));
			ucCMTCmtJson.put("LocalCmtID", localCmtID);
			ucCMTCmtJson.put("MTime", MTime);
			ucCMTCmtJson.put("IViewID", iViewId);
			ucCMTCmtJson.put("IViewCmtID", iViewCmtId);
			ucCMTCmtJson.put("CmtBody", cmtBody);
			// DutyID, RefCmtID and Anonym are fixed at 0, matching the UserComment built in
			// onClick.
			ucCMTCmtJson.put("DutyID", 0);
			// 按账号类型填写作者信息
			if (LoginManager.getInstance().getLoginType()==0) {
				ucCMTCmtJson.put("StaffName", LoginManager.getInstance().getCorpName());
				ucCMTCmtJson.put("StaffTitle", "");
			}else{
				ucCMTCmtJson.put("StaffName", LoginManager.getInstance().getStaffName());
				ucCMTCmtJson.put("StaffTitle", LoginManager.getInstance().getExtra());
			}
			ucCMTCmtJson.put("RefCmtID", 0);
			ucCMTCmtJson.put("WordCount", StringUtils.wordCount(cmtBody));
			ucCMTCmtJson.put("Anonym", 0);
			//判断语音录音是否为空
			if(recordedAudio != null && !StringUtils.isEmpty(recordedAudio.getFID())){
				ucCMTCmtJson.put("AVFID", recordedAudio.getFID());
				ucCMTCmtJson.put("AVMime", recordedAudio.getMIME());
				ucCMTCmtJson.put("AVSize", recordedAudio.getFileSize());
				ucCMTCmtJson.put("Duration", recordedAudio.getDuration());
				ucCMTCmtJson.put("FileNum", 1);
				ucCMTCmtJson.put("Duration", recordedAudio.getDuration());
				JSONObject FileNum = new JSONObject();
				FileNum.put("cTime", recordedAudio.getCTime());
				FileNum.put("codeRate", recordedAudio.getCodeRate());
				FileNum.put("delOnSucc", recordedAudio.getDelOnSucc());
				FileNum.put("duration", recordedAudio.getDuration());
				FileNum.put("fID", recordedAudio.getFID());
				FileNum.put("fileSize", recordedAudio.getFileSize());
				FileNum.put("localFile", recordedAudio.getLocalFile());
				FileNum.put("mIME", recordedAudio.getMIME());
				FileNum.put("mTime", recordedAudio.getMTime());
				FileNum.put("mediaType", recordedAudio.getMediaType());
				JSONArray array = new JSONArray();
				array.put(FileNum);
				ucCMTCmtJson.put("FileList", array);
			}
			Logger.log("BELDELIN",
					"WriteCommentActivity getUCCmtData 发送数据为：" + ucCMTCmtJson);
			result = ucCMTCmtJson.toString();
		} catch (JSONException e) {
			e.printStackTrace();
			// The hand-built fallback writes IViewID, IViewCmtID, DutyID, RefCmtID, WordCount,
			// Anonym, AVSize and FileNum as quoted strings, and it adds AVDuration, which the
			// JSONObject path does not write.
			StringBuilder jsonString = new StringBuilder();
			jsonString.append("{");
			jsonString.append("\"CmtUCID\":");
			jsonString.append(cmtUcid);
			jsonString.append(",\"UCID\":");
			jsonString.append(CommonUtils.getUserId(this));
			jsonString.append(",\"LocalCmtID\":");
			jsonString.append(localCmtID);
			jsonString.append(",\"MTime\":");
			jsonString.append(MTime);
			jsonString.append(",\"IViewID\":");
			jsonString.append("\"");
			jsonString.append(iViewId);
			jsonString.append("\"");
			jsonString.append(",\"IViewCmtID\":");
			jsonString.append("\"");
			jsonString.append(iViewCmtId);
			jsonString.append("\"");
			jsonString.append(",\"CmtBody\":");
			jsonString.append("\"");
			// 转义评论内容，避免破坏JSON结构
			String quotedBody = JSONObject.quote(cmtBody);
			jsonString.append(quotedBody, 1, quotedBody.length() - 1);
			jsonString.append("\"");
			jsonString.append(",\"DutyID\":");
			jsonString.append("\"");
			jsonString.append(0);
			jsonString.append("\"");
			// 按账号类型填写作者信息
			if (LoginManager.getInstance().getLoginType()==0) {
				jsonString.append(",\"StaffName\":");
				jsonString.append("\"");
				jsonString.append(LoginManager.getInstance().getCorpName());
				jsonString.append("\"");
				jsonString.append(",\"StaffTitle\":");
				jsonString.append("\"");
				jsonString.append("");
				jsonString.append("\"");
			} else {
				jsonString.append(",\"StaffName\":");
				jsonString.append("\"");
				jsonString.append(LoginManager.getInstance().getStaffName());
				jsonString.append("\"");
				jsonString.append(",\"StaffTitle\":");
				jsonString.append("\"");
				jsonString.append(LoginManager.getInstance().getExtra());
				jsonString.append("\"");
			}
			jsonString.append(",\"RefCmtID\":");
			jsonString.append("\"");
			jsonString.append(0);
			jsonString.append("\"");
			jsonString.append(",\"WordCount\":");
			jsonString.append("\"");

			jsonString.append(StringUtils.wordCount(cmtBody));
			jsonString.append("\"");
			jsonString.append(",\"Anonym\":");
			jsonString.append("\"");
			jsonString.append(0);
			jsonString.append("\"");
			if(recordedAudio != null && !StringUtils.isEmpty(recordedAudio.getFID())){

				jsonString.append(",\"AVFID\":");
				jsonString.append("\"");
				jsonString.append(recordedAudio.getFID());
				jsonString.append("\"");
				jsonString.append(",\"AVMime\":");
				jsonString.append("\"");
				jsonString.append(recordedAudio.getMIME());
				jsonString.append("\"");
				jsonString.append(",\"AVSize\":");
				jsonString.append("\"");
				jsonString.append(recordedAudio.getFileSize());
				jsonString.append("\"");
				jsonString.append(",\"AVDuration\":");
				jsonString.append("\"");
				jsonString.append(recordedAudio.getDuration());
				jsonString.append("\"");
				jsonString.append(",\"FileNum\":");
				jsonString.append("\"");
				jsonString.append(1);
				jsonString.append("\"");
				jsonString.append(",\"Duration\":");
				jsonString.append(recordedAudio.getDuration());
				jsonString.append(",\"FileList\":");
				jsonString.append("[{");
				jsonString.append("\"cTime\":");
				jsonString.append(recordedAudio.getCTime());
				jsonString.append(",\"codeRate\":");
				jsonString.append(recordedAudio.getCodeRate());
				jsonString.append(",\"delOnSucc\":");
				jsonString.append(recordedAudio.getDelOnSucc());
				jsonString.append(",\"duration\":");
				jsonString.append(recordedAudio.getDuration());
				jsonString.append(",\"fID\":");
				jsonString.append("\"");
				jsonString.append(recordedAudio.getFID());
				jsonString.append("\"");
				jsonString.append(",\"fileSize\":");
				jsonString.append(recordedAudio.getFileSize());
				jsonString.append(",\"localFile\":");
				jsonString.append("\"");
				jsonString.append(recordedAudio.getLocalFile());
				jsonString.append("\"");
				jsonString.append(",\"mIME\":");
				jsonString.append("\"");
				jsonString.append(recordedAudio.getMIME());
				jsonString.append("\"");
				jsonString.append(",\"mTime\":");
				jsonString.append(recordedAudio.getMTime());
				jsonString.append(",\"mediaType\":");
				jsonString.append(recordedAudio.getMediaType());
				jsonString.append("}]");
			}
			jsonString.append("}");
			Logger.log("BELDELIN",
					"WriteIVCommentActivity getUCCmtData 发送数据为："
							+ jsonString.toString());
			result = jsonString.toString();
		}
		return result;
	}

	@Override
	public void onBackPressed() {
		// Back uses the same confirmation as the title bar's return icon instead of finishing
		// directly.
		showCancelConfirm();
	}

	private void showCancelConfirm() {
		// The prompt appears only when the box has text or a fresh recording exists; otherwise the
		// screen finishes at once. A clip loaded only as avFid does not count.
		if (!StringUtils.isEmpty(commentEdit.getText().toString())||recordedAudio!=null) {
			DialogBuilder dialogBuilder = DialogBuilder.getInstance(this);
			dialogBuilder
					.withTitle("取消评论")
					.withTitleColor("#555555")
					.withDividerColor("#11000000")
					.withMessage("取消之后,已经输入的内容将会被清除,是否取消？")
					.withMessageColor("#555555")
					.withDialogColor("#fbfbfb")
					.withIcon(getResources().getDrawable(R.drawable.icon))
					.withCancelableOnTouchOutside(true)
					.withDuration(200)
					.withEffect(Effectstype.Fall)
					.withButton1Text("确定")
					.withButton2Text("取消")
					.setButton1Click(new WriteIVCommentConfirmListener(this,dialogBuilder))
					.setButton2Click(new WriteIVCommentCancelListener(this,dialogBuilder));
			dialogBuilder.show();
		} else {
			ActivityStack.getInstance().finishActivity(this);
			
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 点击左侧返回按钮
		case R.id.imgv_LeftInfo:
			showCancelConfirm();
			break;
		// 点击最右侧的发送按钮
		case R.id.btn_RightInfo:
			// The trimmed body is used for the emptiness check, the word count and both payloads.
			String cmtBody = commentEdit.getText().toString().trim();
			// Either non-empty text or a fresh recording is enough to send. A loaded avFid alone
			// is not.
			if (!StringUtils.isEmpty(cmtBody) || recordedAudio != null) {
				// Bodies over 1280 words, as counted by StringUtils.wordCount, are rejected and
				// the screen stays open.
				if (StringUtils.wordCount(cmtBody) > 1280) {
					Toast.makeText(getApplicationContext(), "最多只能输入1280个文字",
							2000).show();
				} else {
					Map<String, Object> task = new HashMap<String, Object>();
					// The local comment ID is the hash of the current millisecond time written as
					// text, passed through Math.abs. The same value goes into both the UserComment
					// and the JSON.
					int localCmtID = Math.abs(String.valueOf(
							System.currentTimeMillis()).hashCode());
					// MTime is in whole seconds, so 12345678 ms becomes 12345.
					long MTime = System.currentTimeMillis() / 1000;
					// UserComment mirrors what is sent so the caller can show it. CmtID, DutyID,
					// RefCmtID and Anonym are fixed at zero.
					UserComment uccmt = new UserComment();
					if (recordedAudio != null) {
						uccmt.setADuration(recordedAudio.getDuration());
						uccmt.setAudioFID(recordedAudio.getFID());
						uccmt.setAVFID(recordedAudio.getFID());
						uccmt.setDuration(recordedAudio.getDuration());
						uccmt.setLocalFile(recordedAudio.getLocalFile());
						uccmt.setAVSize(recordedAudio.getFileSize());
						uccmt.setAVMime(recordedAudio.getMIME());
					}
					uccmt.setCmtBody(cmtBody);
					uccmt.setLocalCmtID(localCmtID);
					uccmt.setMTime(MTime);
					uccmt.setAnonym(0);
					uccmt.setCmtID(0L);
					uccmt.setDutyID(0);
					uccmt.setRefCmtID(0L);
					uccmt.setWordCount(StringUtils.wordCount(cmtBody));
					uccmt.setNatIP(CommonUtils.getIpAddress2(this));
					// The nickname falls back in order: company short name, company full name,
					// stored nickname, stored real name. If all four are empty, no nickname is
					// set.
					if (!StringUtils.isEmpty(CorpInfoManager.getInstance()
							.getCorpInfo().getCorpName())) {
						uccmt.setNickName(CorpInfoManager.getInstance()
								.getCorpInfo().getCorpName());
					} else if (!StringUtils.isEmpty(CorpInfoManager.getInstance()
							.getCorpInfo().getFullName())) {
						uccmt.setNickName(CorpInfoManager.getInstance()
								.getCorpInfo().getFullName());
					} else if (!StringUtils.isEmpty(CommonUtils.getUserPrefs(
							getApplicationContext()).getString(
							"CurrentUserNickName", ""))) {
						uccmt.setNickName(CommonUtils.getUserPrefs(
								getApplicationContext()).getString(
								"CurrentUserNickName", ""));
					} else if (!StringUtils.isEmpty(CommonUtils.getUserPrefs(
							getApplicationContext()).getString(
							"CurrentUserRealName", ""))) {
						uccmt.setNickName(CommonUtils.getUserPrefs(
								getApplicationContext()).getString(
								"CurrentUserRealName", ""));
					}
					uccmt.setPortraitFID(CommonUtils.getUserPrefs(
							getApplicationContext()).getString(
							"CurrentUserHeadpictureFid", ""));
					uccmt.setUCID(CommonUtils.getUserId(this));
					uccmt.setCmtUCID(cmtUcid);
					task.put("IVCmt", buildCommentJson(cmtBody, localCmtID,
							MTime));
					// The payload goes to BeldeLinService under key IVCmt. This screen then
					// returns result 220 with the UserComment and finishes without waiting for
					// WriteIVCommentPostCallback.
					BeldeLinService.addCallbackTask(new Task(1005031,
							task), new WriteIVCommentPostCallback(this));
					Intent intent = new Intent();
					intent.putExtra("UserCmt", uccmt);
					setResult(220, intent);

					ActivityStack.getInstance().finishActivity(this);
				}
			} else {
				Toast.makeText(getApplicationContext(), "评论内容不能为空",
						2000).show();
			}
			break;

		case R.id.txtv_Comment_AddAudio:
			// Opens AudioRecordActivity with request code 0 and FromWhere 1. onActivityResult
			// accepts its reply only with result code 11.
			Intent intent3 = new Intent();
			intent3.setClass(this, AudioRecordActivity.class);
			intent3.putExtra("FromWhere", 1);
			startActivityForResult(intent3, 0);
			break;
		case R.id.txtv_PlayRadio:
			// A tap while a clip is playing stops it and restores the idle background. Otherwise a
			// fresh recording plays from its local file if that file still exists, and only when
			// recordedAudio is null is the stored clip fetched by avFid through the service.
			if(player.isPlaying()){
				player.stop();
				playAnimation.stop();
				playRadioView.setBackgroundResource(R.drawable.common_infoflow_playradio_bg3_selector);
			}else{
				// 说明是从本地进行录音
				if(recordedAudio != null){
					if(!StringUtils.isEmpty(recordedAudio.getLocalFile())){
						File fp3 = new File(recordedAudio.getLocalFile());
						if (fp3.exists()) {
							
							player.play(fp3, new WriteIVCommentPlaybackListener(this));
							this.playRadioView.setBackgroundResource(R.anim.common_palyradio_playing);
							playAnimation = (AnimationDrawable) playRadioView.getBackground();
							playAnimation.start();
						}
					}
				}else{
					// 说明是直接获取到Fid进行播放
					if(!StringUtils.isEmpty(avFid)){
						// Playback of the fetched file is left to WriteIVCommentRecordCallback.
						BeldeLinService.getFilePath(avFid, 0,new WriteIVCommentRecordCallback(this));
					}
				}
				
				
			}
			break;

		case R.id.imgv_Delete:
			// Playback is stopped before the player is hidden, so no animation keeps running on a
			// hidden view.
			if(player.isPlaying()){
				playAnimation.stop();
				playRadioView.setBackgroundResource(R.drawable.common_infoflow_playradio_bg3_selector);
				player.stop();
			}
			
			addRadioView.setVisibility(View.GONE);
			addAudioView.setVisibility(View.VISIBLE);
			// Only a fresh recording's local file is deleted. avFid is left unchanged.
			if(recordedAudio != null && !StringUtils.isEmpty(recordedAudio.getLocalFile())){
				File fp4 = new File(recordedAudio.getLocalFile());
				if (fp4.exists()) {
					fp4.delete();
				}
			}
			recordedAudio = null;
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, and initViews looks up views in
		// that layout, so all three steps must stay in this order.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_writeivcomment);
		initViews();
	}

	@Override
	protected void onDestroy() {
		// Stops a playing clip so audio does not continue after the screen is gone.
		if (player != null && player.isPlaying()) {
			player.stop();
		}
		super.onDestroy();
		ActivityStack.getInstance().finishActivity(this);
	}
	
	/**
	 * Stops and drops the recorder and player, removes pending handler messages with what 1,
	 * dismisses the popup and deletes a fresh recording's local file. Afterwards player and
	 * recorder are null, so call this only once the screen no longer handles taps.
	 */
	final void releaseResources(){
		if(recorder != null){
			recorder.release();
			recorder = null;
		}
		if(player != null){
			if(player.isPlaying()){
				player.stop();
			}
			player = null;
		}
		
		handler.removeMessages(1);
		if(idleAnimation != null){
			idleAnimation = null;
		}
		if(playAnimation != null){
			playAnimation = null;
		}
		
		if (popupWindow != null) {
			popupWindow.dismiss();
			popupWindow = null;
		}
		
		if(recordedAudio != null){
			if(!StringUtils.isEmpty(recordedAudio.getLocalFile())){
				File file = new File(recordedAudio.getLocalFile());
				if(file.exists()){
					file.delete();
				}
			}
		}
	}
}
