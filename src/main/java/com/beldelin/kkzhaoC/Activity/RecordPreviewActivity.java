/*
 * Shows another user's resume, fills it from server results and offers actions on that user.
 * initViews binds every view, blanks all texts and reads the intent extras: the target ucid, a
 * nickname, a head picture FID and ReCmdId. It then builds empty TalentInfo and UserInfo objects
 * and calls loadData, which queues five service tasks keyed by that ucid. Each task has a callback
 * that holds this activity. fillTalentInfo and fillContactInfo copy those two objects into the
 * views. Contact details appear unmasked only while followState is 1. reCmdId decides whether the
 * title bar's right icon toggles collecting directly or opens a popup with collect and not-fit
 * options.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.Dialog.Effectstype;
import com.beldelin.kkzhaoC.adapter.CompanyCommentAdapter;
import com.beldelin.kkzhaoC.adapter.EducationAdapter;
import com.beldelin.kkzhaoC.adapter.ProjectAdapter;
import com.beldelin.kkzhaoC.adapter.WorkHistoryAdapter;
import com.beldelin.kkzhaoC.bean.EduList;
import com.beldelin.kkzhaoC.bean.PhotoAlbum;
import com.beldelin.kkzhaoC.bean.TalentInfo;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.bean.UserComment;
import com.beldelin.kkzhaoC.bean.UserInfo;
import com.beldelin.kkzhaoC.bean.UserProject;
import com.beldelin.kkzhaoC.bean.Video;
import com.beldelin.kkzhaoC.bean.WorkHistory;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.common.VarargsCallback;
import com.beldelin.kkzhaoC.opus.OpusPlayer;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil.DBConstCategory;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil.NormalConstCategory;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.widget.OperationBar;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 简历预览界面
 * 
 */
public class RecordPreviewActivity extends BaseActivity implements android.view.View.OnClickListener, VarargsCallback {
	/**
	 * Re-bound each time showOptionsPopup inflates a new popup, so it only ever refers to the
	 * latest popup's label.
	 */
	private TextView collectText;
	private TextView notFitText;
	private TextView attentionText;
	private ImageView commentIndicator;
	ImageView headImage;
	/**
	 * Backs commentAdapter. It is changed in place and never replaced, and a comment returned from
	 * the write screen is inserted at index 0.
	 */
	List<UserComment> comments;
	/**
	 * Read by fillContactInfo for the mobile, email and QQ texts. It starts as an empty UserInfo
	 * so that method has an object to read.
	 */
	UserInfo userInfo;
	/**
	 * Created empty in initViews before any task is queued, so click handlers that read its flags
	 * before data arrive get a default object rather than null.
	 */
	TalentInfo talentInfo;
	CompanyCommentAdapter commentAdapter;
	/**
	 * Taken from audioButton's background after playAudio swaps in the playing animation.
	 * toggleAudio stops it when playback is switched off.
	 */
	AnimationDrawable audioAnimation;
	/**
	 * Built by showOptionsPopup and dismissed after either popup option is handled in onClick.
	 */
	PopupWindow popupWindow;
	private View bottomBarView;
	private View personalCardView;
	private View contactModeView;
	private View telephoneView;
	private View emailView;
	private View contactAddressView;
	private View jobIntentionView;
	private View expectWorkNatureView;
	private View expectWorkAddressView;
	private View expectProfessionView;
	private View expectSalaryView;
	private View applyJobStateView;
	private View educationView;
	View workHistoryView;
	View projectExperienceView;
	private View topRightView;
	ScrollView scrollView;
	private TextView positionText;
	private TextView applyJobStateText;
	private TextView fansText;
	private TextView browseCountText;
	private TextView userNameText;
	private TextView userName1Text;
	private TextView nickNameText;
	TextView audioButton;
	private TextView videoButton;
	private TextView birthdayText;
	private TextView marriageText;
	private TextView sexText;
	private TextView professionText;
	private TextView telephoneText;
	private TextView emailText;
	private TextView workYearText;
	private TextView contactAddressText;
	private TextView qqText;
	private TextView expectWorkNatureText;
	private TextView expectWorkAddressText;
	private TextView expectProfessionText;
	private TextView expectIndustryText;
	private TextView expectSalaryText;
	private TextView expectApplyJobStateText;
	private TextView descriptionText;
	TextView viewAllCommentText;
	private TextView showCenterText;
	private TextView infoDynamicText;
	private TextView companyCommentText;
	TextView companyCommentNumText;
	TitleBar titleBar;
	private OperationBar operationBar;
	private EducationAdapter educationAdapter;
	ProjectAdapter projectAdapter;
	WorkHistoryAdapter workHistoryAdapter;
	private List<EduList> educationItems;
	List<UserProject> projectItems;
	List<WorkHistory> workHistoryItems;
	private ListView educationList;
	private ListView workHistoryList;
	private ListView projectList;
	private ListView commentList;
	View noCommentView;
	View haveCommentView;
	/**
	 * Stopped and set to null in onDestroy, so it must not be used after the activity is
	 * destroyed.
	 */
	private OpusPlayer audioPlayer = new OpusPlayer();
	/**
	 * Head picture FID from the intent. If it is empty, a head image tap falls back to the
	 * talent's portrait FID and stores it here for later taps.
	 */
	private String headPictureFid = "";
	/**
	 * The user whose resume is shown. It is the key for every server task, and initViews compares
	 * it with the signed-in user's id to hide the bottom bar.
	 */
	long ucid = 0;
	private String nickName = "";
	/**
	 * Read from the ReCmdId extra with a default of 10. Only 0 makes the right title icon toggle
	 * collecting directly. Any other value opens the options popup, and markNotFit sends it as
	 * ApplyId.
	 */
	long reCmdId = 0;

	/**
	 * 设置音频播放的控件
	 * 
	 * @param path
	 */
	final void playAudio(String path) {
		// Plays only a file that already exists at the path. A missing file leaves the button and
		// the animation unchanged, and any exception is only logged.
		try {
			File file = new File(path);
			if (file.exists()) {
				audioPlayer.play(file, new AudioPlayCallback(this));
				// The background becomes the playing animation resource and is read back as an
				// AnimationDrawable, so that resource must be an animation list or the cast fails
				// into the catch.
				audioButton.setBackgroundResource(R.anim.common_recordpreview_playing);
				audioButton.setText("正在播放");
				audioAnimation = (AnimationDrawable) audioButton.getBackground();
				audioAnimation.start();
			}
		} catch (Exception e) {
			Logger.error("BELDELIN", e.toString());
		}
	}

	@SuppressWarnings("deprecation")
	private void showOptionsPopup(View anchor) {
		// A new popup view is inflated on every call, replacing collectText, notFitText and
		// popupWindow.
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupView = layoutInflater.inflate(R.layout.recordpreview_talentopt_popupwindow, null);

		View dialogueView = popupView.findViewById(R.id.linel_TalentOpt);
		collectText = (TextView) popupView.findViewById(R.id.txtv_opt_Collect);
		// A collectFlag of 1 means the talent is already collected, so the option offers to cancel
		// it. Any other value offers to collect.
		if (talentInfo.getCollectFlag() == 1) {
			collectText.setText("取消收藏人才");
		} else {
			collectText.setText("收藏人才");
		}
		Logger.debug("BELDELIN", "userInfo.getCollectFlag()为：" + talentInfo.getCollectFlag());
		collectText.setOnClickListener(this);

		notFitText = (TextView) popupView.findViewById(R.id.txtv_opt_NotFit);
		notFitText.setOnClickListener(this);

		// The popup root gets a touch listener built with this activity and the inner dialogue
		// area.
		popupView.setOnTouchListener(new OutsideTouchDismissListener(this, dialogueView));

		// Created focusable, with a fixed width from resources and wrapped height. Both are later
		// widened to fill the screen.
		popupWindow = new PopupWindow(popupView, getResources().getDimensionPixelSize(R.dimen.infoflow_lsv_item_applyjobstate_popupwindow_width),
				android.view.WindowManager.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// A non-null background lets the popup react to outside touches and the back key on older
		// platform versions.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		int position = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 2 - popupWindow.getWidth() / 2;
		Logger.debug("BELDELIN", "xPos:" + position);
		// After the size switches to MATCH_PARENT, the popup covers the whole window and is
		// centered on the anchor's window with zero offsets.
		popupWindow.setWidth(android.view.WindowManager.LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(android.view.WindowManager.LayoutParams.MATCH_PARENT);
		popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
	}

	// 填充人才信息
	void fillTalentInfo(TalentInfo talentInfo) {
		// Both views stay hidden from initViews until talent data first arrive here.
		attentionText.setVisibility(View.VISIBLE);
		topRightView.setVisibility(View.VISIBLE);
		// An empty full name blanks both name views, replacing the nickname that initViews took
		// from the intent.
		if (!StringUtils.isEmpty(talentInfo.getFullName())) {
			userNameText.setText(talentInfo.getFullName());
			userName1Text.setText(talentInfo.getFullName());
		} else {
			userNameText.setText("");
			userName1Text.setText("");
		}

		// The head picture is reloaded only when the server gives a portrait FID. Otherwise the
		// image loaded from the intent FID stays.
		if (!StringUtils.isEmpty(talentInfo.getPortraitFID())) {
			loadHeadPicture(talentInfo.getPortraitFID());
		}

		if (!StringUtils.isEmpty(talentInfo.getCurJobTitle())) {
			positionText.setText(talentInfo.getCurJobTitle());
			positionText.setVisibility(View.VISIBLE);
		} else {
			positionText.setText("");
			positionText.setVisibility(View.GONE);
		}

		applyJobStateText.setText(ConstantDataUtil.getJobStatusText(talentInfo.getJobStatus()));

		// Button drawables follow whether an audio or video FID exists. onClick checks the same
		// FIDs before playing, so an off button shows a toast instead.
		if (!StringUtils.isEmpty(talentInfo.getAudioFID())) {
			audioButton.setBackgroundResource(R.drawable.common_introduce_audio_on_selector);
		} else {
			audioButton.setBackgroundResource(R.drawable.common_introduce_audio_off);
		}
		if (!StringUtils.isEmpty(talentInfo.getVideoFID())) {
			videoButton.setBackgroundResource(R.drawable.common_introduce_video_on_selector);
		} else {
			videoButton.setBackgroundResource(R.drawable.common_introduce_video_off);
		}

		fansText.setText(StringUtils.formatCount(talentInfo.getFansCount()));
		browseCountText.setText(StringUtils.formatCount(talentInfo.getViewCount()));

		// 第一个状态是对方是否关注了我，第二个状态是我是否关注了对方
		if (talentInfo.getFollowMe() == 1 && talentInfo.getFollowState() == 1) {
			attentionText.setText("已关注");
			attentionText.setTextColor(getResources().getColor(R.color.common_CenterGray_Text2));
			attentionText.setBackgroundResource(R.drawable.common_attention_not);
		} else if (talentInfo.getFollowMe() == 0 && talentInfo.getFollowState() == 1) {
			attentionText.setTextColor(getResources().getColor(R.color.common_CenterGray_Text2));
			attentionText.setText("已关注");
			attentionText.setBackgroundResource(R.drawable.common_attention_not);
		} else {
			attentionText.setTextColor(getResources().getColor(R.color.common_orange_Text));
			attentionText.setText("关注");
			attentionText.setBackgroundResource(R.drawable.common_attention_have);
		}

		if (!StringUtils.isEmpty(talentInfo.getNickName())) {
			nickNameText.setText(talentInfo.getNickName());
		} else {
			nickNameText.setText("");
		}

		expectWorkNatureText.setText(ConstantDataUtil.getInstance().getNormalConstName(this, NormalConstCategory.JOB_TYPE, talentInfo.getJobType()));
		applyJobStateText.setText(ConstantDataUtil.getJobStatusText(talentInfo.getJobStatus()));

		// Optional fields such as location, title, salary and residence are left as they are when
		// empty. They keep the blank text set in initViews or a value from an earlier fill.
		if (!StringUtils.isEmpty(talentInfo.getJobLoc())) {
			expectWorkAddressText.setText(talentInfo.getJobLoc());
		}

		if (!StringUtils.isEmpty(talentInfo.getJobTitle())) {
			expectProfessionText.setText(talentInfo.getJobTitle());
		}

		// Salary is shown only when positive. For example, 5000 becomes "5000元/月", while 0 leaves
		// the text unchanged.
		if (talentInfo.getSalary() > 0) {
			expectSalaryText.setText(String.valueOf(talentInfo.getSalary()) + "元/月");
		}

		// 信息动态和展示中心
		if (talentInfo.getHasInfoList() == 1) {
			infoDynamicText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.personal_message_icon2, 0, 0, 0);
		} else {
			infoDynamicText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.personal_message_dis_icon2, 0, 0, 0);
		}

		if (talentInfo.getHasMediaList() == 1) {
			showCenterText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_resume_space_icon2, 0, 0, 0);
		} else {
			showCenterText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_resume_space_dis_icon2, 0, 0, 0);
		}

		expectIndustryText.setText(ConstantDataUtil.getInstance().getDbConstName(DBConstCategory.BIZCLASS, talentInfo.getIndustry()));
		expectApplyJobStateText.setText(ConstantDataUtil.getInstance().getJobStatusText(talentInfo.getJobStatus()));

		if (!StringUtils.isEmpty(talentInfo.getBriefIntro())) {
			descriptionText.setText(talentInfo.getBriefIntro());
		} else {
			descriptionText.setText("");
		}

		sexText.setText(ConstantDataUtil.getGenderText(talentInfo.getGender()));
		// The numeric birth date is turned into a string before DateUtils formats it.
		birthdayText.setText(DateUtils.formatDate(String.valueOf(talentInfo.getBirthDate())));
		marriageText.setText(ConstantDataUtil.getInstance().getMarriageText(talentInfo.getMarriage()));

		if (!StringUtils.isEmpty(talentInfo.getCurJobTitle())) {
			professionText.setText(talentInfo.getCurJobTitle());
			positionText.setText(talentInfo.getCurJobTitle());
			positionText.setVisibility(View.VISIBLE);
		} else {
			positionText.setVisibility(View.GONE);
		}

		workYearText.setText(ConstantDataUtil.getInstance().getNormalConstName(this, NormalConstCategory.WORK_YEAR, talentInfo.getJobYear()));

		// A null list hides the whole section, while an empty one still shows it.
		if (talentInfo.getEduBkList() != null) {
			// Clearing before adding keeps repeated fills from duplicating entries. The list
			// itself is kept because the adapter holds this same instance.
			educationItems.clear();
			educationItems.addAll(talentInfo.getEduBkList());
			educationAdapter.notifyDataSetChanged();
			educationView.setVisibility(View.VISIBLE);
		} else {
			educationView.setVisibility(View.GONE);
		}

		// The right icon reflects the collect state only when reCmdId is 0. Otherwise it shows the
		// operations icon that opens the popup.
		if (reCmdId == 0) {
			if (talentInfo.getCollectFlag() == 1) {
				titleBar.setRightIcon(R.drawable.common_talent_collect_del_icon);
			} else {
				titleBar.setRightIcon(R.drawable.common_talent_collect_icon);
			}
		} else {
			titleBar.setRightIcon(R.drawable.webview_operation_icon);
		}

		if (!StringUtils.isEmpty(talentInfo.getResidence())) {
			contactAddressText.setText(talentInfo.getResidence());
		}

		// Contact texts are refreshed from the userInfo field with the current follow state, so
		// they show whatever that object holds at this moment.
		fillContactInfo(userInfo);
	}

	// 填充手机、邮箱和QQ信息
	void fillContactInfo(UserInfo userInfo) {
		// 虚化联系方式
		if (!StringUtils.isEmpty(userInfo.getMobile())) {
			// Each present contact value is shown raw when followState is 1 and masked otherwise,
			// with mask modes 0, 1 and 2 for mobile, email and QQ. Empty values leave the text
			// untouched, and a change in follow state shows only when this runs again.
			if (talentInfo.getFollowState() == 1)telephoneText.setText(userInfo.getMobile()); else
				telephoneText.setText(StringUtils.mask(userInfo.getMobile(), 0));
		}
		if (!StringUtils.isEmpty(userInfo.getEmail())) {
			if (talentInfo.getFollowState() == 1)emailText.setText(userInfo.getEmail()); else emailText.setText(StringUtils.mask(userInfo.getEmail(), 1));
		}

		if (!StringUtils.isEmpty(userInfo.getQQ())) {
			if (talentInfo.getFollowState() == 1)qqText.setText(userInfo.getQQ()); else qqText.setText(StringUtils.mask(userInfo.getQQ(), 2));
		}
	}

	/**
	 * Required by VarargsCallback. Calls made through it do nothing.
	 */
	@Override
	public void onCallback(Object... args) {

	}

	@Override
	public void initViews() {
		// Registered with ActivityStack here and removed in onDestroy. The back button finishes
		// the activity through the same stack.
		ActivityStack.getInstance().addActivity(this);
		titleBar = new TitleBar(this);
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(this);
		// Both title bar icons route to onClick, where the right icon goes either to the collect
		// toggle or to the popup.
		titleBar.setRightClickListener(this);

		companyCommentText = (TextView) findViewById(R.id.txtv_CompanyComment);
		companyCommentNumText = (TextView) findViewById(R.id.txtv_CompanyCommentNum);

		noCommentView = findViewById(R.id.linel_NoComment);
		haveCommentView = findViewById(R.id.linel_HaveComment);
		viewAllCommentText = (TextView) findViewById(R.id.txtv_ViewAllComment);
		viewAllCommentText.setVisibility(View.GONE);
		viewAllCommentText.setOnClickListener(this);

		titleBar.setTitle("简历");
		scrollView = (ScrollView) findViewById(R.id.srcov_RecordPreview);
		// Starts the page at the top.
		scrollView.smoothScrollTo(0, 0);

		// All four bottom buttons share onClick, which tells them apart by view id.
		operationBar = new OperationBar(this);

		operationBar.setLeftOneClickListener(this);
		operationBar.setLeftOneIcon(R.drawable.common_operation_audition_icon);
		operationBar.setLeftOneText("约面试");

		operationBar.setLeftTwoClickListener(this);
		operationBar.setLeftTwoIcon(R.drawable.common_operation_comment_icon);
		operationBar.setLeftTwoText("评论");

		operationBar.setRightOneClickListener(this);
		operationBar.setRightOneIcon(R.drawable.common_operation_relay_icon);
		operationBar.setRightOneText("转发");

		operationBar.setRightTwoClickListener(this);
		operationBar.setRightTwoIcon(R.drawable.common_operation_chat_icon);
		operationBar.setRightTwoText("对话");

		bottomBarView = findViewById(R.id.relel_Bottom_One);

		personalCardView = findViewById(R.id.relel_recordpreview_personalcard);
		contactModeView = findViewById(R.id.linel_recordpreview_contactmode);
		telephoneView = findViewById(R.id.relel_MyTelephone);
		emailView = findViewById(R.id.relel_MyEmail);
		contactAddressView = findViewById(R.id.relel_MyContactAddress);
		jobIntentionView = findViewById(R.id.linel_recordpreview_jobintention);
		expectWorkNatureView = findViewById(R.id.relel_ExpectWorkNature);
		expectWorkAddressView = findViewById(R.id.relel_ExpectWorkAddress);
		expectProfessionView = findViewById(R.id.relel_ExpectProfession);
		expectSalaryView = findViewById(R.id.relel_ExpectSalary);
		applyJobStateView = findViewById(R.id.relel_ApplyJobState);
		educationView = findViewById(R.id.linel_recordpreview_education);
		workHistoryView = findViewById(R.id.linel_recordpreview_workhistory);
		projectExperienceView = findViewById(R.id.linel_recordpreview_projectexperience);

		headImage = (ImageView) findViewById(R.id.imgv_UserHeadPicture);
		headImage.setOnClickListener(this);
		positionText = (TextView) findViewById(R.id.txtv_UserPosition);
		userNameText = (TextView) findViewById(R.id.txtv_UserName);
		applyJobStateText = (TextView) findViewById(R.id.txtv_ApplyJobState);
		fansText = (TextView) findViewById(R.id.txtv_UserFans);
		browseCountText = (TextView) findViewById(R.id.txtv_WasBrowse);

		audioButton = (TextView) findViewById(R.id.txtv_UserAudio);
		audioButton.setOnClickListener(this);

		videoButton = (TextView) findViewById(R.id.txtv_UserVideo);
		videoButton.setOnClickListener(this);

		attentionText = (TextView) findViewById(R.id.txtv_AttentionOrNot);
		attentionText.setOnClickListener(this);
		// Hidden until fillTalentInfo runs, so no follow action is offered before the follow state
		// is known.
		attentionText.setVisibility(View.GONE);

		topRightView = findViewById(R.id.relel_TopRight);
		topRightView.setVisibility(View.GONE);

		showCenterText = (TextView) findViewById(R.id.txtv_ShowCenter);
		showCenterText.setOnClickListener(this);

		infoDynamicText = (TextView) findViewById(R.id.txtv_InfoDynamic);
		infoDynamicText.setOnClickListener(this);

		userName1Text = (TextView) findViewById(R.id.txtv_UserName1);
		nickNameText = (TextView) findViewById(R.id.txtv_NickName);
		sexText = (TextView) findViewById(R.id.txtv_Sex);
		birthdayText = (TextView) findViewById(R.id.txtv_Birthday);
		marriageText = (TextView) findViewById(R.id.txtv_IsMarried);
		professionText = (TextView) findViewById(R.id.txtv_Profession);
		workYearText = (TextView) findViewById(R.id.txtv_WorkYear);
		telephoneText = (TextView) findViewById(R.id.txtv_MyTelephone);
		emailText = (TextView) findViewById(R.id.txtv_MyEmail);

		qqText = (TextView) findViewById(R.id.txtv_QQNum);

		contactAddressText = (TextView) findViewById(R.id.txtv_MyContactAddress);
		expectWorkNatureText = (TextView) findViewById(R.id.txtv_ExpectWorkNature);
		expectWorkAddressText = (TextView) findViewById(R.id.txtv_ExpectWorkAddress);
		expectIndustryText = (TextView) findViewById(R.id.txtv_ExpectIndustry);
		expectProfessionText = (TextView) findViewById(R.id.txtv_ExpectProfession);
		expectSalaryText = (TextView) findViewById(R.id.txtv_ExpectSalary);
		expectApplyJobStateText = (TextView) findViewById(R.id.txtv_ExpectApplyJobState);
		viewAllCommentText = (TextView) findViewById(R.id.txtv_ViewAllComment);
		viewAllCommentText.setVisibility(View.GONE);
		viewAllCommentText.setOnClickListener(this);
		descriptionText = (TextView) findViewById(R.id.txtv_MyDescription);

		// Every text starts blank. The fill methods later set only fields that have data, so
		// unfilled fields stay blank.
		positionText.setText("");
		userNameText.setText("");
		applyJobStateText.setText("");
		fansText.setText("");
		browseCountText.setText("");
		userName1Text.setText("");
		nickNameText.setText("");
		sexText.setText("");
		birthdayText.setText("");
		marriageText.setText("");
		professionText.setText("");
		workYearText.setText("");
		telephoneText.setText("");
		emailText.setText("");
		qqText.setText("");
		contactAddressText.setText("");
		expectWorkNatureText.setText("");
		expectWorkAddressText.setText("");
		expectIndustryText.setText("");
		expectProfessionText.setText("");
		expectSalaryText.setText("");
		expectApplyJobStateText.setText("");
		descriptionText.setText("");

		educationList = (ListView) findViewById(R.id.lsv_recordpreview_education);
		// Each ListView's adapter wraps a list owned here. Later updates change that list and call
		// notifyDataSetChanged, so the list objects must not be reassigned.
		educationItems = new ArrayList<EduList>();
		educationAdapter = new EducationAdapter(this, educationItems);
		educationList.setAdapter(educationAdapter);

		workHistoryList = (ListView) findViewById(R.id.lsv_recordpreview_workhistory);
		workHistoryItems = new ArrayList<WorkHistory>();
		workHistoryAdapter = new WorkHistoryAdapter(this, workHistoryItems);
		workHistoryList.setAdapter(workHistoryAdapter);

		projectList = (ListView) findViewById(R.id.lsv_recordpreview_projectexperience);
		projectItems = new ArrayList<UserProject>();
		projectAdapter = new ProjectAdapter(this, projectItems);
		projectList.setAdapter(projectAdapter);

		commentList = (ListView) findViewById(R.id.lsv_CompanyComment);
		comments = new ArrayList<UserComment>();
		commentAdapter = new CompanyCommentAdapter(this, comments);
		commentList.setAdapter(commentAdapter);

		// ucid falls back to 0 and reCmdId to 10 when their extras are missing. The string extras
		// may be null, which StringUtils.isEmpty checks below.
		nickName = getIntent().getStringExtra("CurrentUserNickName");
		ucid = getIntent().getLongExtra("CurrentUcUcid", 0);
		headPictureFid = getIntent().getStringExtra("CurrentUserHeadpictureFid");
		reCmdId = getIntent().getLongExtra("ReCmdId", 10);

		// The nickname from the intent is shown right away, before server data arrive and possibly
		// replace it.
		if (!StringUtils.isEmpty(nickName)) {
			userNameText.setText(nickName);
			userName1Text.setText(nickName);
			userNameText.setVisibility(View.VISIBLE);
		} else {
			userNameText.setText("");
			userName1Text.setText("");
			userNameText.setVisibility(View.GONE);
		}

		long user = CommonUtils.getUserId(this);
		// 查看自己的简历时隐藏底部操作栏
		if (user == ucid) {
			bottomBarView.setVisibility(View.GONE);
		} else {
			bottomBarView.setVisibility(View.VISIBLE);
		}

		// An empty intent FID shows the default head image. Otherwise the service resolves the
		// file.
		loadHeadPicture(headPictureFid);
		// 0 is View.VISIBLE.
		titleBar.setRightIconVisibility(0);

		talentInfo = new TalentInfo();
		userInfo = new UserInfo();
		// Loading starts last, after views, adapters and both data objects exist for the callbacks
		// to use.
		loadData();
	}

	// //////////////////////////////////////////////////////////// 加载数据 任务
	/**
	 * 在线加载HeadPicture通过FID
	 * 
	 * @param picFid
	 */
	private void loadHeadPicture(String picFid) {
		// A non-empty FID is resolved through BeldeLinService with mode 1. The FID also goes to
		// HeadPicCallback together with this activity.
		if (!StringUtils.isEmpty(picFid)) {
			BeldeLinService.getFilePath(picFid, 1, new HeadPicCallback(this, picFid));
		} else {
			headImage.setImageResource(R.drawable.common_headpicture_imgv_default);
		}
	}

	/**
	 * 加载加载数据
	 */
	private void loadData() {

		// The first four tasks share one map holding only Ucid. The order of their callbacks is
		// not set by this method.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("Ucid", ucid);
		BeldeLinService.addCallbackTask(new Task(1005021, params), new TalentInfoResultCallback(this));

		BeldeLinService.addCallbackTask(new Task(1005022, params), new TalentContactResultCallback(this));

		BeldeLinService.addCallbackTask(new Task(1005023, params), new JobRecordResultCallback(this));

		BeldeLinService.addCallbackTask(new Task(1005024, params), new ProjectListCallback(this));

		Map<String, Object> params1 = new HashMap<String, Object>();
		params1.put("Ucid", ucid);
		// Requests comments starting at index 0 and limited to 3 for this ucid, with DutyId 0.
		params1.put("DutyId", 0);
		params1.put("StartIndex", 0);
		params1.put("GetNum", 3);
		BeldeLinService.addCallbackTask(new Task(1002159, params1), new TalentCommentListCallback(this));
	}

	// 切换当前的关注状态
	private void toggleAttention() {
		// An existing follow first asks for confirmation. Both dialog buttons get listeners that
		// hold this activity and the dialog builder, and no request is sent from this branch.
		if (talentInfo.getFollowState() == 1) {
			final DialogBuilder dialogBuilder = DialogBuilder.getInstance(this);
			dialogBuilder.withTitle("取消关注").withTitleColor("#555555").withDividerColor("#11000000").withMessage("取消关注之后,将接收不到对方发送的数据,是否取消关注?").withMessageColor("#555555").withDialogColor("#fbfbfb")
					.withIcon(getResources().getDrawable(R.drawable.icon)).withCancelableOnTouchOutside(true).withDuration(200).withEffect(Effectstype.Fall).withButton1Text("确定").withButton2Text("取消")
					.setButton1Click(new UnfollowConfirmClickListener(this, dialogBuilder)).setButton2Click(new UnfollowCancelClickListener(this, dialogBuilder)).show();
		} else {
			Map<String, Object> params = new HashMap<String, Object>();
			// The follow request carries a snapshot of the talent's current profile fields with
			// followState already set to 1. It is sent as JSON under "UCFollow".
			final UCFollow follow = new UCFollow();
			follow.setPortraitFID(talentInfo.getPortraitFID());
			follow.setUCID(ucid);
			follow.setNickName(talentInfo.getNickName());
			follow.setFullName(talentInfo.getFullName());
			follow.setBriefIntro(talentInfo.getBriefIntro());
			follow.setCityID(talentInfo.getCityID());
			follow.setCountyID(talentInfo.getCountyID());
			follow.setProvID(talentInfo.getProvID());
			follow.setCurJobTitle(talentInfo.getCurJobTitle());
			follow.setDiploma(talentInfo.getDiploma());
			follow.setGender(talentInfo.getGender());
			follow.setJobYear(talentInfo.getJobYear());
			follow.setFollowMe(talentInfo.getFollowMe());
			follow.setFollowState(1);
			Logger.debug("BELDELIN", "关注用户上传的Json为：" + JSON.toJSONString(follow));
			params.put("UCFollow", JSON.toJSONString(follow));
			BeldeLinService.addCallbackTask(new Task(1002132, params), new FollowResultCallback(this));
		}
	}

	// 切换当前的语音简历播放状态
	private void toggleAudio() {
		// Three cases: while playing, it stops the player and animation and restores the idle
		// label and drawable. With an audio FID, it asks the service to resolve the file with mode
		// 0. Otherwise it only logs.
		if (audioPlayer.isPlaying()) {
			audioPlayer.stop();
			audioAnimation.stop();
			audioButton.setText("音频自述");
			audioButton.setBackgroundResource(R.drawable.common_introduce_audio_on_selector);
		} else if (!StringUtils.isEmpty(talentInfo.getAudioFID())) {
			BeldeLinService.getFilePath(talentInfo.getAudioFID(), 0, new AudioUrlCallback(this));
		} else {
			Logger.debug("BELDELIN", "RecordPreviewActivity音频的Fid为空");
		}
	}

	// 切换当前的收藏人才的状态
	private void toggleCollect() {
		// Only collectFlag 0 sends the whole talentInfo as JSON to collect. Any other value sends
		// just the Ucid to cancel.
		if (talentInfo.getCollectFlag() == 0) {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("TalentInfo", JSON.toJSONString(talentInfo));
			BeldeLinService.addCallbackTask(new Task(1005026, params), new CollectTalentResultCallback(this));
		} else {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("Ucid", ucid);
			BeldeLinService.addCallbackTask(new Task(1005027, params), new CancelCollectTalentResultCallback(this));
		}
	}

	// 标记为不合适
	private void markNotFit() {
		Map<String, Object> params = new HashMap<String, Object>();
		// reCmdId is sent as ApplyId with State 2.
		params.put("ApplyId", reCmdId);
		params.put("State", 2);
		BeldeLinService.addCallbackTask(new Task(1002178, params), new MarkNotApplicableResultCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results with data are handled. Result code 220 with a "UserCmt" extra adds that
		// comment to the top of the list and switches the header to "评论".
		if (data != null) {
			switch (resultCode) {
			case 220:
				UserComment infocmt = (UserComment) data.getExtras().get("UserCmt");
				if (infocmt != null) {
					comments.add(0, infocmt);
					Logger.debug("BELDELIN", "data.getExtras().get(InfoCmt)" + JSON.toJSONString(infocmt));
					companyCommentText.setGravity(Gravity.LEFT);
					companyCommentText.setText("评论");
					// commentIndicator is checked for null before use.
					if (commentIndicator != null) {
						commentIndicator.setVisibility(View.VISIBLE);
					}
					commentAdapter.notifyDataSetChanged();
				} else {
					Logger.debug("BELDELIN", "infocmt为空");
				}
				break;
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	// //////////////////////////////////////////////////////////// 点击事件
	@Override
	public void onClick(View v) {
		// Dispatches on view id, which covers this layout's views, the title bar icons, the bottom
		// bar buttons and the popup's two options.
		switch (v.getId()) {
		case R.id.txtv_AttentionOrNot:
			toggleAttention();
			break;
		case R.id.imgv_LeftInfo:
			ActivityStack.getInstance().finishActivity(this);
			break;
		case R.id.linel_LeftOne:
			// 轻击左边第一个底部按钮
			Intent intent = new Intent();
			intent.setClass(this, InterviewNoticeActivity.class);
			intent.putExtra("CurrentUcUcid", ucid);
			startActivity(intent);
			break;
		case R.id.linel_LeftTwo:
			// 轻击左边第二个底部按钮
			Intent intent1 = new Intent();
			intent1.setClass(this, WriteCommentActivity.class);
			intent1.putExtra("CurrentUcUcid", ucid);
			// Opened for a result with request code 201. The new comment comes back through
			// onActivityResult.
			startActivityForResult(intent1, 201);
			break;
		case R.id.linel_RightOne:
			// 轻击右边第一个底部按钮
			Intent intent2 = new Intent();
			intent2.setClass(this, SendEmailActivity.class);
			intent2.putExtra("CurrentUcUcid", ucid);
			startActivity(intent2);
			break;
		case R.id.linel_RightTwo:
			// 轻击右边第二个底部按钮
			Intent intent3 = new Intent();
			intent3.setClass(this, ChatActivity.class);
			// The chat screen takes this user's ucid under its corp extras. The nickname falls
			// back to the full name when empty.
			intent3.putExtra("CurrentCorpCorpid", ucid);
			if (!StringUtils.isEmpty(talentInfo.getNickName())) {
				intent3.putExtra("CurrentCorpNickName", talentInfo.getNickName());
			} else {
				intent3.putExtra("CurrentCorpNickName", talentInfo.getFullName());
			}
			intent3.putExtra("CurrentCorpHeadpictureFid", talentInfo.getPortraitFID());
			startActivity(intent3);
			break;
		case R.id.imgv_UserHeadPicture:
			// 轻击头像图片
			if (StringUtils.isEmpty(headPictureFid)) {
				if (talentInfo.getPortraitFID() != null && talentInfo.getPortraitFID().length() == 32) {
					headPictureFid = talentInfo.getPortraitFID();
				} else {
					return;
				}
			}
			Intent intent4 = new Intent();
			Bundle bundlek1 = new Bundle();
			bundlek1.putInt("Position", 0);
			// The viewer gets a one-photo album opened at position 0.
			List<PhotoAlbum> photoAlbums = new ArrayList<PhotoAlbum>();
			PhotoAlbum photoAlbum = new PhotoAlbum();
			photoAlbum.setFID(headPictureFid);
			photoAlbums.add(photoAlbum);
			// ArrayList is serializable, so the list can go into the bundle.
			bundlek1.putSerializable("ListData", (Serializable) photoAlbums);
			intent4.putExtras(bundlek1);
			intent4.setClass(this, ShowLargePictureActivity.class);
			startActivity(intent4);
			break;
		case R.id.txtv_UserAudio:
			// 轻击人才音频按钮
			if (!StringUtils.isEmpty(talentInfo.getAudioFID())) {
				toggleAudio();
			} else {
				Toast.makeText(getApplicationContext(), "还没有上传音频简历", 2000).show();
			}
			break;
		case R.id.txtv_UserVideo:
			// 轻击人才视频按钮
			if (!StringUtils.isEmpty(talentInfo.getVideoFID())) {
				Intent intent5 = new Intent();
				intent5.setClass(this, VideoPlayerActivity.class);
				Video video = new Video();
				// 需要FID和播放地址两个参数
				if (!StringUtils.isEmpty(talentInfo.getVideoFID()) && !StringUtils.isEmpty(talentInfo.getVideoPlayUrl())) {
					video.setFID(talentInfo.getVideoFID());
					video.setLocalFile(talentInfo.getVideoPlayUrl());
				} else {
					Logger.warn("BELDELIN", "跳转到视频播放界面钱传入的参数有问题");
					return;
				}
				intent5.putExtra("Video", video);
				startActivity(intent5);
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			} else {
				Toast.makeText(getApplicationContext(), "还没有上传视频简历", 2000).show();
			}
			break;
		case R.id.txtv_ShowCenter:
			// A media flag of 0 shows a toast and returns before the show center opens.
			if (talentInfo.getHasMediaList() == 0) {
				Toast.makeText(getApplicationContext(), "该用户还没有上传任何东西", 2000).show();
				return;
			}
			// 轻击展示中心
			Intent intent6 = new Intent();
			intent6.setClass(this, CompanyShowCenterActivity.class);
			intent6.putExtra("CurrentUcUcid", ucid);
			startActivity(intent6);
			break;
		case R.id.txtv_InfoDynamic:
			if (talentInfo.getHasInfoList() == 0) {
				Toast.makeText(getApplicationContext(), "该用户还没有发布任何信息动态", 2000).show();
				return;
			}
			// 轻击信息动态
			Intent intent7 = new Intent();
			intent7.setClass(this, InfoFlowActivity.class);
			intent7.putExtra("CurrentUcUcid", ucid);
			startActivity(intent7);
			break;
		case R.id.imgv_RightInfo:
			// 轻击右上角收藏/不合适
			if (reCmdId == 0) {
				toggleCollect();
			} else {
				showOptionsPopup(v);
			}
			break;
		case R.id.txtv_ViewAllComment:
			// 轻击查看所有的评论
			Intent intent8 = new Intent();
			intent8.setClass(this, CompanyCommentActivity.class);
			intent8.putExtra("CurrentUcUcid", ucid);
			startActivity((intent8));
			break;
		case R.id.txtv_opt_Collect:
			// 收藏/取消收藏人才
			toggleCollect();
			// The popup closes once the collect request is queued. markNotFit below does the same
			// for its request.
			popupWindow.dismiss();
			break;
		case R.id.txtv_opt_NotFit:
			markNotFit();
			popupWindow.dismiss();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_recordpreview);
		// initViews looks up views, so it must run after the content view is set.
		initViews();
	}

	// 退出当前Activity时，需要做的工作
	@Override
	protected void onDestroy() {
		// The adapter is released and any playback stopped before the player reference is dropped.
		commentAdapter.release();
		if (audioPlayer.isPlaying()) {
			audioPlayer.stop();
		}
		audioPlayer = null;
		ActivityStack.getInstance().removeActivity(this);
		super.onDestroy();
	}

	/**
	 * Created with this activity when the instance is constructed, before onCreate runs.
	 */
	Handler handler = new RecordPreviewHandler(this);
}
