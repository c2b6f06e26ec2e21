/*
 * Holds one entry with an id, a flag and two source strings, each read and written through a plain
 * getter and setter. No serialVersionUID is declared, so field changes alter the computed version.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class SendInfo implements Serializable {
	private String fid;
	private boolean isAddFlag;//是否是加号标志
	//预览本地地址
	private String localSrc;
	//上传成功后的服务器地址
	private String primarySrc;
	/**
	 * The accessors are named getFid/setFid, unlike the getFID used by the other beans, so bean
	 * introspection sees property "fid" here and "FID" there.
	 */
	public String getFid() {
		return fid;
	}

	public boolean getIsAddFlag() {
		return isAddFlag;
	}

	public String getLocalSrc() {
		return localSrc;
	}

	public String getPrimarySrc() {
		return primarySrc;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public void setIsAddFlag(boolean isAddFlag) {
		this.isAddFlag = isAddFlag;
	}

	public void setLocalSrc(String localSrc) {
		this.localSrc = localSrc;
	}

	public void setPrimarySrc(String primarySrc) {
		this.primarySrc = primarySrc;
	}

}
