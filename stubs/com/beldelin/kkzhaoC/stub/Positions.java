package com.beldelin.kkzhaoC.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Part of the rjpin stand-in (the server, which does not exist here).
 * The server's side of the companies' positions ("Jobs", keys as the server writes them: DutyID,
 * CorpID, DutyTitle, DutyState 1 published / 0 not, RewardFlag, dates in epoch seconds ...), the
 * once-a-day refresh of their dates and each company's auto-refresh setting (on the company:
 * "JobAutoUpdate", "JobRefreshDay").
 */
public class Positions {
	private static RjpinServer server() {
		return RjpinServer.get();
	}

	/** All positions of all companies. */
	public static JSONArray jobs() {
		JSONArray rows = server().data.getJSONArray("Jobs");
		if (rows == null) {
			rows = new JSONArray();
			server().data.put("Jobs", rows);
		}
		return rows;
	}

	/** A position by its id, or null. */
	public static JSONObject job(long dutyId) {
		return RjpinServer.find(jobs(), "DutyID", dutyId);
	}

	/** How many published positions a company has (its page's "JobNum"). */
	public static int published(long corpId) {
		int count = 0;
		for (int i = 0; i < jobs().size(); i++) {
			JSONObject job = jobs().getJSONObject(i);
			if (job.getLongValue("CorpID") == corpId && job.getIntValue("DutyState") == 1) {
				count++;
			}
		}
		return count;
	}

	static long now() {
		return System.currentTimeMillis() / 1000;
	}

	/** Answers a *ForAndroid callback with the task's id, any other with the results' length. */
	static int answer(String cb, int odid, int status, Object results) {
		String json = results instanceof String ? (String) results : JSON.toJSONString(results);
		if (cb != null && cb.endsWith("ForAndroid")) {
			return RjpinServer.back(cb, status, json, odid);
		}
		return RjpinServer.reply(cb, status, json);
	}

	/** The sent keys as the server writes them: fastjson's "dutyTitle" becomes "DutyTitle". */
	static JSONObject serverKeys(String json) {
		JSONObject in = JSON.parseObject(json);
		JSONObject out = new JSONObject(true);
		for (String key : in.keySet()) {
			if (in.get(key) != null && !key.isEmpty()) {
				out.put(Character.toUpperCase(key.charAt(0)) + key.substring(1), in.get(key));
			}
		}
		return out;
	}

	/**
	 * (company, 0 all / 1 normal / 2 reward, 0 all / 1 published / 2 not published, start, count):
	 * the company's positions, urgent first, then the latest refreshed.
	 */
	public static int list(long corpId, int dutyType, int dutyState, int startIndex, int getNum, int odid,
			String cb) {
		if (corpId == 0) {
			corpId = server().corpId;
		}
		if (server().corpId == 0 || startIndex < 0 || getNum < 0) {
			return answer(cb, odid, -1, "");
		}
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (int i = 0; i < jobs().size(); i++) {
			JSONObject job = jobs().getJSONObject(i);
			int reward = job.getIntValue("RewardFlag");
			int state = job.getIntValue("DutyState");
			if (job.getLongValue("CorpID") == corpId && (dutyType == 0 || (dutyType == 2) == (reward == 1))
					&& (dutyState == 0 || (dutyState == 1) == (state == 1))) {
				rows.add(job);
			}
		}
		Collections.sort(rows, new Comparator<JSONObject>() {
			@Override
			public int compare(JSONObject a, JSONObject b) {
				int c = b.getIntValue("IsUrgent") - a.getIntValue("IsUrgent");
				if (c == 0) {
					c = Long.compare(b.getLongValue("UpdateDate"), a.getLongValue("UpdateDate"));
				}
				return c != 0 ? c : b.getIntValue("DutyID") - a.getIntValue("DutyID");
			}
		});
		JSONArray page = new JSONArray();
		JSONObject corp = server().corp(corpId);
		for (int i = startIndex; i < rows.size() && i < startIndex + getNum; i++) {
			JSONObject job = (JSONObject) rows.get(i).clone();
			Applications.counts(job);
			job.put("FullName", corp == null ? "" : corp.getString("FullName"));
			job.put("SysDate", job.getLongValue("UpdateDate"));
			page.add(job);
		}
		JSONObject reply = new JSONObject(true);
		reply.put("CurNum", page.size());
		reply.put("StartIndex", startIndex);
		reply.put("TotalNum", rows.size());
		reply.put("JobList", page);
		return answer(cb, odid, 0, reply);
	}

	/**
	 * A new position (no DutyID): stored as published; an edit of the company's own position; or
	 * {DutyID, DutyState} to publish or unpublish it. Answers the new dates.
	 */
	public static int add(String json, int odid, String cb) {
		JSONObject in;
		try {
			in = serverKeys(json);
		} catch (Exception e) {
			return answer(cb, odid, -1, "");
		}
		if (server().corpId == 0) {
			return answer(cb, odid, -1, "");
		}
		long now = now();
		JSONObject reply = new JSONObject(true);
		long dutyId = in.getLongValue("DutyID");
		if (dutyId == 0) {
			String title = in.getString("DutyTitle");
			if (title == null || title.trim().isEmpty()) {
				return answer(cb, odid, -1, "");
			}
			dutyId = 1;
			for (int i = 0; i < jobs().size(); i++) {
				dutyId = Math.max(dutyId, jobs().getJSONObject(i).getLongValue("DutyID") + 1);
			}
			in.put("DutyID", dutyId);
			in.put("CorpID", server().corpId);
			in.put("DutyState", 1);
			in.put("IssueDate", now);
			in.put("UpdateDate", now);
			in.put("ApplyCount", 0);
			jobs().add(in);
			reply.put("DutyID", dutyId);
			reply.put("UpdateDate", now);
			reply.put("IssueDate", now);
			return answer(cb, odid, 0, reply);
		}
		JSONObject job = job(dutyId);
		if (job == null || job.getLongValue("CorpID") != server().corpId) {
			return answer(cb, odid, -1, "");
		}
		if (in.containsKey("DutyTitle") && in.getString("DutyTitle").trim().isEmpty()) {
			return answer(cb, odid, -1, "");
		}
		boolean publishing = job.getIntValue("DutyState") != 1 && in.getIntValue("DutyState") == 1;
		for (String key : in.keySet()) {
			if (!"DutyID".equals(key) && !"CorpID".equals(key) && !"IssueDate".equals(key)
					&& !"ApplyCount".equals(key)) {
				job.put(key, in.get(key));
			}
		}
		if (publishing) {
			job.put("IssueDate", now);
		}
		job.put("UpdateDate", now);
		reply.put("UpdateDate", now);
		reply.put("IssueDate", job.getLongValue("IssueDate"));
		return answer(cb, odid, 0, reply);
	}

	/** Deletes one of the company's positions. */
	public static int delete(long dutyId, int odid, String cb) {
		JSONObject job = job(dutyId);
		if (job == null || job.getLongValue("CorpID") != server().corpId) {
			return answer(cb, odid, -1, "");
		}
		jobs().remove(job);
		return answer(cb, odid, 0, "{}");
	}

	/**
	 * {UpdateType 0}: brings all published positions of the company to the top, once a day;
	 * {UpdateType 1, DutyList [{DutyID}]}: the listed ones.
	 */
	public static int refresh(String json, int odid, String cb) {
		JSONObject corp = server().corp();
		JSONObject in;
		try {
			in = serverKeys(json);
		} catch (Exception e) {
			return answer(cb, odid, -1, "");
		}
		if (corp == null) {
			return answer(cb, odid, -1, "");
		}
		long now = now();
		if (in.getIntValue("UpdateType") == 0) {
			String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
			if (today.equals(corp.getString("JobRefreshDay"))) {
				return answer(cb, odid, -2, "");
			}
			corp.put("JobRefreshDay", today);
			for (int i = 0; i < jobs().size(); i++) {
				JSONObject job = jobs().getJSONObject(i);
				if (job.getLongValue("CorpID") == server().corpId && job.getIntValue("DutyState") == 1) {
					job.put("UpdateDate", now);
				}
			}
		} else {
			JSONArray ids = in.getJSONArray("DutyList");
			for (int i = 0; ids != null && i < ids.size(); i++) {
				JSONObject job = job(ids.getJSONObject(i).getLongValue("DutyID"));
				if (job != null && job.getLongValue("CorpID") == server().corpId) {
					job.put("UpdateDate", now);
				}
			}
		}
		JSONObject reply = new JSONObject();
		reply.put("UpdateDate", now);
		return answer(cb, odid, 0, reply);
	}

	public static int getAutoUpdate(int odid, String cb) {
		JSONObject corp = server().corp();
		if (corp == null) {
			return answer(cb, odid, -1, "");
		}
		JSONObject reply = new JSONObject();
		reply.put("AutoUpdate", corp.getIntValue("JobAutoUpdate"));
		return answer(cb, odid, 0, reply);
	}

	/** 0 = the positions are refreshed automatically, 1 = not. */
	public static int setAutoUpdate(int value, int odid, String cb) {
		JSONObject corp = server().corp();
		if (corp == null || (value != 0 && value != 1)) {
			return answer(cb, odid, -1, "");
		}
		corp.put("JobAutoUpdate", value);
		return answer(cb, odid, 0, "{}");
	}
}
