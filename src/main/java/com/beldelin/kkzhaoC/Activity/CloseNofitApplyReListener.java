/*
 * Click handler that finishes the NofitApplyReActivity it holds, which closes that screen.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class CloseNofitApplyReListener implements View.OnClickListener {

	final NofitApplyReActivity activity;
	 CloseNofitApplyReListener(NofitApplyReActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
