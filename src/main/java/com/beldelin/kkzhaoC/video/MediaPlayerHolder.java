/*
 * Creates one MediaPlayer when constructed and keeps it private, exposing nothing.
 */
package com.beldelin.kkzhaoC.video;

import android.media.MediaPlayer;

public class MediaPlayerHolder{
	private MediaPlayer player;
	public MediaPlayerHolder() {
		super();
		player = new MediaPlayer();
	}
}
