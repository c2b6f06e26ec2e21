/*
 * On click, starts ReleaseActivity from the talent screen, passing no extras and expecting no
 * result back.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class TalenReleaseClickListener implements View.OnClickListener {

	final TalenAtctivity activity;

	TalenReleaseClickListener(TalenAtctivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ReleaseActivity.class);
		activity.startActivity(intent);
	}

}
