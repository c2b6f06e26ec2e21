/*
 * One job of a talent's work history as plain fields: company, three int codes, dates, department,
 * title, a salary code and a description, none of them checked.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

/**
 * One job of a talent's work history (JobRecList row).
 */
public class WorkHistory implements Serializable {
	/**
	 * Keeping this at 1 across field changes lets older serialized copies load, with added fields
	 * read as defaults.
	 */
	private static final long serialVersionUID = 1L;

	private String corpName;
	/**
	 * bizType, corpSize and bizClass are codes whose meanings are not defined here; each reads 0
	 * when unset.
	 */
	private int bizType;
	private int corpSize;
	private int bizClass;
	/**
	 * Dates are free strings; no format and no begin-before-end order is enforced.
	 */
	private String beginDate;
	private String endDate;
	private String department;
	private String jobTitle;
	/**
	 * salaryRange is a single int code, not a pair of bounds.
	 */
	private int salaryRange;
	private String jobDesc;

	public String getCorpName() {
		return corpName;
	}
	public void setCorpName(String corpName) {
		this.corpName = corpName;
	}
	public int getBizType() {
		return bizType;
	}
	public void setBizType(int bizType) {
		this.bizType = bizType;
	}
	public int getCorpSize() {
		return corpSize;
	}
	public void setCorpSize(int corpSize) {
		this.corpSize = corpSize;
	}
	public int getBizClass() {
		return bizClass;
	}
	public void setBizClass(int bizClass) {
		this.bizClass = bizClass;
	}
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
	public String getDepartment() {
		return department;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	public String getJobTitle() {
		return jobTitle;
	}
	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}
	public int getSalaryRange() {
		return salaryRange;
	}
	public void setSalaryRange(int salaryRange) {
		this.salaryRange = salaryRange;
	}
	public String getJobDesc() {
		return jobDesc;
	}
	public void setJobDesc(String jobDesc) {
		this.jobDesc = jobDesc;
	}
}
