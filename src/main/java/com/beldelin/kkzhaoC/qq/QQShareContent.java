package com.beldelin.kkzhaoC.qq;

import com.beldelin.kkzhaoC.wechat.ShareContent;

/**
 * A share to QQ: the page plus the name of the app it comes from and a local image path.
 */
public class QQShareContent extends ShareContent {
	private String appName;
	private String imagePath;

	public String getAppName() {
		return appName;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public String getImagePath() {
		return imagePath;
	}
	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
}
