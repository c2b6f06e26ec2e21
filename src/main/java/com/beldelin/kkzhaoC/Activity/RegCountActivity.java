/*
 * Collects the details for a new account and validates them. It then sends account-check, SMS-code
 * and registration requests to the native client through BeldeLinJni. Replies arrive later in
 * onDutyResult, routed by a flag value. onCreate registers an SMS broadcast receiver and registers
 * this activity as DataManager callback 1. The receiver scans incoming texts for a registration
 * code and fills it in through fillVerifyCode. On a successful registration reply, the credentials
 * are stored in LoginManager, the callback is removed and InitActivity is started.
 */
package com.beldelin.kkzhaoC.Activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.LoginUser;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.FileIdUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegCountActivity extends BaseActivity implements DutyListCallback {
	private TextView agreeView;
	private TextView registerView;
	/**
	 * Non-null only while registered with the system, so registerSmsReceiver and
	 * unregisterSmsReceiver can pair their calls through this field.
	 */
	SMSReceiver smsReceiver;

	EditText userCountEdit;
	EditText corpFullNameEdit;
	EditText passwordEdit;
	EditText phoneEmailEdit;
	EditText authCodeEdit;
	ImageView passwordVisibilityView;
	boolean passwordVisible = false;
	Button getAuthCodeButton;
	CodeCountdownTimer countDownTimer;
	ProgressDialog progressDialog;
	/**
	 * The registration reply handler reads these two values and stores them in LoginManager, so
	 * they must be set before that reply arrives.
	 */
	String corpName;
	String password;
	boolean isCodeRequesting = false;
	boolean isRegistering = false;

	final void startRegister(String corpName, String password, String authCode, String corpFullName, String phoneEmail) {
		// Runs registration off the UI thread; the outcome comes back later through onDutyResult,
		// not from this call.
		new Thread(new RegisterRunnable(this, corpName, password, authCode, corpFullName, phoneEmail)).start();
	}

	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this);
		titleBar.setTitle("注册");
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(new ExitClickListener(this));
		agreeView = (TextView) findViewById(R.id.tv_reg_agree);
		agreeView.setOnClickListener(new ServiceNoticeClickListener(this));
	}

	// 短信广播接收器的注册与注销方式
	private void registerSmsReceiver() {
		// The null guard stops the same receiver from being registered twice if this is called
		// again.
		if (smsReceiver == null) {
			smsReceiver = new SMSReceiver(this);
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
			registerReceiver(smsReceiver, intentFilter);
		}
	}

	private void unregisterSmsReceiver() {
		if (smsReceiver != null) {
			// Clearing the field lets a repeat call skip unregisterReceiver, which throws for a
			// receiver that is no longer registered.
			unregisterReceiver(smsReceiver);
			smsReceiver = null;
		}
	}

	public static boolean isNumeric(String str) {
		// The * quantifier means an empty string also counts as numeric, so callers that need a
		// fixed length check it separately, as fillVerifyCode does for six characters.
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str);
		return isNum.matches();
	}

	@Override
	public void onDutyResult(int iDutyResult, String sMessageBody, int iParam2, int iFlag) {
		Logger.d("RegCountActivity", "注册时候的回调result=" + iDutyResult + "results=" + sMessageBody + "flag=" + iFlag);
		Logger.print("注册时候的回调result=" + iDutyResult + "results=" + sMessageBody + "flag=" + iFlag);
		// Replies are routed by iFlag; this flag is left entirely to BaseActivity.
		if (iFlag == 10010026) {
			super.onDutyResult(iDutyResult, sMessageBody, iParam2, iFlag);
			return;
		}
		if (iFlag == 10010006) {
			// Account-check reply: a result of -242 puts the "on" check icon at the right of the
			// account field, and any other result puts the "off" icon.
			if (iDutyResult == -242) {
				userCountEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.reg_account_checked_bg_on, 0);
			} else {
				userCountEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.reg_account_checked_bg_off, 0);
			}
			return;
		} else if (iFlag == 10010004) {
			// Registration reply: the in-progress flag is cleared first, so every outcome, success
			// or failure, allows another attempt.
			isRegistering = false;
			if (iDutyResult >= 0) {
				if (sMessageBody != null && !"".equals(sMessageBody)) {
					// A successful reply carries the new user as JSON; its UID becomes the stored
					// corp id.
					LoginUser loginUser = JSON.parseObject(sMessageBody, LoginUser.class);
					if (loginUser == null) {
						if (progressDialog != null) {
							progressDialog.dismiss();
						}
						Toast.makeText(RegCountActivity.this, "注册失败！", Toast.LENGTH_SHORT).show();
						return;
					}

					long corpId = loginUser.getUID();
					LoginManager.getInstance().setCorpName(corpName);
					LoginManager.getInstance().setCorpPassword(password);
					LoginManager.getInstance().setCorpId(corpId);
					LoginManager.getInstance().setLoginType(0);
					// The name, password, id and login type 0 are set before saveLoginState so
					// that the saved state includes them; the session is then marked logged in.
					LoginManager.getInstance().saveLoginState();
					LoginManager.getInstance().markLoggedIn();
					// The callback is removed before finishing so later replies do not reach a
					// closed activity; result code 100 tells the caller that registration
					// completed.
					DataManager.getInstance().unregisterCallback(1, this);
					setResult(100);
					Intent intent = new Intent(RegCountActivity.this, InitActivity.class);
					startActivity(intent);
					finish();
				}

				Logger.d("RegCountActivity", "注册成功的回调results=" + sMessageBody);

			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
				Toast.makeText(RegCountActivity.this, "注册失败！", Toast.LENGTH_SHORT).show();
				Logger.d("RegCountActivity", "注册失败的回调results=" + sMessageBody);
			}
		} else if (iFlag == 10010007) {
			// SMS-code reply: 0 means the code was sent, while -100 and every other value show the
			// same failure message.
			if (iDutyResult == 0) {
				Toast.makeText(RegCountActivity.this, "短信验证码已经发送至该手机，请注意查收！", Toast.LENGTH_SHORT).show();
			} else if (iDutyResult == -100) {
				Toast.makeText(RegCountActivity.this, "网络不给力，短信验证码发送失败！", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(RegCountActivity.this, "网络不给力，短信验证码发送失败！", Toast.LENGTH_SHORT).show();
			}
		}
	}

	public void sendRegisterRequest(String corpName, String password, String authcode, String corpFullName, String phone) {
		Logger.d("RegCountActivity", "注册时候的请求 的各个参数 corpName=" + corpName + "authcode=" + authcode + "corpFullName=" + corpFullName + "phone="
				+ phone);
		Logger.print("注册时候的请求 的各个参数 corpName=" + corpName + "authcode=" + authcode + "corpFullName=" + corpFullName + "phone=" + phone);
		// The reply tag and its byte length travel with the request; for this ASCII tag the length
		// is 11.
		String sReqMsg = "UserRegBack";
		int iMsgLen = sReqMsg.getBytes().length;
		// The native call receives a lowercased hash of the password rather than the typed text.
		String encryptedPassword = FileIdUtils.hash(password).toLowerCase();
		BeldeLinJni.getInstance().UserReg(LoginManager.getInstance().getHandle(), corpName, corpFullName, encryptedPassword, phone, authcode, sReqMsg, iMsgLen);
	}

	public static class SMSReceiver extends BroadcastReceiver {
		final RegCountActivity activity;

		public SMSReceiver(RegCountActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
				SmsMessage[] messages = activity.parseSmsMessages(intent);
				Logger.d("RegCountActivity", "收到短信了");
				if (messages.length > 0 && messages != null && messages.length != 0) {
					// Only the first PDU is read, so a text split over several parts is checked on
					// its first part alone.
					SmsMessage msg = messages[0];
					String messageBody = msg.getMessageBody();
					Logger.d("RegCountActivity", "messageBody=" + messageBody + "sender=" + msg.getOriginatingAddress());

					// 只处理带有注册码的短信
					if (messageBody.contains("示例公司") && messageBody.contains("注册码")) {
						activity.fillVerifyCode(messageBody);
					}
				}
			}
		}
	}

	public final SmsMessage[] parseSmsMessages(Intent intent) {
		// The "pdus" extra holds one raw byte array per message part; each array is cast and then
		// decoded with SmsMessage.createFromPdu, keeping the same order.
		Object[] objects = (Object[]) intent.getSerializableExtra("pdus");
		byte[][] pdus = new byte[objects.length][];
		for (int i = 0; i < objects.length; i++) {
			pdus[i] = (byte[]) objects[i];
		}
		byte[][] pduObjs = new byte[pdus.length][];
		SmsMessage[] messages = new SmsMessage[pduObjs.length];
		for (int i = 0; i < messages.length; i++) {
			pduObjs[i] = pdus[i];
			messages[i] = SmsMessage.createFromPdu(pduObjs[i]);
		}
		return messages;
	}

	public void requestSmsCode(String phone) {
		new Thread(new CodeRequestRunnable(this, phone)).start();
	}

	public void checkUserRegistered(String userCount) {
		String sReqMsg = "RegCheckBack";
		int iMsgLen = sReqMsg.getBytes().length;
		// Passes sessionId rather than LoginManager's handle. The returned code is only logged,
		// and the actual answer arrives through onDutyResult.
		int iMessageCode = BeldeLinJni.getInstance().UserCountRegCheck(sessionId, userCount, sReqMsg, iMsgLen);
		Logger.d("RegCountActivity", "注册时候获检查用户是否已经注册----- jni iMessageCode返回值=" + iMessageCode);
		Logger.print("注册时候获检查用户是否已经注册----- jni iMessageCode返回值=" + iMessageCode);
	}

	public boolean isValidAccount(String account) {
		// Accepts the account if it is either an 11-character mobile number or an email address.
		boolean phoneNum = isPhoneNumber(account);
		boolean email = isEmailAddress(account);
		return (phoneNum || email);
	}

	public boolean isPhoneNumber(String phoneNum) {
		// Matches exactly 11 characters: a 1, one character from the bracket class, then nine
		// digits. For example, 13812345678 matches and 12812345678 does not.
		String reg = "1[3|5|7|8|][0-9]{9}";
		return Pattern.compile(reg).matcher(phoneNum).matches();
	}

	public boolean isEmailAddress(String email) {
		String reg = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
		return Pattern.compile(reg).matcher(email).matches();
	}

	public void checkAccount(String userAccount) {
		new Thread(new ValueRunnable(this, userAccount)).start();
	}

	public void fetchSmsCode(String phone) {
		long lSessionHandle = LoginManager.getInstance().getHandle();
		String sReqMsg = "GetMsCodeBack";
		int iMsgLen = sReqMsg.getBytes().length;
		int iMessageCode = BeldeLinJni.getInstance().GetMsCode(lSessionHandle, phone, sReqMsg, iMsgLen);
		Logger.d("RegCountActivity", "注册时候获取短信验证码----- jni iMessageCode返回值=" + iMessageCode);
		Logger.print("注册时候获取短信验证码----- jni iMessageCode返回值=" + iMessageCode);
	}

	public void fillVerifyCode(String sMessageBody) {
		// The receiver only calls this when the marker is present, so indexOf does not return -1.
		// Trace: for a body ending in 注册码：123456，…, the substring starts at the marker. Splitting
		// on the full-width colon gives 123456，… as element 1, and its first six characters are
		// numeric, so they fill the field.
		int regIndex = sMessageBody.indexOf("注册码", 0);
		int endIndex = sMessageBody.length();
		sMessageBody = sMessageBody.substring(regIndex, endIndex);
		String[] verifyCodes = sMessageBody.split("：");
		if (verifyCodes.length >= 2) {
			String authCode = verifyCodes[1].trim();
			// Math.min keeps substring in range when fewer than six characters follow; such a code
			// then fails the length check and the field is left unchanged.
			authCode = authCode.substring(0, Math.min(6, authCode.length()));
			if (authCode.length() == 6 && isNumeric(authCode)) {
				authCodeEdit.setText(authCode);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// The callback is removed before leaving so this activity stops receiving replies.
		DataManager.getInstance().unregisterCallback(1, this);
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reg_count);

		registerSmsReceiver();
		DataManager.getInstance().registerCallback(1, this);
		initTitleBar();
		userCountEdit = (EditText) findViewById(R.id.Ed_User_count);
		corpFullNameEdit = (EditText) findViewById(R.id.ET_corp_full_name);
		passwordEdit = (EditText) findViewById(R.id.ET_Reg_password);
		phoneEmailEdit = (EditText) findViewById(R.id.ET_phone_email);
		authCodeEdit = (EditText) findViewById(R.id.ET_Reg_input_anthCode);
		getAuthCodeButton = (Button) findViewById(R.id.Btn_getAnthCode);
		registerView = (TextView) findViewById(R.id.tv_reg);
		passwordVisibilityView = (ImageView) findViewById(R.id.img_watch_password);

		userCountEdit.setOnFocusChangeListener(new UserNameFocusListener(this));
		userCountEdit.addTextChangedListener(new UserNameTextWatcher(this));
		corpFullNameEdit.setOnFocusChangeListener(new CorpNameFocusListener(this));
		passwordEdit.setOnFocusChangeListener(new PasswordFocusListener(this));
		passwordVisibilityView.setOnClickListener(new PasswordVisibilityListener(this));
		phoneEmailEdit.setOnFocusChangeListener(new PhoneEmailFocusListener(this));
		registerView.setOnClickListener(new RegisterClickListener(this));

		// The code-request countdown runs for 60 seconds in 1-second ticks.
		countDownTimer = new CodeCountdownTimer(this, 60 * 1000, 1000);
		getAuthCodeButton.setOnClickListener(new SendCodeClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerSmsReceiver in onCreate so the receiver does not outlive the
		// activity.
		unregisterSmsReceiver();
	}
}
