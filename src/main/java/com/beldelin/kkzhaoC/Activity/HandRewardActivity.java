/*
 * Screen for suspending a reward over a date range. It shows the start and end dates passed in the
 * intent and sets up the title bar. It also hands this activity to listeners that pick each date
 * and submit.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.TitleBar;

public class HandRewardActivity extends BaseActivity{
	
	private LinearLayout beginLayout,endLayout;
	private Intent intent;
	TextView beginText,endText;
	private Button addRewardButton;
	
	private String rewardBeginStr;
	private String rewardEndStr;

	/**
	 * Today's date in the same dotted format; it is computed in onCreate and only logged there.
	 */
	String currentDateStr;
		
	/**
	 * Start and end times from the intent extras RewardBgn and RewardEnd. A value of 0 means the
	 * extra is absent, and then the matching text view keeps its layout text.
	 */
	long rewardBegin=0,rewardEnd=0;
	
	/**
	 * Configures a TitleBar for this activity with a title, a back label and a close listener.
	 */
	private void showSuspendDialog(){
		TitleBar titlebar = new TitleBar(this);
		titlebar.setTitle("挂起悬赏");
		titlebar.setLeftText("返回");
		titlebar.setLeftClickListener(new HandRewardCloseClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hand_reward);
		beginText = (TextView) findViewById(R.id.tv_RewardBgn);
		endText = (TextView) findViewById(R.id.tv_RewardEnd);
		intent = getIntent();
		rewardBegin = intent.getLongExtra("RewardBgn", 0);
		rewardEnd = intent.getLongExtra("RewardEnd", 0);
		
		if(rewardBegin!=0){
		rewardBeginStr = DateUtils.formatDateDots(rewardBegin);
			beginText.setText(rewardBeginStr);	
		}
		if(rewardEnd!=0){
			rewardEndStr = DateUtils.formatDateDots(rewardEnd);
			endText.setText(rewardEndStr);
		}
		currentDateStr = DateUtils.formatDateDots(System.currentTimeMillis());
		Logger.log("HandRewardActivity", "CurrenDateStr="+currentDateStr);
		showSuspendDialog();
		beginLayout = (LinearLayout) findViewById(R.id.Linear_RewardBgn);
		// The date rows and the submit button each get a listener that receives this activity, so
		// the listeners can reach its fields.
		beginLayout.setOnClickListener(new HandRewardStartDateClickListener(this));
		endLayout = (LinearLayout) findViewById(R.id.Linear_RewardEnd);
		endLayout.setOnClickListener(new HandRewardEndDateClickListener(this));
		addRewardButton = (Button) findViewById(R.id.btn_add_reward);
		addRewardButton.setOnClickListener(new HandRewardSubmitClickListener(this));
	}
}
