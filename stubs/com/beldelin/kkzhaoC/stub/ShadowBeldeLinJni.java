package com.beldelin.kkzhaoC.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the native library "rjpin" (which does not exist here): a Robolectric shadow of
 * BeldeLinJni that skips its loadLibrary and answers each native call as the library would, from
 * RjpinServer's state. Calls with no method here return 0 and answer nothing.
 */
@Implements(BeldeLinJni.class)
public class ShadowBeldeLinJni {
	private static final Random RANDOM = new Random();
	/** SMS codes sent, by phone number, and the last captcha text. */
	static final Map<String, String> smsCodes = new HashMap<String, String>();
	static String captcha;

	@Implementation
	protected static void __staticInitializer__() {
	}

	private static RjpinServer server() {
		return RjpinServer.get();
	}

	@Implementation
	protected long AppInit(long corpId, int staffId, String config, int len) {
		return 1;
	}

	@Implementation
	protected int SetNetWorkType(long handle, int flag, String ip) {
		return 0;
	}

	@Implementation
	protected int service_handle(String pipe, String lock, String appid, String dataPath) {
		return 0;
	}

	@Implementation
	protected long UdpMsgCreat(long handle) {
		return server().corpId != 0 ? 0 : -1;
	}

	@Implementation
	protected long UdpMsgMgmtCheck(long handle) {
		return server().corpId != 0 ? 0 : -1;
	}

	/**
	 * (handle, company account, staff account or "" for the company, password (lower-case MD5 for
	 * the company, plain for staff), error count, saved corp id, saved staff id, captcha, type 1
	 * company / 0 staff, callback, its length). From the third failure on, the captcha is asked.
	 */
	@Implementation
	protected int UserLogin(long handle, String corpName, String staffName, String passwd, int errCount,
			long savedCorpId, int savedStaffId, String captchaText, int type, String cb, int cbLen) {
		int status = login(corpName, staffName, passwd, errCount, captchaText, type);
		if (status < 0) {
			RjpinServer.reply(cb, status, "");
			return status;
		}
		JSONObject info = new JSONObject();
		info.put("CorpID", server().corpId);
		info.put("StaffID", server().staffId);
		RjpinServer.reply(cb, 0, info);
		return 0;
	}

	private static int login(String corpName, String staffName, String passwd, int errCount,
			String captchaText, int type) {
		if (corpName == null || corpName.trim().isEmpty()) {
			return -173;
		}
		if (errCount > 3 && (captcha == null || !captcha.equalsIgnoreCase(captchaText))) {
			return -130;
		}
		JSONObject corp = server().corpByAccount(corpName);
		if (corp == null) {
			return -242;
		}
		if (type == 1) {
			if (!corp.getString("Passwd").equals(passwd)) {
				return -246;
			}
			server().corpId = corp.getLongValue("CorpID");
			server().staffId = 0;
			return 0;
		}
		JSONObject staff = RjpinServer.find(corp.getJSONArray("Staff"), "Account", staffName);
		if (staff == null) {
			return -242;
		}
		if (staff.getIntValue("AccRole") <= 0) {
			return -245;
		}
		if (!staff.getString("Passwd").equals(passwd)) {
			return -246;
		}
		server().corpId = corp.getLongValue("CorpID");
		server().staffId = staff.getIntValue("StaffID");
		return 0;
	}

	/** Makes a new captcha, drawn into a picture file whose path it answers. */
	@Implementation
	protected int GetVcode(long handle, String cb, int cbLen) {
		captcha = String.format("%04d", RANDOM.nextInt(10000));
		System.out.println("rjpin: captcha " + captcha);
		JSONObject reply = new JSONObject();
		reply.put("VCodePicFile", Pictures.text(captcha));
		RjpinServer.reply(cb, 0, reply);
		return 0;
	}

	/** -242 (no such user) tells the registration screen that the account is free. */
	@Implementation
	protected int UserCountRegCheck(long handle, String account, String cb, int cbLen) {
		RjpinServer.reply(cb, server().corpByAccount(account) == null ? -242 : 0, "");
		return 0;
	}

	/** Sends the SMS code: here it is printed, as "rjpin: SMS to PHONE: ...". */
	@Implementation
	protected int GetMsCode(long handle, String phone, String cb, int cbLen) {
		String code = String.format("%06d", RANDOM.nextInt(1000000));
		smsCodes.put(phone, code);
		System.out.println("rjpin: SMS to " + phone + ": 示例公司注册码：" + code);
		RjpinServer.reply(cb, 0, "");
		return 0;
	}

	@Implementation
	protected int UserReg(long handle, String account, String fullName, String passwd, String phone,
			String code, String cb, int cbLen) {
		if (code == null || !code.equals(smsCodes.get(phone))) {
			RjpinServer.reply(cb, -130, "");
			return -130;
		}
		if (server().corpByAccount(account) != null) {
			RjpinServer.reply(cb, -241, "");
			return -241;
		}
		long id = server().data.getLongValue("NextCorpID");
		server().data.put("NextCorpID", id + 1);
		JSONObject corp = new JSONObject();
		corp.put("CorpID", id);
		corp.put("Account", account);
		corp.put("Passwd", passwd);
		corp.put("FullName", fullName);
		corp.put("Phone", phone);
		corp.put("NextStaffID", 1);
		corp.put("Staff", new JSONArray());
		server().corps().add(corp);
		smsCodes.remove(phone);
		server().corpId = id;
		server().staffId = 0;
		JSONObject reply = new JSONObject();
		reply.put("UID", id);
		reply.put("TID", 0);
		reply.put("FillRatio", 0);
		RjpinServer.reply(cb, 0, reply);
		return 0;
	}

	@Implementation
	protected int Logout(long handle, String cb, int cbLen) {
		server().corpId = 0;
		server().staffId = 0;
		RjpinServer.reply(cb, 0, "");
		return 0;
	}

	@Implementation
	protected int Clean_cache(long handle) {
		return 0;
	}
	// ==== settings and staff ====
	@Implementation
	protected int RJGetMyCorpHomeStatus(long handle, int userId, String cb, int cbLen) {
		return Settings.corpStatus(cb);
	}

	@Implementation
	protected int RJGetStaffInfo(long handle, int userId, int staffId, String cb, int cbLen) {
		return Settings.staffInfo(staffId, cb);
	}

	@Implementation
	protected int UserPassmodify(long handle, String oldPasswd, String newPasswd, String cb, int cbLen) {
		return Settings.changePassword(oldPasswd, newPasswd, cb);
	}

	@Implementation
	protected int StaffAdd(long handle, String json, int len, int flag, String cb, int cbLen) {
		return Settings.staffAdd(json, cb);
	}

	@Implementation
	protected int StaffList(long handle, int localFlag, int startIndex, int getNum, int type, String cb, int cbLen) {
		return Settings.staffList(startIndex, getNum, cb);
	}

	@Implementation
	protected int StaffPasswdModify(long handle, int staffId, String passwd, int a, int b, String cb, int cbLen) {
		return Settings.staffSet(staffId, "Passwd", passwd, cb);
	}

	@Implementation
	protected int StaffAccRole(long handle, int staffId, int accRole, int type, String cb, int cbLen) {
		return Settings.staffSet(staffId, "AccRole", accRole, cb);
	}

	@Implementation
	protected int RJSetCorpPortrait(long handle, String picture, int len, int uniqueId, String cb, int cbLen) {
		return Settings.setPortrait(picture, uniqueId, cb);
	}

	@Implementation
	protected int RJGetFilePath(long handle, String fid, int type, byte[] data, int size, String cb, int cbLen) {
		return Settings.filePath(fid, data);
	}

	@Implementation
	protected int RJSetPicTextCache(long handle, String json, int len) {
		return Settings.setPicTextCache(json);
	}
	// ==== end settings and staff ====

	// ==== positions ====
	/** (handle, company (0: the session's), 0 all/1 normal/2 reward, 0 all/1 published/2 not, 0, start, count, odid, callback, its length). */
	@Implementation
	protected int RJGetCorpJobList(long handle, long corpId, int dutyType, int dutyState, int getType, int startIndex, int getNum, int odid, String cb, int cbLen) {
		return Positions.list(corpId, dutyType, dutyState, startIndex, getNum, odid, cb);
	}

	@Implementation
	protected int RJAddCorpJob(long handle, String json, int len, int odid, String cb, int cbLen) {
		return Positions.add(json, odid, cb);
	}

	@Implementation
	protected int RJDelCorpJob(long handle, int dutyId, int odid, String cb, int cbLen) {
		return Positions.delete(dutyId, odid, cb);
	}

	@Implementation
	protected int RJUpdateCorpJobListDate(long handle, String json, int len, int odid, String cb, int cbLen) {
		return Positions.refresh(json, odid, cb);
	}

	@Implementation
	protected int RJGetAutoUpdateCorpJobListDate(long handle, int odid, String cb, int cbLen) {
		return Positions.getAutoUpdate(odid, cb);
	}

	@Implementation
	protected int RJAutoUpdateCorpJobListDate(long handle, int value, int odid, String cb, int cbLen) {
		return Positions.setAutoUpdate(value, odid, cb);
	}
	// ==== end positions ====

	// ==== applications ====
	// ==== end applications ====

	// ==== talent ====
	// ==== end talent ====

	// ==== interviews ====
	/** (handle, start index, 0, count, position filter 0: all, source, callback, its length). */
	@Implementation
	protected int RJGetInterviewList(long handle, int startIndex, int loginTime, int getNum, int dutyId, int source, String cb, int cbLen) {
		return Interviews.list(startIndex, getNum, dutyId, cb);
	}

	@Implementation
	protected int RJAddInterviewInfo(long handle, String json, int len, int odid, String cb, int cbLen) {
		return Interviews.add(json, cb);
	}

	@Implementation
	protected int RJDelInterviewInfo(long handle, long iviewId, int userId, String cb, int cbLen) {
		return Interviews.delete(iviewId, cb);
	}

	/** (handle, interview, start index, count, 0, callback, its length). */
	@Implementation
	protected int RJGetInterviewCmtList(long handle, long iviewId, int startIndex, int getNum, int unused, String cb, int cbLen) {
		return Interviews.comments(iviewId, startIndex, getNum, cb);
	}

	@Implementation
	protected int RJAddInterviewCmt(long handle, String json, int len, int odid, String cb, int cbLen) {
		return Interviews.addComment(json, odid, cb);
	}

	@Implementation
	protected int RJDelInterviewCmt(long handle, long iviewId, long cmtId, int userId, String cb, int cbLen) {
		return Interviews.deleteComment(iviewId, cmtId, cb);
	}

	@Implementation
	protected int RJAddInterviewNotice(long handle, String json, int len, int odid, String cb, int cbLen) {
		return Interviews.addNotice(json, odid, cb);
	}
	// ==== end interviews ====

	// ==== messages and chat ====
	// ==== end messages and chat ====

	// ==== company and media ====
	// ==== end company and media ====

	// ==== feed ====
	// ==== end feed ====

}
