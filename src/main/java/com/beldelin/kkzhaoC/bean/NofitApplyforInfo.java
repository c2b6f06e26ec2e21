/*
 * Carries one record as plain mutable fields with one getter and setter each and no checks, so
 * unset ints and longs read as 0 and strings as null. Its serialized form is pinned to version 1L.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class NofitApplyforInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * birthDate is a long here, whereas SearchTalenListInfo keeps its birthDate as a String, so
	 * moving a value between the two needs a conversion.
	 */
	private long uid , birthDate;
	private String talentName, portraitFID, intendJob;
	private int similar, dipLoma, jobExp,gender;
	
	public long getBirthDate() {
		return birthDate;
	}
	/**
	 * The accessors spell the property with a capital L ("DipLoma"). Tools that map accessor names
	 * to keys therefore see "dipLoma", not "diploma".
	 */
	public int getDipLoma() {
		return dipLoma;
	}
	public int getGender() {
		return gender;
	}
	public String getIntendJob() {
		return intendJob;
	}
	public int getJobExp() {
		return jobExp;
	}
	public String getPortraitFID() {
		return portraitFID;
	}
	public int getSimilar() {
		return similar;
	}
	public String getTalentName() {
		return talentName;
	}
	public long getUID() {
		return uid;
	}
	public void setBirthDate(long birthDate) {
		this.birthDate = birthDate;
	}
	public void setDipLoma(int dipLoma) {
		this.dipLoma = dipLoma;
	}
	public void setGender(int gender) {
		this.gender = gender;
	}
	public void setIntendJob(String intendJob) {
		this.intendJob = intendJob;
	}
	public void setJobExp(int jobExp) {
		this.jobExp = jobExp;
	}
	public void setPortraitFID(String portraitFID) {
		this.portraitFID = portraitFID;
	}
	public void setSimilar(int similar) {
		this.similar = similar;
	}
	public void setTalentName(String talentName) {
		this.talentName = talentName;
	}
	public void setUID(long uid) {
		this.uid = uid;
	}

}
