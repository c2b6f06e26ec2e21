package com.beldelin.kkzhaoC.bean;

/**
 * A recorded or received video clip: the audio descriptor plus picture size, frame rate,
 * rotation and the path of its thumbnail.
 */
public class Video extends Audio {
	private int fps;
	private int width;
	private int height;
	private int rotateAngle;
	private String thumbnailSrc;

	public int getFPS() {
		return fps;
	}
	public void setFPS(int fps) {
		this.fps = fps;
	}
	public int getWidth() {
		return width;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public int getRotateAngle() {
		return rotateAngle;
	}
	public void setRotateAngle(int rotateAngle) {
		this.rotateAngle = rotateAngle;
	}
	public String getThumbnailSrc() {
		return thumbnailSrc;
	}
	public void setThumbnailSrc(String thumbnailSrc) {
		this.thumbnailSrc = thumbnailSrc;
	}
}
