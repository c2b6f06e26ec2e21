/*
 * Applies one download progress update to the play activity's fields and views, so it has to run
 * on the UI thread.
 */
package com.beldelin.kkzhaoC.video;

import android.view.View;
import android.widget.Toast;

class ProgressUpdateRunnable implements Runnable{
	private final boolean fileAvailable;
	private final boolean finished;
	private final String filePath;
	private final int current;
	private final int total;
	
	final VideoPlayTESTActivity activity;
	
	ProgressUpdateRunnable(VideoPlayTESTActivity activity, boolean fileAvailable,boolean
			finished,String filePath,int current,int total){
		this.activity = activity;
		this.fileAvailable = fileAvailable;
		this.finished = finished;
		this.filePath = filePath;
		this.current = current;
		this.total = total;
	}
	
	public void run(){
		// An unavailable file only shows a toast; nothing else changes.
		if(!fileAvailable){
			Toast.makeText(activity,"该文件已经被作者删除!",Toast.LENGTH_SHORT).show();
			return;
		}
		// When finished, playback switches to the downloaded local file: the progress views are
		// hidden and the player is prepared again.
		if(finished){
			activity.hasLocalPath = false;
			activity.playPath = filePath;//转变为本地播放
			activity.waitProgress.setVisibility(View.INVISIBLE);
			activity.progressText.setText(null);
			activity.progressText.setVisibility(View.INVISIBLE);
			activity.preparePlayer();
		}else{
			// Integer percent, e.g. 30 of 120 gives 25%; multiplying first keeps the fraction, and
			// a total of 0 throws.
			activity.progressText.setText(
					(current*100 / total)+"%");
		}
	}
	
}
