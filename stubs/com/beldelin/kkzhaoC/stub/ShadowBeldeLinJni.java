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

	/**
	 * Robolectric runs this empty body in place of BeldeLinJni's own static initializer, so
	 * nothing from that initializer runs when the class loads under the shadow.
	 */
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
	/** (handle, 0 or local flag, position, start, count, 1 normal / 2 unsuitable, 0, callback, its length). */
	@Implementation
	protected int EachDutyCommonList(long handle, int localFlag, int dutyId, int startIndex, int getNum, int state, int unused, String cb, int cbLen) {
		return Applications.applies(dutyId, startIndex, getNum, state, cb);
	}

	/** (handle, application, position, 1 read / 2 unsuitable, "", 0, "", 0): no answer. */
	@Implementation
	protected int RJSetJobApplyDispose(long handle, long applyId, int dutyId, int type, String remark, int remarkSize, String cb, int cbLen) {
		return Applications.disposeApply(applyId, type);
	}

	/** (handle, 0 or local flag, position, start, count, 1 normal, callback, its length). */
	@Implementation
	protected int RewardDutyCommonList(long handle, int localFlag, int dutyId, int startIndex, int getNum, int state, String cb, int cbLen) {
		return Applications.recmds(dutyId, startIndex, getNum, state, cb);
	}

	/** (handle, 0 or local flag, position, start, count, 2 unsuitable, 0, callback, its length). */
	@Implementation
	protected int RJGetRewardRecmdList(long handle, int localFlag, int dutyId, int startIndex, int getNum, int state, int unused, String cb, int cbLen) {
		return Applications.recmds(dutyId, startIndex, getNum, state, cb);
	}

	@Implementation
	protected int RJGetRewardRecmdInfo(long handle, long recmdId, int unused, String cb, int cbLen) {
		return Applications.recmdInfo(recmdId, cb);
	}

	/** (handle, recommendation or application, state, remark, task uniqueId, callback, its length). */
	@Implementation
	protected int RJSetRewardRecmdDispose(long handle, long id, int state, String remark, int uniqueId, String cb, int cbLen) {
		return Applications.disposeRecmd(id, state, uniqueId, cb);
	}

	/** (handle, task uniqueId, UserReport JSON, its length, callback, its length). */
	@Implementation
	protected int RJPutUserExpose(long handle, int uniqueId, String json, int len, String cb, int cbLen) {
		return Applications.expose(json, uniqueId, cb);
	}
	// ==== end applications ====

	// ==== talent ====
	@Implementation
	protected int TalentList(long h, int localFlag, int start, int num, int x, String cb, int cbLen) {
		return Talent.talentList(start, num, cb);
	}

	@Implementation
	protected int SaveTalenList(long h, int localFlag, int start, int num, int x, String cb, int cbLen) {
		return Talent.poolList(start, num, cb);
	}

	@Implementation
	protected int AddSaveTalenList(long h, String json, int len, int odid, String cb, int cbLen) {
		return Talent.poolAdd(json, odid, cb);
	}

	@Implementation
	protected int DelSaveTalenList(long h, long ucid, int odid, String cb, int cbLen) {
		return Talent.poolDel(ucid, odid, cb);
	}

	@Implementation
	protected int SearchTalenList(long h, int start, int num, String json, int len, int x, String cb, int cbLen) {
		return Talent.search(start, num, json, cb);
	}

	/** (h, localFlag, start, num, 1, type, 0, cb) or, for task 1002129, (h, uid, localFlag, num, start, orderBy, uid, cb). */
	@Implementation
	protected int GetCorpFollowList(long h, int a, int b, int c, int d, int e, int f, String cb, int cbLen) {
		return cb.endsWith("ForAndroid") ? Talent.followsForAndroid(d, c, a, cb) : Talent.follows(b, c, e, cb);
	}

	@Implementation
	protected int RJGetUcFansList(long h, int localFlag, int start, int num, int x, int ucType, int y, String cb, int cbLen) {
		return Talent.fans(start, num, ucType, cb);
	}

	@Implementation
	protected int RJGetVisitorList(long h, int localFlag, int start, int num, int x, int ucType, int odid, String cb, int cbLen) {
		return Talent.visitors(start, num, ucType, odid, cb);
	}

	@Implementation
	protected int RJGetTalentInfo(long h, long ucid, int odid, String cb, int cbLen) {
		return Talent.info(ucid, odid, cb);
	}

	@Implementation
	protected int RJGetTalentContact(long h, long ucid, int odid, String cb, int cbLen) {
		return Talent.part(ucid, "contact", odid, cb);
	}

	@Implementation
	protected int RJGetTalentJobRecord(long h, long ucid, int odid, String cb, int cbLen) {
		return Talent.part(ucid, "JobRecList", odid, cb);
	}

	@Implementation
	protected int RJGetTalentProject(long h, long ucid, int odid, String cb, int cbLen) {
		return Talent.part(ucid, "ProjList", odid, cb);
	}

	@Implementation
	protected int UcFollowAdd(long h, String json, int len, int odid, String cb, int cbLen) {
		return Talent.follow(json, odid, cb);
	}

	@Implementation
	protected int UcFollowDel(long h, long ucid, int odid, String cb, int cbLen) {
		return Talent.unfollow(ucid, odid, cb);
	}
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
	@Implementation
	protected int MessageList(long handle, int startIndex, int num, String cb, int cbLen) { return Messages.messageList(handle, startIndex, num, cb); }
	@Implementation
	protected int MessageUnRead(long handle) { return Messages.unread(handle); }
	@Implementation
	protected int ClearUnRead(long handle, long peer) { return Messages.clearUnread(handle, peer); }
	@Implementation
	protected int MessageListDelete(long handle, long peer) { return Messages.deleteWith(handle, peer); }
	@Implementation
	protected int ChatListDelete(long handle, long me, long peer) { return Messages.deleteWith(handle, peer); }
	@Implementation
	protected int ChatList(long handle, long peer, int startIndex, int num, String cb, int cbLen) { return Messages.chatList(handle, peer, startIndex, num, cb); }
	@Implementation
	protected int SendMessage(long handle, String json, int len, String cb, int cbLen) { return Messages.send(handle, json, cb); }
	@Implementation
	protected int reSend(long handle, long appChatId, long sendTime, String cb, int cbLen) { return Messages.resend(handle, appChatId, cb); }
	@Implementation
	protected int dynamic(long handle, int userId, int startIndex, int num, String cb, int cbLen) { return Messages.dynamics(handle, startIndex, num, cb); }
	@Implementation
	protected int deldynamic(long handle, long id) { return Messages.deleteDynamic(handle, id); }
	// ==== end messages and chat ====

	// ==== company and media ====
	@Implementation
	protected int RJGetFilePath(long h, String fid, int picType, byte[] data, int size, String cb, int cbLen) {
		return Company.getFilePath(fid, data, size, cb);
	}

	@Implementation
	protected int RJGetCorpHome(long h, long corpId, int odid, String cb, int cbLen) {
		return Company.getCorpHome(corpId, odid, cb);
	}

	@Implementation
	protected int RJSetCorpHome(long h, long corpId, String json, int len, int odid, String cb, int cbLen) {
		return Company.setCorpHome(corpId, json, odid, cb);
	}

	@Implementation
	protected int RJGetUcMediaList(long h, int zero, long ucid, int mType, int start, int num, int odid, String cb, int cbLen) {
		return Company.getMediaList(ucid, mType, start, num, odid, cb);
	}

	@Implementation
	protected int RJAddUcMedia(long h, String media, int len, int odid, String cb, int cbLen) {
		return Company.addMedia(media, odid, cb);
	}

	@Implementation
	protected int RJDelUcMedia(long h, String fid, int odid, String cb, int cbLen) {
		return Company.delMedia(fid, odid, cb);
	}

	@Implementation
	protected int RJUpdateUserMedia(long h, int odid, String media, int len, String cb, int cbLen) {
		return Company.updateMedia(media, odid, cb);
	}

	@Implementation
	protected int RJRepublishUserMedia(long h, int odid, String media, int len, String cb, int cbLen) {
		return Company.republishMedia(media, odid, cb);
	}

	@Implementation
	protected int RJPutCorpVideo(long h, String video, int len, int odid, String cb, int cbLen) {
		return Company.putCorpVideo(video, odid, cb);
	}
	// ==== end company and media ====

	// ==== feed ====
	@Implementation
	protected int RJGetUserInfoList(long h, String keyWords, int kwLen, long cid, int listFlag, int getType, int getNum, int odid, String cb, int cbLen) {
		return Feed.userList(keyWords, cid, listFlag, getType, getNum, odid, cb);
	}

	@Implementation
	protected int RJGetCorpInfoList(long h, long ucid, long cid, int listFlag, int getType, int getNum, int odid, String cb, int cbLen) {
		return Feed.corpList(ucid, cid, listFlag, getNum, odid, cb);
	}

	@Implementation
	protected int RJPutInfoItem(long h, int odid, String json, int len, String cb, int cbLen) {
		return Feed.put(odid, json, cb);
	}

	@Implementation
	protected int RJGetUserInfoItem(long h, int odid, long cid, String cb, int cbLen) {
		return Feed.body(odid, cid, cb);
	}

	@Implementation
	protected int RJDelInfoItem(long h, int odid, long cid, String cb, int cbLen) {
		return Feed.delete(odid, cid, cb);
	}

	@Implementation
	protected int RJTransferInfoItem(long h, int odid, long cid, long secs, String cb, int cbLen) {
		return Feed.forward(odid, cid, cb);
	}

	@Implementation
	protected int RJPutColletInfoItem(long h, int odid, long cid, long secs, String cb, int cbLen) {
		return Feed.setMark("InfoCollects", odid, cid, true, cb);
	}

	@Implementation
	protected int RJDelColletInfoItem(long h, int odid, long cid, String cb, int cbLen) {
		return Feed.setMark("InfoCollects", odid, cid, false, cb);
	}

	@Implementation
	protected int RJGetCollectInfoList(long h, int odid, int start, int num, String cb, int cbLen) {
		return Feed.collects(odid, start, num, cb);
	}

	@Implementation
	protected int RJPutUserPraise(long h, int odid, long ucid, long cid, String cb, int cbLen) {
		return Feed.setMark("InfoPraises", odid, cid, true, cb);
	}

	@Implementation
	protected int RJDelUserPraise(long h, int odid, long ucid, long cid, String cb, int cbLen) {
		return Feed.setMark("InfoPraises", odid, cid, false, cb);
	}

	@Implementation
	protected int RJPutInfoCmt(long h, int odid, String json, int len, String cb, int cbLen) {
		return Feed.putCmt(odid, json, cb);
	}

	@Implementation
	protected int RJDelInfoCmt(long h, int odid, long cid, long cmtId, String cb, int cbLen) {
		return Feed.delCmt(odid, cid, cmtId, cb);
	}

	@Implementation
	protected int RJGetInfoCmtList(long h, int odid, long cid, long cmtId, int listFlag, int num, String cb, int cbLen) {
		return Feed.cmtList(odid, cid, cmtId, listFlag, num, cb);
	}

	@Implementation
	protected int RJAddUcCmt(long h, String json, int len, int odid, String cb, int cbLen) {
		return Feed.addUcCmt(odid, json, cb);
	}

	@Implementation
	protected int RJDelUcCmt(long h, long cmtId, int odid, String cb, int cbLen) {
		return Feed.delUcCmt(odid, cmtId, cb);
	}

	@Implementation
	protected int RJGetUcCmtList(long h, long ucid, int dutyId, int start, int num, int type, int odid, String cb, int cbLen) {
		return Feed.ucCmtList(ucid, dutyId, start, num, odid, cb);
	}

	@Implementation
	protected int RJGetMyCmtList(long h, int odid, int cmtType, int start, int num, String cb, int cbLen) {
		return Feed.myCmtList(odid, start, num, cb);
	}

	@Implementation
	protected int RJUpdateWebViewPosition(long h, long cid, int x, int y) {
		return Feed.webPosition(cid, x, y);
	}

	@Implementation
	protected int RJPutUserReport(long h, int odid, String json, int len, String cb, int cbLen) {
		return Feed.feedback(odid, json, cb);
	}

	@Implementation
	protected int RJPutUserEmailNotice(long h, int odid, String json, int len, String cb, int cbLen) {
		return MailServer.notice(odid, json, cb);
	}
	// ==== end feed ====

}
