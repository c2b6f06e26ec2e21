/*
 * Describes one media item as a serializable bean. It holds duration, FID, time, type, name, MIME
 * string and ID, objID, play URL and video picture, plus two flags for audio playback state.
 * Values are stored exactly as given.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class CorpMedia implements Serializable {
	public long getDuration() {
		return duration;
	}
	public void setDuration(long duration) {
		this.duration = duration;
	}
	public String getFID() {
		return fid;
	}
	public void setFID(String fid) {
		this.fid = fid;
	}
	
	/**
	 * The accessors are spelled MTime and MType over the fields mTime and mType, so a getter-based
	 * mapper sees the property names MTime and MType.
	 */
	public long getMTime() {
		return mTime;
	}
	
	public int getMType() {
		return mType;
	}
	public void setMType(int mType) {
		this.mType = mType;
	}
	public void setMTime(long time) {
		mTime = time;
	}
	public String getMediaName() {
		return mediaName;
	}
	public void setMediaName(String mediaName) {
		this.mediaName = mediaName;
	}
	public String getMime() {
		return mime;
	}
	public void setMime(String mime) {
		this.mime = mime;
	}
	public int getMimeID() {
		return mimeID;
	}
	public void setMimeID(int mimeID) {
		this.mimeID = mimeID;
	}
	public long getObjID() {
		return objID;
	}
	public void setObjID(long objID) {
		this.objID = objID;
	}
	public String getPlayURL() {
		return playURL;
	}
	public void setPlayURL(String playURL) {
		this.playURL = playURL;
	}
	public String getVideoPic() {
		return videoPic;
	}
	public void setVideoPic(String videoPic) {
		this.videoPic = videoPic;
	}
	private long duration;
	private String fid;
	private long mTime;
	private int mType;
	private String mediaName;
	private String mime;
	private int mimeID;
	private long objID;
	private String playURL;
	private String videoPic;
	/**
	 * Both audio flags start false and are set separately; setting one never clears the other.
	 * Because the getters are named getIs..., bean introspection reports the properties
	 * isAudioPlaying and isAudioLoading.
	 */
	public boolean getIsAudioPlaying() {
		return isAudioPlaying;
	}
	public void setIsAudioPlaying(boolean isAudioPlaying) {
		this.isAudioPlaying = isAudioPlaying;
	}
	public boolean getIsAudioLoading() {
		return isAudioLoading;
	}
	public void setIsAudioLoading(boolean isAudioLoading) {
		this.isAudioLoading = isAudioLoading;
	}
	private boolean isAudioPlaying;
	private boolean isAudioLoading;
}
