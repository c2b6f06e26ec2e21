/*
 * Turns a click on its view into the recorder activity's back-key handling, as if back were
 * pressed.
 */
package com.beldelin.kkzhaoC.video;

import android.view.View;

class BackClickListener implements View.OnClickListener{
	
	final MiniVideoRecorderTESTActivity activity;
	
	BackClickListener(MiniVideoRecorderTESTActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
