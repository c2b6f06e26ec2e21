package com.beldelin.kkzhaoC.start;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The host's part under Robolectric (the stand-in for a device): the device's video encoder, a
 * shadow of MediaRecorder registered in robolectric.properties (Robolectric's own writes no file).
 * When a recording stops it writes the clip the encoder would have written to the output file: an
 * MP4 with its file type, a movie header giving the recording's length, and media data of the size
 * the video and audio bit rates set give for that length. Stopping when not recording fails as on a
 * device (IllegalStateException).
 */
@Implements(MediaRecorder.class)
public class DeviceRecorder extends ShadowMediaRecorder {
	/** Seconds from 1904 (an MP4's epoch) to 1970. */
	private static final long MP4_EPOCH = 2082844800L;
	/** When the recording started on the device's clock, -1 when none is running. */
	private long startTime = -1;

	@Implementation
	protected void start() {
		super.start();
		startTime = SystemClock.uptimeMillis();
	}

	@Implementation
	protected void stop() {
		if (startTime < 0) {
			throw new IllegalStateException("stop called while not recording");
		}
		super.stop();
		long ms = SystemClock.uptimeMillis() - startTime;
		startTime = -1;
		int data = (int) (ms * (getVideoEncodingBitRate() + getAudioEncodingBitRate()) / 8000);
		ByteBuffer mp4 = ByteBuffer.allocate(24 + 8 + 108 + 8 + data);
		mp4.putInt(24).put(ascii("ftypmp42")).putInt(0).put(ascii("isommp42"));
		mp4.putInt(8 + 108).put(ascii("moov"));
		mp4.putInt(108).put(ascii("mvhd")).putInt(0).putInt((int) (System.currentTimeMillis() / 1000 + MP4_EPOCH));
		mp4.putInt(0).putInt(1000).putInt((int) ms);
		mp4.position(mp4.position() + 80);
		mp4.putInt(8 + data).put(ascii("mdat"));
		try {
			FileOutputStream out = new FileOutputStream(getOutputPath());
			out.write(mp4.array());
			out.close();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] ascii(String text) {
		return text.getBytes(StandardCharsets.US_ASCII);
	}
}
