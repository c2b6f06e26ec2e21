/*
 * Shows one recommendation's details, fetched through DataManager. initViews looks up the views,
 * builds the title bar, registers this activity for callback 18 and requests the record whose id
 * came in the RecmdID extra; onDestroy unregisters it. When the reply reaches onDutyResult, the
 * JSON is parsed into RecommendInfo. The bind methods then fill the introducer and presentee rows,
 * the labelled profile fields and the call, attachment and unsuited buttons. Each profile line is
 * built as a colored label, a separator character and a colored value.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.RecommendInfo;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.widget.RecommendCallback;
import com.beldelin.kkzhaoC.widget.TitleBar;

/**
 * 
 * 从后台获取并显示推荐详情。
 * 
 */

public class RecommendProfileActivity extends BaseActivity implements
		RecommendCallback {

	private TextView nameView;
	private TextView phoneView;
	private TextView emailView;
	private TextView statusView;
	private TextView jobView;
	private TextView descriptionView;
	private TextView attachmentTextView;

	private RelativeLayout introducerView;
	private RelativeLayout presenteeView;
	private LinearLayout callView;
	private LinearLayout attachmentView;
	private LinearLayout inappropriateView;

	/**
	 * Set in initViews; the styling and bind methods read it.
	 */
	private Resources resources;
	TextView timeView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommend_profile);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		DataManager.getInstance().unregisterCallback(18,
				this);
	}

	@Override
	public void initViews() {
		super.initViews();
		// Registered before the request is sent, so the reply with this callback id reaches
		// onDutyResult; onDestroy removes it.
		DataManager.getInstance().registerCallback(18,
				this);
		nameView = (TextView) findViewById(R.id.polName);
		phoneView = (TextView) findViewById(R.id.polPhone);
		emailView = (TextView) findViewById(R.id.polEmail);
		statusView = (TextView) findViewById(R.id.polStatus);
		jobView = (TextView) findViewById(R.id.polRecentJob);
		descriptionView = (TextView) findViewById(R.id.polDescription);
		attachmentTextView = (TextView) findViewById(R.id.polResumeAttachment);
		timeView = (TextView) findViewById(R.id.timeShow);

		introducerView = (RelativeLayout) findViewById(R.id.introducer);
		presenteeView = (RelativeLayout) findViewById(R.id.presentee);
		callView = (LinearLayout) findViewById(R.id.call);
		attachmentView = (LinearLayout) findViewById(R.id.attachment);
		inappropriateView = (LinearLayout) findViewById(R.id.inappropriate);

		TitleBar titleBar = new TitleBar(this);
		titleBar.setTitle(R.string.recommend_details);
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(new RecommendBackClickListener(this));
		resources = this.getResources();
		// A missing extra gives -1, which is only logged; the request below is still sent with -1.
		int id = this.getIntent().getIntExtra("RecmdID", -1);
		if (id==-1) {
			Logger.debug("devuser", "未获取到 recommend id ");
		}
		Logger.debug("devuser", " recommend id: "+ id);
		DataManager.getInstance().requestRewardRecmdInfo(sessionId,
				id, 0);
	}

	/**
	 * 改变不适合状态
	 */
	@Override
	public void onInappropriateChanged(boolean inappropriate) {
		// Only true has an effect; false leaves the button as it is, so a disabled button is not
		// re-enabled here.
		if (inappropriate) {
			((TextView) inappropriateView.getChildAt(0))
					.setCompoundDrawablesWithIntrinsicBounds(
							// 把“不适合”按钮样式改为disabled状态图片
							resources.getDrawable(R.drawable.icon_unsuited_dis),
							null, null, null);

			// 去掉点击事件响应
			inappropriateView.setOnClickListener(null);
			inappropriateView.setClickable(false);

		}
	}

	/**
	 * Passes -1 so that applyProfileField colors the value with the default black.
	 */
	private void applyDefaultField(TextView textView, String value) {
		applyProfileField(textView, value, -1);
	}

	/**
	 * Builds label plus separator plus value for a TextView whose id is one of the six profile
	 * fields. Any other id, a null view or an empty value leaves the text unchanged. forecolor -1
	 * means black, so opaque white, which is also -1 as an int, cannot be chosen. Example with a
	 * 3-char label and value 138: the text is LLL人138, the label span is 0 to 3, the separator
	 * span 3 to 4 and the value span 4 to 7.
	 */
	private void applyProfileField(TextView textView, String value,
			int forecolor) {
		if (textView == null) {
			return;
		}

		if (StringUtils.isEmpty(value)) {
			return;
		}
		StringBuilder sbProfileField = null;
		int titleTag = 0;
		ForegroundColorSpan foregroundAlpha = new ForegroundColorSpan(
				resources.getColor(R.color.common_alpha));
		ForegroundColorSpan foregroundBlack = new ForegroundColorSpan(
				resources.getColor(R.color.common_black));
		ForegroundColorSpan foregroundOrange = new ForegroundColorSpan(
				resources
						.getColor(R.color.recommend_profile_detail_texttagforecolor));
		// titleTag is the label length and marks the end of the label's color span.
		switch (textView.getId()) {
		case R.id.polPhone:
			sbProfileField = new StringBuilder(
					resources.getString(R.string.talent_profile_phone));
			titleTag = resources.getString(R.string.talent_profile_phone)
					.length();
			break;

		case R.id.polEmail:
			sbProfileField = new StringBuilder(
					resources.getString(R.string.talent_profile_email));
			titleTag = resources.getString(R.string.talent_profile_email)
					.length();
			break;

		case R.id.polStatus:
			sbProfileField = new StringBuilder(
					resources.getString(R.string.talent_profile_status));
			titleTag = resources.getString(R.string.talent_profile_status)
					.length();
			break;

		case R.id.polRecentJob:
			sbProfileField = new StringBuilder(
					resources.getString(R.string.talent_profile_job));
			titleTag = resources.getString(R.string.talent_profile_job).length();
			break;

		case R.id.polDescription:
			sbProfileField = new StringBuilder(
					resources.getString(R.string.talent_profile_description));
			titleTag = resources.getString(R.string.talent_profile_description)
					.length();
			break;

		case R.id.polResumeAttachment:
			sbProfileField = new StringBuilder(
					resources.getString(R.string.talent_profile_attachment));
			titleTag = resources.getString(R.string.talent_profile_attachment)
					.length();
			break;
		}
		if (sbProfileField == null) {
			return;
		}
		sbProfileField.append("人").append(value);

		SpannableStringBuilder ssb = new SpannableStringBuilder(
				sbProfileField);
		// This is the first separator in the string, which is the appended one as long as the
		// label holds none.
		int specCount = sbProfileField.indexOf("人");
		ssb.setSpan(foregroundAlpha, specCount, specCount + 1,
				Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		ssb.setSpan(foregroundOrange, 0, titleTag,
				Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		// The value span starts at the first match of value in the whole string, which is right
		// after the separator unless the label already contains that text.
		if (forecolor != -1) {
			// setColor
			ssb.setSpan(new ForegroundColorSpan(forecolor),
					sbProfileField.indexOf(value), sbProfileField.length(),
					Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		} else {
			ssb.setSpan(foregroundBlack, sbProfileField.indexOf(value),
					sbProfileField.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		}
		textView.setText(ssb);
	}

	/**
	 * Same layout as applyProfileField, but with three separator characters and only for polName.
	 * A null value returns, while an empty value still shows the label and separators. The value
	 * span starts at length minus value length, so it cannot land inside the label. The text goes
	 * to the nameView field, which is the view the only caller passes.
	 */
	private void applyNameStyle(TextView textView, String value) {
		if (textView == null) {
			return;
		}
		if (textView.getId() != R.id.polName) {
			return;
		}

		if (value == null) {
			return;
		}
		StringBuilder sbProfileField = new StringBuilder(
				resources.getString(R.string.talent_profile_name));
		int titleTag = resources.getString(R.string.talent_profile_name)
				.length();
		ForegroundColorSpan foregroundOrange = new ForegroundColorSpan(
				resources
						.getColor(R.color.recommend_profile_detail_texttagforecolor));
		ForegroundColorSpan foregroundBlack = new ForegroundColorSpan(
				resources.getColor(R.color.common_black));
		sbProfileField.append("人").append("人").append("人");
		sbProfileField.append(value);
		// The separator span runs from specCount to specCount + 3, covering the three appended
		// characters when the label holds none.
		int specCount = sbProfileField.indexOf("人");
		SpannableStringBuilder ssb = new SpannableStringBuilder(
				sbProfileField);
		ssb.setSpan(new ForegroundColorSpan(resources
				.getColor(R.color.common_alpha)), specCount, specCount + 3,
				Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		ssb.setSpan(foregroundOrange, 0, titleTag,
				Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		ssb.setSpan(foregroundBlack, sbProfileField.length() - value.length(),
				sbProfileField.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		nameView.setText(ssb);
	}

	/**
	 * 回调
	 */
	@Override
	public void onDutyResult(int reqId, String codeinfo, int id, int statues) {
		super.onDutyResult(reqId, codeinfo, id, statues);
		Logger.debug("devuser", "getRecommendCallBack = code:" + reqId
				+ ", and info : " + codeinfo);
		// A negative reqId is treated as a failure and nothing is bound.
		if (reqId < 0) {
			return;
		}
		RecommendInfo recmdinfo = JSON.parseObject(codeinfo,
				RecommendInfo.class);
		Logger.debug("devuser", "cmdInfo==null" + (recmdinfo == null));
		// Only a parsed object fills the screen; on null the views keep their layout defaults.
		if (recmdinfo != null) {
			timeView.setText(recmdinfo.getRecmdTimeFormat());
			Logger.debug("devuser", "getRecmdTimeFormat" + recmdinfo.getRecmdTimeFormat());
			bindIntroducer(recmdinfo);
			bindPresentee(recmdinfo);
			bindProfileFields(recmdinfo);
			bindActions(recmdinfo);
		}
	}

	private void bindIntroducer(RecommendInfo info) {
		// This local nameView shadows the field and refers to the name view inside the introducer
		// row.
		TextView nameView = (TextView) introducerView.findViewById(R.id.name);
		nameView.setText(info.getIntroducerName());
		introducerView
				.setOnClickListener(new RecommendOptionClickListener(this, info));
	}

	/**
	 * 打开个人记录预览页面
	 */
	void openRecordPreview(long ucid, long recmdId, String nickName) {
		// Starts RecordPreviewActivity with the nickname, user id and recommendation id under the
		// keys CurrentUserNickName, CurrentUcUcid and ReCmdId.
		Intent intent = new Intent(this, RecordPreviewActivity.class);
		intent.putExtra("CurrentUserNickName", nickName)
				.putExtra("CurrentUcUcid", ucid)
				.putExtra("ReCmdId", recmdId);
		startActivity(intent);
	}

	private void bindPresentee(RecommendInfo cmdInfo) {
		TextView nameView = (TextView) presenteeView.findViewById(R.id.name);
		TextView avatarView = (TextView) presenteeView
				.findViewById(R.id.avatar);
		ImageView arrowView = (ImageView) presenteeView
				.findViewById(R.id.arrow);

		nameView.setText(cmdInfo.getPresenteeName());
		// A zero presentee id hides the avatar and arrow, centers the name, changes the colors and
		// sets no click listener, so tapping the row does nothing.
		if (cmdInfo.getPresenteeId() == 0) { // not a kkjob member
			avatarView.setVisibility(View.GONE);
			arrowView.setVisibility(View.GONE);

			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) nameView
					.getLayoutParams();
			// addRule changes the existing params in place, and setLayoutParams makes the view lay
			// out again with them.
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);
			nameView.setLayoutParams(lp);

			presenteeView.setBackgroundColor(resources
					.getColor(R.color.recommend_profile_bg_no_platform_member));
			nameView.setTextColor(resources
					.getColor(R.color.recommend_profile_detail_texttagforecolor));
		} else {
			presenteeView
					.setOnClickListener(new RecommendAltOptionClickListener(
							this, cmdInfo));
		}
	}

	private void bindProfileFields(RecommendInfo cmdInfo) {
		ConstantDataUtil constantDititle = ConstantDataUtil.getInstance();

		// The name uses its own three-separator style; the other fields share applyProfileField.
		applyNameStyle(nameView, cmdInfo.getPresenteeName());
		applyDefaultField(phoneView, cmdInfo.getPhone());
		applyDefaultField(emailView, cmdInfo.getEmail());
		applyDefaultField(jobView, cmdInfo.getRecentJob());
		applyDefaultField(descriptionView, cmdInfo.getDescription());
		// The attachment name is the only value drawn in common_orange instead of black.
		applyProfileField(attachmentTextView, cmdInfo.getAttachmentName(), resources
				.getColor(R.color.common_orange));

		// Current status arrives as a code and is turned into its display name from the
		// CURRENT_STATUS constant table before styling.
		String statusName = constantDititle.getNormalConstName(this,
				ConstantDataUtil.NormalConstCategory.CURRENT_STATUS,
				cmdInfo.getCurrentStatus());
		applyDefaultField(statusView, statusName);
	}

	private void bindActions(RecommendInfo cmdInfo) {
		callView.setOnClickListener(new RecommendCallClickListener(this,
				cmdInfo));

		// With no attachment file id, the icon shows its disabled image and no click listener is
		// set.
		if (StringUtils.isEmpty(cmdInfo.getAttachmentFid())) {
			((TextView) attachmentView.getChildAt(0))
					.setCompoundDrawablesWithIntrinsicBounds(resources
							.getDrawable(R.drawable.icon_file_dis), null, null,
							null);
		} else {
			attachmentView
					.setOnClickListener(new RecommendIntroPopupClickListener(
							this, cmdInfo));
		}

		// suitType 2 gives the same disabled state as onInappropriateChanged(true); any other
		// value attaches RecommendShareDialogClickListener.
		if (cmdInfo.getSuitType() == 2) { // unsuited
			((TextView) inappropriateView.getChildAt(0))
					.setCompoundDrawablesWithIntrinsicBounds(
							// 把“不适合”按钮样式改为disabled状态图片
							resources.getDrawable(R.drawable.icon_unsuited_dis),
							null, null, null);
			inappropriateView.setOnClickListener(null);
			inappropriateView.setClickable(false);
		} else {
			inappropriateView
					.setOnClickListener(new RecommendShareDialogClickListener(
							this, cmdInfo));
		}
	}
}
