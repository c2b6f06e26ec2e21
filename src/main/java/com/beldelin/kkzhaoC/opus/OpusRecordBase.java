package com.beldelin.kkzhaoC.opus;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.beldelin.kkzhaoC.utils.Logger;

import io.github.jaredmdobson.concentus.OpusEncoder;

/**
 * Records the microphone (16 kHz stereo) on a worker thread, encodes 20 ms Opus frames and writes
 * each, length first, to the sink, until the input ends (stop() ends it).
 */
public abstract class OpusRecordBase {
	OpusSink sink;
	volatile boolean recording;
	long pastTime;
	long createTime;
	int sampleRate = 16000;
	private AudioRecord audioRecord;
	private Thread worker;
	/** Frames encoded so far; the clip's length is their count times 20 ms. */
	private volatile int frames;
	/** The microphone's buffer, in samples: what a stopped recording still holds at most. */
	private int bufferSamples;

	public abstract void stopAndEncode();

	public AudioRecord getAudioRecord() {
		if (audioRecord == null) {
			int min = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_STEREO,
					AudioFormat.ENCODING_PCM_16BIT);
			bufferSamples = Math.max(min, 8192) / 2;
			audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
					AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT, bufferSamples * 2);
		}
		return audioRecord;
	}

	public void start(final AudioListener listener) {
		if (recording) {
			return;
		}
		final AudioRecord record = getAudioRecord();
		sink.open();
		createTime = System.currentTimeMillis();
		pastTime = 0;
		frames = 0;
		recording = true;
		record.startRecording();
		worker = new Thread(new Runnable() {
			@Override
			public void run() {
				encodeLoop(record, listener);
			}
		});
		worker.start();
	}

	private void encodeLoop(AudioRecord record, AudioListener listener) {
		int frameSize = sampleRate * OpusCodec.FRAME_MS / 1000;
		short[] pcm = new short[frameSize * 2];
		byte[] packet = new byte[1500];
		byte[] framed = new byte[packet.length + 2];
		try {
			OpusCodec codec = OpusCodec.instance();
			OpusEncoder encoder = codec.newEncoder(sampleRate, 2);
			int drain = bufferSamples;
			while (recording || drain > 0) {
				int read = 0;
				while (read < pcm.length) {
					int n = record.read(pcm, read, pcm.length - read);
					if (n <= 0) {
						break;
					}
					read += n;
				}
				if (!recording) {
					drain -= read;
				}
				if (read < pcm.length) {
					break;
				}
				int len = codec.encode(encoder, pcm, frameSize, packet);
				framed[0] = (byte) (len >> 8);
				framed[1] = (byte) len;
				System.arraycopy(packet, 0, framed, 2, len);
				sink.write(framed, len + 2);
				frames++;
				if (listener != null) {
					listener.onVolumeChanged(volume(pcm));
				}
			}
		} catch (Exception e) {
			Logger.error("OpusRecordBase", "encode: " + e);
		}
	}

	/** 0-100 from the frame's peak. */
	private static int volume(short[] pcm) {
		int peak = 0;
		for (short s : pcm) {
			peak = Math.max(peak, Math.abs((int) s));
		}
		return peak * 100 / 32768;
	}

	/**
	 * Stops the microphone, waits for the worker to encode what it still holds, then lets the sink
	 * write the head and close the file.
	 */
	void finishSink() {
		recording = false;
		if (audioRecord != null && audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
			audioRecord.stop();
		}
		if (worker != null) {
			try {
				worker.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			worker = null;
		}
		pastTime = (long) frames * OpusCodec.FRAME_MS;
		sink.close();
	}

	public void release() {
		if (recording) {
			stopAndEncode();
		}
		if (audioRecord != null) {
			audioRecord.release();
			audioRecord = null;
		}
	}
}
