/*
 * Login screen with two tabs, one for a company account and one for a staff account under a
 * company. onCreate fills in the saved names and passwords from the LoginManager singleton and
 * hands both auth-code rows to it. It also attaches a separate listener object to each field,
 * refresh icon, tab, the register link and the login button. LoginManager's login type picks the
 * tab shown first: 0 selects the company tab and any other value selects the staff tab. A result
 * code of 100 from a started activity closes this screen.
 */
package com.beldelin.kkzhaoC.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.widget.TitleBar;

public class LoginActivity extends BaseActivity {

	/**
	 * The company tab uses corpNameEdit, corpPasswordEdit and corpAuthCodeEdit; the staff tab uses
	 * corpStaffNameEdit, staffNameEdit, staffPasswordEdit and staffAuthCodeEdit.
	 */
	EditText corpNameEdit, corpPasswordEdit;
	EditText corpStaffNameEdit, staffNameEdit, staffPasswordEdit;
	EditText corpAuthCodeEdit, staffAuthCodeEdit;
	ImageView corpAuthCodeImage, staffAuthCodeImage;
	ImageView corpRefreshImage, staffRefreshImage;
	TextView corpGetCodeView, staffGetCodeView;
	ProgressDialog progressDialog;
	LinearLayout corpAuthCodeLayout, staffAuthCodeLayout;
	TextView noticeTabText,offerTabText;
	LinearLayout noticeTab1Layout, noticeTab2Layout,companyLayout,personLayout;
	private LinearLayout tabLayout;
	private TextView loginButton;
	private TextView registerView;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 100 finishes this screen whatever the request code was; every other result keeps
		// it open.
		if (resultCode == 100){
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		// Created once here and dismissed in onDestroy, so the dialog is not left showing over a
		// destroyed window.
		progressDialog = new ProgressDialog(this);
		
		TitleBar titleBar = new TitleBar(this);
		titleBar.setTitleText("登录");
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(new LoginFinishClickListener(this));
		loginButton = (TextView) findViewById(R.id.Loin);
		registerView = (TextView) findViewById(R.id.reg);
		corpNameEdit = (EditText) findViewById(R.id.ET_UserCorpName);
		corpNameEdit.setOnFocusChangeListener(new LoginCorpNameFocusListener(this));
		corpPasswordEdit = (EditText) findViewById(R.id.ET_CorpPassWord);
		corpPasswordEdit.setOnFocusChangeListener(new LoginCorpPasswordFocusListener(this));
		corpAuthCodeEdit = (EditText) findViewById(R.id.ET_corp_AuthCode);
		corpAuthCodeEdit.setOnFocusChangeListener(new LoginCorpAuthCodeFocusListener(this));
		corpAuthCodeImage = (ImageView) findViewById(R.id.img_corp_anthcode);
		corpRefreshImage = (ImageView) findViewById(R.id.img_corp_refresh);
		corpGetCodeView = (TextView) findViewById(R.id.tv_corp_getcode);

		corpStaffNameEdit = (EditText) findViewById(R.id.ET_UserCorpstaffName);
		corpStaffNameEdit.setOnFocusChangeListener(new LoginCorpStaffNameFocusListener(this));
		staffNameEdit = (EditText) findViewById(R.id.ET_UserstaffName);
		staffNameEdit.setOnFocusChangeListener(new LoginStaffNameFocusListener(this));
		staffPasswordEdit = (EditText) findViewById(R.id.ET_staffPassWord);
		staffPasswordEdit.setOnFocusChangeListener(new LoginStaffPasswordFocusListener(this));
		corpAuthCodeLayout = (LinearLayout) findViewById(R.id.linearLayout_corp_Anthcode);
		staffAuthCodeLayout = (LinearLayout) findViewById(R.id.linearLayout_staff_Anthcode);
		// LoginManager receives both auth-code rows; this activity never changes their visibility
		// itself.
		LoginManager.getInstance().setCorpLayout(corpAuthCodeLayout);
		LoginManager.getInstance().setStaffLayout(staffAuthCodeLayout);
		staffAuthCodeEdit = (EditText) findViewById(R.id.ET_staff_AuthCode);
		staffAuthCodeEdit.setOnFocusChangeListener(new LoginStaffAuthCodeFocusListener(this));
		staffAuthCodeImage = (ImageView) findViewById(R.id.img_staff_anthcode);
		staffRefreshImage = (ImageView) findViewById(R.id.img_staff_refresh);
		staffGetCodeView = (TextView) findViewById(R.id.tv_staff_getcode);

		// The saved company name fills both the company tab and the staff tab's company field;
		// null or empty saved values leave the inputs as they are.
		String loginCorpName = LoginManager.getInstance().getCorpName();
		if (loginCorpName != null && !"".equals(loginCorpName)) {
			corpNameEdit.setText(loginCorpName);
			corpStaffNameEdit.setText(loginCorpName);
		}

		String loginCorpPassWord = LoginManager.getInstance()
				.getCorpPassword();
		if (loginCorpPassWord != null && !"".equals(loginCorpPassWord)) {
			corpPasswordEdit.setText(loginCorpPassWord);
		}

		String loginStaffName = LoginManager.getInstance().getStaffName();
		if (loginStaffName != null && !"".equals(loginStaffName)) {
			staffNameEdit.setText(loginStaffName);
		}

		String loginStaffPassWord = LoginManager.getInstance()
				.getStaffPassword();
		if (loginStaffPassWord != null && !"".equals(loginStaffPassWord)) {
			staffPasswordEdit.setText(loginStaffPassWord);
		}
		corpRefreshImage.setOnClickListener(new LoginGetCodeClickListener(this));
		staffRefreshImage.setOnClickListener(new LoginRetryClickListener(this));
		companyLayout =(LinearLayout) findViewById(R.id.Linear_company);
		personLayout =(LinearLayout) findViewById(R.id.Linear_person);
		noticeTabText = (TextView)findViewById(R.id.notice);
		offerTabText = (TextView)findViewById(R.id.offer);
		noticeTab1Layout = (LinearLayout) findViewById(R.id.LinearLayout_tabnotice1_bg);
		noticeTab1Layout.setOnClickListener(new LoginTabClickListener(this));
		noticeTab2Layout = (LinearLayout) findViewById(R.id.LinearLayout_tabnotice2_bg);
		noticeTab2Layout.setOnClickListener(new LoginStaffTabListener(this));
		registerView.setOnClickListener(new LoginRegisterClickListener(this));
		loginButton.setOnClickListener(new LoginSubmitListener(this));
		// Type 0 shows the company panel and highlights the first tab; any other value shows the
		// staff panel and highlights the second, with the text colours swapped to match.
		if (LoginManager.getInstance().getLoginType() == 0) {
			companyLayout.setVisibility(View.VISIBLE);
			personLayout.setVisibility(View.GONE);
			noticeTab1Layout.setBackgroundResource(R.drawable.tab_focus);
			noticeTab2Layout.setBackgroundResource(R.drawable.tab_unfocus);
			noticeTabText
					.setTextColor(getResources().getColor(R.color.desire_tab_btn_on));
			offerTabText.setTextColor(getResources().getColor(R.color.desire_tab_btn_off));
		} else {
			companyLayout.setVisibility(View.GONE);
			personLayout.setVisibility(View.VISIBLE);
			noticeTab1Layout.setBackgroundResource(R.drawable.tab_unfocus);
			noticeTab2Layout.setBackgroundResource(R.drawable.tab_focus);
			noticeTabText.setTextColor(getResources().getColor(R.color.desire_tab_btn_off));
			offerTabText.setTextColor(getResources().getColor(R.color.desire_tab_btn_on));
		}
		tabLayout=(LinearLayout) findViewById(R.id.linear_layout_tab);
		
		if (LoginManager.getInstance().getLoginType() == 0) {
		noticeTab1Layout.setBackgroundResource(R.drawable.tab_focus);
		noticeTab2Layout.setBackgroundResource(R.drawable.tab_unfocus);
		noticeTabText.setTextColor(getResources().getColor(R.color.desire_tab_btn_on));
		offerTabText.setTextColor(getResources().getColor(R.color.desire_tab_btn_off));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check guards onDestroy, which can run even if onCreate did not get as far as
		// creating the dialog.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
}
