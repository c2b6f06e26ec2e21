package com.beldelin.kkzhaoC.opus;

/**
 * A finished recording: its length in milliseconds and its file.
 */
public class RecordResult {
	private long duration;
	private String filePath;

	public RecordResult(long duration, String filePath) {
		this.duration = duration;
		this.filePath = filePath;
	}

	public long getDuration() {
		return duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public String getFilePath() {
		return filePath;
	}
}
