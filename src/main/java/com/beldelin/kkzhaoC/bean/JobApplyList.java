package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;
import java.util.List;

/**
 * curNum is stored separately, and nothing ties it to jobApplyList.size(). The list is kept by
 * reference and stays null until set.
 */
public class JobApplyList implements  Serializable {
	private List<JobApply> jobApplyList;
	private int  curNum;


	/**
	 * @return the curNum
	 */
	public int getCurNum() {
		return curNum;
	}

	/**
	 * @return the jobApplyList
	 */
	public List<JobApply> getJobApplyList() {
		return jobApplyList;
	}


	/**
	 * @param curNum the curNum to set
	 */
	public void setCurNum(int curNum) {
		this.curNum = curNum;
	}

	/**
	 * @param jobApplyList the jobApplyList to set
	 */
	public void setJobApplyList(List<JobApply> jobApplyList) {
		this.jobApplyList = jobApplyList;
	}

}
