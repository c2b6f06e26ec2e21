/*
 * Finishes the video record activity when a broadcast with the com.beldelin.action.RJ_BACK2 action
 * arrives; other actions, and a null action, do nothing.
 */
package com.beldelin.kkzhaoC.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class VideoFinishReceiver extends BroadcastReceiver{
	
	final VideoRecordTESTActivity activity;
	
	VideoFinishReceiver(VideoRecordTESTActivity activity){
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
