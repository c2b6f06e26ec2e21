/*
 * Carries the enterprise centre's status as plain values: eleven int counters, three of them
 * unread marks, and four strings for the head picture id and the names shown. Each field has one
 * unchecked getter and setter.
 */
package com.beldelin.kkzhaoC.bean;

/**
 * The enterprise centre's status: counters, unread marks, head picture and the names shown.
 */
public class UserStatusInfo {
	/**
	 * Fields start with an upper-case letter while accessors use getInterviewNum and the like, so
	 * code that maps names by field must use the capitalized form.
	 */
	private int InterviewNum;
	private int JobNum;
	private int FollowNum;
	private int FansNum;
	private int ViewNum;
	private int InfoItemNum;
	private int MyCmtNum;
	private int CmtNum;
	/**
	 * The unread counts are separate fields; nothing ties UnreadInfoItem, UnreadMyCmt or UnreadCmt
	 * to InfoItemNum, MyCmtNum or CmtNum.
	 */
	private int UnreadInfoItem;
	private int UnreadMyCmt;
	private int UnreadCmt;
	/**
	 * Unlike the counters, which read 0 when never set, the four strings read null, so callers
	 * showing them must handle null.
	 */
	private String PortraitFID;
	private String FullName;
	private String StaffName;
	private String StaffTitle;

	public int getInterviewNum() {
		return InterviewNum;
	}

	public void setInterviewNum(int interviewNum) {
		InterviewNum = interviewNum;
	}

	public int getJobNum() {
		return JobNum;
	}

	public void setJobNum(int jobNum) {
		JobNum = jobNum;
	}

	public int getFollowNum() {
		return FollowNum;
	}

	public void setFollowNum(int followNum) {
		FollowNum = followNum;
	}

	public int getFansNum() {
		return FansNum;
	}

	public void setFansNum(int fansNum) {
		FansNum = fansNum;
	}

	public int getViewNum() {
		return ViewNum;
	}

	public void setViewNum(int viewNum) {
		ViewNum = viewNum;
	}

	public int getInfoItemNum() {
		return InfoItemNum;
	}

	public void setInfoItemNum(int infoItemNum) {
		InfoItemNum = infoItemNum;
	}

	public int getMyCmtNum() {
		return MyCmtNum;
	}

	public void setMyCmtNum(int myCmtNum) {
		MyCmtNum = myCmtNum;
	}

	public int getCmtNum() {
		return CmtNum;
	}

	public void setCmtNum(int cmtNum) {
		CmtNum = cmtNum;
	}

	public int getUnreadInfoItem() {
		return UnreadInfoItem;
	}

	public void setUnreadInfoItem(int unreadInfoItem) {
		UnreadInfoItem = unreadInfoItem;
	}

	public int getUnreadMyCmt() {
		return UnreadMyCmt;
	}

	public void setUnreadMyCmt(int unreadMyCmt) {
		UnreadMyCmt = unreadMyCmt;
	}

	public int getUnreadCmt() {
		return UnreadCmt;
	}

	public void setUnreadCmt(int unreadCmt) {
		UnreadCmt = unreadCmt;
	}

	public String getPortraitFID() {
		return PortraitFID;
	}

	public void setPortraitFID(String portraitFID) {
		PortraitFID = portraitFID;
	}

	public String getFullName() {
		return FullName;
	}

	public void setFullName(String fullName) {
		FullName = fullName;
	}

	public String getStaffName() {
		return StaffName;
	}

	public void setStaffName(String staffName) {
		StaffName = staffName;
	}

	public String getStaffTitle() {
		return StaffTitle;
	}

	public void setStaffTitle(String staffTitle) {
		StaffTitle = staffTitle;
	}
}
