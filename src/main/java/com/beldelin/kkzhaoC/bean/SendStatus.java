/*
 * Holds ids, a time and a status code as plain mutable fields with one getter and setter each. The
 * serialized form is pinned to version 1L, and every value reads 0 until set.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class SendStatus implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * localChatID is an int while the other ids are longs. Assigning a long id to it requires a
	 * narrowing cast, which drops the high bits.
	 */
	private int localChatID,sendStatus;
	private long appChatID,peerID,chatTime,chatID;
	
	public long getAppChatID() {
		return appChatID;
	}
	public long getChatID() {
		return chatID;
	}
	public long getChatTime() {
		return chatTime;
	}
	public int getLocalChatID() {
		return localChatID;
	}
	public long getPeerID() {
		return peerID;
	}
	public int getSendStatus() {
		return sendStatus;
	}
	public void setAppChatID(long appChatID) {
		this.appChatID = appChatID;
	}
	public void setChatID(long chatID) {
		this.chatID = chatID;
	}
	public void setChatTime(long chatTime) {
		this.chatTime = chatTime;
	}
	public void setLocalChatID(int localChatID) {
		this.localChatID = localChatID;
	}
	public void setPeerID(long peerID) {
		this.peerID = peerID;
	}
	public void setSendStatus(int sendStatus) {
		this.sendStatus = sendStatus;
	}

}
