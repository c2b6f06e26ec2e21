/*
 * Shows one interview record passed in through the Intent extra "InterViewInfo", then looks up a
 * matching talent profile by the interviewee's phone number. onCreate binds the record's fields to
 * the upper group of views. When the CV file id has 32 characters it also wires a share click for
 * the CV. It then calls searchResumeByPhone, which sends a search through the DataManager
 * singleton. The reply comes back through onDutyResult, which is registered under callback id 26
 * in onCreate and unregistered in both onBackPressed and onDestroy. When the reply holds a list,
 * its first entry goes to bindTalent, which fills the lower resume card.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.InterViewInfo;
import com.beldelin.kkzhaoC.bean.KeyWordJsonInterView;
import com.beldelin.kkzhaoC.bean.SearchTalenListInfo;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.service.ImageLoader;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil.NormalConstCategory;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.FileUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DutyListCallback so DataManager can hand the phone-number search reply back to this
 * screen through onDutyResult.
 */
public class InterviewerDetailsActivity extends BaseActivity implements
		DutyListCallback {
	private Intent intent;
	InterViewInfo interViewInfo;
	private TextView userNameView;// 发布人：
	private TextView genderTextView;// 发布人性别：
	private TextView birthDateTextView;// 发布人生日
	private TextView diplomaTextView;// 发布人最高学历
	private TextView jobYearTextView;// 发布人工作经验
	private TextView phoneView;// 预约发布人的电话：
	private TextView emailView;// 预约发布人的邮箱
	private TextView dutyTitleView;// 职位
	private TextView interviewTimeView;// 面试时间：
	private TextView interviewDescView;// 面试描述：
	/**
	 * Receives the found or not-found text of the phone search; it is only written from
	 * onDutyResult.
	 */
	private TextView searchStatusView;
	/**
	 * The download label and its row are filled only when the interview record carries a
	 * 32-character CV file id.
	 */
	private TextView downloadView;
	private LinearLayout downloadLayout;

	/**
	 * The views below form the resume card filled by bindTalent from a search hit, separate from
	 * the interview record views above.
	 */
	private TextView nameView;// 姓名：
	private TextView jobTitleView;// 岗位：
	private TextView genderView;// 性别
	private TextView ageView;// 年龄
	private TextView schoolView;// 学历
	private TextView workExpView;// 工作经验
	private TextView briefIntroView;// 简介
	private ConstantDataUtil constantDataUtil;
	private ImageView headImage;
	private ImageLoader imageLoader;
	/**
	 * Card container that bindTalent makes visible and clickable once it receives a non-null
	 * talent.
	 */
	private LinearLayout resumeLayout;

	@Override
	public void onDutyResult(int taskId, String results, int type, int errorCode) {
		// Codes 10010025 and 10010026 go to BaseActivity's handler; any other code is logged, and
		// only 10010044 is parsed here, so other codes end after logging.
		switch (errorCode) {
		case 10010026:
		case 10010025:
			super.onDutyResult(taskId, results, type, errorCode);
			break;
		default:
			Logger.log("InterviewerDetailsActivity", "results=" + results);
			if (errorCode == 10010044) {
				// A negative taskId only shows the network toast; a non-negative taskId with a
				// null or empty results string changes nothing on screen.
				if (taskId >= 0) {

					if (results != null && !"".equals(results)) {
						try {
							JSONObject jsonObj = new JSONObject(results);
							// A missing CurNum, a CurNum of 0 or a missing TalentList all show the
							// same not-found text; for example {"CurNum":0} takes the first branch
							// without reading TalentList.
							if (!jsonObj.isNull("CurNum")) {
								if (jsonObj.getInt("CurNum") == 0) {
									searchStatusView
											.setText("在星桥招聘平台没有找到该面试者简历");
								} else {
									if (!jsonObj.isNull("TalentList")) {
										searchStatusView
												.setText("在星桥招聘平台为你找到该面试者简历");
										// The TalentList array is turned back into text so
										// fastjson can map it to SearchTalenListInfo objects; only
										// the first element is shown, and an empty list sets the
										// found text but leaves the card untouched.
										JSONArray jsonArray = jsonObj
												.getJSONArray("TalentList");
										List<SearchTalenListInfo> dataList = JSON
												.parseArray(
														jsonArray.toString(),
														SearchTalenListInfo.class);
										if (dataList != null && !dataList.isEmpty()) {
											SearchTalenListInfo talenInfo = dataList
													.get(0);
											bindTalent(talenInfo);
										}

									} else {
										searchStatusView
												.setText("在星桥招聘平台没有找到该面试者简历");
									}
								}
							} else {
								searchStatusView
										.setText("在星桥招聘平台没有找到该面试者简历");
							}
						} catch (JSONException e) {
							// A malformed body is only printed, so the status view keeps whatever
							// text it had before.
							e.printStackTrace();
						}
					}
				} else {
					Toast.makeText(this, "网络出问题了,请稍后再试！",
							Toast.LENGTH_SHORT).show();
				}
			}
			break;
		}

	}

	/**
	 * Fills the resume card from one search hit and makes a click on it open a preview; a null
	 * info changes nothing. Each text field falls back to empty text, and the gender, age and
	 * diploma views are also hidden when no label can be made.
	 */
	public void bindTalent(SearchTalenListInfo info) {
		if (info != null) {
			resumeLayout.setVisibility(View.VISIBLE);
			resumeLayout
					.setOnClickListener(new InterviewerPreviewClickListener(
							InterviewerDetailsActivity.this, info));
			String userName = info.getFullName();
			if (userName != null && !"".equals(userName)) {
				nameView.setText(userName);
			} else {
				nameView.setText("");
			}
			String objRDT = info.getCurJobTitle();
			if (objRDT != null && !"".equals(objRDT)) {
				jobTitleView.setText(objRDT);
			} else {
				jobTitleView.setText("");
			}

			// Gender and diploma arrive as codes and are turned into labels through
			// ConstantDataUtil's SEXUAL and EDUCATION1 lists; a null gender label hides the view,
			// while the diploma view is hidden on null or empty.
			int gender = info.getGender();

			String strGender = constantDataUtil.getNormalConstName(
					InterviewerDetailsActivity.this,
					NormalConstCategory.SEXUAL, gender);
			if (strGender != null) {
				genderView.setText(strGender);
			} else {
				genderView.setText("");
				genderView.setVisibility(View.GONE);
			}
			String StrBirthDate = info.getBirthDate();
			if (StrBirthDate != null) {
				// Age is derived from the birth date string by DateUtils; a null result hides the
				// age view.
				String strAge = DateUtils.getAgeFromYear(StrBirthDate);
				if (strAge != null) {
					ageView.setText(strAge);
				} else {
					ageView.setText("");
					ageView.setVisibility(View.GONE);
				}
			} else {
				ageView.setText("");
				ageView.setVisibility(View.GONE);
			}

			int diploma = info.getDiploma();
			String strDiploma = constantDataUtil.getNormalConstName(
					InterviewerDetailsActivity.this,
					NormalConstCategory.EDUCATION1, diploma);
			if (strDiploma != null && !"".equals(strDiploma)) {
				schoolView.setText(strDiploma);
			} else {
				schoolView.setText("");
				schoolView.setVisibility(View.GONE);
			}

			int JobYear = info.getJobYear();
			Logger.log("InterviewerDetailsActivity", "StrBirthDate="
					+ StrBirthDate + "JobYear=" + JobYear);
			// A JobYear of 0 shows the no-experience text; any other value, for example 3, becomes
			// "3年工作经验".
			if (JobYear == 0) {
				workExpView.setText("无工作经验");
			} else {
				workExpView.setText(JobYear + "年工作经验");
			}

			String briefObj = info.getBriefIntro();
			if (briefObj != null && !"".equals(briefObj)) {
				briefIntroView.setText(briefObj);
			} else {
				briefIntroView.setText("");
			}
			String avMime = info.getPortraitFID();
			if (avMime != null && !avMime.equals("")) {
				// The portrait is fetched through ImageLoader by its file id; when no bitmap comes
				// back, or there is no id at all, the default head icon is shown.
				Bitmap userBm = imageLoader.loadImage(avMime, 0);
				if (userBm != null) {
					headImage.setImageBitmap(userBm);
				} else {
					headImage.setImageResource(R.drawable.head_default);
				}
			} else {
				headImage.setImageResource(R.drawable.head_default);
			}
		}

	}

	public void initTitleBar() {
		TitleBar titleBar = new TitleBar(this);
		titleBar.setTitleText("面试者详情");
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(new InterviewerBackListener(
				InterviewerDetailsActivity.this));
	}

	@Override
	public void onBackPressed() {
		// Unregistering here stops DataManager from sending search replies to this closing screen;
		// onDestroy repeats the call for exits that do not go through the back key.
		DataManager.getInstance().unregisterCallback(26, this);
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		DataManager.getInstance().unregisterCallback(26, this);
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interview_details);
		// Registered before the search is sent at the end of onCreate, so the reply for id 26 can
		// reach onDutyResult.
		DataManager.getInstance().registerCallback(26, this);
		initTitleBar();
		downloadLayout = (LinearLayout) findViewById(R.id.Liner_download);
		imageLoader = ImageLoader.getInstance();
		constantDataUtil = ConstantDataUtil.getInstance();
		intent = getIntent();
		// A missing extra leaves interViewInfo null, which takes the branch that blanks every
		// record view and sends no search.
		interViewInfo = (InterViewInfo) (intent
				.getSerializableExtra("InterViewInfo"));
		userNameView = (TextView) findViewById(R.id.tv_ObjUName);
		genderTextView = (TextView) findViewById(R.id.tv_Gender);
		birthDateTextView = (TextView) findViewById(R.id.tv_BirthDate);
		diplomaTextView = (TextView) findViewById(R.id.tv_DipLoma);
		jobYearTextView = (TextView) findViewById(R.id.tv_JobYear);
		phoneView = (TextView) findViewById(R.id.tv_ObjPhone);
		emailView = (TextView) findViewById(R.id.tv_ObjEmail);
		dutyTitleView = (TextView) findViewById(R.id.tv_DutyTitle);
		interviewTimeView = (TextView) findViewById(R.id.tv_IViewTime);
		interviewDescView = (TextView) findViewById(R.id.tv_IViewDesc);
		searchStatusView = (TextView) findViewById(R.id.tv_is_search);
		downloadView = (TextView) findViewById(R.id.tv_download);
		headImage = (ImageView) findViewById(R.id.item_header_icon);
		nameView = (TextView) findViewById(R.id.item_nickname);
		jobTitleView = (TextView) findViewById(R.id.item_work_name);
		genderView = (TextView) findViewById(R.id.item_sex);
		ageView = (TextView) findViewById(R.id.item_age);
		schoolView = (TextView) findViewById(R.id.item_shcool_recd);
		workExpView = (TextView) findViewById(R.id.item_work_exp);
		briefIntroView = (TextView) findViewById(R.id.item_BriefIntro);

		if (interViewInfo != null) {
			String userName = interViewInfo.getObjUName();
			if (userName != null && !"".equals(userName)) {
				userNameView.setText(userName);
			} else {
				userNameView.setText("");
			}
			int gender = interViewInfo.getGender();

			String strGender = constantDataUtil.getNormalConstName(
					InterviewerDetailsActivity.this,
					NormalConstCategory.SEXUAL, gender);
			if (strGender != null) {
				genderTextView.setText(strGender);
			} else {
				genderTextView.setText("");
			}
			String StrBirthDate = String
					.valueOf(interViewInfo.getBirthDate());
			if (StrBirthDate != null) {
				String strAge = DateUtils.getAgeFromYear(StrBirthDate);
				if (strAge != null) {
					birthDateTextView.setText(strAge);
				} else {
					birthDateTextView.setText("");
				}
			} else {
				birthDateTextView.setText("");
			}

			int dipLoma = interViewInfo.getDipLoma();
			String strDiploma = constantDataUtil.getNormalConstName(
					InterviewerDetailsActivity.this,
					NormalConstCategory.EDUCATION1, dipLoma);
			if (strDiploma != null && !"".equals(strDiploma)) {
				diplomaTextView.setText(strDiploma);
			} else {
				diplomaTextView.setText("");
			}

			int JobYear = interViewInfo.getJobYear();
			if (JobYear == 0) {
				jobYearTextView.setText("无工作经验");
			} else {
				jobYearTextView.setText(JobYear + "年工作经验");
			}

			String objPhone = interViewInfo.getObjPhone();
			if (objPhone != null && !"".equals(objPhone)) {
				phoneView.setText(objPhone);
			} else {
				phoneView.setText("");
			}

			String objEmail = interViewInfo.getObjEmail();
			if (objEmail != null && !"".equals(objEmail)) {
				emailView.setText(objEmail);
			} else {
				emailView.setText("");
			}

			String objRDT = interViewInfo.getDutyTitle();
			if (objRDT != null && !"".equals(objRDT)) {
				dutyTitleView.setText(objRDT);
			} else {
				dutyTitleView.setText("");
			}
			// The interview time is formatted to minutes by DateUtils.formatMinute; a null or
			// empty result leaves the view blank.
			String viewTime = DateUtils.formatMinute(interViewInfo
					.getIViewTime());
			if (viewTime != null && !"".equals(viewTime)) {
				interviewTimeView.setText(viewTime);
			} else {
				interviewTimeView.setText("");
			}

			String viewDesc = interViewInfo.getIViewDesc();
			if (viewDesc != null && !"".equals(viewDesc)) {
				interviewDescView.setText(viewDesc);
			} else {
				interviewDescView.setText("");
			}

			// Only a CV id of exactly 32 characters shows the download row, so a null or
			// 31-character id hides it; the label joins the user name, a fixed suffix and the
			// extension derived from AVMime.
			String CvFID = interViewInfo.getCVFID();
			String avMime = FileUtils.getExtensionByMime(interViewInfo.getAVMime());
			if (CvFID != null && CvFID.length() == 32) {
				downloadLayout.setVisibility(View.VISIBLE);
				downloadView.setText(userName + "的简历" + avMime);
				downloadLayout
						.setOnClickListener(new ResumeShareClickListener(
								InterviewerDetailsActivity.this, userName,
								avMime));
			} else {
				downloadLayout.setVisibility(View.GONE);
			}

			// 通过发起人的电话去查询 搜索该面试者是否在招聘平台也有简历，有则显示再预览 没有则显示没有该面试者的简历
			searchResumeByPhone(interViewInfo.getObjPhone());
		} else {
			userNameView.setText("");
			genderTextView.setText("");
			birthDateTextView.setText("");
			diplomaTextView.setText("");
			jobYearTextView.setText("");
			phoneView.setText("");
			emailView.setText("");
			dutyTitleView.setText("");
			interviewTimeView.setText("");
			interviewDescView.setText("");
		}
		// bindTalent depends on this field, so it has to be assigned before any search reply is
		// bound.
		resumeLayout = (LinearLayout) findViewById(R.id.linear_person_resume);

	}

	/**
	 * 通过发起人的电话搜索该面试者
	 * 
	 * @param keyWord
	 */
	private void searchResumeByPhone(String keyWord) {

		// The phone number becomes the keyword of a KeyWordJsonInterView, which fastjson
		// serialises; the result is not returned but arrives later in onDutyResult, and a null
		// phone is still sent as a null keyword.
		KeyWordJsonInterView keyWordJson = new KeyWordJsonInterView();

		keyWordJson.setKeyWord(keyWord);
		String jsonKeyWord = JSON.toJSONString(keyWordJson);
		Logger.log("InterviewerDetailsActivity",
				"搜索面试详情的人才的json" + "jsonKeyWord=" + jsonKeyWord + "tel=" + keyWord);
		// sessionId is not declared in this class and comes from BaseActivity.
		DataManager.getInstance().searchPerson(sessionId, 0, 1, jsonKeyWord);
	}

}
