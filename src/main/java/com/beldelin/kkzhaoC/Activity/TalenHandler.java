/*
 * Every message it handles, whatever its what value, clears the activity's backPressedOnce flag.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Handler;
import android.os.Message;

class TalenHandler extends Handler {

	final TalenAtctivity activity;

	TalenHandler(TalenAtctivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.backPressedOnce = false;
	}
}
