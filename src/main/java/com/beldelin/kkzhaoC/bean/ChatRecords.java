/*
 * Holds one chat entry: two party ids, body text with an optional styled copy, a message type
 * code, and metadata for an attached file plus two extra picture groups whose fields use pc and mp
 * prefixes. Every accessor stores or returns its field unchanged. Nothing keeps related fields in
 * step, such as the body and its word count, so whoever fills a record must set each one. Public
 * int constants give the codes for send state and content type. Fields are declared between
 * methods, but their place among the methods has no effect.
 */
package com.beldelin.kkzhaoC.bean;

import android.text.SpannableString;

import java.io.Serializable;

public class ChatRecords implements Serializable{
	/**
	 * The three send-state codes run from 0 to 2 and so overlap the first three content codes; a
	 * bare int does not say which set it came from, so each must be kept in its own field.
	 */
	public static final int CHAT_STATE_SENDING = 0;
	public static final int CHAT_STATE_SEND_SUCCESS = 1;
	public static final int CHAT_STATE_SEND_FAIL = 2;
	/**
	 * Content codes 0x0 to 0x5 are consecutive, then jump to 0xa and 0xb (10 and 11), so a range
	 * check such as msgType <= MESSAGE_CONTENT_OTHER excludes the two notice codes.
	 */
	public static final int MESSAGE_CONTENT_TEXT = 0x0;
	public static final int MESSAGE_CONTENT_IMG = 0x1;
	public static final int MESSAGE_CONTENT_AUDIO = 0x2;
	public static final int MESSAGE_CONTENT_VIDEO = 0x3;
	public static final int MESSAGE_CONTENT_INFO = 0x4;
	public static final int MESSAGE_CONTENT_OTHER = 0x5;
	public static final int MESSAGE_CONTENT_interNotice=0xa;//用于关注公告，面试通知
	public static final int MESSAGE_CONTENT_inductionNotice=0xb;//录用通知
    /**
     * The getter and setter are named Abstract while the field is abstractText; abstract is a
     * reserved word in Java, so the field cannot share the property name.
     */
    public String getAbstract() {
		return abstractText;
	}

	/**
	 * serialVersionUID is fixed at 1, so instances serialized before a compatible field change
	 * still load, with any new fields left at their defaults.
	 */
	private static final long serialVersionUID = 1L;
    public int getCodeRate() {
		return codeRate;
	}
	public int getCodec() {
		return codec;
	}
	public String getFID() {
		return fid;
	}
	public int getHeight() {
		return height;
	}
	public String getIconFID() {
		return iconFID;
	}
	/**
	 * localChatID is an int while chatID and appChatID are longs, so the three ids are not
	 * interchangeable without a cast.
	 */
	public int getLocalChatID() {
		return localChatID;
	}
	public String getLocalFile() {
		return localFile;
	}
	public int getPCHeight() {
		return pcHeight;
	}
	public String getPCLocalFile() {
		return pcLocalFile;
	}
	public long getPCPicSize() {
		return pcPicSize;
	}
	public int getPCWidth() {
		return pcWidth;
	}
	public int getPostX() {
		return postX;
	}
	public int getPostY() {
		return postY;
	}

	public int getWidth() {
		return width;
	}
	/**
	 * wordCount is stored as given; setMsgBody does not update it, so it matches the body only if
	 * the caller sets both.
	 */
	public int getWordCount() {
		return wordCount;
	}
	public boolean isDown() {
		return down;
	}
	
	public void setAbstract(String abstractText) {
		this.abstractText = abstractText;
	}
	public void setCodeRate(int codeRate) {
		this.codeRate = codeRate;
	}
	public void setCodec(int codec) {
		this.codec = codec;
	}
	public void setDown(boolean down) {
		this.down = down;
	}

	public void setFID(String fid) {
		this.fid = fid;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public void setIconFID(String iconFID) {
		this.iconFID = iconFID;
	}

	public void setLocalChatID(int localChatID) {
		this.localChatID = localChatID;
	}
	public void setLocalFile(String localFile) {
		this.localFile = localFile;
	}
	/**
	 * The PC accessors use an upper-case prefix while the fields are lower-case, so bean
	 * introspection reports names like PCHeight rather than pcHeight.
	 */
	public void setPCHeight(int PCHeight) {
		this.pcHeight = PCHeight;
	}
	public void setPCLocalFile(String PCLocalFile) {
		this.pcLocalFile = PCLocalFile;
	}
	public void setPCPicSize(long PCPicSize) {
		this.pcPicSize = PCPicSize;
	}
	public void setPCWidth(int PCWidth) {
		this.pcWidth = PCWidth;
	}
	public void setPostX(int postX) {
		this.postX = postX;
	}
	public void setPostY(int postY) {
		this.postY = postY;
	}

	public void setWidth(int width) {
		this.width = width;
	}
	public void setWordCount(int wordCount) {
		this.wordCount = wordCount;
	}

	private String portraitFID;//头像文件FID
	private String nickName;// 个人昵称
	private long sendId;
	private long recvId;
	private long sendTime;
	private String msgBody;
	private long objID;
	private String title;
	private int infoType;
	private String iconFID;// 新闻图标文件FID
	private String abstractText;//对外摘要
	private String fid;//原始文件FID
	private String mime;//原始文件mime
	private long duration;//原始文件时长
	private int  codec;//压缩算法
	private int codeRate;//压缩率
	private long cTime;
	private long mTime;
	private String  localFile ;
    private String  videoPic;
	/**
	 * fileSize is a long, unlike the int size in Bigpic, so a value copied from here into Bigpic
	 * must be narrowed.
	 */
	private long fileSize;//文件大小
	private int width;//图像宽度，用于窗口
	private int height;//图像高度，用于窗口
	private long chatID;//聊天会话ID（ChatID）
	private long appChatID;
    /**
     * Kept apart from chatID: a record can carry a local id while chatID is still unset, and both
     * read 0 until assigned.
     */
    private int localChatID; //本地会话ID 本地暂存聊天记录时为本地ID，
	private long chatTime;//聊天时间
	private int syncflag;//读写标志位
	private String viewURL;
	private String shareURL ;
	private String localPathVideo ;
	private String localViewPicPath ;
	private int  msgType;//消息内容类型：MESSAGE_CONTENT_TEXT = 0x0;MESSAGE_CONTENT_IMG = 0x1;MESSAGE_CONTENT_AUDIO = 0x2;MESSAGE_CONTENT_VIDEO = 0x3;MESSAGE_CONTENT_INFO = 0x4;MESSAGE_CONTENT_OTHER = 0x5;
	private int  wordCount ;
	private int postX;
	private int postY;
	/**
	 * down and playing are the only fields with explicit initializers; both are false, the same
	 * value a boolean field would get by default.
	 */
	private boolean down = false;
    private boolean playing = false ;
    /**
     * pcCTime, pcMTime and the pc fields below mirror cTime, mTime, fid, width, height, localFile
     * and fileSize under a pc prefix, and the mp group repeats the same set; each group is filled
     * independently of the main fields.
     */
    private long pcCTime;
 	private long pcMTime;
 	public String getPCPicFID() {
		return pcPicFID;
	}
	public void setPCPicFID(String pcPicFID) {
		this.pcPicFID = pcPicFID;
	}
	private String pcPicFID;
 	private int pcWidth;
  	private int pcHeight;
  	private String  pcLocalFile ;
  	private long pcPicSize;
  		
		private long mpCTime;
		private long mpMTime;
	 	private String mpPicFID;//主屏面缩略图文件FID
	 	private int mpWidth;
	 	private int mpHeight;
	 	private String mpLocalFile ;
	 	private long mpPicSize;
		/**
		 * picType and rotateAngle are plain ints; any value is stored with no check against a set
		 * of codes and no normalising of angles, so 450 stays 450.
		 */
		private int picType;
		 public int getPicType() {
			return picType;
		}
		public void setPicType(int picType) {
			this.picType = picType;
		}
		public long getMPCTime() {
			return mpCTime;
		}
		public void setMPCTime(long mpCTime) {
			this.mpCTime = mpCTime;
		}
		public long getMPMTime() {
			return mpMTime;
		}
		public void setMPMTime(long mpMTime) {
			this.mpMTime = mpMTime;
		}
	public long getPCCTime() {
			return pcCTime;
		}
		public void setPCCTime(long pcCTime) {
			this.pcCTime = pcCTime;
		}
		public long getPCMTime() {
			return pcMTime;
		}
		public void setPCMTime(long pcMTime) {
			this.pcMTime = pcMTime;
		}
		public long getMPPicSize() {
			return mpPicSize;
		}
		public void setMPPicSize(long mpPicSize) {
			this.mpPicSize = mpPicSize;
		}
		public String getLocalViewPicPath() {
			return localViewPicPath;
		}
		public void setLocalViewPicPath(String localViewPicPath) {
			this.localViewPicPath = localViewPicPath;
		}
	public int getRotateAngle() {
			return rotateAngle;
		}
		public void setRotateAngle(int rotateAngle) {
			this.rotateAngle = rotateAngle;
		}
	private int rotateAngle;
	/**
	 * delOnSucc and mediaType use the same names and int type as in Audio, so a value moves
	 * between the two classes without conversion.
	 */
	private int delOnSucc;
	private int mediaType;
	private int progress;
	public long getChatID() {
		return chatID;
	}
	public void setChatID(long chatID) {
		this.chatID = chatID;
	}
	public long getChatTime() {
		return chatTime;
	}
	public void setChatTime(long chatTime) {
		this.chatTime = chatTime;
	}
	public long getAppChatID() {
		return appChatID;
	}
	public void setAppChatID(long appChatID) {
		this.appChatID = appChatID;
	}
	public int getDelOnSucc() {
		return delOnSucc;
	}
	public void setDelOnSucc(int delOnSucc) {
		this.delOnSucc = delOnSucc;
	}
	public int getMediaType() {
		return mediaType;
	}
	public void setMediaType(int mediaType) {
		this.mediaType = mediaType;
	}
	public String getLocalPathVideo() {
		return localPathVideo;
	}
	public void setLocalPathVideo(String localPathVideo) {
		this.localPathVideo = localPathVideo;
	}
 
	public String getShareURL() {
		return shareURL;
	}
	public void setShareURL(String shareURL) {
		this.shareURL = shareURL;
	}
	public int getSyncflag() {
		return syncflag;
	}
	public void setSyncflag(int syncflag) {
		this.syncflag = syncflag;
	}
	public String getViewURL() {
		return viewURL;
	}
	public void setViewURL(String viewURL) {
		this.viewURL = viewURL;
	}
	/**
	 * msgbodySpan is set apart from msgBody; setting either leaves the other unchanged, so a
	 * caller that changes the text must refresh both.
	 */
	public SpannableString getMsgbodySpan() {
		return msgbodySpan;
	}
	public void setMsgbodySpan(SpannableString msgbodySpan) {
		this.msgbodySpan = msgbodySpan;
	}
	public String getMsgBody() {
		return msgBody;
	}
	public void setMsgBody(String msgBody) {
		this.msgBody = msgBody;
	}
	public int getMsgType() {
		return msgType;
	}
	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}
	public long getSendId() {
		return sendId;
	}
	public void setSendId(long sendId) {
		this.sendId = sendId;
	}
	public long getRecvId() {
		return recvId;
	}
	public void setRecvId(long recvId) {
		this.recvId = recvId;
	}
	public long getSendTime() {
		return sendTime;
	}
	public void setSendTime(long sendTime) {
		this.sendTime = sendTime;
	}
 
	public String getPortraitFID() {
		return portraitFID;
	}
	public void setPortraitFID(String portraitFID) {
		this.portraitFID = portraitFID;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
 
	private SpannableString msgbodySpan ;
	public long getObjID() {
		return objID;
	}
	public void setObjID(long objID) {
		this.objID = objID;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public int getInfoType() {
		return infoType;
	}
	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}
	public String getMIME() {
		return mime;
	}
	public void setMIME(String mime) {
		this.mime = mime;
	}
	public long getCTime() {
		return cTime;
	}
	public void setCTime(long time) {
		cTime = time;
	}
	public long getMTime() {
		return mTime;
	}
	public void setMTime(long time) {
		mTime = time;
	}
	public String getVideoPic() {
		return videoPic;
	}
	public void setVideoPic(String videoPic) {
		this.videoPic = videoPic;
	}
	/**
	 * playing is a bare flag with no tie to progress; setProgress stores any int, negative or
	 * large, unchanged.
	 */
	public boolean isPlaying() {
		return playing;
	}
	public void setPlaying(boolean playing) {
		this.playing = playing;
	}
	public long getDuration() {
		return duration;
	}
	public void setDuration(long duration) {
		this.duration = duration;
	}
    
	public void setProgress(int progress) {
		this.progress = progress;
	}
	public int getProgress() {
		return progress;
	}
	public long getFileSize() {
		return fileSize;
	}
	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}
	public String getMPPicFID() {
		return mpPicFID;
	}
	public void setMPPicFID(String mpPicFID) {
		this.mpPicFID = mpPicFID;
	}
	public String getMPLocalFile() {
		return mpLocalFile;
	}
	public void setMPLocalFile(String mpLocalFile) {
		this.mpLocalFile = mpLocalFile;
	}
	public int getMPWidth() {
		return mpWidth;
	}
	public void setMPWidth(int mpWidth) {
		this.mpWidth = mpWidth;
	}
	public int getMPHeight() {
		return mpHeight;
	}
	public void setMPHeight(int mpHeight) {
		this.mpHeight = mpHeight;
	}
}
