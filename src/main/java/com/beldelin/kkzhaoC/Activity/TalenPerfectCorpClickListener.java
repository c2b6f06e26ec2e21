/*
 * On click, starts PerfectCorpinfo from the talent screen with startActivity, passing no extras
 * and expecting no result back.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class TalenPerfectCorpClickListener implements View.OnClickListener {

	final TalenAtctivity activity;

	TalenPerfectCorpClickListener(TalenAtctivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, PerfectCorpinfo.class);
		activity.startActivity(intent);
	}

}
