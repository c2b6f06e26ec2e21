/*
 * Opens the add-interview screen for a result with request code 300, so the activity can recognise
 * the reply by that code.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class InterViewAddListener implements View.OnClickListener {
	final InterViewAcitivity activity;

	InterViewAddListener(InterViewAcitivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,AddInterViewActivity.class);
		activity.startActivityForResult(intent,300);
	}
}
