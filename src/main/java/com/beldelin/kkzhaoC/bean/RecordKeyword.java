/*
 * Keeps one process-wide set of filter strings reached through getInstance, which creates the
 * object on first use. Three strings start with fixed default texts and four start as null.
 * clear() returns all seven to those starting values, so callers share and reset a single state
 * rather than creating their own objects.
 */
package com.beldelin.kkzhaoC.bean;

import com.beldelin.kkzhaoC.utils.Logger;

import java.io.Serializable;

public class RecordKeyword implements Serializable {

	private static final long serialVersionUID = 1L;
	private String workNatrue;
	private String sex;
	private String jobstatu;
	private String workplace;
	/**
	 * A static field is not part of the serialized form. Reading a serialized copy back therefore
	 * yields a separate object, which getInstance will not return.
	 */
	private static RecordKeyword instance;

	private String jobYearStr = "不限";
	private String diplomaStr = "不限";
	private String salaryStr = "面议";

	/**
	 * The null check is repeated under the class lock. If two callers both saw null in
	 * getInstance, the second one to enter finds the object the first created and does not replace
	 * it.
	 */
	private static synchronized void createInstance() {
		if (instance == null) {
			instance = new RecordKeyword();
		}
	}

	/**
	 * The log line is written whenever the instance is null, including the very first call, and
	 * then the instance is created.
	 */
	public static RecordKeyword getInstance() {
		if (instance == null) {
			Logger.log("RecordKeyword", "对象已经为空了");
			createInstance();
		}
		return instance;
	}

	/**
	 * Resets the three strings to the same literals as their initializers and nulls the other
	 * four. Afterwards the shared object reads exactly like a freshly created one.
	 */
	public void clear() {
		this.jobYearStr = "不限";
		this.diplomaStr = "不限";
		this.salaryStr = "面议";

		workplace=null;
		sex=null;
		jobstatu=null;
		workNatrue=null;
	}

	public String getDiplomaStr() {
		return diplomaStr;
	}

	public String getJobYearStr() {
		return jobYearStr;
	}

	public String getJobstatu() {
		return jobstatu;
	}

	public String getSalaryStr() {
		return salaryStr;
	}

	public String getSex() {
		return sex;
	}

	public String getWorkNatrue() {
		return workNatrue;
	}

	public String getWorkplace() {
		return workplace;
	}

	public void setDiplomaStr(String diplomaStr) {
		this.diplomaStr = diplomaStr;
	}

	public void setJobYearStr(String jobYearStr) {
		this.jobYearStr = jobYearStr;
	}

	public void setJobstatu(String jobstatu) {
		this.jobstatu = jobstatu;
	}

	public void setSalaryStr(String salaryStr) {
		this.salaryStr = salaryStr;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setWorkNatrue(String workNatrue) {
		this.workNatrue = workNatrue;
	}

	public void setWorkplace(String workplace) {
		this.workplace = workplace;
	}

}
