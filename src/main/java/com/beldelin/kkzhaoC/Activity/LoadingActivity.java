/*
 * A splash screen with no title bar that posts LoadingConstantsTask at once and LoadingLoginTask
 * two seconds later, so loading the constants starts first.
 */
package com.beldelin.kkzhaoC.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class LoadingActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_loading);
		
		new Handler().postDelayed(new LoadingLoginTask(this), 2000);
		new Handler().post(new LoadingConstantsTask(this));
	}
}
