/*
 * Describes one media file as a serializable bean: identifiers and times, size, codec and rate
 * figures, frame rate, an index, title, source URL, picture references, the original file name,
 * duration and pixel dimensions. Each accessor only reads or writes its own field without range
 * checks, so zero or negative sizes, rates and dimensions are stored as given. One fastjson
 * annotation fixes the JSON key for the frame-rate field.
 */
package com.beldelin.kkzhaoC.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any change to the class's members changes the derived value
 * and breaks reading back older serialized copies.
 */
public class InfoMedia implements Serializable {
	private long cid;
	private long cTime;
	private long mTime;
	private int picType;
	private long mimeID;//媒体MIME
	private long fileSize;   //大小
	private long aCodec;	//音频编码算法
	private long vCodec;	//视频编码算法
	private long codeRate;	//媒体文件播放码率
	private long aCodeRate;	//音频编码码率
	private long vCodeRate;	//视频编码码率
	/**
	 * For fastjson, this binds the key "VFPS" to videoFPS. That matches the getVFPS and setVFPS
	 * accessors even though the field name differs. The key stays "VFPS" if the field is renamed,
	 * as long as the annotation remains.
	 */
	@JSONField(name="VFPS")
	private long videoFPS;		//视频帧率
	private long cindex;		//影象索引号
	private String fileTitle; //标题
	private String srcURL;	//原始下载
	private String iconPicFID;//缩略
	private String mpPicFID;
	private String pcPicFID;
	private String fileName; //用户原始文件名
	private String fid;
	private long duration;	// 时长
	/**
	 * width and height are independent ints, both 0 until set. Nothing derives one from the other
	 * or checks their aspect.
	 */
	private int width;		//视宽度像素
	private int height;		//视高度像素
	public long getACodeRate() {
		return aCodeRate;
	}
	public long getACodec() {
		return aCodec;
	}
	/**
	 * Because of the capitalised accessor names, bean introspection reports properties such as
	 * CID, CTime, FID and VFPS rather than names in lower camel case.
	 */
	public long getCID() {
		return cid;
	}
	public long getCTime() {
		return cTime;
	}
	public long getCindex() {
		return cindex;
	}
	public long getCodeRate() {
		return codeRate;
	}
	public long getDuration() {
		return duration;
	}
	public String getFID() {
		return fid;
	}
	public String getFileName() {
		return fileName;
	}
	public long getFileSize() {
		return fileSize;
	}
	public String getFileTitle() {
		return fileTitle;
	}
	public int getHeight() {
		return height;
	}
	public String getIconPicFID() {
		return iconPicFID;
	}
	public String getMPPicFID() {
		return mpPicFID;
	}
	public long getMTime() {
		return mTime;
	}
	public long getMimeID() {
		return mimeID;
	}
	public String getPCPicFID() {
		return pcPicFID;
	}
	public int getPicType() {
		return picType;
	}
	public String getSrcURL() {
		return srcURL;
	}
	public long getVCodeRate() {
		return vCodeRate;
	}
	public long getVCodec() {
		return vCodec;
	}
	/**
	 * Returns videoFPS. Together with setVFPS, this exposes the field under the same "VFPS" name
	 * used by the annotation.
	 */
	public long getVFPS() {
		return videoFPS;
	}
	public int getWidth() {
		return width;
	}
	public void setACodeRate( long aCodeRate) {
		this.aCodeRate = aCodeRate;
	}
	public void setACodec(long aCodec) {
		this.aCodec = aCodec;
	}
	public void setCID( long cid) {
		this.cid = cid;
	}
	public void setCTime(long cTime) {
		this.cTime = cTime;
	}
	public void setCindex(long cindex) {
		this.cindex = cindex;
	}
	public void setCodeRate( long codeRate) {
		this.codeRate = codeRate;
	}
	public void setDuration( long duration) {
		this.duration = duration;
	}
	public void setFID( String fid) {
		this.fid = fid;
	}
	public void setFileName( String fileName ) {
		this.fileName = fileName;
	}
	public void setFileSize( long fileSize) {
		this.fileSize = fileSize;
	}
	public void setFileTitle( String fileTitle) {
		this.fileTitle = fileTitle;
	}
	public void setHeight( int height) {
		this.height = height;
	}
	/**
	 * The argument is stored in iconPicFID. The parameter name differs from the field name, but no
	 * conversion is done.
	 */
	public void setIconPicFID( String iconPic) {
		this.iconPicFID = iconPic;
	}
	public void setMPPicFID( String mpPicFID ) {
		this.mpPicFID = mpPicFID;
	}
	public void setMTime(long mTime) {
		this.mTime = mTime;
	}
	public void setMimeID(long mimeID) {
		this.mimeID = mimeID;
	}
	public void setPCPicFID( String pcPicFID) {
		this.pcPicFID = pcPicFID;
	}
	public void setPicType( int picType) {
		this.picType = picType;
	}
	public void setSrcURL(String srcURL) {
		this.srcURL = srcURL;
	}
	public void setVCodeRate( long vCodeRate) {
		this.vCodeRate = vCodeRate;
	}
	public void setVCodec(long vCodec) {
		this.vCodec = vCodec;
	}
	public void setVFPS( long fps) {
		this.videoFPS = fps;
	}
	public void setWidth(int width) {
		this.width = width;
	}
}
