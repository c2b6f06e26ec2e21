/*
 * Holds a message type code and a URL, and declares two independent groups of constants: action
 * strings and int type codes. No code here links an action string to its int code, and setMsgType
 * accepts any int. Callers must pair the two themselves.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class NoticeMessageInfo implements Serializable{
	/**
	 * Every action string shares the same prefix and differs only in its last segment, so each is
	 * distinct. ACTION_MESSAGE_NOTICE_Dynamic has no matching int code below.
	 */
	public static final String ACTION_MESSAGE_NOTICE_EVENT_newfans="com.BeldeLin.action.notice.newfans"; //新增的粉丝
	public static final String ACTION_MESSAGE_NOTICE_EVENT_newfoucs="com.BeldeLin.action.notice.newfoucs";
	public static final String ACTION_MESSAGE_NOTICE_EVENT_foucsinfo="com.BeldeLin.action.notice.foucsinfo"; //新增的被关注的消息
	public static final String ACTION_MESSAGE_NOTICE_EVENT_reviewSomeOne="com.BeldeLin.action.notice.reviewSomeOne"; //点评了TA
	public static final String ACTION_MESSAGE_NOTICE_EVENT_accessSomeOne="com.BeldeLin.action.notice.accessSomeOne"; //访问访客人才被别人访问
	public static final String ACTION_MESSAGE_NOTICE_EVENT_system="com.BeldeLin.action.notice.system"; //系统消息
	public static final String ACTION_MESSAGE_NOTICE_EVENT_newjob="com.BeldeLin.action.notice.newjob"; //新增的职位消息
	public static final String ACTION_MESSAGE_NOTICE_EVENT_rewardJob="com.BeldeLin.action.notice.rewardJob"; //新推荐的职位状态消息
	public static final String ACTION_MESSAGE_NOTICE_EVENT_rewardJobwithYOU="com.BeldeLin.action.notice.rewardJobwithYOU"; //推荐TA的职位状态消息
	public static final String ACTION_MESSAGE_NOTICE_Dynamic="com.BeldeLin.action.notice.Dynamic";
	
	
	private static final long serialVersionUID = 1L;
    /**
     * The codes are not contiguous: 20 through 25, then 30, 40 and 50. Code that walks them as a
     * range would hit values that match no constant, for example 26.
     */
    public static final int newfans=20;
    public static final int newfoucs=21;
    public static final int foucsinfo=22;
    public static final int	reviewSomeOne	=	23;
    public static final int accessSomeOne=24;
    public static final int system=25;
    public static final int newjob=30;
    public static final int rewardJob=40;
    public static final int rewardJobwithYOU=50;
  	private String noticeURL;
	/**
	 * msgType defaults to 0, which equals none of the declared codes, so an instance whose type
	 * was never set can be told apart from every declared type.
	 */
	private int		msgType;
	public int getMsgType() {
		return msgType;
	}
	public String getNoticeURL() {
		return noticeURL;
	}
	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}
	public void setNoticeURL(String noticeURL) {
		this.noticeURL = noticeURL;
	}

}
