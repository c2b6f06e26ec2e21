/*
 * Adds type, upload time, location and pictures to the fields inherited from Video, as a plain
 * bean with a getter and setter for each.
 */
package com.beldelin.kkzhaoC.bean;

import java.util.List;

/**
 * A media item the company uploads to its show space (RJAddUcMedia): MType 1 pictures (PicList),
 * 2 audio, 3 video, 4 document; PutTime in seconds.
 */
public class UCMedia extends Video {
	private int mType;
	private long putTime;
	/**
	 * Both coordinates stay 0.0 when never set.
	 */
	private double latitude;
	private double longitude;
	private String geoLoc;
	private List<Picture> picList;
	/**
	 * picNum is set separately from picList, so nothing here keeps it equal to the list's size.
	 */
	private int picNum;

	/**
	 * The getter is named getMType over field mType, so the bean property is MType.
	 */
	public int getMType() {
		return mType;
	}
	public void setMType(int mType) {
		this.mType = mType;
	}
	public long getPutTime() {
		return putTime;
	}
	public void setPutTime(long putTime) {
		this.putTime = putTime;
	}
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public String getGeoLoc() {
		return geoLoc;
	}
	public void setGeoLoc(String geoLoc) {
		this.geoLoc = geoLoc;
	}
	public List<Picture> getPicList() {
		return picList;
	}
	public void setPicList(List<Picture> picList) {
		this.picList = picList;
	}
	public int getPicNum() {
		return picNum;
	}
	public void setPicNum(int picNum) {
		this.picNum = picNum;
	}
}
