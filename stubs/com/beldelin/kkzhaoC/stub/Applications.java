package com.beldelin.kkzhaoC.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the rjpin stand-in (the server, which does not exist here).
 * The server's side of the job seekers' applications to the companies' normal positions
 * ("JobApplies": ApplyID, UID (a talent's), DutyID, ApplyTime, ApplyState 0 unread / 1 read /
 * 2 unsuitable), the recommendations for reward positions ("RewardRecmds": RecmdID, DutyID,
 * RecmdUID the introducer, ObjUID the presentee (0: not a member, then ObjUName, Phone, Email ...
 * are on the recommendation), RecmdType 1 self / 2 someone else, RecmdState 0 unread / 1 read /
 * 2 unsuitable) and the users' reports ("Exposes"). Persons are read from the talents ("Talents").
 */
public class Applications {
	private static RjpinServer server() {
		return RjpinServer.get();
	}

	static JSONArray rows(String key) {
		JSONArray rows = server().data.getJSONArray(key);
		if (rows == null) {
			rows = new JSONArray();
			server().data.put(key, rows);
		}
		return rows;
	}

	/** A talent by id, or an empty object. */
	static JSONObject talent(long uid) {
		JSONObject talent = uid == 0 ? null : RjpinServer.find(rows("Talents"), "UID", uid);
		return talent == null ? new JSONObject() : talent;
	}

	/** The session company's position, or null. */
	static JSONObject ownJob(int dutyId) {
		JSONObject job = RjpinServer.find(rows("Jobs"), "DutyID", dutyId);
		return job != null && job.getLongValue("CorpID") == server().corpId && server().corpId != 0 ? job : null;
	}

	/**
	 * The application and recommendation counts the server keeps on a position (the lists of
	 * RJGetCorpJobList show them): unread and all applications, unread, all, others' and own
	 * recommendations, and whether its reward has ended.
	 */
	public static JSONObject counts(JSONObject job) {
		int dutyId = job.getIntValue("DutyID");
		int unreadApply = 0, applyCount = 0, unreadRecmd = 0, recmdCount = 0, recmdNum = 0, selfRecmd = 0;
		for (int i = 0; i < rows("JobApplies").size(); i++) {
			JSONObject a = rows("JobApplies").getJSONObject(i);
			if (a.getIntValue("DutyID") == dutyId) {
				applyCount++;
				unreadApply += a.getIntValue("ApplyState") == 0 ? 1 : 0;
			}
		}
		for (int i = 0; i < rows("RewardRecmds").size(); i++) {
			JSONObject r = rows("RewardRecmds").getJSONObject(i);
			if (r.getIntValue("DutyID") == dutyId) {
				recmdCount++;
				unreadRecmd += r.getIntValue("RecmdState") == 0 ? 1 : 0;
				if (r.getIntValue("RecmdType") == 1) {
					selfRecmd++;
				} else {
					recmdNum++;
				}
			}
		}
		job.put("UnreadApply", unreadApply);
		job.put("ApplyCount", applyCount);
		job.put("UnreadRecmd", unreadRecmd);
		job.put("RecmdCount", recmdCount);
		job.put("RecmdNum", recmdNum);
		job.put("SelfRecmdNum", selfRecmd);
		long end = job.getLongValue("RewardEnd");
		job.put("RewardEndState", end != 0 && end < System.currentTimeMillis() / 1000 ? 1 : 0);
		return job;
	}

	/** Keeps the counts on the position whose applications changed. */
	static void recount(int dutyId) {
		JSONObject job = RjpinServer.find(rows("Jobs"), "DutyID", dutyId);
		if (job != null) {
			counts(job);
		}
	}

	/** Rows of one position in the given states, newest first, one page of them. */
	static JSONObject page(String key, String timeKey, String stateKey, int dutyId, boolean unsuitable,
			int startIndex, int getNum, String listKey) {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (int i = 0; i < rows(key).size(); i++) {
			JSONObject row = rows(key).getJSONObject(i);
			if (row.getIntValue("DutyID") == dutyId && (row.getIntValue(stateKey) == 2) == unsuitable) {
				rows.add(row);
			}
		}
		final String time = timeKey;
		Collections.sort(rows, new Comparator<JSONObject>() {
			@Override
			public int compare(JSONObject a, JSONObject b) {
				return Long.compare(b.getLongValue(time), a.getLongValue(time));
			}
		});
		JSONArray list = new JSONArray();
		for (int i = Math.max(startIndex, 0); i < rows.size() && i < startIndex + getNum; i++) {
			list.add(rows.get(i));
		}
		JSONObject reply = new JSONObject(true);
		reply.put("CurNum", list.size());
		reply.put("StartIndex", startIndex);
		reply.put(listKey, list);
		return reply;
	}

	/**
	 * One page of a normal position's applications: state 1 the normal ones (read and unread),
	 * 2 the unsuitable ones (listed under "JobList"), each with the applicant's résumé summary.
	 */
	public static int applies(int dutyId, int startIndex, int getNum, int state, String cb) {
		if (ownJob(dutyId) == null || startIndex < 0 || getNum <= 0) {
			return RjpinServer.reply(cb, -1, "");
		}
		JSONObject reply = page("JobApplies", "ApplyTime", "ApplyState", dutyId, state == 2, startIndex, getNum,
				state == 2 ? "JobList" : "DutyApplyList");
		JSONArray list = reply.getJSONArray(state == 2 ? "JobList" : "DutyApplyList");
		for (int i = 0; i < list.size(); i++) {
			JSONObject apply = (JSONObject) list.getJSONObject(i).clone();
			JSONObject talent = talent(apply.getLongValue("UID"));
			for (String key : new String[] { "FullName", "Gender", "Diploma", "BirthDate", "JobYear", "CurJobTitle",
					"BriefIntro", "PortraitFID" }) {
				if (talent.containsKey(key)) {
					apply.put(key, talent.get(key));
				}
			}
			list.set(i, apply);
		}
		return RjpinServer.reply(cb, 0, reply);
	}

	/** Marks an application read (type 1) or unsuitable (type 2); answers nothing. */
	public static int disposeApply(long applyId, int type) {
		JSONObject apply = RjpinServer.find(rows("JobApplies"), "ApplyID", applyId);
		if (apply == null || ownJob(apply.getIntValue("DutyID")) == null || (type != 1 && type != 2)) {
			return -1;
		}
		if (type == 2 || apply.getIntValue("ApplyState") == 0) {
			apply.put("ApplyState", type);
		}
		recount(apply.getIntValue("DutyID"));
		return 0;
	}

	/** One page of a reward position's recommendations: state 1 the normal ones, 2 the unsuitable. */
	public static int recmds(int dutyId, int startIndex, int getNum, int state, String cb) {
		if (ownJob(dutyId) == null || startIndex < 0 || getNum <= 0) {
			return RjpinServer.reply(cb, -1, "");
		}
		JSONObject reply = page("RewardRecmds", "RecmdTime", "RecmdState", dutyId, state == 2, startIndex, getNum,
				"RewdRecmdList");
		JSONArray list = reply.getJSONArray("RewdRecmdList");
		for (int i = 0; i < list.size(); i++) {
			JSONObject recmd = (JSONObject) list.getJSONObject(i).clone();
			recmd.put("RecmdName", talent(recmd.getLongValue("RecmdUID")).getString("FullName"));
			if (recmd.getLongValue("ObjUID") != 0) {
				recmd.put("ObjUName", talent(recmd.getLongValue("ObjUID")).getString("FullName"));
			}
			list.set(i, recmd);
		}
		return RjpinServer.reply(cb, 0, reply);
	}

	/**
	 * A recommendation in full, which marks it read: introducer, presentee (a member's contact
	 * data from the talent), the recommendation text and attachment, and SuitType 2 if unsuitable.
	 */
	public static int recmdInfo(long recmdId, String cb) {
		JSONObject recmd = RjpinServer.find(rows("RewardRecmds"), "RecmdID", recmdId);
		if (recmd == null || ownJob(recmd.getIntValue("DutyID")) == null) {
			return RjpinServer.reply(cb, -1, "");
		}
		if (recmd.getIntValue("RecmdState") == 0) {
			recmd.put("RecmdState", 1);
			recount(recmd.getIntValue("DutyID"));
		}
		long objUid = recmd.getLongValue("ObjUID");
		JSONObject presentee = talent(objUid);
		JSONObject info = new JSONObject(true);
		info.put("RecmdID", recmdId);
		info.put("RecmdTime", recmd.getLongValue("RecmdTime"));
		info.put("IntroducerID", recmd.getLongValue("RecmdUID"));
		info.put("IntroducerName", talent(recmd.getLongValue("RecmdUID")).getString("FullName"));
		info.put("PresenteeID", objUid);
		info.put("PresenteeName", objUid != 0 ? presentee.getString("FullName") : recmd.getString("ObjUName"));
		info.put("Phone", objUid != 0 ? presentee.getString("Mobile") : recmd.getString("Phone"));
		info.put("Email", objUid != 0 ? presentee.getString("Email") : recmd.getString("Email"));
		info.put("RecentJob", objUid != 0 ? presentee.getString("CurJobTitle") : recmd.getString("RecentJob"));
		info.put("CurrentStatus", objUid != 0 ? presentee.getIntValue("JobStatus") : recmd.getIntValue("CurrentStatus"));
		info.put("Description", recmd.getString("RecmdDesc"));
		if (recmd.getString("AttachmentText") != null) {
			info.put("AttachmentName", recmd.getString("AttachmentName"));
			info.put("AttachmentFid", attachment(recmd.getString("AttachmentText")));
		}
		info.put("SuitType", recmd.getIntValue("RecmdState") == 2 ? 2 : 1);
		return RjpinServer.reply(cb, 0, info);
	}

	/** Keeps an attachment among the server's files; its id is the MD5 of its content. */
	static String attachment(String text) {
		String fid = RjpinServer.md5(text);
		if (Settings.files().getString(fid) == null) {
			try {
				File file = File.createTempFile("rjpin-attachment", ".txt");
				Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
				Settings.files().put(fid, file.getPath());
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return fid;
	}

	/**
	 * Marks a recommendation (or, as the applicant's page sends it, an application) unsuitable
	 * (state 2) or read (1); answers the task uniqueId with the new state.
	 */
	public static int disposeRecmd(long id, int state, int uniqueId, String cb) {
		JSONObject row = RjpinServer.find(rows("RewardRecmds"), "RecmdID", id);
		String stateKey = "RecmdState";
		if (row == null) {
			row = RjpinServer.find(rows("JobApplies"), "ApplyID", id);
			stateKey = "ApplyState";
		}
		if (row == null || ownJob(row.getIntValue("DutyID")) == null || (state != 1 && state != 2)) {
			return RjpinServer.back(cb, -1, "", uniqueId);
		}
		row.put(stateKey, state);
		recount(row.getIntValue("DutyID"));
		JSONObject reply = new JSONObject(true);
		reply.put("ID", id);
		reply.put("State", state);
		return RjpinServer.back(cb, 0, reply.toJSONString(), uniqueId);
	}

	/** Stores a user's report (UserReport JSON: Cid, UCid, ObjType, ExpReason, ExpBody, ExpTime). */
	public static int expose(String json, int uniqueId, String cb) {
		JSONObject report;
		try {
			report = Positions.serverKeys(json);
		} catch (Exception e) {
			return RjpinServer.back(cb, -1, "", uniqueId);
		}
		String body = report == null ? null : report.getString("ExpBody");
		if (report == null || server().corpId == 0
				|| (report.getIntValue("ExpReason") == 0 && (body == null || body.trim().isEmpty()))) {
			return RjpinServer.back(cb, -1, "", uniqueId);
		}
		report.put("ExpID", rows("Exposes").size() + 1);
		report.put("Reporter", server().corpId);
		rows("Exposes").add(report);
		JSONObject reply = new JSONObject();
		reply.put("ExpID", report.getIntValue("ExpID"));
		return RjpinServer.back(cb, 0, reply.toJSONString(), uniqueId);
	}
}
