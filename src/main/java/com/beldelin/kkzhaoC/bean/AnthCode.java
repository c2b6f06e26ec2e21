/*
 * Holds three independent strings behind plain accessors; nothing is checked or derived, and each
 * stays null until set.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class AnthCode implements Serializable {
    private static final long serialVersionUID = 1L;
	private String contentType;
	/**
	 * The size is kept as text, so a caller must parse it before doing any arithmetic with it.
	 */
	private String fileSize;
	private String vCodePicFile;
	public String getContentType() {
		return contentType;
	}
	public String getFileSize() {
		return fileSize;
	}
	public String getVCodePicFile() {
		return vCodePicFile;
	}
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
	public void setFileSize(String fileSize) {
		this.fileSize = fileSize;
	}
	public void setVCodePicFile(String codePicFile) {
		vCodePicFile = codePicFile;
	}
	
}
