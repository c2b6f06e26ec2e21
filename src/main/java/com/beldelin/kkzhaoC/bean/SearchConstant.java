/*
 * Holds two int values, each defaulting to 0, with one getter and setter apiece and no checks.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class SearchConstant implements Serializable {
	private int bizIndustry;
	private int jobNo;
	public int getBizIndustry() {
		return bizIndustry;
	}
	public int getJobNo() {
		return jobNo;
	}
	public void setBizIndustry(int bizIndustry) {
		this.bizIndustry = bizIndustry;
	}
	public void setJobNo(int jobNo) {
		this.jobNo = jobNo;
	}
	
}
