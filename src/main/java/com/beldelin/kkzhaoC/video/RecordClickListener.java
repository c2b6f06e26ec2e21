/*
 * On click, switches between the front and back cameras, but only when a recorder exists and is
 * not recording.
 */
package com.beldelin.kkzhaoC.video;

import android.view.View;

class RecordClickListener implements View.OnClickListener{
	final VideoRecordTESTActivity activity;
	
	RecordClickListener(VideoRecordTESTActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(activity.recorder != null && !activity.recorder.isRecording()){
			activity.recorder.toggleCamera();
		}
	}
}
