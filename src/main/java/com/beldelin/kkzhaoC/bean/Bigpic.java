/*
 * Holds one file's size, two file references, a local path, an existence flag and a content type
 * behind plain accessors, with nothing validated.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class Bigpic  implements Serializable {
	private static final long serialVersionUID = 1L;
		/**
		 * fileSize is an int here, unlike the long used in Audio and ChatRecords, so sizes above
		 * 2,147,483,647 do not fit and wrap when narrowed from a long.
		 */
		private int fileSize;
     // 文件对象唯一标识FID
     private String fid;
     private String iconFID;
     private String localFile;
     private int fileExist;
	 private String contentType;

	public String getContentType() {
		return contentType;
	}
	public String getFID() {
		return fid;
	}
	public int getFileExist() {
		return fileExist;
	}
	public int getFileSize() {
		return fileSize;
	}
	public String getIconFID() {
		return iconFID;
	}
	public String getLocalFile() {
		return localFile;
	}
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
	public void setFID(String fid) {
		this.fid = fid;
	}
	public void setFileExist(int mode) {
		this.fileExist = mode;
	}
	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}
	public void setIconFID(String iconFID) {
		this.iconFID = iconFID;
	}
	public void setLocalFile(String localFile) {
		this.localFile = localFile;
	}
	
}
