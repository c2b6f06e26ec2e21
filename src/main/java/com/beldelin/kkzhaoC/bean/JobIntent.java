/*
 * Holds a job seeker's stated job intent: type, industry, title, a location string and separate
 * location codes, salary, a fill ratio, a sync value and a job-search state. Every accessor stores
 * or returns its field without checks, and every int code is kept as given.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class JobIntent implements Serializable {
	private int jobType;
	private int industry;
	private String jobTitle;
	/**
	 * The location string and the three int location codes are set independently. Nothing keeps
	 * them in step, so changing one leaves the others as they were.
	 */
	private String jobLoc;
	private int jobLocProv;	//省
	private int jobLocCity;	//市
	private int jobLocCounty;	//县
	private int salary;	//工资请求
	/**
	 * No range is enforced. A value such as 150 or -1 is stored unchanged.
	 */
	private int fillRatio;	//完成度
	/**
	 * An int rather than a boolean, so any number is kept.
	 */
	private int synJobIntent;	//是否同步求职意向
	private int jobState;//求职状态

	public int getFillRatio() {
		return fillRatio;
	}
	public int getIndustry() {
		return industry;
	}
	public String getJobLoc() {
		return jobLoc;
	}
	public int getJobLocCity() {
		return jobLocCity;
	}
	public int getJobLocCounty() {
		return jobLocCounty;
	}
	public int getJobLocProv() {
		return jobLocProv;
	}
	public int getJobState() {
		return jobState;
	}
	public String getJobTitle() {
		return jobTitle;
	}
	public int getJobType() {
		return jobType;
	}
	public int getSalary() {
		return salary;
	}
	public int getSynJobIntent() {
		return synJobIntent;
	}
	public void setFillRatio( int fillRatio) {
		this.fillRatio = fillRatio;
	}
	public void setIndustry( int industry) {
		this.industry = industry;
	}
	public void setJobLoc( String jobLoc) {
		this.jobLoc = jobLoc;
	}
	public void setJobLocCity( int jobLocCity) {
		this.jobLocCity = jobLocCity;
	}
	public void setJobLocCounty( int jobLocCounty) {
		this.jobLocCounty = jobLocCounty;
	}
	public void setJobLocProv( int jobLocProv) {
		this.jobLocProv = jobLocProv;
	}
	public void setJobState( int jobState) {
		this.jobState = jobState;
	}
	public void setJobTitle( String jobTitle) {
		this.jobTitle = jobTitle;
	}
	public void setJobType( int jobType) {
		this.jobType = jobType;
	}
	public void setSalary( int salary) {
		this.salary = salary;
	}
	public void setSynJobIntent( int synJobIntent) {
		this.synJobIntent = synJobIntent;
	}
}
