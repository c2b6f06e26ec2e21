/*
 * Holds one education record as a serializable bean. It carries an int eduBkID, college name,
 * begin and end dates, major, department, diploma code and cnLen. EducationBackground has the same
 * fields plus appEduBkID, but the two classes share no type, so converting between them means
 * copying each field.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class EduList implements Serializable {
	private int eduBkID;
	private String collegeName;
	/**Begin Date*/
	private String beginDate;
	/**End Date*/
	private String endDate;
	private String major;
	private String department;
	private int diploma;
	private int cnLen;
	public int getEduBkID() {
		return eduBkID;
	}
	public String getCollegeName() {
		return collegeName;
	}
	public String getBeginDate() {
		return beginDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public String getMajor() {
		return major;
	}
	public String getDepartment() {
		return department;
	}
	public int getDiploma() {
		return diploma;
	}
	/**
	 * cnLen is stored as set; nothing here derives it from collegeName, so the two values can
	 * disagree.
	 */
	public int getCNLen() {
		return cnLen;
	}
	public void setEduBkID(int eduBkID) {
		this.eduBkID = eduBkID;
	}
	public void setCollegeName(String collegeName) {
		this.collegeName = collegeName;
	}
	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public void setMajor(String major) {
		this.major = major;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	public void setDiploma(int diploma) {
		this.diploma = diploma;
	}
	public void setCNLen(int cnLen) {
		this.cnLen = cnLen;
	}
	
}
