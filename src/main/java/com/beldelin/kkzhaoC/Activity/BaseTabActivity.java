/*
 * Tab-host version of BaseActivity's lifecycle tracking: it keeps a started flag and reports each
 * start and stop to RJApplication by class name.
 */
package com.beldelin.kkzhaoC.Activity;

import android.app.TabActivity;
import android.os.Bundle;

public class BaseTabActivity extends TabActivity {

	protected boolean started = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void onStart() {
		started = true;
		((RJApplication) getApplication()).activityStarted(getClass().getName());
		super.onStart();
	}

	@Override
	protected void onStop() {
		started = false;
		((RJApplication) getApplication()).activityStopped(getClass().getName());
		super.onStop();
	}

}
