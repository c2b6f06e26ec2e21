package com.beldelin.kkzhaoC.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The server's side of the company's interviews: records ("Interviews"), their comments
 * ("InterviewCmts") and the interview and offer notices, which it also delivers into the
 * candidate's chat ("ChatRecords" and "NextChatID", shared with the chat stand-in Messages).
 */
public class Interviews {
	static final String[] RECORD_KEYS = { "IViewID", "IViewTime", "IViewDesc", "DutyID", "DutyTitle",
			"ObjUID", "ObjUName", "PortraitFid", "ObjPhone", "ObjEmail", "ObjJobTitle", "DipLoma", "Gender",
			"BirthDate", "JobYear", "AVMime", "CVFID", "CVMimeID", "CVSize" };
	static final String[] CMT_KEYS = { "IViewCmtID", "CmtBody", "StaffName", "StaffTitle", "MTime", "AVFID",
			"AVMime", "AVSize", "Duration" };
	static final String[] NOTICE_KEYS = { "UID", "IViewTime", "DutyID", "DutyTitle", "Contact", "Phone",
			"Email", "WelcomeText", "SuffixText", "Address", "TrafficRoute", "NoticeType" };

	private static RjpinServer server() {
		return RjpinServer.get();
	}

	static JSONArray array(String key) {
		JSONArray rows = server().data.getJSONArray(key);
		if (rows == null) {
			rows = new JSONArray();
			server().data.put(key, rows);
		}
		return rows;
	}

	/** The keys asked for, found in the sent JSON whatever their case (fastjson writes "iViewTime"). */
	static JSONObject pick(String json, String[] keys) {
		JSONObject in = JSON.parseObject(json);
		JSONObject out = new JSONObject(true);
		for (String key : keys) {
			for (String k : in.keySet()) {
				if (k.equalsIgnoreCase(key) && in.get(k) != null) {
					out.put(key, in.get(k));
				}
			}
		}
		return out;
	}

	static long nextId(String key) {
		long id = server().data.getLongValue(key);
		id = id == 0 ? 1 : id;
		server().data.put(key, id + 1);
		return id;
	}

	static long now() {
		return System.currentTimeMillis() / 1000;
	}

	/** A job seeker on the platform whose phone is the given one, or null. */
	static JSONObject talentByPhone(String phone) {
		JSONArray talents = server().data.getJSONArray("Talents");
		if (talents == null || phone == null || phone.trim().isEmpty()) {
			return null;
		}
		for (int i = 0; i < talents.size(); i++) {
			JSONObject t = talents.getJSONObject(i);
			for (String k : t.keySet()) {
				String lower = k.toLowerCase();
				if ((lower.contains("phone") || lower.contains("mobile")) && phone.trim().equals(t.getString(k))) {
					return t;
				}
			}
		}
		return null;
	}

	static JSONObject record(long id) {
		JSONObject r = RjpinServer.find(array("Interviews"), "IViewID", id);
		return r != null && r.getLongValue("CorpID") == server().corpId ? r : null;
	}

	/** The company's records, latest interview time first, from startIndex, at most getNum; dutyId 0: all. */
	public static int list(int startIndex, int getNum, int dutyId, String cb) {
		if (server().corpId == 0) {
			return RjpinServer.reply(cb, -1, "");
		}
		List<JSONObject> rows = new ArrayList<JSONObject>();
		JSONArray all = array("Interviews");
		for (int i = 0; i < all.size(); i++) {
			JSONObject r = all.getJSONObject(i);
			if (r.getLongValue("CorpID") == server().corpId && (dutyId == 0 || r.getIntValue("DutyID") == dutyId)) {
				rows.add(r);
			}
		}
		Collections.sort(rows, new Comparator<JSONObject>() {
			public int compare(JSONObject a, JSONObject b) {
				return Long.compare(b.getLongValue("IViewTime"), a.getLongValue("IViewTime"));
			}
		});
		JSONArray page = new JSONArray();
		for (int i = Math.max(startIndex, 0); i < rows.size() && page.size() < getNum; i++) {
			page.add(rows.get(i));
		}
		JSONObject reply = new JSONObject();
		reply.put("CurNum", page.size());
		reply.put("TotalNum", rows.size());
		reply.put("IViewList", page);
		return RjpinServer.reply(cb, 0, reply);
	}

	/** Stores a new record; name, phone and time are required. A candidate on the platform is linked by phone. */
	public static int add(String json, String cb) {
		JSONObject r = pick(json, RECORD_KEYS);
		if (server().corpId == 0 || r.getString("ObjUName") == null || r.getString("ObjUName").trim().isEmpty()
				|| r.getString("ObjPhone") == null || r.getLongValue("IViewTime") <= 0) {
			RjpinServer.reply(cb, -1, "");
			return -1;
		}
		r.put("IViewID", nextId("NextIViewID"));
		r.put("CorpID", server().corpId);
		JSONObject talent = talentByPhone(r.getString("ObjPhone"));
		if (talent != null) {
			r.put("ObjUID", talent.getLongValue("UID"));
			r.put("PortraitFid", talent.getString("PortraitFID"));
		}
		JSONArray jobs = server().data.getJSONArray("Jobs");
		JSONObject job = jobs == null ? null : RjpinServer.find(jobs, "DutyTitle", r.getString("DutyTitle"));
		if (job != null && r.getIntValue("DutyID") == 0) {
			r.put("DutyID", job.getIntValue("DutyID"));
		}
		array("Interviews").add(r);
		JSONObject reply = new JSONObject();
		reply.put("IViewID", r.get("IViewID"));
		RjpinServer.reply(cb, 0, reply);
		return 0;
	}

	/** Deletes one of the company's records with its comments. */
	public static int delete(long id, String cb) {
		JSONObject r = record(id);
		if (r == null) {
			RjpinServer.reply(cb, -1, "");
			return -1;
		}
		array("Interviews").remove(r);
		JSONArray cmts = array("InterviewCmts");
		for (int i = cmts.size() - 1; i >= 0; i--) {
			if (cmts.getJSONObject(i).getLongValue("IViewID") == id) {
				cmts.remove(i);
			}
		}
		RjpinServer.reply(cb, 0, "{}");
		return 0;
	}

	/** One record's comments, oldest first. */
	public static int comments(long iviewId, int startIndex, int getNum, String cb) {
		JSONObject r = record(iviewId);
		if (r == null) {
			return RjpinServer.reply(cb, -1, "");
		}
		JSONArray cmts = array("InterviewCmts");
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (int i = 0; i < cmts.size(); i++) {
			if (cmts.getJSONObject(i).getLongValue("IViewID") == iviewId) {
				rows.add(cmts.getJSONObject(i));
			}
		}
		JSONArray page = new JSONArray();
		for (int i = Math.max(startIndex, 0); i < rows.size() && page.size() < getNum; i++) {
			JSONObject c = (JSONObject) rows.get(i).clone();
			c.put("ObjUID", r.get("ObjUID"));
			c.put("ObjUName", r.get("ObjUName"));
			c.put("ObjPhone", r.get("ObjPhone"));
			c.put("ObjEmail", r.get("ObjEmail"));
			c.put("IViewTime", String.valueOf(r.getLongValue("IViewTime")));
			page.add(c);
		}
		JSONObject reply = new JSONObject();
		reply.put("CurNum", page.size());
		reply.put("TotalNum", rows.size());
		reply.put("IViewCmtList", page);
		return RjpinServer.reply(cb, 0, reply);
	}

	/** A new comment, or an edit of the one named by IViewCmtID; written by the logged-in staff. */
	public static int addComment(String json, int odid, String cb) {
		JSONObject in = JSON.parseObject(json);
		long iviewId = 0;
		for (String k : in.keySet()) {
			if (k.equalsIgnoreCase("IViewID")) {
				iviewId = in.getLongValue(k);
			}
		}
		JSONObject sent = pick(json, CMT_KEYS);
		String body = sent.getString("CmtBody");
		String avfid = sent.getString("AVFID");
		if (record(iviewId) == null || (isEmpty(body) && isEmpty(avfid)) || (!isEmpty(avfid) && !keepClip(in, avfid))) {
			return RjpinServer.back(cb, -1, "", odid);
		}
		JSONObject c = RjpinServer.find(array("InterviewCmts"), "IVCmtID", sent.getLongValue("IViewCmtID"));
		if (c == null || c.getLongValue("IViewID") != iviewId) {
			c = new JSONObject(true);
			c.put("IViewID", iviewId);
			c.put("IVCmtID", nextId("NextIVCmtID"));
			array("InterviewCmts").add(c);
		}
		c.put("StaffID", server().staffId);
		c.put("StaffName", staffName(sent.getString("StaffName")));
		c.put("StaffTitle", sent.getString("StaffTitle"));
		c.put("CmtTime", sent.getLongValue("MTime") > 0 ? sent.getLongValue("MTime") : now());
		c.put("CmtBody", body == null ? "" : body);
		if (!isEmpty(avfid)) {
			c.put("AVFID", avfid);
			c.put("AVMime", sent.getString("AVMime"));
			c.put("AVSize", sent.getIntValue("AVSize"));
			c.put("AVDuration", sent.getIntValue("Duration"));
		}
		JSONObject reply = new JSONObject();
		reply.put("IVCmtID", c.get("IVCmtID"));
		return RjpinServer.back(cb, 0, reply.toJSONString(), odid);
	}

	/** Stores the sent clip (FileList's local file) in the file store; false when it is not the named file. */
	static boolean keepClip(JSONObject in, String avfid) {
		for (String k : in.keySet()) {
			if (k.equalsIgnoreCase("FileList") && in.getJSONArray(k) != null && !in.getJSONArray(k).isEmpty()) {
				JSONObject file = in.getJSONArray(k).getJSONObject(0);
				for (String f : file.keySet()) {
					if (f.equalsIgnoreCase("localFile")) {
						try {
							byte[] bytes = java.nio.file.Files.readAllBytes(new java.io.File(file.getString(f)).toPath());
							return avfid.equalsIgnoreCase(Company.store(bytes));
						} catch (java.io.IOException e) {
							return false;
						}
					}
				}
			}
		}
		return Company.path(avfid) != null;
	}

	/** The sent name, else the session's staff or company name. */
	static String staffName(String sent) {
		if (!isEmpty(sent)) {
			return sent;
		}
		JSONObject corp = server().corp();
		JSONObject staff = server().staffId == 0 ? null
				: RjpinServer.find(corp.getJSONArray("Staff"), "StaffID", server().staffId);
		return staff != null ? staff.getString("FullName") : corp.getString("FullName");
	}

	public static int deleteComment(long iviewId, long cmtId, String cb) {
		JSONObject c = RjpinServer.find(array("InterviewCmts"), "IVCmtID", cmtId);
		if (record(iviewId) == null || c == null || c.getLongValue("IViewID") != iviewId) {
			RjpinServer.reply(cb, -1, "");
			return -1;
		}
		array("InterviewCmts").remove(c);
		RjpinServer.reply(cb, 0, "{}");
		return 0;
	}

	/**
	 * An interview notice (NoticeType 0) or an offer (1) to a platform user: stored, and delivered
	 * into the chat between the company and that user as a message of type 10 or 11.
	 */
	public static int addNotice(String json, int odid, String cb) {
		JSONObject n = pick(json, NOTICE_KEYS);
		long uid = n.getLongValue("UID");
		if (server().corpId == 0 || uid <= 0) {
			return RjpinServer.back(cb, -1, "", odid);
		}
		long time = now();
		n.put("NoticeID", nextId("NextIViewNoticeID"));
		n.put("CorpID", server().corpId);
		n.put("NoticeTime", time);
		array("InterviewNotices").add(n);

		JSONObject body = new JSONObject(true);
		int msgType;
		if (n.getIntValue("NoticeType") == 1) {
			msgType = 11;
			body.put("DutyID", n.get("DutyID"));
			body.put("DutyTitle", n.get("DutyTitle"));
			body.put("BoardAddress", n.get("Address"));
			body.put("BoardRoute", n.get("TrafficRoute"));
			body.put("Inductor", n.get("Contact"));
			body.put("IMobile", n.get("Phone"));
			body.put("IEmail", n.get("Email"));
			body.put("BoardTime", n.get("IViewTime"));
			body.put("OfferTime", time);
			body.put("PrefixText", n.get("WelcomeText"));
			body.put("SuffixText", n.get("SuffixText"));
		} else {
			msgType = 10;
			body.put("DutyID", n.get("DutyID"));
			body.put("DutyTitle", n.get("DutyTitle"));
			body.put("IVAddress", n.get("Address"));
			body.put("IVRoute", n.get("TrafficRoute"));
			body.put("IVContact", n.get("Contact"));
			body.put("IVMobile", n.get("Phone"));
			body.put("IVEmail", n.get("Email"));
			body.put("IVTime", n.get("IViewTime"));
			body.put("IVType", 0);
			body.put("NoticeTime", time);
			body.put("WelcomeText", n.get("WelcomeText"));
			body.put("IVSuffixText", n.get("SuffixText"));
		}
		long chatId = server().data.getLongValue("NextChatID");
		server().data.put("NextChatID", chatId + 1);
		JSONObject chat = new JSONObject(true);
		chat.put("ChatID", chatId);
		chat.put("AppChatID", chatId);
		chat.put("CorpID", server().corpId);
		chat.put("PeerID", uid);
		chat.put("SendId", server().corpId);
		chat.put("RecvId", uid);
		chat.put("ChatTime", time);
		chat.put("MsgType", msgType);
		chat.put("MsgBody", body.toJSONString());
		chat.put("Syncflag", 1);
		array("ChatRecords").add(chat);

		JSONObject reply = new JSONObject();
		reply.put("NoticeID", n.get("NoticeID"));
		reply.put("ChatID", chatId);
		return RjpinServer.back(cb, 0, reply.toJSONString(), odid);
	}

	static boolean isEmpty(String s) {
		return s == null || s.trim().isEmpty();
	}
}
