/*
 * Holds one job posting as a serializable bean: text for title, description, requirements and
 * location, int codes for region, experience, diploma, type and state, salary bounds, and long
 * time stamps. Each instance field has its own getter and setter, and these store and return the
 * value unchanged. getMoney is the only method with logic. It turns the minSalary and maxSalary of
 * the posting passed to it into a display string. salaryRange is kept alongside those bounds but
 * getMoney never reads it.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class JobPosition implements Serializable{
	/**
	 * Fixed at 1, so the serialized form keeps the same identifier when fields are added or
	 * removed. When older data is read, any field it lacks gets its Java default.
	 */
	private static final long serialVersionUID = 1L;
	private String dutyTitle;
	private String dutyDesc;
	private String jobLoc;
	private String address;
	/**
	 * Spelled with a capital C and reached through getCorpID and setCorpID. It is a long here,
	 * while JobSearchRequest keeps corpID as an int.
	 */
	private long CorpID;
	/**
	 * Stored apart from minSalary and maxSalary and not read by getMoney, so setting only this
	 * field leaves the formatted salary unchanged.
	 */
	private int salaryRange;
	/**
	 * With maxSalary this drives getMoney. There, 0 on a bound means that bound is absent, and
	 * amounts under 1000 are shown as plain 元 rather than k.
	 */
	private int minSalary;
	private int maxSalary;
	private long issueDate;
	private long updateDate;
	private int jobExp;
	/**
	 * Read and written through getDipLoma and setDipLoma.
	 */
	private int diploma;
	private int headCount;
	private int applyState;
	private long applyTime;
	private int rewardFlag;
	private int aScores;
	private int jobType;
	private String dutyLure;
	private int provID;
	private int cityID;
	private String nickName;
	private int countyID;
	private String fullName;
	private String portraitFID;
	private long collectTime;
	private int collectBefore;
	private int dutyID;
	private int dutyType;
	private long rewardBgn;
	private long rewardEnd;
	private int rewardFee;
	private int rewardEndState;
	private int assessFlag;
	private int dutyState;
	private int recmdFlag;
	private long recmdTime;
	private int applyCount;
	private float stars;
	private int dutyHCount;
	private int matchScore;
	private double latitude;
	private double longitude;
	private boolean isChecked;
	private String dutyRequire;
	
	
	private int applyID;
	private String jobURL;
	private int isUrgent;
	private int rdMoney;
	private int match;
	private String otherDesc;
	private long sysDate;
	private int jobNum;
	private int jobYear;
	/**
	 * A separate field from isUrgent with its own accessors. Setting one leaves the other as it
	 * was, so a reader must use the same pair the writer used.
	 */
	private int isUgent;
	private int applyBefore;
	/**
	 * Independent of rewardFlag in the same way, and the class never copies one into the other.
	 */
	private int rewdFlag;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public int getAScores() {
		return aScores;
	}

	public String getAddress() {
		return address;
	}

	public int getApplyBefore() {
		return applyBefore;
	}
	public int getApplyCount() {
		return applyCount;
	}

	public int getApplyID() {
		return applyID;
	}
	public int getApplyState() {
		return applyState;
	}

	public long getApplyTime() {
		return applyTime;
	}

	public int getAssessFlag() {
		return assessFlag;
	}

	public int getCityID() {
		return cityID;
	}

	public int getCollectBefore() {
		return collectBefore;
	}

	public long getCollectTime() {
		return collectTime;
	}

	public long getCorpID() {
		return CorpID;
	}

	public int getCountyID() {
		return countyID;
	}

	public int getDipLoma() {
		return diploma;
	}

	public String getDutyDesc() {
		return dutyDesc;
	}

	public int getDutyHCount() {
		return dutyHCount;
	}

	public int getDutyID() {
		return dutyID;
	}

	public String getDutyLure() {
		return dutyLure;
	}

	public String getDutyRequire() {
		return dutyRequire;
	}

	public int getDutyState() {
		return dutyState;
	}

	public String getDutyTitle() {
		return dutyTitle;
	}

	public int getDutyType() {
		return dutyType;
	}
	
	

	public String getFullName() {
		return fullName;
	}
	
	
	public int getHeadCount() {
		return headCount;
	}
	
	public boolean getIsChecked() {
		return isChecked;
	}

	public int getIsUgent() {
		return isUgent;
	}
	
	public int getIsUrgent() {
		return isUrgent;
	}
	
	public long getIssueDate() {
		return issueDate;
	}

	public int getJobExp() {
		return jobExp;
	}

	public String getJobLoc() {
		return jobLoc;
	}
	
	public int getJobNum() {
		return jobNum;
	}

	public int getJobType() {
		return jobType;
	}

	public String getJobURL() {
		return jobURL;
	}

	public int getJobYear() {
		return jobYear;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public int getMatch() {
		return match;
	}

	public int getMatchScore() {
		return matchScore;
	}

	
	public int getMaxSalary() {
		return maxSalary;
	}
	public int getMinSalary() {
		return minSalary;
	}
	
	/**
	 * Formats the salary of the posting passed in, not of this instance, so a.getMoney(b)
	 * describes b, and a null argument throws NullPointerException. The cases are tested in order
	 * on minSalary and maxSalary alone, and the first match returns.
	 */
	public String getMoney(JobPosition job) {
		// Both bounds zero: no amount is shown, only the fixed label.
		if (job.getMinSalary() == 0 && job.getMaxSalary() == 0) {
			return "面议";
		} else {
			// Only a maximum is given. For example, min 0 and max 800 give "800元/月", while max
			// 4500 gives "4k/月" because integer division drops the 500.
			if (job.getMinSalary() == 0) {
				if (job.getMaxSalary()<1000) {
					return job.getMaxSalary()+"元/月";
				}else {
					return (job.getMaxSalary()/1000)+"k/月";
				}
			} else if (job.getMaxSalary() == 0) {
				// Only a minimum is given, handled like the maximum-only case, so min 2500 with
				// max 0 gives "2k/月".
				if (job.getMinSalary()<1000) {
					return job.getMinSalary()+"元/月";
				}else {
					return (job.getMinSalary()/1000)+"k/月";
				}
			}else if (job.getMinSalary()<1000 && job.getMaxSalary()<1000) {
				// Both bounds under 1000 are shown as plain amounts, so 300 and 900 give
				// "300-900元/月".
				return job.getMinSalary()+"-"+job.getMaxSalary()+"元/月";
			}else if (job.getMinSalary()<1000  ) {
				return "1千元以下-"+(job.getMaxSalary()/1000)+"k/月";
			}else if( job.getMaxSalary()<1000){
				return job.getMinSalary()/1000.0f+"-"+job.getMaxSalary()/1000.0f+"k/月";
			}else {
				return job.getMinSalary()/1000+"-"+job.getMaxSalary()/1000+"k/月";
			}
		}
	}

	public String getNickName() {
		return nickName;
	}

	public String getOtherDesc() {
		return otherDesc;
	}

	public String getPortraitFID() {
		return portraitFID;
	}

	public int getProvID() {
		return provID;
	}

	public int getRdMoney() {
		return rdMoney;
	}

	public int getRecmdFlag() {
		return recmdFlag;
	}

	public long getRecmdTime() {
		return recmdTime;
	}

	public long getRewardBgn() {
		return rewardBgn;
	}

	public long getRewardEnd() {
		return rewardEnd;
	}
	public int getRewardEndState() {
		return rewardEndState;
	}

	public int getRewardFee() {
		return rewardFee;
	}
	public int getRewardFlag() {
		return rewardFlag;
	}
	
	public int getRewdFlag() {
		return rewdFlag;
	}

	public int getSalaryRange() {
		return salaryRange;
	}

	public float getStars() {
		return stars;
	}

	public long getSysDate() {
		return sysDate;
	}

	public long getUpdateDate() {
		return updateDate;
	}

	public void setAScores(int aScores) {
		this.aScores = aScores;
	}
	public void setAddress(String address) {
		this.address = address;
	}

	public void setApplyBefore(int applyBefore) {
		this.applyBefore = applyBefore;
	}

	public void setApplyCount(int applyCount) {
		this.applyCount = applyCount;
	}

	public void setApplyID(int applyID) {
		this.applyID = applyID;
	}
	public void setApplyState(int applyState) {
		this.applyState = applyState;
	}

	public void setApplyTime(long applyTime) {
		this.applyTime = applyTime;
	}

	public void setAssessFlag(int assessFlag) {
		this.assessFlag = assessFlag;
	}

	public void setCityID(int cityID) {
		this.cityID = cityID;
	}
	public void setCollectBefore(int collectBefore) {
		this.collectBefore = collectBefore;
	}
	
	public void setCollectTime(long collectTime) {
		this.collectTime = collectTime;
	}

	public void setCorpID(long corpID) {
		CorpID = corpID;
	}

	public void setCountyID(int countyID) {
		this.countyID = countyID;
	}
	public void setDipLoma(int diploma) {
		this.diploma = diploma;
	}

	public void setDutyDesc(String dutyDesc) {
		this.dutyDesc = dutyDesc;
	}
	
	public void setDutyHCount(int dutyHCount) {
		this.dutyHCount = dutyHCount;
	}

	public void setDutyID(int dutyID) {
		this.dutyID = dutyID;
	}

	public void setDutyLure(String dutyLure) {
		this.dutyLure = dutyLure;
	}

	public void setDutyRequire(String dutyRequire) {
		this.dutyRequire = dutyRequire;
	}

	public void setDutyState(int dutyState) {
		this.dutyState = dutyState;
	}

	public void setDutyTitle(String dutyTitle) {
		this.dutyTitle = dutyTitle;
	}

	public void setDutyType(int dutyType) {
		this.dutyType = dutyType;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public void setHeadCount(int headCount) {
		this.headCount = headCount;
	}
	public void setIsChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	
	public void setIsUgent(int isUgent) {
		this.isUgent = isUgent;
	}
	
	public void setIsUrgent(int isUrgent) {
		this.isUrgent = isUrgent;
	}
	
	public void setIssueDate(long issueDate) {
		this.issueDate = issueDate;
	}
	
	public void setJobExp(int jobExp) {
		this.jobExp = jobExp;
	}
	
	public void setJobLoc(String jobLoc) {
		this.jobLoc = jobLoc;
	}

	public void setJobNum(int jobNum) {
		this.jobNum = jobNum;
	}

	public void setJobType(int jobType) {
		this.jobType = jobType;
	}

	public void setJobURL(String jobURL) {
		this.jobURL = jobURL;
	}

	public void setJobYear(int jobYear) {
		this.jobYear = jobYear;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setMatch(int match) {
		this.match = match;
	}

	public void setMatchScore(int matchScore) {
		this.matchScore = matchScore;
	}

	public void setMaxSalary(int maxSalary) {
		this.maxSalary = maxSalary;
	}
	
	public void setMinSalary(int minSalary) {
		this.minSalary = minSalary;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setOtherDesc(String otherDesc) {
		this.otherDesc = otherDesc;
	}
	public void setPortraitFID(String portraitFID) {
		this.portraitFID = portraitFID;
	}
	public void setProvID(int provID) {
		this.provID = provID;
	}
	public void setRdMoney(int rdMoney) {
		this.rdMoney = rdMoney;
	}
	public void setRecmdFlag(int recmdFlag) {
		this.recmdFlag = recmdFlag;
	}
	public void setRecmdTime(long recmdTime) {
		this.recmdTime = recmdTime;
	}
	public void setRewardBgn(long rewardBgn) {
		this.rewardBgn = rewardBgn;
	}
	public void setRewardEnd(long rewardEnd) {
		this.rewardEnd = rewardEnd;
	}
	
	public void setRewardEndState(int rewardEndState) {
		this.rewardEndState = rewardEndState;
	}
	
	public void setRewardFee(int rewardFee) {
		this.rewardFee = rewardFee;
	}
	
	
	public void setRewardFlag(int rewardFlag) {
		this.rewardFlag = rewardFlag;
	}
	
	public void setRewdFlag(int rewdFlag) {
		this.rewdFlag = rewdFlag;
	}

	public void setSalaryRange(int salaryRange) {
		this.salaryRange = salaryRange;
	}

	public void setStars(float stars) {
		this.stars = stars;
	}
	public void setSysDate(long sysDate) {
		this.sysDate = sysDate;
	}
	public void setUpdateDate(long updateDate) {
		this.updateDate = updateDate;
	}
	
	

}
