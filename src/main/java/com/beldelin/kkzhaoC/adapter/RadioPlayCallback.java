/*
 * Plays an info item's audio once its path is delivered, flags the row at position as playing,
 * stores it in playingPosition and redraws the list. The end of playback reaches stopHandler
 * through RadioPlayFinishCallback.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.service.AuthCallback;
import com.beldelin.kkzhaoC.utils.Logger;

import java.io.File;

/**
 * 播放语音
 * 
 */
class RadioPlayCallback implements AuthCallback {

	final InfoListAdapter adapter;
	private final int position;

	RadioPlayCallback(InfoListAdapter a, int p) {
		adapter = a;
		position = p;
	}

	@Override
	public void onAuth(boolean success, String message, String path) {
		if (success) {
			Logger.log("BELDELIN", "DOplay 已经成功返回音频路径");
			File aFile = new File(path);
			// The existence check only writes a log line; playback starts either way.
			if (aFile.exists()) {
				Logger.log("BELDELIN", "文件已经存在了");
			} else {
				Logger.log("BELDELIN", "文件还不存在");
			}
			adapter.audioPlayer.play(new File(path),
					new RadioPlayFinishCallback(this));
			adapter.items.get(position).setIsAudioPlaying(true);
			adapter.playingPosition = position;
			adapter.notifyDataSetChanged();
			Logger.log("BELDELIN", "测试第一次是否播放了文件");
		} else {
			// On failure only a toast is shown, and the flags and playingPosition keep their
			// values.
			Toast.makeText(adapter.context, R.string.common_getaudio_failed,
					2000).show();
		}
	}

}
