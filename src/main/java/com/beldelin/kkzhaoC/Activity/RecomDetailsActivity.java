/*
 * Activity screen that only runs the base activity's creation and sets no layout.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;

public class RecomDetailsActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
