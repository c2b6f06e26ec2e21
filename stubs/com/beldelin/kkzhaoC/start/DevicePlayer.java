package com.beldelin.kkzhaoC.start;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The host's part under Robolectric (the stand-in for a device): the device's media player, a
 * shadow of MediaPlayer registered in robolectric.properties (Robolectric's own player knows no
 * media it wasn't told of). It reads a data source given by path as a device would: a local file,
 * or a URL (an http one through the host's HTTP proxy setting). A readable source prepares and
 * plays to its end: an MP4 for the duration its movie header (mvhd) gives, anything else for its
 * length at 16 kbit/s. A local file it can't read fails setDataSource (FileNotFoundException); a
 * URL it can't read, prepared asynchronously (as the app does), reports
 * onError(MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO).
 */
@Implements(MediaPlayer.class)
public class DevicePlayer extends ShadowMediaPlayer {
	/**
	 * The end of the media, as Robolectric's own but for a looping player, which starts over with
	 * its next pass scheduled once (Robolectric's schedules it twice a loop, doubling the events).
	 */
	private static final MediaEvent END = new MediaEvent() {
		@Override
		public void run(MediaPlayer mp, ShadowMediaPlayer smp) {
			if (mp.isLooping()) {
				smp.setCurrentPosition(0);
				smp.doStart();
				smp.getHandler().removeMessages(MEDIA_EVENT);
			} else {
				smp.doStop();
				smp.invokeCompletionListener();
			}
		}
	};
	private boolean readable;

	@Implementation
	protected void setDataSource(String path) throws IOException {
		byte[] bytes = read(path);
		if (bytes == null && !path.contains(":")) {
			throw new FileNotFoundException(path + ": open failed: ENOENT (No such file or directory)");
		}
		readable = bytes != null;
		MediaInfo media = new MediaInfo(readable ? duration(bytes) : 0, 0);
		media.events.clear();
		media.scheduleEventAtOffset(media.duration, END);
		addMediaInfo(DataSource.toDataSource(path), media);
		super.setDataSource(path);
	}

	@Implementation
	protected void prepareAsync() {
		if (readable || getDataSource() == null) {
			super.prepareAsync();
			return;
		}
		setState(State.PREPARING);
		postEvent(new MediaEvent() {
			@Override
			public void run(MediaPlayer mp, ShadowMediaPlayer smp) {
				smp.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
			}
		});
	}

	/** The bytes at the path or URL, null when they can't be read. */
	private static byte[] read(String source) {
		try {
			InputStream in = source.contains(":") ? new URL(source).openStream() : new FileInputStream(source);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
				}
				return out.toByteArray();
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	/** In ms: an MP4's duration from its movie header (version 0), else the length at 16 kbit/s (at least 1). */
	static int duration(byte[] bytes) {
		int at = new String(bytes, StandardCharsets.ISO_8859_1).indexOf("mvhd");
		if (at >= 0 && at + 24 <= bytes.length && bytes[at + 4] == 0) {
			ByteBuffer header = ByteBuffer.wrap(bytes, at + 16, 8);
			long scale = header.getInt() & 0xffffffffL;
			long units = header.getInt() & 0xffffffffL;
			if (scale > 0) {
				return (int) (units * 1000 / scale);
			}
		}
		return Math.max(bytes.length / 2, 1);
	}
}
