/*
 * On click, starts TalenSearchActivity from the talent screen, passing no extras and expecting no
 * result back.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class TalenSearchClickListener implements View.OnClickListener {

	final TalenAtctivity activity;

	TalenSearchClickListener(TalenAtctivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, TalenSearchActivity.class);
		activity.startActivity(intent);
	}

}
