/*
 * Closes the evaluation screen: it clears the adapter, unregisters the activity from DataManager
 * for callback id 25, and then finishes it.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.service.DataManager;

class InterviewFinishClickListener implements View.OnClickListener
{
	final EvaluationInterviewActivity activity;
	InterviewFinishClickListener(EvaluationInterviewActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		activity.adapter.clearAll();
		DataManager dataManager = DataManager.getInstance();
		dataManager.unregisterCallback(25, activity);
		activity.finish();
	}
}
