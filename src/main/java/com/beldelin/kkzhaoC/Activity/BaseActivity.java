/*
 * Shared base for the app's activities: it hides the title bar, keeps the screen on, reports each
 * start and stop to RJApplication, and drives the app-update and password-error dialogs.
 * onDutyResult parses version results, stores them in the config preferences and shows an optional
 * or forced update dialog. onStart re-reads those preferences on every start, so a pending update
 * is offered again. Subclasses override initViews and onEvent; onEvent receives whatever arguments
 * onCallback is given.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.Dialog.Effectstype;
import com.beldelin.kkzhaoC.bean.UpdateVersion;
import com.beldelin.kkzhaoC.common.VarargsCallback;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.Logger;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class BaseActivity extends FragmentActivity implements VarargsCallback,
		DutyListCallback {

	/**
	 * Copied from RJApplication's handle in onCreate.
	 */
	protected long sessionId;
	private RJApplication application;
	private SharedPreferences preferences;
	private SharedPreferences.Editor prefsEditor;
	private String todayDate;
	private String lastUpdateDate;
	private String updateFilePath;
	private String updateDesc;
	private int mandatoryLevel;
	private String savedVerName;
	DialogBuilder updateDialog = null;
	DialogBuilder forceUpdateDialog = null;
	DialogBuilder passwordErrorDialog = null;
	/**
	 * True from onStart until onStop.
	 */
	protected boolean started = true;

	public void initViews() {

	}

	public void onEvent(Object... params) {

	}

	@Override
	public void onCallback(Object... params) {
		onEvent(params);
	}

	/**
	 * Returns false when either value is null, so a missing stored date never counts as equal to
	 * today.
	 */
	public boolean isSameValue(String value1, String value2) {
		if ((value1 != null) && (value2 != null))
			return value1.equals(value2);
		else
			return false;
	}

	/**
	 * A null date is ignored, so the stored updateDate is only ever replaced by a real value.
	 */
	public void saveUpdateDate(String date) {
		if (date != null)
			preferences.edit().putString("updateDate", date).commit();
	}

	/**
	 * Neither back nor an outside tap closes this dialog; only its two buttons do, and the confirm
	 * listener receives filePath.
	 */
	public void showUpdateDialog(String filePath, String desc) {

		updateDialog = DialogBuilder.getInstance(this);
		Effectstype effect = Effectstype.Fall;
		updateDialog.withTitle("版本更新！").withTitleColor("#555555").withDividerColor("#11000000").withMessage(desc)
				.withMessageColor("#555555").withDialogColor("#fbfbfb")
				.withIcon(getResources().getDrawable(R.drawable.icon)).withCancelableOnTouchOutside(false)
				.withCancelable(false).withDuration(200).withEffect(effect).withButton1Text("确定").withButton2Text("取消")

				.withCustomView(null, this).withTextSize(16)
				.setButton1Click(new UpdateConfirmListener(this, filePath))
				.setButton2Click(new BaseDismissClickListener(this)).show();
	}

	public void showPasswordError() {
		passwordErrorDialog = DialogBuilder.getInstance(this);
		Effectstype effect = Effectstype.Fall;
		passwordErrorDialog.withTitle("密码错误！").withTitleColor("#555555").withDividerColor("#11000000")
				.withMessage("你的密码已经在其他设备上被更改了，考虑密码的安全性，请重新登录！").withMessageColor("#555555")
				.withDialogColor("#fbfbfb").withIcon(getResources().getDrawable(R.drawable.icon))
				.withCancelableOnTouchOutside(false).withCancelable(false).withDuration(200).withEffect(effect).withButton1Text("确定")
				.setButton1Click(new BaseLogoutClickListener(this)).show();
	}

	/**
	 * Unlike the optional dialog it has a single button and cannot be cancelled.
	 */
	public void showForceUpdateDialog(String filePath) {

		forceUpdateDialog = DialogBuilder.getInstance(this);
		Effectstype effect = Effectstype.Fall;
		forceUpdateDialog
				.withTitle("版本更新！")
				.withTitleColor("#555555")
				.withDividerColor("#11000000")
				.withMessage("《示例应用》迎来重大升级，优化添加了诸多全新功能。旧版本需更新后才能继续使用!")
				.withMessageColor("#555555").withDialogColor("#fbfbfb")
				.withIcon(getResources().getDrawable(R.drawable.icon)).withCancelableOnTouchOutside(false)
				.withCancelable(false).withDuration(200).withEffect(effect).withCustomView(null, this).withButton1Text("马上更新")
				.setButton1Click(new ForceUpdateListener(this, filePath)).show();
	};

	@Override
	public void onDutyResult(int result, String resultString, int proxyType,
			int dutyId) {
		// Only two duty ids are handled, and a negative result is ignored for both.
		switch (dutyId) {

		case 10010025:
			if (result >= 0) {
				Logger.debug("BaseActivity", "密码错误" + "result=" + result
						+ "results=" + resultString);
				showPasswordError();
			}
			break;
		case 10010026:

			if (result >= 0) {
				try {
					UpdateVersion verUpdateRes = JSON.parseObject(resultString,
							UpdateVersion.class);
					if (verUpdateRes != null) {
						String filePath = verUpdateRes.getFilePath();
						String verDesc = verUpdateRes.getVerDesc();
						int mandatory = verUpdateRes.getMandatory();
						String verName = verUpdateRes.getVerName();
						Logger.debug("BaseActivity", "VerDesc=" + verDesc);
						Logger.debug("版本的描述信息VerDesc=" + verDesc);
						// The version info is committed before any dialog appears, so onStart can
						// offer the same update again on later starts even if this dialog is
						// dismissed.
						prefsEditor.putString("FilePath", filePath);
						prefsEditor.putString("VerDesc", verDesc);
						prefsEditor.putInt("Mandatory", mandatory);
						prefsEditor.putString("VerName", verName);
						prefsEditor.commit();
						saveUpdateDate(todayDate);
						// 0 means optional; any other value leads to the forced dialog here.
						if (mandatory == 0) {
							Logger.debug("BaseActivity", "可选升级");
							showUpdateDialog(filePath, verDesc);
						} else {
							Logger.debug("BaseActivity", "强制升级");
							showForceUpdateDialog(filePath);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView; subclasses call setContentView
		// after super.onCreate, which keeps that order.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		application = (RJApplication) this.getApplication();
		preferences = CommonUtils.getConfigPrefs(this);
		// A single editor is kept and reused by onDutyResult for its batch of puts.
		prefsEditor = preferences.edit();
		sessionId = application.getHandle();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// Registers this activity with DataManager under id 15 on every resume.
		DataManager.getInstance().registerCallback(15, this);
		super.onResume();
	}

	@Override
	protected void onStart() {
		started = true;
		((RJApplication) getApplication()).activityStarted(getClass().getName());
		super.onStart();
		CommonUtils.cancelAllNotifications(this);
		// Dates are compared as these formatted strings, e.g. if updateDate already holds today's
		// string, the optional dialog is skipped until the date changes.
		todayDate = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System
				.currentTimeMillis()));
		preferences = CommonUtils.getConfigPrefs(this);
		lastUpdateDate = preferences.getString("updateDate", null);
		updateFilePath = preferences.getString("FilePath", null);
		updateDesc = preferences.getString("VerDesc", null);
		// Defaults to 2 when nothing is stored, which matches neither branch below, so no dialog
		// appears until onDutyResult has saved version info.
		mandatoryLevel = preferences.getInt("Mandatory", 2);
		savedVerName = preferences.getString("VerName", null);
		Logger.debug("BaseActivity", "Mandatory=" + mandatoryLevel);
		String currentVer = CommonUtils.getAppVersion(this);
		// The forced dialog appears on every start while the installed version differs from the
		// saved VerName; the optional one appears at most once per date, and the date is saved
		// even when the dialog is skipped.
		if (mandatoryLevel == 1) {

			if ((savedVerName != null) && (!currentVer.equals(savedVerName)))
				showForceUpdateDialog(updateFilePath);
		} else if (mandatoryLevel == 0) {
			if ((savedVerName != null) && (!currentVer.equals(savedVerName))) {
				if (!isSameValue(todayDate, lastUpdateDate)) {
					showUpdateDialog(updateFilePath, updateDesc);
				}
				saveUpdateDate(todayDate);
			}
		}

	}

	@Override
	protected void onStop() {
		started = false;
		((RJApplication) getApplication()).activityStopped(getClass().getName());
		super.onStop();
	}

}
