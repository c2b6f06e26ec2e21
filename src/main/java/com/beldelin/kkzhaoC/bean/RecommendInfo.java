/*
 * Serializable holder for one recommendation, filled through setters and read through getters. Two
 * methods build display text from the fields: the formatted recommendation time and the question
 * for the mark-unsuitable dialog.
 */
package com.beldelin.kkzhaoC.bean;

import com.beldelin.kkzhaoC.utils.DateUtils;

import java.io.Serializable;

/**
 * One recommendation for a reward position: who recommended whom (presenteeId 0: not a member),
 * the presentee's contact data, the recommendation text and attachment, and suitType 2 once it
 * is marked unsuitable. Times are epoch seconds.
 */
public class RecommendInfo implements Serializable {
	/**
	 * A fixed id keeps earlier serialized instances readable after compatible changes such as
	 * added fields.
	 */
	private static final long serialVersionUID = 1L;
	private long recmdId;
	private long recmdTime;
	private long introducerId;
	private String introducerName;
	private long presenteeId;
	private String presenteeName;
	/**
	 * Phone and email are plain strings; nothing here checks their format.
	 */
	private String phone;
	private String email;
	private String recentJob;
	private String description;
	private int currentStatus;
	/**
	 * attachmentFid and attachmentName are set independently, and nothing here keeps them
	 * consistent.
	 */
	private String attachmentFid;
	private String attachmentName;
	/**
	 * Defaults to 0 until set, which is not the unsuitable mark 2.
	 */
	private int suitType;

	public long getRecmdId() {
		return recmdId;
	}
	public void setRecmdId(long recmdId) {
		this.recmdId = recmdId;
	}
	public long getRecmdTime() {
		return recmdTime;
	}
	public void setRecmdTime(long recmdTime) {
		this.recmdTime = recmdTime;
	}
	/**
	 * Computed on each call from recmdTime through DateUtils.formatDateTime, so it reflects the
	 * latest setter value and nothing is cached.
	 */
	public String getRecmdTimeFormat() {
		return DateUtils.formatDateTime(recmdTime);
	}
	public long getIntroducerId() {
		return introducerId;
	}
	public void setIntroducerId(long introducerId) {
		this.introducerId = introducerId;
	}
	public String getIntroducerName() {
		return introducerName;
	}
	public void setIntroducerName(String introducerName) {
		this.introducerName = introducerName;
	}
	public long getPresenteeId() {
		return presenteeId;
	}
	public void setPresenteeId(long presenteeId) {
		this.presenteeId = presenteeId;
	}
	public String getPresenteeName() {
		return presenteeName;
	}
	public void setPresenteeName(String presenteeName) {
		this.presenteeName = presenteeName;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getRecentJob() {
		return recentJob;
	}
	public void setRecentJob(String recentJob) {
		this.recentJob = recentJob;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public int getCurrentStatus() {
		return currentStatus;
	}
	public void setCurrentStatus(int currentStatus) {
		this.currentStatus = currentStatus;
	}
	public String getAttachmentFid() {
		return attachmentFid;
	}
	public void setAttachmentFid(String attachmentFid) {
		this.attachmentFid = attachmentFid;
	}
	public String getAttachmentName() {
		return attachmentName;
	}
	public void setAttachmentName(String attachmentName) {
		this.attachmentName = attachmentName;
	}
	public int getSuitType() {
		return suitType;
	}
	public void setSuitType(int suitType) {
		this.suitType = suitType;
	}
	/** The question the mark-unsuitable dialog asks. */
	public String getShareText() {
		// A null name is replaced by empty text before concatenation, so the question never
		// contains the word null.
		return "确定将" + (presenteeName == null ? "" : presenteeName) + "的推荐标为不适合吗？";
	}
}
