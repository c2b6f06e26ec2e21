/*
 * Carries the same fifteen named values as ApplyForPerDInfo through plain accessors, without
 * checks or derived values. The only difference in types is applyID, an int here against a long
 * there, so moving a record between the two classes is a field-by-field copy with a cast on that
 * id.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class ApplyForPerUnSuitInfo implements Serializable {
	private static final long serialVersionUID = 1L;
		private int dutyID;
	    /**
	     * Being an int, applyID holds at most 2,147,483,647; a larger id taken from a long wraps
	     * when cast, for example (int) 2147483648L gives -2147483648.
	     */
	    private int applyID;
	    private int applyState;
	    private long applyTime;
		/**
		 * uid is a long while dutyID and applyID are ints, so the ids held here do not share one
		 * range.
		 */
		private long uid;
		private int jobYear;
		private String fullName;
		private String curJobTitle;
		private String portraitFID;
		private int gender;
		private String birthDate;
		private int diploma;
		private String briefIntro;
		private int matchScore;
		private int assessScore;
		public String getCurJobTitle() {
			return curJobTitle;
		}
		public int getDiploma() {
			return diploma;
		}
		public int getDutyID() {
			return dutyID;
		}
		public void setDutyID(int dutyID) {
			this.dutyID = dutyID;
		}
		public int getApplyID() {
			return applyID;
		}
		public void setApplyID(int applyID) {
			this.applyID = applyID;
		}
		public int getApplyState() {
			return applyState;
		}
		public void setApplyState(int applyState) {
			this.applyState = applyState;
		}
		public long getApplyTime() {
			return applyTime;
		}
		public void setApplyTime(long applyTime) {
			this.applyTime = applyTime;
		}
		/**
		 * getUID and setUID spell the property UID, not uid, so bean introspection reports it
		 * under that name.
		 */
		public long getUID() {
			return uid;
		}
		public void setUID(long uid) {
			this.uid = uid;
		}
		public int getJobYear() {
			return jobYear;
		}
		public void setJobYear(int jobYear) {
			this.jobYear = jobYear;
		}
		public String getFullName() {
			return fullName;
		}
		public void setFullName(String fullName) {
			this.fullName = fullName;
		}
		public void setCurJobTitle(String curJobTitle) {
			this.curJobTitle = curJobTitle;
		}
		public String getPortraitFID() {
			return portraitFID;
		}
		public void setPortraitFID(String portraitFID) {
			this.portraitFID = portraitFID;
		}
		public int getGender() {
			return gender;
		}
		public void setGender(int gender) {
			this.gender = gender;
		}
		public String getBirthDate() {
			return birthDate;
		}
		public void setBirthDate(String birthDate) {
			this.birthDate = birthDate;
		}
		public void setDiploma(int diploma) {
			this.diploma = diploma;
		}
		public String getBriefIntro() {
			return briefIntro;
		}
		public void setBriefIntro(String briefIntro) {
			this.briefIntro = briefIntro;
		}
		public int getMatchScore() {
			return matchScore;
		}
		public void setMatchScore(int matchScore) {
			this.matchScore = matchScore;
		}
		public int getAssessScore() {
			return assessScore;
		}
		public void setAssessScore(int assessScore) {
			this.assessScore = assessScore;
		}
		
}
