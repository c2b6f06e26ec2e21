/*
 * Closes the recorder activity when a broadcast carries the com.beldelin.action.RJ_BACK2 action;
 * any other action, or a null action, is ignored.
 */
package com.beldelin.kkzhaoC.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FinishReceiver extends BroadcastReceiver {
	final MiniVideoRecorderTESTActivity activity;
	
	FinishReceiver(MiniVideoRecorderTESTActivity activity){
    	this.activity = activity;
    }

	@Override
    public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if("com.beldelin.action.RJ_BACK2".equals(action)){
			activity.finish();
		}
	}
};
