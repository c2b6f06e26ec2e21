/*
 * Wraps a list of CorpMedia entries with a type code and the counts totalNum, startIndex and
 * curNum. The counts are set independently and never checked against the list's size.
 * setUserMediaList keeps the caller's list object itself, so later changes to that list show
 * through.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MediaList implements Serializable{
	private int mType;
	private ArrayList<CorpMedia> userMediaList;
	private int totalNum;
	private int startIndex;
	private int curNum;

	public int getCurNum() {
		return curNum;
	}

	public int getMType() {
		return mType;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public ArrayList<CorpMedia> getUserMediaList() {
		return userMediaList;
	}

	public void setCurNum(int c) {
		curNum = c;
	}

	public void setMType(int mt) {
		mType = mt;
	}

	public void setStartIndex(int s) {
		startIndex = s;
	}

	public void setTotalNum(int t) {
		totalNum = t;
	}

	public void setUserMediaList(ArrayList<CorpMedia> mediaList) {
		userMediaList = mediaList;
	}

	
}
