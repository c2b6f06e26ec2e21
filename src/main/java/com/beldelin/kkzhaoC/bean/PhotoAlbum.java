/*
 * Holds one picture entry as plain mutable fields, each with one getter and setter and no checks.
 * It also carries a selection flag alongside the picture data. No serialVersionUID is declared, so
 * changing the fields changes the computed version, and older serialized copies stop reading back.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class PhotoAlbum implements Serializable {
	private String fid;
	private int picType;
	private String picTitle;
	private String picDisplayName;
	private String picSrc;
	private long picId;
	/**
	 * Width, height and size are ints while picId is a long. A size above 2147483647 cannot be
	 * stored here, and Picture keeps its sizes as long.
	 */
	private int picWidth, picHeight;

	private int picSize;

	/**
	 * The flag is serialized with the rest of the object. Its accessors named
	 * getIsChecked/setIsChecked make bean introspection see a property called "isChecked".
	 */
	private boolean isChecked;
    //文件id
	public String getFID() {
		return fid;
	}

	public boolean getIsChecked() {
		return isChecked;
	}

	public String getPicDisplayName() {
		return picDisplayName;
	}

	public int getPicHeight() {
		return picHeight;
	}

	public long getPicId() {
		return picId;
	}

	public int getPicSize() {
		return picSize;
	}

	public String getPicSrc() {
		return picSrc;
	}

	public String getPicTitle() {
		return picTitle;
	}

	public int getPicType() {
		return picType;
	}

	public int getPicWidth() {
		return picWidth;
	}

	public void setFID(String fid) {
		this.fid = fid;
	}

	public void setIsChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public void setPicDisplayName(String picDisplayName) {
		this.picDisplayName = picDisplayName;
	}

	public void setPicHeight(int picHeight) {
		this.picHeight = picHeight;
	}

	public void setPicId(long picId) {
		this.picId = picId;
	}

	public void setPicSize(int picSize) {
		this.picSize = picSize;
	}

	public void setPicSrc(String picSrc) {
		this.picSrc = picSrc;
	}

	public void setPicTitle(String picTitle) {
		this.picTitle = picTitle;
	}

	public void setPicType(int picType) {
		this.picType = picType;
	}

	public void setPicWidth(int picWidth) {
		this.picWidth = picWidth;
	}

}
