/*
 * Shows two switches whose starting state is read from the user's shared preferences under
 * "isSound" and "isShark", each defaulting to true. onCreate inflates the layout, builds the title
 * bar, looks up the switches, sets their state, and only then attaches the change listeners, so
 * the initial state is in place before any listener is registered.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.SwitchView;
import com.beldelin.kkzhaoC.widget.TitleBar;

public class NewMessageTipsActivity extends BaseActivity {


	private TitleBar titleBar;
	private SwitchView warningToneSwitch,shakeSwitch;

	SharedPreferences.Editor editor;

	private void initSwitches(){
		SharedPreferences sp = CommonUtils.getUserPrefs(this);
		boolean isSound = sp.getBoolean("isSound", true);
		boolean isShark = sp.getBoolean("isShark", true);
		Logger.log("NewMessageTipsActivity", "isSound=" + isSound + "isShark=" + isShark);
		// setSwitchP receives the stored flag and setIsTrunOn receives its inverse, so a stored
		// true gives (true, false).
		if(isSound){
			warningToneSwitch.setSwitchP(true);
			warningToneSwitch.setIsTrunOn(false);
		}else{
			warningToneSwitch.setSwitchP(false);
			warningToneSwitch.setIsTrunOn(true);
		}

		if(isShark){
			shakeSwitch.setSwitchP(true);
			shakeSwitch.setIsTrunOn(false);
		}else{
			shakeSwitch.setSwitchP(false);
			shakeSwitch.setIsTrunOn(true);
		}
	}

	@Override
	public void initViews() {
		super.initViews();
		titleBar = new TitleBar(this);
		titleBar.setLeftImage(R.drawable.common_titlebar_return_icon);
		titleBar.setTitle("功能设置");
		titleBar.setLeftClickListener(new CloseNewMessageTipsListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newmessagetips);
		// The editor is opened before the listeners below are attached.
		editor = CommonUtils.getUserPrefs(this).edit();
		this.initViews();
		warningToneSwitch = (SwitchView) findViewById(R.id.sv_WarningTone);
		shakeSwitch = (SwitchView) findViewById(R.id.sv_ShakeWarning);
		// Must come after the findViewById calls, because initSwitches reads both switch fields.
		this.initSwitches();
		warningToneSwitch.setOnCheckedChangeListener(new SoundSwitchListener(this));
		shakeSwitch.setOnCheckedChangeListener(new SharkSwitchListener(this));
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}
