/*
 * Pairs a file id with a local path and an int existence marker. With no serialVersionUID
 * declared, the runtime derives the stream version from the class shape, so any field change
 * alters it.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class GetFidPic implements Serializable{
	private String fid;
	private String localFile;
	private int fileExist;
	public String getFID() {
		return fid;
	}
	public int getFileExist() {
		return fileExist;
	}
	public String getLocalFile() {
		return localFile;
	}
	public void setFID(String fid) {
		this.fid = fid;
	}
	public void setFileExist(int fileExist) {
		this.fileExist = fileExist;
	}
	public void setLocalFile(String localFile) {
		this.localFile = localFile;
	}
}
