package com.beldelin.kkzhaoC.opus;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusDecoder;
import io.github.jaredmdobson.concentus.OpusEncoder;
import io.github.jaredmdobson.concentus.OpusException;

import java.nio.ByteBuffer;

/**
 * The app's Opus codec, over the pure-Java Concentus library. A clip file is the head built here
 * (magic "RJOP", sample rate, channels, duration and creation time in ms) followed by the encoded
 * frames, each as a 2-byte big-endian length and the packet.
 */
public class OpusCodec {
	private static final int MAGIC = 0x524a4f50;
	private static final int HEAD_LEN = 32;
	/** 20 ms frames. */
	public static final int FRAME_MS = 20;
	private static OpusCodec instance;

	public static synchronized OpusCodec instance() {
		if (instance == null) {
			instance = new OpusCodec();
		}
		return instance;
	}

	public int getOpusHeadLen() {
		return HEAD_LEN;
	}

	/** Writes the head into buf at off; returns its length. */
	public int buildOpusHead(int sampleRate, byte[] buf, int off, int channels, long pastTime, long createTime) {
		ByteBuffer head = ByteBuffer.wrap(buf, off, HEAD_LEN);
		head.putInt(MAGIC).putInt(sampleRate).putInt(channels).putLong(pastTime).putLong(createTime);
		return HEAD_LEN;
	}

	/** Reads a head: {sample rate, channels, duration ms}, or null when it is not one. */
	public long[] parseOpusHead(byte[] buf) {
		if (buf.length < HEAD_LEN) {
			return null;
		}
		ByteBuffer head = ByteBuffer.wrap(buf);
		if (head.getInt() != MAGIC) {
			return null;
		}
		return new long[] {head.getInt(), head.getInt(), head.getLong()};
	}

	public OpusEncoder newEncoder(int sampleRate, int channels) throws OpusException {
		OpusEncoder encoder = new OpusEncoder(sampleRate, channels, OpusApplication.OPUS_APPLICATION_VOIP);
		encoder.setBitrate(16000 * channels);
		return encoder;
	}

	public OpusDecoder newDecoder(int sampleRate, int channels) throws OpusException {
		return new OpusDecoder(sampleRate, channels);
	}

	/** Encodes one frame of interleaved samples; returns the packet length. */
	public int encode(OpusEncoder encoder, short[] pcm, int frameSize, byte[] out) throws OpusException {
		return encoder.encode(pcm, 0, frameSize, out, 0, out.length);
	}

	/** Decodes one packet into interleaved samples; returns the samples per channel. */
	public int decode(OpusDecoder decoder, byte[] packet, int len, short[] pcm, int frameSize) throws OpusException {
		return decoder.decode(packet, 0, len, pcm, 0, frameSize, false);
	}
}
