/*
 * Opens InterviewerDetailsActivity and hands over the whole interview info object under
 * InterViewInfo. This putExtra overload only accepts Serializable or Parcelable values.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class InterviewerDetailsClickListener implements View.OnClickListener
{
	final EvaluationInterviewActivity activity;
	InterviewerDetailsClickListener(EvaluationInterviewActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		Intent intent = new Intent(activity, InterviewerDetailsActivity.class);
		intent.putExtra("InterViewInfo",activity.interViewInfo);
		activity.startActivity(intent);
	}
}
