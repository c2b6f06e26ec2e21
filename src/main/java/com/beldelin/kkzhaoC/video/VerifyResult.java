/*
 * Result of a file check, filled from JSON through its setters; a result code of 0 removes a
 * pending download.
 */
package com.beldelin.kkzhaoC.video;

class VerifyResult{
	private String fid;
	private int resultCode;
	
	public String getFid() {
		return fid;
	}
	public int getResultCode() {
		return resultCode;
	}
	public void setFid(String fid) {
		this.fid = fid;
	}
	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}
}
