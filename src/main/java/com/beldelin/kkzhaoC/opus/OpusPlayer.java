/*
 * Plays a clip on a worker thread. play stops any running playback, sets the volatile playing flag
 * and starts a worker that runs decode. decode reads the head, then feeds each length-prefixed
 * packet through the Opus decoder into a streaming AudioTrack. It goes on until the file ends or
 * stop clears the flag.
 */
package com.beldelin.kkzhaoC.opus;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.beldelin.kkzhaoC.utils.Logger;

import io.github.jaredmdobson.concentus.OpusDecoder;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Plays a clip file written by the recorders (OpusCodec's head and frames) on a worker thread;
 * the callback hears true when it played to the end, false when stopped or unreadable.
 */
public class OpusPlayer {
	private volatile boolean playing;
	private Thread worker;

	public boolean isPlaying() {
		return playing;
	}

	public void play(final File file, final AudioStateCallback callback) {
		// Stopping first means a running clip is told to end before this player's worker field is
		// replaced.
		stop();
		playing = true;
		worker = new Thread(new Runnable() {
			@Override
			public void run() {
				boolean finished = decode(file);
				// The flag is cleared before the callback, so isPlaying already reports false
				// inside it.
				playing = false;
				if (callback != null) {
					callback.onFinished(finished);
				}
			}
		});
		worker.start();
	}

	private boolean decode(File file) {
		OpusCodec codec = OpusCodec.instance();
		DataInputStream in = null;
		AudioTrack track = null;
		try {
			in = new DataInputStream(new FileInputStream(file));
			byte[] headBuf = new byte[codec.getOpusHeadLen()];
			in.readFully(headBuf);
			long[] head = codec.parseOpusHead(headBuf);
			// A null head means the magic does not match; nothing is played and the callback hears
			// false.
			if (head == null) {
				Logger.error("OpusPlayer", "not a clip: " + file);
				return false;
			}
			int rate = (int) head[0];
			int channels = (int) head[1];
			OpusDecoder decoder = codec.newDecoder(rate, channels);
			int channelMask = channels == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
			int min = AudioTrack.getMinBufferSize(rate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
			track = new AudioTrack(AudioManager.STREAM_MUSIC, rate, channelMask, AudioFormat.ENCODING_PCM_16BIT,
					Math.max(min, 8192), AudioTrack.MODE_STREAM);
			track.play();
			// This is samples per channel in one 20 ms frame: 16000 Hz gives 320, and pcm then
			// holds 640 shorts for stereo.
			int frameSize = rate * OpusCodec.FRAME_MS / 1000;
			short[] pcm = new short[frameSize * channels];
			byte[] packet = new byte[1500];
			while (playing) {
				int len;
				try {
					// End of file at a length prefix is a clean end and reports true. A file cut
					// inside a packet fails in readFully and is reported as false by the catch
					// below.
					len = in.readUnsignedShort();
				} catch (EOFException end) {
					return true;
				}
				in.readFully(packet, 0, len);
				int samples = codec.decode(decoder, packet, len, pcm, frameSize);
				track.write(pcm, 0, samples * channels);
			}
			// This is reached only when stop cleared the flag between frames.
			return false;
		} catch (Exception e) {
			Logger.error("OpusPlayer", "play " + file + ": " + e);
			return false;
		} finally {
			// The track is released and the stream closed on every exit, including the early
			// return for a bad head.
			if (track != null) {
				track.release();
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Logger.error("OpusPlayer", "close: " + e);
				}
			}
		}
	}

	public void stop() {
		playing = false;
		Thread t = worker;
		// A stop called on the worker thread itself does not wait on its own thread. Otherwise the
		// wait is bounded to 1 s, so a slow worker cannot hold up the caller longer than that.
		if (t != null && t != Thread.currentThread()) {
			try {
				t.join(1000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		worker = null;
	}
}
