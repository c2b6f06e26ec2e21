/*
 * Holds one education record as a serializable bean with the same fields as EduList plus
 * appEduBkID. Each getter returns exactly what its setter stored.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class EducationBackground implements Serializable {
	private int eduBkID;
	private String collegeName;
	/**
	 * Begin Date
	 */
	private String beginDate;
	/**
	 * End Date
	 */
	private String endDate;
	private String major;
	private String department;
	private int diploma;
	private int cnLen;

/**
 * appEduBkID is a separate int from eduBkID. Setting one does not touch the other, and both read 0
 * until set.
 */
private int appEduBkID;

public int getEduBkID() {
	return eduBkID;
}

public int getAppEduBkID() {
	return appEduBkID;
}

public void setAppEduBkID(int appEduBkID) {
	this.appEduBkID = appEduBkID;
}

public void setEduBkID(int eduBkID) {
	this.eduBkID = eduBkID;
}

public String getCollegeName() {
	return collegeName;
}

public void setCollegeName(String collegeName) {
	this.collegeName = collegeName;
}

/**
 * beginDate and endDate are plain strings. No date parsing happens here, and nothing checks that
 * the end follows the begin.
 */
public String getBeginDate() {
	return beginDate;
}

public void setBeginDate(String beginDate) {
	this.beginDate = beginDate;
}

public String getEndDate() {
	return endDate;
}

public void setEndDate(String endDate) {
	this.endDate = endDate;
}

public String getMajor() {
	return major;
}

public void setMajor(String major) {
	this.major = major;
}

public String getDepartment() {
	return department;
}

public void setDepartment(String department) {
	this.department = department;
}

public int getDiploma() {
	return diploma;
}

public void setDiploma(int diploma) {
	this.diploma = diploma;
}

public int getCNLen() {
	return cnLen;
}

public void setCNLen(int cnLen) {
	this.cnLen = cnLen;
}

}
