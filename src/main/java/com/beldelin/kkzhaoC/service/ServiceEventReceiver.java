/*
 * Broadcast receiver built with a CoreMessageService that handles four actions. A login event
 * starts the service's login session. A connectivity change reports the network kind and IP
 * address to the native layer through SetNetWorkType. Screen-on starts CoreMessageService if it is
 * not found running, and screen-off only logs. Each broadcast enters at most one branch.
 */
package com.beldelin.kkzhaoC.service;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.beldelin.kkzhaoC.Activity.RJApplication;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.Logger;

/**
 * 接收登录、网络连接改变和屏幕亮灭等事件的广播
 * 
 */
class ServiceEventReceiver extends BroadcastReceiver {
	/**
	 * Lives on the receiver instance, so its value carries from one screen-on broadcast to the
	 * next. It is set true when the service is found, and set false only right after a restart.
	 */
	boolean serviceAlive = false;
	final CoreMessageService service;

	ServiceEventReceiver(CoreMessageService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// getAction can return null. The login test is written so that null is harmless, but the
		// later branches call equals on action and would throw NullPointerException.
		String action = intent.getAction();
		if ("LOGIN_EVENT".equals(action)) {
			service.startLoginSession();
		} else if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {  
			ConnectivityManager cm = (ConnectivityManager) service.getSystemService(Context.CONNECTIVITY_SERVICE);  
	        NetworkInfo info = cm.getActiveNetworkInfo();  
	        // A null active network takes the no-network branch. A connected type other than Wi-Fi
	        // or mobile matches neither inner test, so no SetNetWorkType call is made.
	        if (info != null) {  
	            if (info.getType() == ConnectivityManager.TYPE_WIFI) {  
	            	Logger.log("CoreMessageServicePer", "现在是wifi网络");
	            	RJApplication app = (RJApplication) service.getApplication();
	            	// The native session handle comes from the application object, so this cast
	            	// requires the application class to be RJApplication.
	            	long ilSession = app.getHandle();
	            	// 4：wifi 网络
	            	BeldeLinJni.getInstance().SetNetWorkType(ilSession, 4, CommonUtils.getIpAddress2(service));
	            	
	            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {  
	            	Logger.log("CoreMessageServicePer", "现在是2g3g网络" + info.getSubtype());
	            	RJApplication app = (RJApplication) service.getApplication();
	            	long ilSession = app.getHandle();
	            	// 1：移动网络
	            	BeldeLinJni.getInstance().SetNetWorkType(ilSession, 1, CommonUtils.getIpAddress2(service));
	            }  
	        } else {  
	        	RJApplication app = (RJApplication) service.getApplication();
            	long ilSession = app.getHandle();
            	// 0：无网络
            	BeldeLinJni.getInstance().SetNetWorkType(ilSession, 0, CommonUtils.getIpAddress2(service));
	        	
	        }  
		}
		else if (action.equals(Intent.ACTION_SCREEN_ON)) {    
		    //屏幕亮了      
	        Logger.log("SCREEN", "屏幕亮了");
	        ActivityManager manager = (ActivityManager) context   
	                .getSystemService(Context.ACTIVITY_SERVICE);   
	        // The loop variable shadows the service field, so service.service here is the running
	        // entry's ComponentName, not the CoreMessageService.
	        for (ActivityManager.RunningServiceInfo service : manager   
	                .getRunningServices(Integer.MAX_VALUE)) {   
	          if ("com.beldelin.kkzhaoC.service.CoreMessageService" .equals(service.service.getClassName())) {   
	        	  serviceAlive = true;
	        	  Logger.log("SCREEN", "收到了亮屏的广播,service没有死");
	        	  Logger.log("收到了亮屏的广播,service没有死");
	           }   
	        }   
	        if(!serviceAlive){
	        	Logger.log("SCREEN", "收到了亮屏的广播,service死了开始重启");
	        	Logger.log("收到了亮屏的广播,service死了开始重启");
	        	context.startService(new Intent(context, CoreMessageService.class));  
	        	serviceAlive = false;
	       }
	    }   
		 
	    else if (action.equals(Intent.ACTION_SCREEN_OFF)) {    
		    //屏幕灭了    
	        Logger.log("SCREEN", "屏幕按了");
		}    
	}
}
