/*
 * Opens SelectLoaction to choose a location. The result returns to the search activity's
 * onActivityResult with request code 10.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class TalenLocationClickListener implements View.OnClickListener {

	final TalenSearchActivity activity;

	TalenLocationClickListener(TalenSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, SelectLoaction.class);
		activity.startActivityForResult(intent, 10);

	}
}
