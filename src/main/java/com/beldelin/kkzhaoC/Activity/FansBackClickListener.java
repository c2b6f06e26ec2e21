/*
 * On back, unregisters the activity from DataManager for callback id 20 before finishing it, so
 * DataManager no longer holds the finished activity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.service.DataManager;

class FansBackClickListener implements View.OnClickListener
{
	final FansActivity activity;
	FansBackClickListener(FansActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		DataManager dataManager = DataManager.getInstance();
		dataManager.unregisterCallback(20,activity);
		activity.finish();
	}
}
