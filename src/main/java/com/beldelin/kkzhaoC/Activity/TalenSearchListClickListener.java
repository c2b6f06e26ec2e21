/*
 * Opens TalenSearchListActivity without the search extra, unlike the keyword listeners, which set
 * search=true.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class TalenSearchListClickListener implements View.OnClickListener {

	final TalenAtctivity activity;

	TalenSearchListClickListener(TalenAtctivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, TalenSearchListActivity.class);
		activity.startActivity(intent);
	}

}
