/*
 * Offers ways to pass a job on to a friend: a text message, an email and two more rows, all wired
 * to onClick. initViews fills the share text from the "DutyTitle" and "RewardFee" extras. onCreate
 * must then look up or create the email-address dialog, because onClick shows it when the "Email"
 * extra is blank. The dialog is shown under the tag "D1", the same tag onCreate searches, so a
 * dialog restored by the fragment manager is found again rather than made twice.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.widget.EditDialogFragment;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

public class SelectWayToTellFriend extends BaseActivity implements View.OnClickListener {

	/**
	 * Assigned in onCreate, not in initViews, and shown from onClick under tag "D1"; it carries
	 * the deny and OK listeners set there.
	 */
	EditDialogFragment inputDialog;
	String shareContent;
	String shareTemplate;
	RelativeLayout emailLayout;
	RelativeLayout qqLayout;
	RelativeLayout textLayout;
	RelativeLayout weixinLayout;
	private String shareUrl;

	@Override
	public void initViews() {
		super.initViews();
		shareTemplate = getResources().getString(R.string.tell_friend_by_text_template);
		// Filled by position: the duty title goes into the template's first placeholder and the
		// reward fee into the second.
		shareContent = String.format(shareTemplate, getIntent().getStringExtra("DutyTitle"), getIntent().getStringExtra("RewardFee"));
		shareUrl = getIntent().getStringExtra("shareurl");
		TitleBar titleBar = new TitleBar(this);
		titleBar.setTitle(R.string.select_way_notify);
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(this);
		textLayout = (RelativeLayout) findViewById(R.id.text);
		emailLayout = (RelativeLayout) findViewById(R.id.email);
		weixinLayout = (RelativeLayout) findViewById(R.id.weixin);
		qqLayout = (RelativeLayout) findViewById(R.id.qq);
		textLayout.setOnClickListener(this);
		emailLayout.setOnClickListener(this);
		weixinLayout.setOnClickListener(this);
		qqLayout.setOnClickListener(this);
		TextView ll = (TextView) findViewById(R.id.tell);
		TextView cancelTx = (TextView) findViewById(R.id.cancel);
		ViewTreeObserver vtoHeight = cancelTx.getViewTreeObserver();
		// Registered on the cancel view's tree observer so it runs after layout passes, when the
		// tell and cancel views passed to it have been measured.
		vtoHeight.addOnGlobalLayoutListener(new HeightSyncLayoutListener(this, ll, cancelTx));
		findViewById(R.id.cancel).setOnClickListener(new TellFriendBackClickListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgv_LeftInfo:
			onBackPressed();
			break;
		case R.id.text:
			// Opens the messaging app on an "sms:" URI built from the "Phone" extra, with the same
			// formatted share text in the "sms_body" extra; the request code is 0.
			Intent sendIntent = new Intent("android.intent.action.VIEW");
			sendIntent.setData(Uri.parse("sms:" + getIntent().getStringExtra("Phone")));
			sendIntent
					.putExtra("sms_body",
							String.format(shareTemplate, getIntent().getStringExtra("DutyTitle"), getIntent().getStringExtra("RewardFee")));
			startActivityForResult(sendIntent, 0);
			break;
		case R.id.email:
			String emailAddress = getIntent().getStringExtra("Email");
			// A blank address, as StringUtils.isBlank judges it, makes the user type one into the
			// dialog, whose OK listener is the EmailSendClickListener set in onCreate.
			if (StringUtils.isBlank(emailAddress)) {
				inputDialog.show(getSupportFragmentManager(), "D1"); // 输入邮箱地址弹出框
			} else {
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("ObjUCID", 0);
				params.put("StaffID", 0);
				params.put("Email", emailAddress);
				params.put("EmailTitle", "测试!");
				params.put("EmailBody", shareContent);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedinstancestate) {
		super.onCreate(savedinstancestate);
		setContentView(R.layout.select_way_tell_friend);
		initViews();

		// This must come after initViews, which does not touch inputDialog. A dialog made again
		// after a rotation is the one that gets the listeners.
		inputDialog = (EditDialogFragment) getSupportFragmentManager().findFragmentByTag("D1");
		if (inputDialog == null)
			inputDialog = EditDialogFragment.newInstance("请输入邮件地址");
		inputDialog.setDenyListener(new TellFriendCancelListener(this));
		inputDialog.setOkListener(new EmailSendClickListener(this));
	}

}
