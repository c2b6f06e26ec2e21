package com.beldelin.kkzhaoC.video;

/**
 * Holds the FID and result code that verifyDownloadFid reads from its JSON string.
 */
class VerifyResult{
	private String fid;
	private int resultCode;
	
	public String getFid() {
		return fid;
	}
	public int getResultCode() {
		return resultCode;
	}
}
