/*
 * Holds one set of settings as a single serializable object: cache and database paths, a cache
 * size, two integer mode flags, the platform and device id, and the names of a callback class and
 * of the methods to call for each kind of event. Every field apart from serialVersionUID has a
 * plain getter and setter, so the object only carries values and checks none of them.
 */
package com.beldelin.kkzhaoC.bean;

import java.io.Serializable;

public class config implements Serializable {
	/**
	 * Java serialization compares this id when reading a stored object back; changing it makes
	 * configs serialized earlier fail with InvalidClassException, while keeping it lets added or
	 * removed fields pass.
	 */
	private static final long serialVersionUID = 1L;
	private String cachepath;//file cache path
	private String sldbpath;//db save path
	/**
	 * Starts at 0, Java's default for a long field, until setAvailsize is called; nothing here
	 * checks it against the cache path.
	 */
	private long availsize;//使用的缓存大小
	private String callback_class_path;//回调类
	
	public String getCallback_class_path() {
		return callback_class_path;
	}
	/**
	 * The argument is stored in callback_class_path whatever its parameter is called, and
	 * getCallback_class_path returns it unchanged.
	 */
	public void setCallback_class_path(String callback_method_path) {
		this.callback_class_path = callback_method_path;
	}
	/**
	 * Both modes are plain ints that read 0 until set; no allowed values are defined or checked in
	 * this class.
	 */
	private int localWeb;//本地web模式
	private int localServer;//本地服务器模式
	private String version_method_name;//点击版本更新回调
	private String netstat_method_name;//网络状态回调
	private String get_sdcard_method_name;//SDCard状态回调
	private String chatmsg_method_name;//收到聊天消息回调
	private String email_method_name;//邮箱校验回调
	private String iviewnotice_method_name;//邀请面试回调
	private String offernotice_method_name;//收到offer回调
	private String platform;//使用的操作系统平台
	private String imei;//设备id
	private String passwd_cb_method;//修改密码回调
	/**
	 * Like the method-name fields above, these three hold names as plain strings and read null
	 * until their setters run.
	 */
	private String fileput_method_name;
	private String fileget_method_name;
	private String sysnotice_method_name;
	
	public String getImei() {
		return imei;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public String getPlatform() {
		return platform;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getVersion_method_name() {
		return version_method_name;
	}
	public String getNetstat_method_name() {
		return netstat_method_name;
	}
	public String getGet_sdcard_method_name() {
		return get_sdcard_method_name;
	}
	public String getChatmsg_method_name() {
		return chatmsg_method_name;
	}
	public String getEmail_method_name() {
		return email_method_name;
	}
	public String getIviewnotice_method_name() {
		return iviewnotice_method_name;
	}
	public String getOffernotice_method_name() {
		return offernotice_method_name;
	}
	/**
	 * These setters store whatever they are given, null or empty included, so such values reach
	 * any reader of the getters unchanged.
	 */
	public void setVersion_method_name(String versionMethodName) {
		version_method_name = versionMethodName;
	}
	public void setNetstat_method_name(String netstatMethodName) {
		netstat_method_name = netstatMethodName;
	}
	public void setGet_sdcard_method_name(String getSdcardMethodName) {
		get_sdcard_method_name = getSdcardMethodName;
	}
	
	public void setChatmsg_method_name(String chatmsgMethodName) {
		chatmsg_method_name = chatmsgMethodName;
	}
	public void setEmail_method_name(String emailMethodName) {
		email_method_name = emailMethodName;
	}
	public void setIviewnotice_method_name(String iviewnoticeMethodName) {
		iviewnotice_method_name = iviewnoticeMethodName;
	}
	public void setOffernotice_method_name(String offernoticeMethodName) {
		offernotice_method_name = offernoticeMethodName;
	}
	public String getPasswd_cb_method() {
		return passwd_cb_method;
	}
	public void setPasswd_cb_method(String passwdCbMethod) {
		passwd_cb_method = passwdCbMethod;
	}
	public String getCachepath() {
		return cachepath;
	}
	public void setCachepath(String cachepath) {
		this.cachepath = cachepath;
	}
	public String getSldbpath() {
		return sldbpath;
	}
	public void setSldbpath(String sldbpath) {
		this.sldbpath = sldbpath;
	}
	public long getAvailsize() {
		return availsize;
	}
	public void setAvailsize(long availsize) {
		this.availsize = availsize;
	}
	public int getLocalWeb() {
		return localWeb;
	}
	public void setLocalWeb(int localWeb) {
		this.localWeb = localWeb;
	}
	public int getLocalServer() {
		return localServer;
	}
	public void setLocalServer(int localServer) {
		this.localServer = localServer;
	}
	
	public String getFileput_method_name() {
		return fileput_method_name;
	}
	public void setFileput_method_name(String fileputMethodName) {
		fileput_method_name = fileputMethodName;
	}
	public String getFileget_method_name() {
		return fileget_method_name;
	}
	public void setFileget_method_name(String filegetMethodName) {
		fileget_method_name = filegetMethodName;
	}
	public String getSysnotice_method_name() {
		return sysnotice_method_name;
	}
	public void setSysnotice_method_name(String sysnoticeMethodName) {
		sysnotice_method_name = sysnoticeMethodName;
	}
}
