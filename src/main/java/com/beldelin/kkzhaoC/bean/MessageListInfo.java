/*
 * Describes one conversation in a message list: the peer, the chat id, the last message's type and
 * body, unread and total counts, and the last message time. compareTo orders entries by lastTime
 * with the newest first. It turns each time into text with DateUtils.formatDateTime and parses
 * that text with StoragePaths.dateFormat, so the two must agree on the pattern.
 */
package com.beldelin.kkzhaoC.bean;

import com.beldelin.kkzhaoC.storage.StoragePaths;
import com.beldelin.kkzhaoC.utils.DateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

public class MessageListInfo implements Serializable,Comparable<MessageListInfo>{
	private static final long serialVersionUID = 1L;
	/**
	 * setMsgType stores any int without checking it against these codes.
	 */
	public static final int Message_type_text=0;
	public static final int Message_type_pic=1;
	public static final int Message_type_sound=2;
	public static final int Message_type_video=3;
	public static final int Message_type_webview=4;
	public static final int Message_type_Reward_notice=7;
	public static final int Message_type_review=8;
	public static final int Message_type_visit=9;
	public static final int Message_type_interview_notice=10;
	public static final int Message_type_Entry_notice=11;

	private long peerID;
	private String nickName;
	private String portraitFID;
	private long lastTime;
	private long chatID;
	private int msgType;
	private String msgBody;
	private int unreadNum;
	private int totalNum;
	public long getChatID() {
		return chatID;
	}

	public long getLastTime() {
		return lastTime;
	}

	public String getMsgBody() {
		return msgBody;
	}

	public int getMsgType() {
		return msgType;
	}

	public String getNickName() {
		return nickName;
	}

	public long getPeerID() {
		return peerID;
	}

	public String getPortraitFID() {
		return portraitFID;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public int getUnreadNum() {
		return unreadNum;
	}

	public void setChatID(long cID) {
		chatID = cID;
	}

	public void setLastTime(long lTime) {
		lastTime = lTime;
	}

	public void setMsgBody(String m) {
		msgBody = m;
	}

	public void setMsgType(int mT) {
		msgType = mT;
	}

	public void setNickName(String nick) {
		nickName = nick;
	}

	public void setPeerID(long pID) {
		peerID = pID;
	}

	public void setPortraitFID(String portrait) {
		portraitFID = portrait;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public void setUnreadNum(int uNum) {
		unreadNum = uNum;
	}

	// Newest first: compares the other message's time against this one's.
	@Override
	public int compareTo(MessageListInfo info) {
		// Stays 0 if either parse throws, so after the stack trace is printed the two entries
		// compare as equal.
		int returnInt = 0;
		try {
			// Only the precision the text form keeps survives, so two times that format to the
			// same string compare as equal.
			Date before = StoragePaths.dateFormat.parse(DateUtils.formatDateTime(this.getLastTime()));
			Date other = StoragePaths.dateFormat.parse(DateUtils.formatDateTime(info.getLastTime()));
			// When the other entry is later, the result is positive, so this entry sorts after it.
			returnInt = other.compareTo(before);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return returnInt;
	}
	
	@Override
	public String toString() {
		// Labels and values run together with no separators, apart from the = before the message
		// body.
		String str = "PeerID"+this.getPeerID()+"NickName"+this.getNickName()+"PortraitFID"+this.getPortraitFID() +"ChatID"+this.getChatID()+"LastTime"+this.getLastTime()+"MsgType"+this.getMsgType()+ "LastMsgBody="+this.getMsgBody();
			return str;

	}
}
