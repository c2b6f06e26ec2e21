package com.beldelin.kkzhaoC.opus;

/**
 * Records a clip into a new .opus file in the temp folder (OpusFileSink); stop() returns it.
 */
public class OpusRecorder extends OpusRecordBase {
	OpusCodec codec = OpusCodec.instance();
	String outputPath;
	int headLength;
	byte[] headBuffer;
	boolean finished;

	public OpusRecorder() {
		sink = new OpusFileSink(this);
	}

	public void start() {
		finished = false;
		start(null);
	}

	@Override
	public void stopAndEncode() {
		finishSink();
	}

	public RecordResult stop() {
		if (!recording) {
			return new RecordResult(pastTime, outputPath);
		}
		stopAndEncode();
		return new RecordResult(pastTime, outputPath);
	}
}
