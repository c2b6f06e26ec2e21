package com.beldelin.kkzhaoC.wechat;

/**
 * What a share carries: a web page (url) with its title, description and picture.
 */
public class ShareContent {
	private String title;
	private String description;
	private String url;
	private String pictureFid;
	private String imageUrl;
	private long id;
	private int type;

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getPictureFid() {
		return pictureFid;
	}
	public void setPictureFid(String pictureFid) {
		this.pictureFid = pictureFid;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
}
