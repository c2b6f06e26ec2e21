/*
 * Holds a second form of interview notice: the user ID, interview time, position ID and title,
 * contact, phone, email, welcome and suffix texts, address, traffic route and a notice type. Each
 * getter carries a fastjson name, so serialization writes capitalised keys such as "DutyID" and
 * "UID". The setters carry no annotation and store values as given.
 */
package com.beldelin.kkzhaoC.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the members changes the derived value and stops
 * older serialized copies from reading back.
 */
public class InterviewNotice2 implements  Serializable {
	private long  uid;
	private long iViewTime;
	private int   dutyID;
	private String  dutyTitle;
	private String  contact;
	private String  phone;
	private String  email;
	private String  welcomeText;
	private String  suffixText;
	private String  address;
	private String  trafficRoute;
	/**
	 * An int type code whose values are not defined here. Any int is stored.
	 */
	private int noticeType;

	/**
	 * Each getter's annotation sets the JSON key for its field. Renaming a getter leaves the key
	 * unchanged while the annotation stays.
	 */
	@JSONField(name="Address")
	public String getAddress() {
		return address;
	}

	@JSONField(name="Contact")
	public String getContact() {
		return contact;
	}

	@JSONField(name="DutyID")
	public int getDutyID() {
		return dutyID;
	}

	@JSONField(name="DutyTitle")
	public String getDutyTitle() {
		return dutyTitle;
	}

	@JSONField(name="Email")
	public String getEmail() {
		return email;
	}

	@JSONField(name="IViewTime")
	public long getIViewTime() {
		return iViewTime;
	}

	@JSONField(name="NoticeType")
	public int getNoticeType() {
		return noticeType;
	}

	@JSONField(name="Phone")
	public String getPhone() {
		return phone;
	}

	@JSONField(name="SuffixText")
	public String getSuffixText() {
		return suffixText;
	}

	@JSONField(name="TrafficRoute")
	public String getTrafficRoute() {
		return trafficRoute;
	}

	/**
	 * Written as "UID". The value is a long, so identifiers above the int range survive.
	 */
	@JSONField(name="UID")
	public long getUID() {
		return uid;
	}

	@JSONField(name="WelcomeText")
	public String getWelcomeText() {
		return welcomeText;
	}
	/**
	 * The setters carry no JSON names; the key names are declared on the getters only.
	 */
	public void setAddress( String address) {
		this.address = address;
	}
	public void setContact( String contact) {
		this.contact = contact;
	}
	public void setDutyID( int dutyID) {
		this.dutyID = dutyID;
	}
	public void setDutyTitle( String dutyTitle) {
		this.dutyTitle = dutyTitle;
	}
	public void setEmail( String email) {
		this.email = email;
	}
	public void setIViewTime( long iViewTime) {
		this.iViewTime = iViewTime;
	}
	public void setNoticeType( int noticeType) {
		this.noticeType = noticeType;
	}
	public void setPhone( String phone) {
		this.phone = phone;
	}
	public void setSuffixText( String suffixText) {
		this.suffixText = suffixText;
	}
	public void setTrafficRoute( String trafficRoute) {
		this.trafficRoute = trafficRoute;
	}
	public void setUID( long uid) {
		this.uid = uid;
	}
	public void setWelcomeText( String welcomeText) {
		this.welcomeText = welcomeText;
	}
}
