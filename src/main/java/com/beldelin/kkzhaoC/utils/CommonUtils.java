/*
 * Static helpers shared across the app's screens: they pick SharedPreferences files, size and
 * label views, post and clear the app's notification, and read network, version, device and user
 * facts from the system. Per-user preferences depend on LoginManager's current login type and IDs.
 * So getUserPrefs, and showNotification, which reads its vibrate setting from that file, act for
 * whoever is logged in at the moment of the call. All methods are static, and the class holds no
 * state beyond the channel ID constant.
 */
package com.beldelin.kkzhaoC.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.beldelin.kkzhaoC.Activity.LoadingActivity;
import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.login.LoginManager;

public class CommonUtils {

	/**
	 * Channel ID used both to create the channel and to build notifications on Android 8.0 and
	 * later. Changing it makes the system treat later notifications as a new channel with default
	 * user settings.
	 */
	private static final String NOTIFICATION_CHANNEL = "beldelin_message";

	/**
	 * One preferences file for the whole app, not tied to a user, unlike getUserPrefs, which
	 * appends the logged-in staff or corp ID to this same base name.
	 */
	public static SharedPreferences getConfigPrefs(Context context){
		return context.getSharedPreferences("beldelin_android_config", Context.MODE_PRIVATE);
	}
	
	public static LinearLayout.LayoutParams setPlayRadioWidth(Context context,TextView textView,long duration){
		// The cast needs the view's parent to be a LinearLayout. The object returned is the view's
		// own params, changed in place rather than copied.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
		int playRadioMinWidth = context.getResources().getDimensionPixelSize(R.dimen.common_txtv_playradio_min_width);
		int playRadioCenterWidth = context.getResources().getDimensionPixelSize(R.dimen.common_txtv_playradio_center_width);
		// The width is the minimum plus a share of the center width in proportion to duration,
		// where 91000 duration units add one full center width. The product is computed as a long
		// before dividing, so the fraction is not lost to integer rounding. With a 60 px minimum,
		// a 120 px center and a duration of 45500: 120 * 45500 / 91000 = 60, so the width becomes
		// 120 px.
		params.width=(int) (playRadioMinWidth+playRadioCenterWidth*duration/91000);
		return params;
	}
	
	/**
	 * 设置来自哪个终端的显示图标和文字
	 * @param termType int
	 * @param imgv_VisitDevice ImageView
	 * @param txtv_VisitDevice TextView
	 */
	public static void setVisitDeviceView(int termType,ImageView imgv_VisitDevice,TextView txtv_VisitDevice){
		// If either view is missing, neither one is changed, so the icon and label cannot fall out
		// of step.
		if(imgv_VisitDevice==null||txtv_VisitDevice==null){
			Logger.d("APP","if(imgv_VisitDevice==null||txtv_VisitDevice==null)");
			return;
		}
		Logger.d("APP","setVisitDevice==============>termType"+termType);
		// Maps the sender's terminal-type code to an icon and a label, and several codes share one
		// icon. Any code not listed gets the same icon and label as 30000.
		switch (termType) {
		case 10000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自Windows客户端");
			break;
		case 11000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自Macintosh客户端");
			break;
		case 12000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自Linux客户端");
			break;
		case 20000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自IE浏览器扩展");
			break;
		case 21000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自Firefox扩展");
			break;
		case 22000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自Chrome扩展");
			break;
		case 23000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自Safari扩展");
			break;
		case 24000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自Opera扩展");
			break;
		case 25000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自360安全浏览器扩展");
			break;
		case 25100:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自搜狗高速浏览器扩展");
			break;
		case 25200:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自360极速浏览器扩展");
			break;
		case 25300:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自遨游浏览器扩展");
			break;
		case 25400:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自QQ浏览器扩展");
			break;
		case 25500:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自猎豹浏览器扩展");
			break;
		case 30000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自PC网页版");
			break;
		case 40000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_android_icon);
			txtv_VisitDevice.setText("来自安卓客户端");
			break;
		case 40100:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_android_icon);
			txtv_VisitDevice.setText("来自安卓客户端");
			break;	
		case 41000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_iphone_icon);
			txtv_VisitDevice.setText("来自苹果客户端");
			break;
		case 41100:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_iphone_icon);
			txtv_VisitDevice.setText("来自苹果客户端");
			break;
		case 42000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_android_icon);
			txtv_VisitDevice.setText("来自WinPhone手机客户端");
			break;
		case 43000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_android_icon);
			txtv_VisitDevice.setText("来自BlackBerry手机客户端");
			break;
		case 44000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_android_icon);
			txtv_VisitDevice.setText("来自Symbian V1手机客户端");
			break;
		case 45000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_android_icon);
			txtv_VisitDevice.setText("来自Symbian V3手机客户端");
			break;
		case 50000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pad_icon);
			txtv_VisitDevice.setText("来自IPad平板客户端");
			break;
		case 51000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pad_icon);
			txtv_VisitDevice.setText("来自安卓平板客户端");
			break;
		case 52000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自Windows商店应用");
			break;	
		case 60000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自安卓智能电视终端");
			break;	
		case 61000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自苹果智能电视终端");
			break;	
		case 62000:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自Linux智能电视终端");
			break;	
		default:
			imgv_VisitDevice.setImageResource(R.drawable.common_device_pc_icon);
			txtv_VisitDevice.setText("来自PC网页版");
			break;
		}
		
	}
	
	
	/**
	 * 设置来自哪个终端的显示文字
	 * @param termType int
	 * @param txtv_VisitDevice TextView
	 */
	public static void setVisitDeviceText(int termType,TextView txtv_VisitDevice){
		// Uses the same codes as setVisitDeviceView but sets only text. Some labels differ from
		// that method's for the same code, such as 30000, 40000, 41000 and the default, so edit
		// both when a label changes.
		if(txtv_VisitDevice==null){
			Logger.d("APP","if(imgv_VisitDevice==null||txtv_VisitDevice==null)");
			return;
		}
		Logger.d("APP","setVisitDevice==============>termType"+termType);
		switch (termType) {
		case 10000:
			txtv_VisitDevice.setText("来自Windows客户端");
			break;
		case 11000:
			txtv_VisitDevice.setText("来自Macintosh客户端");
			break;
		case 12000:
			txtv_VisitDevice.setText("来自Linux客户端");
			break;
		case 20000:
			txtv_VisitDevice.setText("来自IE浏览器扩展");
			break;
		case 21000:
			txtv_VisitDevice.setText("来自Firefox扩展");
			break;
		case 22000:
			txtv_VisitDevice.setText("来自Chrome扩展");
			break;
		case 23000:
			txtv_VisitDevice.setText("来自Safari扩展");
			break;
		case 24000:
			txtv_VisitDevice.setText("来自Opera扩展");
			break;
		case 25000:
			txtv_VisitDevice.setText("来自360安全浏览器扩展");
			break;
		case 25100:
			txtv_VisitDevice.setText("来自搜狗高速浏览器扩展");
			break;
		case 25200:
			txtv_VisitDevice.setText("来自360极速浏览器扩展");
			break;
		case 25300:
			txtv_VisitDevice.setText("来自遨游浏览器扩展");
			break;
		case 25400:
			txtv_VisitDevice.setText("来自QQ浏览器扩展");
			break;
		case 25500:
			txtv_VisitDevice.setText("来自猎豹浏览器扩展");
			break;
		case 30000:
			txtv_VisitDevice.setText("来自website.example");
			break;
		case 40000:
			txtv_VisitDevice.setText("来自android");
			break;
		case 40100:
			txtv_VisitDevice.setText("来自android");
			break;	
		case 41000:
			txtv_VisitDevice.setText("来自iPhone");
			break;
		case 41100:
			txtv_VisitDevice.setText("来自苹果客户端");
			break;
		case 42000:
			txtv_VisitDevice.setText("来自WinPhone手机客户端");
			break;
		case 43000:
			txtv_VisitDevice.setText("来自BlackBerry手机客户端");
			break;
		case 44000:
			txtv_VisitDevice.setText("来自Symbian V1手机客户端");
			break;
		case 45000:
			txtv_VisitDevice.setText("来自Symbian V3手机客户端");
			break;
		case 50000:
			txtv_VisitDevice.setText("来自IPad平板客户端");
			break;
		case 51000:
			txtv_VisitDevice.setText("来自安卓平板客户端");
			break;
		case 52000:
			txtv_VisitDevice.setText("来自Windows商店应用");
			break;	
		case 60000:
			txtv_VisitDevice.setText("来自安卓智能电视终端");
			break;	
		case 61000:
			txtv_VisitDevice.setText("来自苹果智能电视终端");
			break;	
		case 62000:
			txtv_VisitDevice.setText("来自Linux智能电视终端");
			break;	
		default:
			txtv_VisitDevice.setText("来自website.example");
			break;
		}

	}

	/**
	 * 发送手机通知
	 * @param mContext 
	 * @param title 通知栏标题
	 * @param text 通知栏内容
	 * @param message 未使用
	 * @param id 未使用，通知固定使用ID 1
	 */
	public static void showNotification(Context mContext,String title, String text, String message, int id) {
		
		// Posts a single notification that reopens the app at LoadingActivity. Title and text are
		// the only content shown.
		NotificationManager mNM = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		// Creating a channel whose ID already exists keeps the user's changes to it, so repeating
		// this on every call has no effect after the first.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// 8.0起通知必须属于一个渠道
			mNM.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL, "消息通知",
					NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(mContext, NOTIFICATION_CHANNEL);
		} else {
			// Before 8.0 there are no channels, so the builder is made without one.
			builder = new Notification.Builder(mContext);
		}
		// The title doubles as ticker text, and auto-cancel removes the notification when the user
		// taps it.
		builder.setSmallIcon(R.drawable.notify_icon).setTicker(title).setWhen(System.currentTimeMillis())
				.setAutoCancel(true);
		// Vibration stays on unless the current user's preferences hold isShark=false. The pattern
		// alternates wait and vibrate times in milliseconds: start at once, buzz 100, pause 200,
		// buzz 300. From 8.0 on, the channel's vibration setting governs instead of setVibrate.
		if (getUserPrefs(mContext).getBoolean("isShark", true)) {
			long[] vibrate={0,100,200,300};
			builder.setVibrate(vibrate);
		}
		// The tap target is a MAIN/LAUNCHER intent aimed at LoadingActivity, carrying the boolean
		// extra flag set to true.
		Intent intent=new Intent();
		intent.setAction("android.intent.action.MAIN");
		intent.addCategory("android.intent.category.LAUNCHER");
		intent.setClass(mContext, LoadingActivity.class);
		intent.putExtra("flag", true);
		// Request code 0 and an equal intent on every call mean the system hands back the same
		// PendingIntent. FLAG_IMMUTABLE keeps its intent from being altered by whoever receives
		// it. Below, cancel and notify both use ID 1, so each call replaces the notification this
		// method showed before.
		PendingIntent contentIntent = PendingIntent.getActivity(mContext,
				0, 
				intent, 
				PendingIntent.FLAG_IMMUTABLE);
		// 设定通知框各个状态
		builder.setContentTitle(title).setContentText(text).setContentIntent(contentIntent);
		// 取消旧通知，这个id和notify 中的id相同
		mNM.cancel(1);
		// 发送通知
		mNM.notify(1, builder.build());

	}

	/**
	 * 判断网络是否可以用
	 * @param context
	 * @param isNeedToast 当没网络时，是否显示toast提示
	 * @return 网络是否可用
	 */
	public static boolean isNetworkAvailable(Context context,boolean isNeedToast) {
		boolean netSataus = false;
		ConnectivityManager cwjManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, hence the null check before
		// isConnected.
		NetworkInfo networkInfo = cwjManager.getActiveNetworkInfo();

		if (networkInfo!=null&&networkInfo.isConnected()) {
			netSataus = true;
			networkInfo.getTypeName();

		} else {
			// The toast is created on the calling thread, which needs a Looper, so callers on a
			// plain background thread should pass false.
			if(isNeedToast){
				Toast.makeText(context, "网络连接失败,请检查网络", Toast.LENGTH_SHORT).show();
			}
		}

		return netSataus;
	}
	
	/**
	 * 取得 SharedPreferences对象，通过用户配置项来区分不同用户
	 * @param context Context
	 * @return SharedPreferences
	 */
	public static SharedPreferences getUserPrefs(Context context){
		// The file name is the base config name followed by the staff ID when login type is 0,
		// otherwise the corp ID. For example, login type 0 with staff ID 42 gives
		// beldelin_android_config42. Values written under one ID are not seen under another.
		return context.getSharedPreferences("beldelin_android_config"+
		(LoginManager.getInstance().getLoginType()==0?LoginManager.getInstance().getStaffId():LoginManager.getInstance().getCorpId()), 
										   Context.MODE_PRIVATE);
	}

	/**
	 * Alias of getUserPrefs, so it also returns the per-user file.
	 */
	public static SharedPreferences getPreferences(Context context){
		return getUserPrefs(context);
	}

	/**
	 * 获取版本号
	 * @return 当前应用的版本号
	 */
	public static String getAppVersion(Context mContext) {
		// Stays empty if the package lookup fails. versionName is filled whatever flag is passed;
		// GET_CONFIGURATIONS only adds data that is not read here.
		String version = "";
		try {
			PackageManager mPackageManager = mContext.getPackageManager();
			PackageInfo pi = mPackageManager.getPackageInfo(
					mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS);
			version = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}
	
	/**
	 * 获得设备ID
	 */
	public static String getDeviceId(Context context){
		return new DeviceId(context).getId().toString();
	}
	
	/**
	 * 获得用户id
	 */
	public static long getUserId(Context context){
		// Always returns the corp ID, whatever the login type, unlike getUserPrefs, which keys on
		// the staff ID when the login type is 0. The context is not used.
		return LoginManager.getInstance().getCorpId();
	}
	
	/**
	 * 获取本机wifi ip
	 * @return 点分格式的ip，未获取到时为null
	 */
	 public static String  getIpAddress2(Context context){  
         //获取wifi服务    
         WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);    
         WifiInfo wifiInfo = wifiManager.getConnectionInfo();      
         // WifiInfo packs the IPv4 address into an int with the first octet in the lowest byte. A
         // value of 0 means no address is assigned, and that is returned as null.
         int ipAddress = wifiInfo.getIpAddress();   
         Logger.i("APP","int ip "+ipAddress);
         if (ipAddress==0) return null;
         // Each shift and mask takes one octet, lowest byte first, and the mask also drops sign
         // bits left by the arithmetic shift. For example, 0x0101A8C0 yields 192.168.1.1.
         return ((ipAddress & 0xff)+"."+(ipAddress>>8 & 0xff)+"."  
                           +(ipAddress>>16 & 0xff)+"."+(ipAddress>>24 & 0xff));   
                   
 }

	 /**
	  * 清除所有在手机上显示的notification
	  * @param context
	  */
	 public static void cancelAllNotifications(Context context){
		 // cancelAll removes only notifications this app posted, including the ID 1 one from
		 // showNotification; other apps' notifications stay.
		 NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		 mNM.cancelAll();
	 }

}
