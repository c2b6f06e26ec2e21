/*
 * Opens InductionActivity for the interview's object user, logging the id first and passing it
 * under CurrentUcUcid.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

import com.beldelin.kkzhaoC.utils.Logger;

class InductionClickListener implements View.OnClickListener
{
	final EvaluationInterviewActivity activity;
	InductionClickListener(EvaluationInterviewActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		Intent intent = new Intent(activity,InductionActivity.class);
		Logger.debug("EvaluationInterviewActivity", "面试对象id"+activity.interViewInfo.getObjUID());
		// The cast stores the extra as a long, so the receiver must read it back as a long, not an
		// int.
		intent.putExtra("CurrentUcUcid", (long) activity.interViewInfo.getObjUID());
		activity.startActivity(intent);
	}
}
