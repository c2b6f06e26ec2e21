/*
 * Drives a company login (type 0) or a staff login (type 1) through the native library. The
 * credentials live in the inherited LoginState and are mirrored in the config SharedPreferences.
 * restoreSession loads saved values; autoLogin then opens a start screen or calls doLogin, whose
 * task threads post their code to LoginHandler. Login and verification-code replies reach
 * onDutyResult once attachDialog has registered this object with DataManager. Success persists the
 * state and opens InitActivity, and failures go through handleLoginError.
 */
package com.beldelin.kkzhaoC.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.Activity.InitActivity;
import com.beldelin.kkzhaoC.Activity.LoginActivity;
import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.Activity.StudyFirstInActivity;
import com.beldelin.kkzhaoC.bean.AnthCode;
import com.beldelin.kkzhaoC.bean.UserLoginInfo;
import com.beldelin.kkzhaoC.common.CorpInfoListener;
import com.beldelin.kkzhaoC.common.CorpInfoManager;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.BitmapUtils;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.FileIdUtils;
import com.beldelin.kkzhaoC.utils.Logger;

public class LoginManager extends LoginState implements DutyListCallback {
	private static LoginManager instance = null;
	/**
	 * Wrong-password counters for the company and staff logins; they start at 1 and markLoggedIn
	 * resets them to 1.
	 */
	private int corpErrorCount = 1;
	private int staffErrorCount = 1;
	private ProgressDialog progressDialog;
	private LinearLayout corpLayout;
	private LinearLayout staffLayout;

	/**
	 * Built together with the instance, so it is bound to the Looper of whichever thread first
	 * calls getInstance, and handleMessage runs there.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new LoginHandler(this);

	private synchronized static void createInstance() {
		if (instance == null) {
			instance = new LoginManager();
		}
	}

	/**
	 * The unsynchronized check avoids locking once the instance exists; createInstance repeats the
	 * null check under the class lock, so only one instance is created.
	 */
	public static LoginManager getInstance() {
		if (instance == null)
			createInstance();
		return instance;
	}

	/**
	 * 用户登录
	 */
	public int userLogin(final String corpname, final String staffname,
			final String password, final int error, final long corpid,
			final int staffid, final String session, final int type) {
		// The native side receives the callback method name together with its byte length in the
		// default charset, which is 13 for this ASCII name.
		final String UserLogin_method = "UserLoginBack";
		int UserLogin_method_length = UserLogin_method.getBytes().length;
		
		Logger.debug("LoginManager","传到底层的handler=" + getHandle());
		int iLogin = BeldeLinJni.getInstance().UserLogin(getHandle(), corpname,
				staffname, password, error, corpid, staffid, session, type,
				UserLogin_method, UserLogin_method_length);

		Logger.debug("LoginManager", "登录的时候Login----- jni iLogin返回值=" + iLogin
				+ "getHandler()=" + getHandle() + "UserLogin_method_length="
				+ UserLogin_method_length);

		Logger.log("登录的时候Login----- jni iLogin返回值=" + iLogin);

		return iLogin;
	}

	public void setCorpErrorCount(int error){
		corpErrorCount = error;
	}
	
	/**
	 * method picks between the login reply (10060001) and the verification-code picture
	 * (10010003); any other method code is ignored.
	 */
	@Override
	public void onDutyResult(int result, String results, int errorcount, int method) {

		// 10060001: login result, 10010003: verification code picture
		if(method==10060001){
			Logger.debug("LoginManager","登录时候的回调results=" + results+"result="+result);
			Logger.log("登录时候的回调results=" + results+"result="+result);
			if(result >= 0){
				handleLoginInfo(results);
			}else{
				handleLoginError(result);
				// A wrong password counts here, once: with a saved company id LoginHandler reports it again.
				if (result == -246 && getLoginType() == 0) {
					// handleLoginError checks the counter before this increment runs. The counter
					// therefore reads 1 and then 2 on the first two wrong passwords, and 3 on the
					// third, which is when a verification code is first requested.
					corpErrorCount++;
				} else if (result == -246 && getLoginType() == 1) {
					staffErrorCount++;
				}
			}
		}else if(method == 10010003){
			if(result >= 0){
				// An empty picture reply does nothing, so the refresh buttons keep whatever
				// clickable state they had.
				if(results == null || "".equals(results)){
					
				}else{
					try{
					AnthCode anthInfo = JSON.parseObject(results,AnthCode.class);
					String anth = anthInfo.getVCodePicFile();
					// Loads the picture file named in the reply with the arguments 60 and 24; a
					// null bitmap counts as failure.
					Bitmap mbitmap = BitmapUtils.loadBitmap(anth,60,24);
					Logger.debug("LoginManager","mbitmap="+mbitmap);
					if(mbitmap != null){
						if(getLoginType() == 0 ){
							ImageView anthcodeView = (ImageView)corpLayout.findViewById(R.id.img_corp_anthcode);
							TextView getcodeView = (TextView) corpLayout.findViewById(R.id.tv_corp_getcode);
							getcodeView.setVisibility(View.GONE);
							anthcodeView.setVisibility(View.VISIBLE);
							anthcodeView.setImageBitmap(mbitmap);
							
							ImageView mImg = (ImageView)corpLayout.findViewById(R.id.img_corp_refresh);
							mImg.setClickable(true);
						}else if(getLoginType() == 1){
							ImageView anthcodeView = (ImageView)staffLayout.findViewById(R.id.img_staff_anthcode);
							TextView getcodeView = (TextView) staffLayout.findViewById(R.id.tv_staff_getcode);
							getcodeView.setVisibility(View.GONE);
							anthcodeView.setVisibility(View.VISIBLE);
							anthcodeView.setImageBitmap(mbitmap);
							
							ImageView mImg = (ImageView)staffLayout.findViewById(R.id.img_staff_refresh);
							mImg.setClickable(true);
						}
						
					}else{
						// On failure the refresh buttons of both layouts are re-enabled, so
						// corpLayout and staffLayout must both have been set by then.
						ImageView mCorpImg = (ImageView)corpLayout.findViewById(R.id.img_corp_refresh);
						mCorpImg.setClickable(true);
						
						ImageView mStaffImg = (ImageView)staffLayout.findViewById(R.id.img_staff_refresh);
						mStaffImg.setClickable(true);
						Toast.makeText(context,"获取验证妈失败，请重新获取", Toast.LENGTH_SHORT).show();
					}

					}catch(Exception e){
						ImageView mCorpImg = (ImageView)corpLayout.findViewById(R.id.img_corp_refresh);
						mCorpImg.setClickable(true);
						
						ImageView mStaffImg = (ImageView)staffLayout.findViewById(R.id.img_staff_refresh);
						mStaffImg.setClickable(true);
						e.printStackTrace();
					}
				}
			}else{
				ImageView mCorpImg = (ImageView)corpLayout.findViewById(R.id.img_corp_refresh);
				mCorpImg.setClickable(true);
				
				ImageView mStaffImg = (ImageView)staffLayout.findViewById(R.id.img_staff_refresh);
				mStaffImg.setClickable(true);
				Toast.makeText(context,"获取验证妈失败，请重新获取", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Set by restoreSession and autoLogin. Every toast, preference write, broadcast and activity
	 * switch in this class uses it, and the activity switches cast it to Activity.
	 */
	Context context;
	/**
	 * Loads the saved login state into memory without calling the native side; autoLogin relies on
	 * the names and flags restored here.
	 */
	public void restoreSession(Context context){
		this.context = context;
		SharedPreferences settings = CommonUtils.getConfigPrefs(context);
		// Each id is stored under a key equal to its company or staff name, so an id is restored
		// only when its name was saved.
		String corpname = settings.getString("corpname", null);
		if (corpname != null) {
			long corpid = settings.getLong(corpname, 0);
			setCorpId(corpid);
			setCorpName(corpname);
		}
		
		String corppassword = settings.getString("corppassword", null);
		if (corppassword != null) {
			setCorpPassword(corppassword);
		}
		
		String staffname = settings.getString("staffname", null);
		if (staffname != null) {
			int staffid = settings.getInt(staffname, 0);
			setStaffId(staffid);
			setStaffName(staffname);
		}
		
		String staffpassword = settings.getString("staffpassword", null);
		if (staffpassword != null) {
			setStaffPassword(staffpassword);
		}
		
		// With no saved flag the user counts as logged out; a saved false also runs markLoggedIn,
		// which needs context and is why context is assigned first.
		boolean isLogout = settings.getBoolean("isLogout", true);
		if (!isLogout) {
			markLoggedIn();
		}
		setLogout(isLogout);
		
		int type = settings.getInt("logintype", 0);
		setLoginType(type);
		
		boolean isFristUse = settings.getBoolean("FristUsed", false);
		setFirstUsed(isFristUse);
		
		Logger.debug("LoginManager","初始化数据："+"getCorpName()="+getCorpName()+
				"getCorpid()="+getCorpId()+"getStaffname()="+getStaffName()+
				"getStaffid()="+getStaffId()+"getType()="+getLoginType()+
				"isLogout()="+isLogout());
	}
	
	/**
	 * With a logged-out user, startMode 0 opens StudyFirstInActivity before first use and
	 * LoginActivity afterwards, while startMode 1 logs in anyway. A logged-in user goes straight
	 * to doLogin.
	 */
	public void autoLogin(Context context, int startMode) {
		setStartMode(startMode);
		// context must be stored before restoreIds, which reads preferences through this field
		// rather than through its argument.
		this.context = context;
		restoreIds(getCorpName(), getStaffName(), context);
		if (isLogout() == true) {
			if (getStartMode() == 0) {
				if (isFirstUsed() != true) {
					Intent intent = new Intent(this.context,
							StudyFirstInActivity.class);
					this.context.startActivity(intent);
					((Activity) this.context).finish();
				} else {
					Intent intent = new Intent(this.context,
							LoginActivity.class);
					this.context.startActivity(intent);
					((Activity) this.context).finish();
				}
			} else if (getStartMode() == 1) {
				doLogin();
			}
		} else {
			doLogin();
		}
	}
	
	public void attachDialog(Context context, ProgressDialog pg) {
		DataManager.getInstance().registerCallback(0, this);
		progressDialog = pg;
	}
	
	public void setCorpLayout(LinearLayout corpLayout){
		this.corpLayout = corpLayout;
	}
	
	/**
	 * Handles a successful login reply: it takes the company and staff ids the server returned,
	 * persists them, then finishes the login the same way as LoginHandler's success branch.
	 */
	public void handleLoginInfo(String results){
		if(results != null && !"".equals(results)){
			try{
				UserLoginInfo  info = JSON.parseObject(results,UserLoginInfo.class);
				if(info == null){
					Toast.makeText(this.context, "登录失败！", Toast.LENGTH_SHORT)
					.show();
				}else{
				long corpid = info.getCorpID();
				Logger.debug("BELDELIN","登陆后CorpId为："+corpid);
				setCorpId(corpid);
				
				int staffid = info.getStaffID();
				setStaffId(staffid);
				
				saveLoginState();
				
				markLoggedIn();
				
				CorpInfoManager.getInstance().fetchCorpInfo((CorpInfoListener) null);
				// Dropping the callback here means later DataManager results no longer reach
				// onDutyResult.
				DataManager.getInstance().unregisterCallback(0, this);
				
				Intent intent = new Intent(context,
				InitActivity.class);
				context.startActivity(intent);
				((Activity) context).finish();
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}else{
			
			if(progressDialog!=null){
				progressDialog.dismiss();
			}
			Toast.makeText(this.context, "登录失败！", Toast.LENGTH_SHORT)
			.show();
		}
	}
	
	/**
	 * Reloads the ids saved under the given company and staff names. A null or empty name leaves
	 * that id unchanged, and a missing key yields 0.
	 */
	public void restoreIds(String corpname, String staffname, Context context) {
		SharedPreferences settings = CommonUtils.getConfigPrefs(this.context);
		if (corpname != null && !"".equals(corpname)) {
			long corpid = settings.getLong(corpname, 0);
			setCorpId(corpid);
			Logger.debug("LoginManager", "初始化的时候的corpid=" + corpid);
		}
		if (staffname != null && !"".equals(staffname)) {
			int staffid = settings.getInt(staffname, 0);
			setStaffId(staffid);
		}
	}
	
	public int getCorpErrorCount(){
		return corpErrorCount;
	}
	
	public void setStaffLayout(LinearLayout staffLayout){
		this.staffLayout = staffLayout;
	}
	
	public int getStaffErrorCount(){
		return staffErrorCount;
	}
	
	public void setStaffErrorCount(int count){
		staffErrorCount = count;
	}
	
	/**
	 * Maps a negative login code to a toast, dismissing any progress dialog first; unknown codes
	 * show the generic failure text.
	 */
	public void handleLoginError(int result){

		switch (result) {
		case -500:
			
			if(progressDialog!=null){
				progressDialog.dismiss();
			}
			Toast.makeText(this.context, "连接服务器超时！", Toast.LENGTH_SHORT)
			.show();
			break;
		case -245:
			
			if(progressDialog!=null){
				progressDialog.dismiss();
			}
			Toast.makeText(this.context, "你的帐号已经停用了！", Toast.LENGTH_SHORT)
			.show();
			break;
		case -242:
			
			if(progressDialog!=null){
				progressDialog.dismiss();
			}
			Toast.makeText(this.context, "用户名不存在", Toast.LENGTH_SHORT)
			.show();
			break;
		case -130:

			if(progressDialog!=null){
				progressDialog.dismiss();
			}
			Toast.makeText(this.context, "验证码错误！", Toast.LENGTH_SHORT)
					.show();
			break;
		case -246:
			// A wrong password also drops the saved company id in memory and in preferences. The
			// next company login therefore sends id 0, and CorpLoginTask posts no message while
			// the id stays 0.
			clearCorpSession();
			if(progressDialog!=null){
				progressDialog.dismiss();
			}
			// From the third wrong password of the current login type, a verification code is
			// requested and that type's layout is made visible.
			if(getLoginType() == 0){
				if(corpErrorCount >= 3){
					getAuthCode();
					corpLayout.setVisibility(View.VISIBLE);
				}
			}else if(getLoginType() == 1){
				if(staffErrorCount >= 3){
					getAuthCode();
					staffLayout.setVisibility(View.VISIBLE);
				}
			}
			Toast.makeText(this.context, "密码错误", Toast.LENGTH_SHORT)
					.show();
			break;
		case -173:
			if(progressDialog!=null){
				progressDialog.dismiss();
			}
			Toast.makeText(this.context, "账号不正确！", Toast.LENGTH_SHORT)
					.show();
			break;
		default:
			if(progressDialog!=null){
				progressDialog.dismiss();
			}
			Toast.makeText(this.context, "登录失败！", Toast.LENGTH_SHORT)
					.show();
			break;
		}
	}
	
	/**
	 * Starts the login for the current type on a new thread using values read now, so later state
	 * changes do not affect a login that is already running.
	 */
	@SuppressWarnings("unused")
	public void doLogin() {
		if (getLoginType() == 0) {
			String corpName = getCorpName();
			final String corpPassword = getCorpPassword();
			// Only the company password is hashed and lowercased before sending; the staff
			// password below is sent as stored.
			final String corpPasswordMd5 = FileIdUtils.hash(corpPassword)
					.toLowerCase();
			final String corpSession = getSessionKey();
			final int corpCount = getCorpErrorCount();
			final long corpId = getCorpId();

			Logger.debug("LoginManager", "企业登录的时候的各种参数corpname=" + corpName
					+ "corpid=" + corpId);
			new Thread(new CorpLoginTask(this, corpName, corpPasswordMd5,
					corpCount, corpId, corpSession)).start();
		} else if (getLoginType() == 1) {
			String personCorpName = getCorpName();
			final String personName = getStaffName();
			final String personPassword = getStaffPassword();
			final String personSession = getSessionKey();
			final int personCount = getStaffErrorCount();
			final long personCorpId = getCorpId();
			final int staffId = getStaffId();

			new Thread(new StaffLoginTask(this, personCorpName, personName,
					personPassword, personCount, personCorpId, staffId,
					personSession)).start();
		}
	}

	/**
	 * Resets the counter of the current type (any type but 0 resets the staff one). It then sets
	 * loginInProgress, broadcasts LOGIN_EVENT and resets CorpInfoManager; callers run it before
	 * fetchCorpInfo.
	 */
	public void markLoggedIn(){

		if(getLoginType() == 0){
			setCorpErrorCount(1);
		}else{
			setStaffErrorCount(1);
		}
		setLoginInProgress(true);
		Intent intent = new Intent("LOGIN_EVENT");
		context.sendBroadcast(intent);
		CorpInfoManager.getInstance().reset();
	}
	
	/**
	 * Persists the names, passwords and login type, a false logout flag, and each id under its
	 * name as key; commit writes synchronously.
	 */
	public void saveLoginState() {
		SharedPreferences settings = CommonUtils.getConfigPrefs(context);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("corpname", getCorpName());
		editor.putString("corppassword", getCorpPassword());
		
		editor.putString("staffname", getStaffName());
		editor.putString("staffpassword", getStaffPassword());
		editor.putBoolean("isLogout", false);
		editor.putInt("logintype", getLoginType());

		if (getCorpName() != null) {
			editor.putLong(getCorpName(), getCorpId());
		}
		if (getStaffName() != null) {
			editor.putInt(getStaffName(), getStaffId());
		}
		setLogout(false);
		editor.commit();
	}
	
	/**
	 * Like saveLoginState, but the logout flag is true and the ids are not rewritten, so the
	 * name-keyed ids stay in place for restoreIds.
	 */
	public void saveLogoutState() {
		SharedPreferences settings = CommonUtils.getConfigPrefs(context);
		SharedPreferences.Editor editor = settings.edit();

		editor.putString("corpname", getCorpName());

		editor.putString("corppassword", getCorpPassword());
		
		editor.putString("staffname", getStaffName());

		editor.putString("staffpassword", getStaffPassword());
		editor.putBoolean("isLogout", true);
		editor.putInt("logintype", getLoginType());
		editor.commit();
		
		setLogout(true);
	}
	
	/**
	 * Returns at once; logout runs through LogoutTask on a new thread, and its native return code
	 * is only logged.
	 */
	public void logoutAsync() {
		new Thread(new LogoutTask(this)).start();
	}
	
	public void logout() {
		final String logout_method = "LogoutBack";
		int length = logout_method.getBytes().length;
		int iReturn = BeldeLinJni.getInstance().Logout(getHandle(),
				logout_method, length);
		
		Logger.debug("LoginManager","logout="+iReturn);
	}

	/**
	 * Asks the native side for a verification code; the picture is handled in onDutyResult under
	 * method 10010003.
	 */
	public void getAuthCode(){
		final long handler = getHandle();
		final String method = "GetVcodeBack";
		final int length = method.getBytes().length;
		Logger.debug("LoginManager","验证码的获取开始 getAuthCode () handler="+handler);
		Logger.log("验证码的获取开始 getAuthCode () handler="+handler);
		
		int iCODE = BeldeLinJni.getInstance().GetVcode(getHandle(), method, length);
		
		Logger.debug("LoginManager","验证码调用jni的返回值 iCODE="+iCODE);
	}
	
	/**
	 * Zeroes the company id and removes the preference entry keyed by the company name, so
	 * restoreSession and restoreIds read 0 for it afterwards.
	 */
	public void clearCorpSession(){
		this.setCorpId(0);
		SharedPreferences settings = CommonUtils.getConfigPrefs(context);
		SharedPreferences.Editor editor = settings.edit();
		editor.remove(getCorpName());
		editor.commit();
	}
	
	/**
	 * Forgets the password of the current login type and saves the logged-out state; a null value
	 * passed to putString makes SharedPreferences remove that key.
	 */
	public void clearCredentials() {
		if (getLoginType() == 0) {
			this.setCorpPassword(null);
		} else if (getLoginType() == 1) {
			this.setStaffPassword(null);
		}
		saveLogoutState();
	}
}
