/*
 * Application singleton that starts the message services, brings up the native messaging core and
 * tracks whether any activity is visible. onCreate installs the crash handler, starts and binds
 * CoreMessageService, starts BeldeLinService, restores the login session and then calls
 * initNative. initNative serializes a config object to JSON and hands it, with the logged-in ids,
 * to BeldeLinJni.AppInit. The native handle it returns is kept here and in LoginManager.
 * Activities report their starts and stops, and the app broadcasts when it moves to or from the
 * background.
 */
package com.beldelin.kkzhaoC.Activity;

import android.app.Application;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Process;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.config;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.service.CoreMessageService;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.storage.StoragePaths;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RJApplication extends Application implements Thread.UncaughtExceptionHandler{
	/**
	 * Connection used when binding CoreMessageService; it is constructed with this application.
	 */
	ServiceConnection serviceConnection = new RJApplicationServiceConnection(this);
	/**
	 * Set only in onCreate, after initMessageService has run, so getInstance returns null before
	 * that point.
	 */
	private static RJApplication instance = null;

	public static RJApplication getInstance() {
		return instance;
	}

	/**
	 * Native core handle returned by AppInit; zero until initNative runs.
	 */
	private long handle;

	public void setHandle(long handle) {
		this.handle = handle;
	}

	String currentActivityName = null;

	/**
	 * Names of activities that have started and not yet stopped. Duplicates are kept and remove
	 * drops only the first match, so each start must be matched by one stop. Example: A starts
	 * (size 1, foreground broadcast), B starts (size 2), A stops (size 1), B stops (size 0,
	 * background broadcast).
	 */
	private List<String> activityNames = new ArrayList<String>();
	public void activityStarted(String aActivityName){
		currentActivityName = aActivityName;
		this.activityNames.add(aActivityName);
		if(activityNames.size()==1){
			Logger.log("RJApplication", "最小化方式2  ---- 从最小化启动");

			Intent intent = new Intent();
			intent.setAction("com.beldelin.action.RJ_FORE2");
			sendBroadcast(intent);
		}
		
	}

	public long getHandle() {
		return handle;
	}

	public void activityStopped(String aActivityName){
		this.activityNames.remove(aActivityName);
		if(activityNames.size()<=0){
			Logger.log("RJApplication", "最小化方式2  ---- 应用最小化了");
			
			Intent intent = new Intent();
			intent.setAction("com.beldelin.action.RJ_BACK2");
			sendBroadcast(intent);
		}
	}


	public void initMessageService(){
		Logger.log("RJApplication", "初始化消息的service");
		Logger.log("初始化消息的service");
		Intent intent =new Intent();
		intent.setClass(this, CoreMessageService.class);
		startService(intent);
		// Flag 1 is Context.BIND_AUTO_CREATE, so the bind also creates the service if the start
		// has not yet done so.
		bindService(intent, serviceConnection, 1);
	}

	/**
	 * Called by CoreMessageService on each start; the native handle must exist by then.
	 */
	public void onCoreServiceStarted() {
		Logger.log("RJApplication", "CoreMessageService started, handle=" + handle);
	}

public	boolean isMinimized(){
	
	int onsize=activityNames.size();
	Logger.log("RJApplication", "判断是否最小化:"+(onsize==0));
	return onsize==0;
	}

	public long initNative() {
		
		config msgconfig=new config();

		msgconfig.setCachepath(StoragePaths.appDir);
		msgconfig.setSldbpath("/data/data/com.beldelin.kkzhaoC.Activity/databases");
		// Cache limit of 32 MiB, that is 33554432 bytes.
		msgconfig.setAvailsize(32*1024*1024);
		msgconfig.setCallback_class_path("com/beldelin/kkzhaoC/jni/BeldeLinJni");
		msgconfig.setNetstat_method_name("android_callback_netstat");
		msgconfig.setGet_sdcard_method_name("android_callback_get_sdcard");
		msgconfig.setChatmsg_method_name("android_callback_chatmsg");
		msgconfig.setIviewnotice_method_name("android_callback_iviewnotice");
		msgconfig.setOffernotice_method_name("android_callback_offernotice");
		msgconfig.setFileput_method_name("fileput_method_name");
		msgconfig.setFileget_method_name("fileget_method_name");
		msgconfig.setSysnotice_method_name("Notice");
		msgconfig.setImei(CommonUtils.getDeviceId(this));
		msgconfig.setVersion_method_name("CheckVersion");
		msgconfig.setEmail_method_name("MailforALL");
		msgconfig.setPasswd_cb_method("PassWord");
		msgconfig.setLocalWeb(1);
		msgconfig.setLocalServer(0);
		String channel = "";
		// channel starts empty, so the default platform string is what gets sent.
		if(StringUtils.isBlank(channel)){
			channel = "guanwang 40001";
			Logger.log("RJApplication", "这个地方默认的channel="+channel);
		}
		msgconfig.setPlatform(channel);
		String jsonconfig=JSON.toJSONString(msgconfig);
		// Length in encoded bytes, not in chars, so each non-ASCII character counts as more than
		// one.
		int config_size=jsonconfig.getBytes().length;


		Logger.log("RJApplication", "点击提交初始jsonmconfig 的数据="+jsonconfig);
		Logger.log("点击提交初始jsonmconfig 的数据="+jsonconfig);
		// These ids come from LoginManager, so restoreSession must run first, as it does in
		// onCreate.
		long Uid=LoginManager.getInstance().getCorpId();;
		int Type=LoginManager.getInstance().getStaffId();
		Logger.log("RJApplication", "service=0传给底层的Uid="+Uid);
		long handlerjninew = BeldeLinJni.getInstance().AppInit(
				Uid,Type,//账号
				jsonconfig,            //json数据
				config_size            //长度
				);
		Logger.log("RJApplication", "handlerjninew="+handlerjninew+channel);
		Logger.log("handlerjninew="+handlerjninew+channel);
		setHandle(handlerjninew);
		LoginManager.getInstance().setHandle(handlerjninew);
		return handlerjninew;

	}


	@Override
		public void onCreate() {
			super.onCreate();
			// An uncaught exception on any thread now ends in uncaughtException, which closes all
			// activities and kills the process.
			Thread.setDefaultUncaughtExceptionHandler(this);  
			Logger.log("RJApplication", "RJApplication onCreate()");
			Logger.log("RJApplication onCreate()");
			initMessageService();
			instance = this;
			Intent intent = new Intent();
			intent.setClass(this, BeldeLinService.class);
			this.startService(intent);
			LoginManager.getInstance().restoreSession(this);
			initNative();
			this.setHandle(handle);
		}
	
	@Override  
    public void uncaughtException(Thread thread, Throwable ex) {  
        ex.printStackTrace();  
        ActivityStack.getInstance().finishAll();  
        Process.killProcess(Process.myPid());  
    }

}
