/*
 * Carries one comment record: its author, the target's contact details, the text, optional audio
 * attachment data, and a playing flag. All state moves through unchecked getters and setters.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class IViewCmtList implements Serializable{
	private static final long serialVersionUID = 1L;
	private long iViewID;
	private long iVCmtID;
	private int staffID;
	private String staffName;
	private int objUID;
	private String objUName;
	private String objPhone;
	private String objEmail;
	/**
	 * Kept as a String while cmtTime is a long, and nothing here converts between the two.
	 */
	private String iViewTime;
	private long cmtTime;
	private String cmtBody;
	private String avFID;
	private int avDuration;
	private int avMimeID;
	private int avSize;
	private String staffTitle;
	/**
	 * Starts false, which matches Java's default. The field is not transient, so its current value
	 * is written with the record when it is serialized.
	 */
	private boolean playing = false;


	/**
	 * The AV accessors use an upper-case prefix, so bean introspection names the property
	 * AVDuration rather than avDuration. Reflection-based mapping must use that name.
	 */
	public int getAVDuration() {
		return avDuration;
	}
	public String getAVFID() {
		return avFID;
	}
	public int getAVMimeID() {
		return avMimeID;
	}
	public int getAVSize() {
		return avSize;
	}
	public String getCmtBody() {
		return cmtBody;
	}
	public long getCmtTime() {
		return cmtTime;
	}
	/**
	 * getIVCmtID and getIViewID yield the bean properties IVCmtID and IViewID, which differ from
	 * the field names iVCmtID and iViewID.
	 */
	public long getIVCmtID() {
		return iVCmtID;
	}
	public long getIViewID() {
		return iViewID;
	}
	public String getIViewTime() {
		return iViewTime;
	}
	public String getObjEmail() {
		return objEmail;
	}
	public String getObjPhone() {
		return objPhone;
	}
	public int getObjUID() {
		return objUID;
	}
	public String getObjUName() {
		return objUName;
	}
	public int getStaffID() {
		return staffID;
	}
	public String getStaffName() {
		return staffName;
	}
	public String getStaffTitle() {
		return staffTitle;
	}
	public boolean isPlaying() {
		return playing;
	}
	public void setAVDuration(int duration) {
		avDuration = duration;
	}
	public void setAVFID(String fid) {
		avFID = fid;
	}
	public void setAVMimeID(int mimeID) {
		this.avMimeID = mimeID;
	}
	public void setAVSize(int size) {
		this.avSize = size;
	}
	public void setCmtBody(String cmtBody) {
		this.cmtBody = cmtBody;
	}
	public void setCmtTime(long cmtTime) {
		this.cmtTime = cmtTime;
	}
	public void setIVCmtID(long iVCmtID) {
		this.iVCmtID = iVCmtID;
	}
	public void setIViewID(long iViewID) {
		this.iViewID = iViewID;
	}
	public void setIViewTime(String iViewTime) {
		this.iViewTime = iViewTime;
	}
	public void setObjEmail(String objEmail) {
		this.objEmail = objEmail;
	}
	public void setObjPhone(String objPhone) {
		this.objPhone = objPhone;
	}
	public void setObjUID(int objUID) {
		this.objUID = objUID;
	}
	public void setObjUName(String objUName) {
		this.objUName = objUName;
	}
	public void setPlaying(boolean playing) {
		this.playing = playing;
	}
	public void setStaffID(int staffID) {
		this.staffID = staffID;
	}
	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}
	public void setStaffTitle(String staffTitle) {
		this.staffTitle = staffTitle;
	}
}
