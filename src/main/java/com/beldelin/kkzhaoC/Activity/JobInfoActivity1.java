/*
 * Shows one job posting and lets the user act on it: apply, publish or withdraw it, edit it, read
 * comments, open its location and share it. initViews builds the starting JobPosition from intent
 * extras, binds it to the views with bindPositionData and asks for the first comments. onStart
 * then asks BeldeLinService for the posting's details each time the screen becomes visible. Each
 * network request is a Task queued with a callback object that is given this activity. One onClick
 * handler serves the title bar, the body views and the share popup, and jobPosition is the state
 * that binding, the actions and the result sent back on back press all read.
 */
package com.beldelin.kkzhaoC.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.beldelin.kkzhaoC.adapter.CompanyCommentAdapter;
import com.beldelin.kkzhaoC.bean.EmailNotice;
import com.beldelin.kkzhaoC.bean.JobApply;
import com.beldelin.kkzhaoC.bean.JobApplyList;
import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.UserComment;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.qq.QQShare;
import com.beldelin.kkzhaoC.qq.QQShareContent;
import com.beldelin.kkzhaoC.weibo.SinaWeiboShareSender;
import com.beldelin.kkzhaoC.wechat.ShareContent;
import com.beldelin.kkzhaoC.wechat.WeChatShare;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil.NormalConstCategory;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.widget.MyScrollListView;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself in ActivityStack during initViews and removes itself in onDestroy. Both exit
 * paths shown here, the left title icon and the back key, close the screen through
 * ActivityStack.finishActivity.
 */
public class JobInfoActivity1 extends BaseActivity implements View.OnClickListener {
	private TitleBar titleBar;
	private TextView jobNameText;
	private TextView moneyText;
	private TextView sendTimeText;
	private TextView companyNameText;
	private TextView companyDetailText;
	private TextView educationText;
	private TextView headCountText;

	private TextView experienceText;
	private TextView natureText;
	private TextView placeText;
	private TextView locationText;
	private TextView describeText;
	private TextView requireText;
	private TextView otherText;
	private TextView applyText;

	private TextView rewardMoneyText; // 赏金职位
	private TextView rewardSalaryText;

	TextView cancelText;
	private TextView compileText;
	TextView viewAllCommentText;
	TextView reviewCountText;

	private ImageView befitImage;
	private ImageView applyImage;
	private LinearLayout cancelLayout;
	private LinearLayout compileLayout;
	private LinearLayout applyLayout;
	private LinearLayout describeLayout;
	private LinearLayout requireLayout;
	private LinearLayout otherLayout;
	LinearLayout reviewNoneLayout;
	LinearLayout reviewLayout;

	private MyScrollListView commentListView;
	ScrollView scrollView;

	/**
	 * Copied from jobPosition once in initViews. Comment loading, applying, publishing and the
	 * comment screen all use these copies rather than reading jobPosition again.
	 */
	private long corpId;
	private int dutyId;
	private String dutyTitle = "";
	private String companyName = "";
	private String portraitFid = "";
	CompanyCommentAdapter commentAdapter;
	List<UserComment> comments;

	/**
	 * Read once from the RewdFlag extra. When true, the reward texts replace the salary text and
	 * the apply button sends no request.
	 */
	private boolean isReward = false; // 判断是否是赏金职位。

	boolean pendingFlag = false;

	/**
	 * Posting shown on screen. It is replaced when the edit screen returns a new one, and it is
	 * handed back to the caller on back press.
	 */
	JobPosition jobPosition;
	private List<JobApply> jobApplies;
	private JobApplyList jobApplyList;
	/**
	 * Built on first use in showPopupWindow and reused by later share taps. The share cases in
	 * onClick call dismiss on it, so they rely on the popup having been shown first.
	 */
	PopupWindow sharePopup;
	/**
	 * List index supplied by the caller. It is returned unchanged with the result so the caller
	 * can find the entry it opened.
	 */
	private int position;
	private boolean otherFlag = false;

	/* 获取职位的基本信息 */
	private void requestPositionInfo(JobPosition job) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("corpId", job.getCorpID());
		params.put("dutyId", job.getDutyID());
		Logger.log("logName",
				".我传的" + com.alibaba.fastjson.JSON.toJSONString(job));

		// Only the corp and duty IDs are sent. The reply goes to JobDetailCallback, which is given
		// this activity.
		final Task task = new Task(1003102, params);
		BeldeLinService.addCallbackTask(task, new JobDetailCallback(this));
	}

	final void bindPositionData(JobPosition job) {

		// The stored fee is divided by 100 before the 元 suffix is added, so a stored 5000 is shown
		// as 50 yuan.
		rewardMoneyText.setText(job.getRewardFee() / 100 + "元"); // 赏金职位
		rewardSalaryText.setText(job.getMoney(job));
		moneyText.setText(job.getMoney(job));

		// Only codes 0 to 12 are looked up in the EDUCATION1 table. Any other value, such as -1 or
		// 13, shows 不限 instead of being passed to the lookup.
		if (job.getDipLoma() < 13 && job.getDipLoma() >= 0) {
			educationText
					.setText(ConstantDataUtil.getInstance().getNormalConstName(
							this, NormalConstCategory.EDUCATION1,
							job.getDipLoma()));
		} else {
			educationText.setText("不限");
		}
		// Experience code 1 is shown as 不限 directly. Every other code goes to the JOB_EXPRIENCE
		// table.
		if (job.getJobYear() == 1) {
			experienceText.setText("不限");
		} else {
			experienceText.setText(ConstantDataUtil.getInstance()
					.getNormalConstName(this, NormalConstCategory.JOB_EXPRIENCE,
							job.getJobYear()));
		}
		// Type 0 (the picker's 不限) is shown directly. Other types are looked up.
		if (job.getJobType() == 0) {
			natureText.setText("不限");
		} else {
			natureText
					.setText(ConstantDataUtil.getInstance()
							.getNormalConstName(this,
									NormalConstCategory.JOB_TYPE,
									job.getJobType()));
		}
		// A head count of 0 means no fixed number and is shown as 不限. For example, 5 is shown as
		// 5人.
		if (job.getHeadCount() != 0) {
			headCountText.setText(job.getHeadCount() + "人");
		} else {
			headCountText.setText("不限");
		}

		if (!StringUtils.isEmpty(job.getDutyTitle()))
			jobNameText.setText(job.getDutyTitle());
		else
			jobNameText.setText("");

		// The company name falls back from the full name to the nickname, then to an empty label.
		if (!StringUtils.isEmpty(job.getFullName())) {
			companyNameText.setText(job.getFullName());
		} else if (!StringUtils.isEmpty(job.getNickName())) {
			companyNameText.setText(job.getNickName());
		} else {
			companyNameText.setText("");
		}

		// The place text prefers the job location, then the address. The tappable location link is
		// shown only when one of them exists; with neither, the text shows "-" and the link is
		// hidden.
		if (!StringUtils.isEmpty(job.getJobLoc())) {
			placeText.setText(job.getJobLoc());
			locationText.setVisibility(View.VISIBLE);
		} else if (!StringUtils.isEmpty(job.getAddress())) {
			placeText.setText(job.getAddress());
			locationText.setVisibility(View.VISIBLE);
		} else {
			placeText.setText("-");
			locationText.setVisibility(View.GONE);
		}
		// Each optional block hides both its container and its text when it has no content, and
		// GONE gives up its layout space. Description and requirement texts are trimmed; the
		// other-description text is shown as given.
		if (!StringUtils.isEmpty(job.getDutyDesc())) {
			describeLayout.setVisibility(View.VISIBLE);
			describeText.setVisibility(View.VISIBLE);
			describeText.setText(job.getDutyDesc().trim());
		} else {
			describeLayout.setVisibility(View.GONE);
			describeText.setVisibility(View.GONE);
		}
		if (!StringUtils.isEmpty(job.getDutyRequire())) {
			requireLayout.setVisibility(View.VISIBLE);
			requireText.setVisibility(View.VISIBLE);
			requireText.setText(job.getDutyRequire().trim());
		} else {
			requireLayout.setVisibility(View.GONE);
			requireText.setVisibility(View.GONE);
		}
		if (!StringUtils.isEmpty(job.getOtherDesc())) {
			otherLayout.setVisibility(View.VISIBLE);
			otherText.setVisibility(View.VISIBLE);
			otherText.setText(job.getOtherDesc());
		} else {
			otherLayout.setVisibility(View.GONE);
			otherText.setVisibility(View.GONE);
		}
		// State 1 offers withdrawal and state 0 offers publishing. Any other state leaves the
		// button label as it was.
		if (job.getDutyState() == 1) {
			cancelText.setText("取消发布");
		} else if (job.getDutyState() == 0) {
			cancelText.setText("发布职位");
		}
		Logger.log("APPLOG", "job.getDutyState()" + job.getDutyState());

	}

	// 加载用户评论数据
	private void loadComments() {
		// Requests the first three comments, starting at index 0. The full list is reached through
		// the view-all link, which opens CompanyCommentActivity.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("Ucid", corpId);
		params.put("DutyId", dutyId);
		params.put("StartIndex", 0);
		params.put("GetNum", 3);

		final Task task = new Task(1002159, params);
		BeldeLinService
				.addCallbackTask(task, new JobInfo1CommentCallback(this));
	}

	/**
	 * Applying is refused when an earlier application exists and no more than 7*24*3600 = 604800
	 * seconds have passed since it. For example, with applyTime T and a current time of T+600000,
	 * 600000 ≤ 604800, so only the toast is shown.
	 */
	private void applyForPosition() {
		// 申请该职位后7天内不可再次申请。
		if (jobPosition.getApplyBefore() == 1
				&& System.currentTimeMillis() / 1000 - jobPosition.getApplyTime() <= 7 * 24 * 3600) {
			Toast.makeText(this, "该职位您申请了还不到7天，请7天后再尝试申请", Toast.LENGTH_SHORT)
					.show();
		} else {
			// The local record is marked as applied, with the time in seconds, before the request
			// is sent. A second tap in this session therefore hits the 7-day check, and the marked
			// posting is what onBackPressed returns to the caller.
			jobPosition.setApplyBefore(1);
			jobPosition.setApplyTime(System.currentTimeMillis() / 1000);

			// The request body is a one-entry JobApplyList with CurNum 1, serialized to JSON with
			// fastjson under the JobApplyList key.
			jobApplyList = new JobApplyList();
			jobApplies = new ArrayList<JobApply>();
			JobApply jobApply = new JobApply();
			jobApply.setCorpID(corpId);
			jobApply.setDutyID(dutyId);
			jobApplies.add(jobApply);
			jobApplyList.setCurNum(1);
			jobApplyList.setJobApplyList(jobApplies);

			final Map<String, Object> params = new HashMap<String, Object>();
			params.put("JobApplyList",
					com.alibaba.fastjson.JSON.toJSONString(jobApplyList));
			Logger.log("APPLOG", com.alibaba.fastjson.JSON.toJSONString(jobApplyList));
			final Task task = new Task(1003104,
					params);
			BeldeLinService.addCallbackTask(task, new ApplyJobCallback(this));
		}
	}

	@Override
	public void initViews() {
		super.initViews();
		// Registering here pairs with removeActivity in onDestroy.
		ActivityStack.getInstance().addActivity(this);
		titleBar = new TitleBar(this);
		titleBar.setTitle("职位详情");

		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setRightIcon(R.drawable.search_share_icon1);

		jobNameText = (TextView) findViewById(R.id.tv_detail_jobName);
		moneyText = (TextView) findViewById(R.id.tv_detail_money);
		sendTimeText = (TextView) findViewById(R.id.tv_detail_sendTime);
		companyNameText = (TextView) findViewById(R.id.tv_detail_companyName);
		companyDetailText = (TextView) findViewById(R.id.tv_detail_main);
		educationText = (TextView) findViewById(R.id.tv_detail_educationIs);
		headCountText = (TextView) findViewById(R.id.tv_detail_numberOfRecruitmentIs);
		experienceText = (TextView) findViewById(R.id.tv_detail_experienceIs);
		natureText = (TextView) findViewById(R.id.tv_detail_natureIs);
		placeText = (TextView) findViewById(R.id.tv_detail_placeIs);
		locationText = (TextView) findViewById(R.id.tv_detail_location);
		describeText = (TextView) findViewById(R.id.tv_detail_jobDescription);
		requireText = (TextView) findViewById(R.id.tv_detail_positionRequirements);
		otherText = (TextView) findViewById(R.id.tv_detail_others);
		applyText = (TextView) findViewById(R.id.tv_applyPosition);

		rewardMoneyText = (TextView) findViewById(R.id.tv_detail_rewardMoney); // 赏金职位
		rewardSalaryText = (TextView) findViewById(R.id.tv_detail_rewardSalary);

		cancelText = (TextView) findViewById(R.id.tv_cancel);
		compileText = (TextView) findViewById(R.id.tv_compile);
		viewAllCommentText = (TextView) findViewById(R.id.tv_ViewAllComment);
		reviewCountText = (TextView) findViewById(R.id.tv_reviewCount);

		cancelLayout = (LinearLayout) findViewById(R.id.ll_cancel);
		compileLayout = (LinearLayout) findViewById(R.id.ll_compile);
		applyLayout = (LinearLayout) findViewById(R.id.ll_applyPosition);
		describeLayout = (LinearLayout) findViewById(R.id.ll_describe);
		requireLayout = (LinearLayout) findViewById(R.id.ll_require);
		otherLayout = (LinearLayout) findViewById(R.id.ll_other);
		reviewNoneLayout = (LinearLayout) findViewById(R.id.ll_review_none);
		reviewLayout = (LinearLayout) findViewById(R.id.ll_review);

		applyImage = (ImageView) findViewById(R.id.iv_applyPosition);
		befitImage = (ImageView) findViewById(R.id.iv_befit);
		commentListView = (MyScrollListView) findViewById(R.id.slv_CompanyComment);

		scrollView = (ScrollView) findViewById(R.id.sv_detail);
		// Scrolls to the top before content is bound. The same call is made again after binding.
		scrollView.smoothScrollTo(0, 0);

		titleBar.setLeftClickListener(this);
		titleBar.setRightClickListener(this);
		companyDetailText.setOnClickListener(this);
		locationText.setOnClickListener(this);
		viewAllCommentText.setOnClickListener(this);
		applyLayout.setOnClickListener(this);
		cancelLayout.setOnClickListener(this);
		compileLayout.setOnClickListener(this);

		// The adapter holds this same list object. onActivityResult inserts new comments into it
		// and then notifies the adapter.
		comments = new ArrayList<UserComment>();
		commentAdapter = new CompanyCommentAdapter(this, comments);
		commentListView.setAdapter(commentAdapter);

		// Gives jobPosition a value before the extras are read, so the code below never starts
		// from null.
		jobPosition = new JobPosition();

		isReward = getIntent().getBooleanExtra("RewdFlag", false); // 判断是否是赏金职位
		// Reward postings show the reward fee and reward salary and hide the plain salary.
		// Non-reward postings hide the reward views and leave the salary as laid out.
		if (isReward) {
			rewardMoneyText.setVisibility(View.VISIBLE);
			rewardSalaryText.setVisibility(View.VISIBLE);
			moneyText.setVisibility(View.GONE);
		} else {
			rewardMoneyText.setVisibility(View.GONE);
			rewardSalaryText.setVisibility(View.GONE);
		}

		position = getIntent().getIntExtra("position", 0);
		Logger.log("logName",
				"(getIntent)" + getIntent().getExtras().get("position"));
		// The posting arrives in one of two ways: as a whole JobPosition extra, or as separate
		// CurrentCorp* extras. In the second case, absent ID extras default to 0 and absent
		// strings are null.
		if (getIntent().getExtras() != null
				&& getIntent().getExtras().get("JobPosition") != null) {
			jobPosition = (JobPosition) getIntent().getExtras().get(
					"JobPosition");
			corpId = jobPosition.getCorpID();
			dutyId = jobPosition.getDutyID();
			dutyTitle = jobPosition.getDutyTitle();

			// The full name is preferred for the company name passed on to the company screen. The
			// nickname is used only when the full name is empty.
			if (!StringUtils.isEmpty(jobPosition.getFullName())) {
				companyName = jobPosition.getFullName();
			} else {
				companyName = jobPosition.getNickName();
			}
			portraitFid = jobPosition.getPortraitFID();
		} else {
			jobPosition = new JobPosition();
			jobPosition.setDutyID(getIntent().getIntExtra("CurrentCorpDutyid",
					0));
			jobPosition.setCorpID(getIntent().getLongExtra(
					"CurrentCorpCorpid", 0));
			jobPosition.setNickName(getIntent().getStringExtra(
					"CurrentCorpNickName"));
			jobPosition.setDutyTitle(getIntent().getStringExtra(
					"CurrentCorpDutyName"));
			jobPosition.setPortraitFID(getIntent().getStringExtra(
					"CurrentCorpHeadpictureFid"));

			corpId = jobPosition.getCorpID();
			dutyId = jobPosition.getDutyID();
			dutyTitle = jobPosition.getDutyTitle();
			companyName = jobPosition.getNickName();
			portraitFid = jobPosition.getPortraitFID();
			Logger.log("APPLOG",
					"JobActivity得到的corpid为"
							+ getIntent().getLongExtra("CurrentCorpCorpid", 0));
		}
		// Shows the location link when there are no coordinates but a job location text exists.
		if (jobPosition.getLongitude() == 0 && jobPosition.getLatitude() == 0
				&& !StringUtils.isEmpty(jobPosition.getJobLoc())) {
			locationText.setVisibility(View.VISIBLE);
		}

		// Binds the data the intent carried first, so the screen has content before the detail
		// request in onStart returns.
		bindPositionData(jobPosition); // 绑定数据
		loadComments();
		scrollView.smoothScrollTo(0, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		Logger.log("APPLOG", "已经进入了onActivityResult");
		// A null result intent, for example when the started screen closes without setting one,
		// changes nothing.
		if (data != null) {
			// Request code 10 returns a new comment. It is put at the top of the list, the same
			// order in which the first page is shown.
			if (requestCode == 10) {
				UserComment infocmt = (UserComment) data.getExtras()
						.get("UserCmt");
				if (infocmt != null) {
					comments.add(0, infocmt);
					Logger.log("APPLOG",
							"data.getExtras().get(InfoCmt)"
									+ com.alibaba.fastjson.JSON
											.toJSONString(infocmt));
					commentAdapter.notifyDataSetChanged();
				} else {
					Logger.log("APPLOG", "infocmt为空");
				}
			} else if (requestCode == 12) {
				if (data.getSerializableExtra("JobPosition") != null) {
					jobPosition = (JobPosition) data
							.getSerializableExtra("JobPosition");
					bindPositionData(jobPosition);
					Logger.log("APPLOG",
							"} else if (requestCode == REQUEST_CODE_UPDATEPOSITON) {=====》if");
				} else {
					Logger.log("APPLOG",
							"} else if (requestCode == REQUEST_CODE_UPDATEPOSITON) {=====》else");
				}
				Logger.log("APPLOG",
						"} else if (requestCode == REQUEST_CODE_UPDATEPOSITON) {");
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Replaces the default back behavior. The current posting and its list position go back to
		// the caller under result code 21, so changes made here, such as an application or an
		// edit, reach the caller.
		Intent intent = new Intent();
		intent.putExtra("JobPosition", jobPosition);
		intent.putExtra("position", position);
		this.setResult(21, intent);
		ActivityStack.getInstance().finishActivity(JobInfoActivity1.this);
	}

	@Override
	public void onClick(View v) {
		// One intent object is created up front and filled only by the cases that start a screen.
		// The location case builds its own intent instead.
		final Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.imgv_LeftInfo:
			ActivityStack.getInstance().finishActivity(JobInfoActivity1.this);
			break;
		case R.id.tv_ViewAllComment:
			intent.setClass(getApplicationContext(),
					CompanyCommentActivity.class);
			intent.putExtra("CurrentUcUcid", corpId);
			intent.putExtra("CurrentCorpDutyid", dutyId);
			startActivity(intent);
			break;
		case R.id.tv_detail_main:
			// Each networked action returns early when CommonUtils reports no network, so nothing
			// is queued offline.
			if (!CommonUtils.isNetworkAvailable(JobInfoActivity1.this, true)) {
				return;
			} else {
				intent.setClass(JobInfoActivity1.this,
						CompanyRecordActivity.class);
				intent.putExtra("CurrentCorpCorpid", corpId);
				if (!StringUtils.isEmpty(companyName)) {
					intent.putExtra("CurrentCorpNickName", companyName);
				} else {
					intent.putExtra("CurrentCorpNickName",
							jobPosition.getFullName());
				}
				intent.putExtra("CurrentCorpHeadpictureFid", portraitFid);
				startActivity(intent);
			}
			break;
		case R.id.tv_detail_location:
			if (!CommonUtils.isNetworkAvailable(JobInfoActivity1.this, true)) {
				return;
			} else {
				// Coordinates are divided by π/180 before they are passed on. For example, 0.5236
				// divided by 0.017453 gives about 30.0 degrees.
				Intent intent1 = new Intent(JobInfoActivity1.this,
						CompanyLocationActivity.class);

				intent1.putExtra("fullName", jobPosition.getFullName());
				intent1.putExtra("jobLoc", jobPosition.getJobLoc());
				// 弧度转换为角度
				intent1.putExtra("longitude",
						jobPosition.getLongitude() / (Math.PI / 180));
				intent1.putExtra("latitude",
						jobPosition.getLatitude() / (Math.PI / 180));
				Logger.log("logName", "LatLng" + jobPosition.getLongitude()
						+ "   " + jobPosition.getLatitude() + " jobloc为："
						+ jobPosition.getJobLoc());
				startActivity(intent1);
			}
			break;
		case R.id.ll_cancel:
			if (!CommonUtils.isNetworkAvailable(JobInfoActivity1.this, true)) {
				return;
			} else {
				final Map<String, Object> params = new HashMap<String, Object>();
				// Toggles the published state: a published posting (state 1) sends state 0 with
				// the withdraw callback, and any other state sends 1 with the publish callback.
				// With dutyId 42, the JSON sent is {"DutyID":42,"DutyState":0}.
				if (jobPosition.getDutyState() == 1) {
					params.put("JobInfo", "{\"DutyID\":" + dutyId
							+ ",\"DutyState\":" + 0 + "}");
					final Task task = new Task(
							1005003, params);
					BeldeLinService.addCallbackTask(task,
							new Job1CancelPublishCallback(this));
				} else {
					params.put("JobInfo", "{\"DutyID\":" + dutyId
							+ ",\"DutyState\":" + 1 + "}");
					final Task task = new Task(
							1005003, params);
					BeldeLinService.addCallbackTask(task,
							new Job1PublishCallback(this));
				}
			}
			break;
		case R.id.ll_compile:
			// The edit screen gets the whole posting and answers under request code 12, which
			// onActivityResult handles.
			intent.putExtra("JobPosition", jobPosition);
			intent.setClass(JobInfoActivity1.this, ReleaseActivity.class);
			startActivityForResult(intent, 12);
			break;
		case R.id.ll_applyPosition:
			Logger.log("logName", "执行了：");
			Logger.log("logName", "isReward：" + isReward);
			if (!CommonUtils.isNetworkAvailable(JobInfoActivity1.this, true)) {
				return;
			} else {
				// For reward postings this branch only runs the network check again and sends no
				// application.
				if (isReward) { // 赏金职位在此不申请
					CommonUtils.isNetworkAvailable(JobInfoActivity1.this, true);
				} else {
					if (!CommonUtils.isNetworkAvailable(JobInfoActivity1.this,
							true)) {
						return;
					} else {
						applyForPosition();
					}
				}
			}
			break;
		// The share popup is offered only when the network is available.
		case R.id.imgv_RightInfo:
			if (!CommonUtils.isNetworkAvailable(JobInfoActivity1.this, true)) {
				return;
			} else {
				showPopupWindow(v);
			}
			break;
		case R.id.txtv_ShareToWeiXin:
			// Each share option closes the popup first. It then builds content from the duty
			// description, title and job URL, with an empty image URL, id 0 and type 0.
			sharePopup.dismiss();
			ShareContent content = new ShareContent();
			content.setDescription(jobPosition.getDutyDesc());
			content.setImageUrl("");
			content.setId(0L);
			content.setType(0);
			content.setUrl(jobPosition.getJobURL());
			content.setTitle(jobPosition.getDutyTitle());
			WeChatShare.shareToFriend(this, content);
			Logger.log("APPLOG", "txtv_ShareToWeiXin发送信息到微信好友完成");
			break;
		case R.id.txtv_ShareToFriends:
			sharePopup.dismiss();
			ShareContent content1 = new ShareContent();
			content1.setDescription(jobPosition.getDutyDesc());
			content1.setImageUrl("");
			content1.setId(0L);
			content1.setType(0);
			content1.setUrl(jobPosition.getJobURL());
			content1.setTitle(jobPosition.getDutyTitle());
			WeChatShare.shareToTimeline(this, content1);
			Logger.log("APPLOG", "txtv_ShareToWeiXin发送信息到朋友圈完成");
			break;
		case R.id.txtv_ShareToSinaWeibo:
			sharePopup.dismiss();
			ShareContent wbcontent = new ShareContent();
			wbcontent.setDescription(jobPosition.getDutyDesc());
			wbcontent.setImageUrl("");
			wbcontent.setId(0L);
			wbcontent.setType(0);
			wbcontent.setUrl(jobPosition.getJobURL());
			wbcontent.setTitle(jobPosition.getDutyTitle());
			SinaWeiboShareSender.share(this, wbcontent);
			break;
		case R.id.txtv_ShareToQQ:
			sharePopup.dismiss();
			// QQ takes its own content type, which also carries an app name and an image path.
			// Both image fields are left empty here.
			QQShareContent content2 = new QQShareContent();
			content2.setAppName("示例公司");
			content2.setImageUrl("");
			content2.setImagePath("");
			content2.setId(0L);
			content2.setType(0);
			content2.setDescription(jobPosition.getDutyDesc());
			content2.setUrl(jobPosition.getJobURL());
			content2.setTitle(jobPosition.getDutyTitle());
			QQShare.share(this, content2);

			break;
		case R.id.txtv_ShareToEmail:
			sharePopup.dismiss();
			// 发送测试邮件
			Map<String, Object> params = new HashMap<String, Object>();
			EmailNotice email = new EmailNotice();
			email.setEmail("test@mail.example");
			email.setEmailTitle("邮件邮件");
			email.setEmailBody("哈哈哈，这个是邮件测试，测试测试，快来测试！");
			params.put("EmailNotice", email);
			Task task = new Task(1002174, params);
			BeldeLinService.addCallbackTask(task, new EmailSentCallback(
					JobInfoActivity1.this));
			break;
		case R.id.txtv_ShareCancel:
			sharePopup.dismiss();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, because initViews looks up every view by id.
		setContentView(R.layout.activity_jobinfo1);
		this.initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the entry added in initViews, so ActivityStack no longer holds this activity
		// after it is destroyed.
		ActivityStack.getInstance().removeActivity(this);
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every return to the foreground, so the details are fetched again each time.
		// jobPosition already holds the IDs, because onCreate has run initViews before the first
		// onStart.
		requestPositionInfo(jobPosition);
	}

	public void showPopupWindow(View view) {
		// The popup view and its listeners are built only once. Later calls reuse the same
		// PopupWindow and reapply the settings below.
		if (sharePopup == null) {
			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View popView = layoutInflater.inflate(
					R.layout.common_share_popupwindow2, null);
			View layout = popView
					.findViewById(R.id.linel_Common_Share_Popupwindow);
			// The touch listener gets both the activity and the inner share panel. The six share
			// and cancel items all report to this activity's onClick.
			popView.setOnTouchListener(new JobInfo1PopupTouchListener(this,
					layout));

			popView.findViewById(R.id.txtv_ShareToWeiXin).setOnClickListener(
					this);
			popView.findViewById(R.id.txtv_ShareToFriends).setOnClickListener(
					this);
			popView.findViewById(R.id.txtv_ShareToSinaWeibo)
					.setOnClickListener(this);
			popView.findViewById(R.id.txtv_ShareToQQ).setOnClickListener(this);
			popView.findViewById(R.id.txtv_ShareToEmail).setOnClickListener(
					this);
			popView.findViewById(R.id.txtv_ShareCancel).setOnClickListener(
					this);
			sharePopup = new PopupWindow(popView, LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
		}
		// A focusable, outside-touchable popup with a background drawable lets taps outside it
		// close it.
		sharePopup.setFocusable(true);
		sharePopup.setOutsideTouchable(true);
		sharePopup.setBackgroundDrawable(new BitmapDrawable());
		WindowManager manage = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// xPos is computed only for the log. The popup is placed by Gravity.CENTER with zero
		// offsets.
		int xPos = (manage.getDefaultDisplay().getWidth() / 2)
				- sharePopup.getWidth() / 2;
		Logger.log("APPLOG", "xPos:" + xPos);
		// Minus one equals LayoutParams.MATCH_PARENT, so the popup fills the window in both
		// directions.
		sharePopup.setWidth(-1);
		sharePopup.setHeight(-1);
		sharePopup
				.showAtLocation(view, Gravity.CENTER, 0, 0);
	}

}
