/*
 * Opens InterviewNoticeActivity for the interview's object user, logging the id and passing it
 * under CurrentUcUcid.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

import com.beldelin.kkzhaoC.utils.Logger;

class InterviewNoticeClickListener implements View.OnClickListener
{
	final EvaluationInterviewActivity activity;
	InterviewNoticeClickListener(EvaluationInterviewActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		Intent intent = new Intent(activity,InterviewNoticeActivity.class);
		Logger.debug("EvaluationInterviewActivity", "面试对象id"+activity.interViewInfo.getObjUID());
		// Stored as a long extra, so it must be read back with a long getter rather than an int
		// one.
		intent.putExtra("CurrentUcUcid", (long) activity.interViewInfo.getObjUID());
		activity.startActivity(intent);
	}
}
