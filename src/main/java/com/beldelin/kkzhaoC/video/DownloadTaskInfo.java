package com.beldelin.kkzhaoC.video;

/**
 * A file transfer's state as the library reports it: the file id, bytes so far, total bytes and
 * whether it is done.
 */
public class DownloadTaskInfo {
	private String Fid;
	private int CurrentSize;
	private int TotalSize;
	private boolean Finished;

	public String getFid() {
		return Fid;
	}

	public void setFid(String fid) {
		Fid = fid;
	}

	public int getCurrentSize() {
		return CurrentSize;
	}

	public void setCurrentSize(int currentSize) {
		CurrentSize = currentSize;
	}

	public int getTotalSize() {
		return TotalSize;
	}

	public void setTotalSize(int totalSize) {
		TotalSize = totalSize;
	}

	public boolean isFinished() {
		return Finished;
	}

	public void setFinished(boolean finished) {
		Finished = finished;
	}
}
