/*
 * Validates the reward period and returns it to the caller. The start date must pass
 * isDateNotAfter against today, and the end date must pass it against the start. The first failure
 * shows a toast and keeps the screen open. Only when both checks pass are RewardBgn and RewardEnd
 * returned with result code 100 and the activity finished.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.Logger;

class HandRewardSubmitClickListener implements View.OnClickListener {
	final HandRewardActivity activity;

	HandRewardSubmitClickListener(HandRewardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final String beginDate = activity.beginText.getText().toString();
		final boolean isRight = DateUtils.isDateNotAfter(activity.currentDateStr, beginDate);
		if (!isRight) {
			Toast.makeText(activity, "你填写的开始日期不正确！", 0).show();
		} else {
			Boolean isOk = DateUtils.isDateNotAfter(beginDate, activity.endText.getText().toString());
			if (!isOk) {
				Toast.makeText(activity, "你填写的结束日期不正确！", 0).show();
			} else {
				Logger.log("HandRewardActivity", "isright=" + isRight + "isok=" + isOk);
				Intent data = new Intent();
				data.putExtra("RewardBgn", beginDate);
				data.putExtra("RewardEnd", activity.endText.getText().toString());
				activity.setResult(100, data);
				activity.finish();
			}
		}
	}
}
