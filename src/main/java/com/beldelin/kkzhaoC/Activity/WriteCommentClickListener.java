/*
 * Opens WriteIVCommentActivity with the interview id under IViewID. The id is logged first, and
 * request code 100 comes back with the result to this activity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

import com.beldelin.kkzhaoC.utils.Logger;

class WriteCommentClickListener implements View.OnClickListener
{
	final EvaluationInterviewActivity activity;
	WriteCommentClickListener(EvaluationInterviewActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		Intent intent = new Intent(activity, WriteIVCommentActivity.class);
		intent.putExtra("IViewID", activity.interViewInfo.getIViewID());
		Logger.debug("IViewID", "mInterViewInfo.getIViewID()="+activity.interViewInfo.getIViewID());
		activity.startActivityForResult(intent, 100);
	}
}
