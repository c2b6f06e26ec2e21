/*
 * Click handler that asks the activity's recorder to switch cameras.
 */
package com.beldelin.kkzhaoC.video;

import android.view.View;

class CameraSwitchClickListener implements View.OnClickListener {

	final MiniVideoRecorderTESTActivity activity;

	CameraSwitchClickListener(MiniVideoRecorderTESTActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Skipped when onPause has released the recorder or a recording is under way.
		if (activity.recorder != null && !activity.recorder.recording) {
			activity.recorder.toggleCamera();
		}
	}

}
