/*
 * Builds the login screen with two forms, a company account form and a staff form, each with name,
 * password and captcha inputs. onCreate binds every view, prefills fields from values held by the
 * LoginManager singleton, and attaches a separate listener object, constructed with this activity,
 * to each input's focus and to the tabs, refresh images, register and login texts. It then shows
 * the form that matches the stored login type. A child activity returning result code 100 closes
 * this screen.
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

public class LoginActivityNew extends BaseActivity {
	private LinearLayout companyTab;
	private LinearLayout personTab;
	private TextView loginText;
	private TextView registerText;
	EditText corpNameEdit;
	EditText corpPasswordEdit;
	LinearLayout corpAuthCodeLayout;
	EditText corpAuthCodeEdit;
	ImageView corpAuthCodeImage;
	ImageView corpRefreshImage;
	TextView corpGetCodeText;
	LinearLayout companyLayout;
	EditText staffCorpNameEdit;
	EditText staffNameEdit;
	EditText staffPasswordEdit;
	ImageView companyPicImage;
	ImageView staffPicImage;
	TextView companyText;
	TextView staffText;
	TextView companyLineText;
	TextView staffLineText;
	LinearLayout personLayout;
	LinearLayout staffAuthCodeLayout;
	EditText staffAuthCodeEdit;
	ImageView staffAuthCodeImage;
	ImageView staffRefreshImage;
	TextView staffGetCodeText;
	/**
	 * Created in onCreate and dismissed in onDestroy, so a dialog still showing does not outlive
	 * the activity.
	 */
	ProgressDialog progressDialog;

	/**
	 * Creates a TitleBar bound to this activity and sets its title; the TitleBar instance itself
	 * is not kept.
	 */
	private void setupTitleBar() {
		TitleBar bar = new TitleBar(this);
		bar.setTitle("登录");
	}

	/**
	 * Puts every input of both forms back to the standard edit-text background and sets the tabs
	 * to the company-selected look: company icon on, staff icon off, company label in login_normal
	 * and staff label in login_normal_change. onCreate calls it before the login-type branch,
	 * which sets the tab look again, so for a stored staff login the staff look wins.
	 */
	private void resetFieldStyles() {
		corpNameEdit.setBackgroundResource(R.drawable.edittext_backgroud_selector);
		corpPasswordEdit.setBackgroundResource(R.drawable.edittext_backgroud_selector);
		staffCorpNameEdit.setBackgroundResource(R.drawable.edittext_backgroud_selector);
		staffNameEdit.setBackgroundResource(R.drawable.edittext_backgroud_selector);
		staffPasswordEdit.setBackgroundResource(R.drawable.edittext_backgroud_selector);
		staffAuthCodeEdit.setBackgroundResource(R.drawable.edittext_backgroud_selector);
		corpAuthCodeEdit.setBackgroundResource(R.drawable.edittext_backgroud_selector);
		companyPicImage.setBackgroundResource(R.drawable.login_company_on);
		staffPicImage.setBackgroundResource(R.drawable.login_staff_off);
		companyText.setTextColor(getResources().getColor(R.color.login_normal));
		staffText.setTextColor(getResources().getColor(R.color.login_normal_change));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 100) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below; without it each lookup
		// returns null and the listener calls that follow would throw.
		setContentView(R.layout.activity_login_new);
		setupTitleBar();
		progressDialog = new ProgressDialog(this);
		companyLayout = (LinearLayout) findViewById(R.id.Linear_company);
		personLayout = (LinearLayout) findViewById(R.id.Linear_person);
		companyTab = (LinearLayout) findViewById(R.id.tv_company);
		personTab = (LinearLayout) findViewById(R.id.tv_person);
		loginText = (TextView) findViewById(R.id.Loin);
		registerText = (TextView) findViewById(R.id.reg);
		companyPicImage = (ImageView) findViewById(R.id.img_company_pic);
		companyText = (TextView) findViewById(R.id.tv_company_text);
		staffPicImage = (ImageView) findViewById(R.id.img_staff_pic);
		staffText = (TextView) findViewById(R.id.tv_staff_text);
		corpNameEdit = (EditText) findViewById(R.id.ET_UserCorpName);
		corpNameEdit.setOnFocusChangeListener(new LoginNewUserFocusListener(LoginActivityNew.this));
		corpPasswordEdit = (EditText) findViewById(R.id.ET_CorpPassWord);
		corpPasswordEdit.setOnFocusChangeListener(new LoginNewPasswordFocusListener(LoginActivityNew.this));
		corpAuthCodeEdit = (EditText) findViewById(R.id.ET_corp_AuthCode);
		corpAuthCodeEdit.setOnFocusChangeListener(new LoginNewCaptchaFocusListener(LoginActivityNew.this));
		corpAuthCodeImage = (ImageView) findViewById(R.id.img_corp_anthcode);
		corpRefreshImage = (ImageView) findViewById(R.id.img_corp_refresh);
		corpGetCodeText = (TextView) findViewById(R.id.tv_corp_getcode);
		staffCorpNameEdit = (EditText) findViewById(R.id.ET_UserCorpstaffName);
		staffCorpNameEdit.setOnFocusChangeListener(new LoginNewFieldFocusListener(LoginActivityNew.this));
		staffNameEdit = (EditText) findViewById(R.id.ET_UserstaffName);
		staffNameEdit.setOnFocusChangeListener(new LoginNewStaffNameFocusListener(LoginActivityNew.this));
		staffPasswordEdit = (EditText) findViewById(R.id.ET_staffPassWord);
		staffPasswordEdit.setOnFocusChangeListener(new LoginNewStaffPasswordFocusListener(LoginActivityNew.this));
		corpAuthCodeLayout = (LinearLayout) findViewById(R.id.linearLayout_corp_Anthcode);
		staffAuthCodeLayout = (LinearLayout) findViewById(R.id.linearLayout_staff_Anthcode);
		staffAuthCodeEdit = (EditText) findViewById(R.id.ET_staff_AuthCode);
		staffAuthCodeEdit.setOnFocusChangeListener(new LoginNewStaffCaptchaFocusListener(LoginActivityNew.this));
		staffAuthCodeImage = (ImageView) findViewById(R.id.img_staff_anthcode);
		staffRefreshImage = (ImageView) findViewById(R.id.img_staff_refresh);
		staffGetCodeText = (TextView) findViewById(R.id.tv_staff_getcode);
		staffLineText = (TextView) findViewById(R.id.tv_line_staff);
		companyLineText = (TextView) findViewById(R.id.tv_line_company);
		// Only non-null, non-empty stored values are written, so an empty store leaves the
		// layout's default text. The stored corporation name fills both the company form and the
		// staff form's corporation field, while neither captcha input is ever prefilled.
		String corpName = LoginManager.getInstance().getCorpName();
		if (corpName != null && !"".equals(corpName)) {
			corpNameEdit.setText(corpName);
			staffCorpNameEdit.setText(corpName);
		}
		String password = LoginManager.getInstance().getCorpPassword();
		if (password != null && !"".equals(password)) {
			corpPasswordEdit.setText(password);
		}
		String staffName = LoginManager.getInstance().getStaffName();
		if (staffName != null && !"".equals(staffName)) {
			staffNameEdit.setText(staffName);
		}
		String staffPassword = LoginManager.getInstance().getStaffPassword();
		if (staffPassword != null && !"".equals(staffPassword)) {
			staffPasswordEdit.setText(staffPassword);
		}
		// 默认公司账号选中
		resetFieldStyles();
		// Listeners are attached only after every view field above is bound, since each listener
		// is constructed with this activity.
		corpRefreshImage.setOnClickListener(new LoginNewSwitchTabListener(LoginActivityNew.this));
		staffRefreshImage.setOnClickListener(new LoginNewReadTabListener(LoginActivityNew.this));
		companyTab.setOnClickListener(new LoginNewCompanyTabListener(LoginActivityNew.this));
		personTab.setOnClickListener(new LoginNewStaffTabListener(LoginActivityNew.this));
		registerText.setOnClickListener(new LoginNewRegisterClickListener(LoginActivityNew.this));
		loginText.setOnClickListener(new LoginNewSubmitListener(LoginActivityNew.this));
		// 按上次的登录类型初始化界面
		if (LoginManager.getInstance().getLoginType() == 0) {
			companyLayout.setVisibility(View.VISIBLE);
			personLayout.setVisibility(View.GONE);
			staffLineText.setVisibility(View.INVISIBLE);
			companyLineText.setVisibility(View.VISIBLE);
			companyPicImage.setBackgroundResource(R.drawable.login_company_on);
			staffPicImage.setBackgroundResource(R.drawable.login_staff_off);
			companyText.setTextColor(getResources().getColor(R.color.login_normal));
			staffText.setTextColor(getResources().getColor(R.color.login_normal_change));
		} else {
			companyLayout.setVisibility(View.GONE);
			personLayout.setVisibility(View.VISIBLE);
			staffLineText.setVisibility(View.VISIBLE);
			companyLineText.setVisibility(View.INVISIBLE);
			companyPicImage.setBackgroundResource(R.drawable.login_company_off);
			staffPicImage.setBackgroundResource(R.drawable.login_staff_on);
			companyText.setTextColor(getResources().getColor(R.color.login_normal_change));
			staffText.setTextColor(getResources().getColor(R.color.login_normal));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing here keeps a dialog that is still on screen from staying attached to a
		// destroyed activity.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
}
