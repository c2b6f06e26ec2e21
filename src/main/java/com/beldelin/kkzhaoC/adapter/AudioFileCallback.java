/*
 * Handles the reply to an audio fetch for one feed item. On success it plays the returned file,
 * marks that item as playing, stores its position in the adapter's playingPosition and refreshes
 * the list. On failure it only shows a toast. The end of playback is reported through
 * AudioFinishCallback.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.service.AuthCallback;
import com.beldelin.kkzhaoC.utils.Logger;

import java.io.File;

class AudioFileCallback implements AuthCallback {

	final InfoFlowAdapter adapter;
	
    private final int position;
	
	AudioFileCallback(InfoFlowAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onAuth(boolean success, String supportType, String filePath) {
		if (success) {
			Logger.log("BELDELIN", "DOplay 已经成功返回音频路径");
			File file = new File(filePath);
			// The existence check only logs; playback is started whether or not the file is there
			// yet.
			if (file.exists()) {
				Logger.log("BELDELIN", "文件已经存在了");
			} else {
				Logger.log("BELDELIN", "文件还不存在");
			}
			adapter.audioPlayer.play(file, new AudioFinishCallback(this));
			adapter.feedItems.get(position).setIsAudioPlaying(true);
			
			adapter.playingPosition = position;
			adapter.notifyDataSetChanged();
			Logger.log("BELDELIN", "测试第一次是否播放了文件");
		} else {
            Toast.makeText(
                    adapter.context, 
                    R.string.common_getaudio_failed, 
                    2000).show();
		}
	}
}
