package com.beldelin.kkzhaoC.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Part of the rjpin stand-in (the server, which does not exist here).
 * The server's side of the info feed: items ("InfoItems": CID, UCID, NickName, MTime, Title,
 * InfoBody, ViewURL, AudioFID, VideoFID, SrcCid, FwFlag ...), their comments ("InfoCmts"), likes
 * ("InfoPraises" {UCID, CID}), favourites ("InfoCollects" {UCID, CID, CTime}), comments on a
 * company or person ("UcCmts": CmtID, UCID writer, CmtUCID about whom, DutyID ...) and feedback
 * ("Feedbacks"). The session's user id is its company id. Lists are newest first; counts and the
 * user's own like flag are worked out per request.
 */
public class Feed {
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

	static long me() {
		return server().corpId;
	}

	static long now() {
		return System.currentTimeMillis() / 1000;
	}

	static synchronized long nextId(String key) {
		long id = server().data.getLongValue(key);
		if (id == 0) {
			id = 1;
		}
		server().data.put(key, id + 1);
		return id;
	}

	/** Answers a *ForAndroid callback with the task's id. */
	static int answer(String cb, int odid, int status, Object results) {
		String json = results instanceof String ? (String) results : JSON.toJSONString(results);
		return RjpinServer.back(cb, status, json, odid);
	}

	/** Sent keys as the server writes them: fastjson's "infoBody" becomes "InfoBody". */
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

	static String nameOf(long ucid) {
		JSONObject corp = server().corp(ucid);
		if (corp != null) {
			return corp.getString("FullName");
		}
		JSONObject home = Company.homes().getJSONObject(String.valueOf(ucid));
		if (home != null) {
			return home.getString("FullName");
		}
		JSONObject talent = RjpinServer.find(rows("Talents"), "UID", ucid);
		return talent == null ? "" : talent.getString("NickName");
	}

	static int count(String key, long cid) {
		int n = 0;
		for (int i = 0; i < rows(key).size(); i++) {
			if (rows(key).getJSONObject(i).getLongValue("CID") == cid) {
				n++;
			}
		}
		return n;
	}

	static JSONObject mark(String key, long cid) {
		for (int i = 0; i < rows(key).size(); i++) {
			JSONObject row = rows(key).getJSONObject(i);
			if (row.getLongValue("CID") == cid && row.getLongValue("UCID") == me()) {
				return row;
			}
		}
		return null;
	}

	/** The item as this user sees it: counts and the like flag filled in. */
	static JSONObject view(JSONObject item) {
		JSONObject out = new JSONObject(true);
		out.putAll(item);
		long cid = item.getLongValue("CID");
		out.put("CmtNum", count("InfoCmts", cid));
		out.put("AprvNum", count("InfoPraises", cid));
		out.put("AprvFlag", mark("InfoPraises", cid) != null ? 1 : 0);
		return out;
	}

	static JSONObject item(long cid) {
		return RjpinServer.find(rows("InfoItems"), "CID", cid);
	}

	static boolean follows(long ucid) {
		JSONArray follows = rows("UcFollows");
		for (int i = 0; i < follows.size(); i++) {
			JSONObject f = follows.getJSONObject(i);
			if (f.getLongValue("CorpID") == me() && f.getLongValue("UCID") == ucid) {
				return true;
			}
		}
		return false;
	}

	/** About me: my items, items forwarded from mine, and items I commented on. */
	static boolean aboutMe(JSONObject item) {
		if (item.getLongValue("UCID") == me()) {
			return true;
		}
		JSONObject src = item.getLongValue("SrcCid") != 0 ? item(item.getLongValue("SrcCid")) : null;
		if (src != null && src.getLongValue("UCID") == me()) {
			return true;
		}
		for (int i = 0; i < rows("InfoCmts").size(); i++) {
			JSONObject c = rows("InfoCmts").getJSONObject(i);
			if (c.getLongValue("CID") == item.getLongValue("CID") && c.getLongValue("UCID") == me()) {
				return true;
			}
		}
		return false;
	}

	static boolean matches(JSONObject item, String keyWords) {
		if (keyWords == null || keyWords.trim().isEmpty()) {
			return true;
		}
		for (String key : new String[] { "InfoBody", "Title", "Abstract", "NickName" }) {
			String text = item.getString(key);
			if (text != null && text.contains(keyWords.trim())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * One page, newest first: listFlag 1 from the top, 0 the items older than cid. ucid 0 is the
	 * user's own feed (getType 0 all, 1 about me, 2 following); otherwise that poster's items.
	 */
	static JSONObject page(long ucid, String keyWords, long cid, int listFlag, int getType, int getNum) {
		JSONArray list = new JSONArray();
		JSONArray items = rows("InfoItems");
		for (int i = items.size() - 1; i >= 0 && list.size() < getNum; i--) {
			JSONObject item = items.getJSONObject(i);
			long itemCid = item.getLongValue("CID");
			if (listFlag == 0 && cid > 0 && itemCid >= cid) {
				continue;
			}
			boolean shown;
			if (ucid != 0) {
				shown = item.getLongValue("UCID") == ucid;
			} else if (getType == 1) {
				shown = aboutMe(item);
			} else if (getType == 2) {
				shown = follows(item.getLongValue("UCID"));
			} else {
				shown = true;
			}
			if (shown && matches(item, keyWords)) {
				list.add(view(item));
			}
		}
		JSONObject result = new JSONObject(true);
		result.put("CurNum", list.size());
		result.put("InfoList", list);
		result.put("LocalFlag", "0");
		return result;
	}

	public static int userList(String keyWords, long cid, int listFlag, int getType, int getNum, int odid, String cb) {
		if (me() == 0) {
			return answer(cb, odid, -1, "");
		}
		return answer(cb, odid, 0, page(0, keyWords, cid, listFlag, getType, getNum));
	}

	public static int corpList(long ucid, long cid, int listFlag, int getNum, int odid, String cb) {
		return answer(cb, odid, 0, page(ucid, null, cid, listFlag, 0, getNum));
	}

	/** Stores a new item from the user; answers its AppCID with the CID given. */
	public static int put(int odid, String json, String cb) {
		JSONObject item = serverKeys(json);
		String body = item.getString("InfoBody");
		if ((body == null || body.trim().isEmpty()) && item.getString("AudioFID") == null
				&& item.getString("VideoFID") == null && item.getIntValue("PicNum") == 0) {
			return answer(cb, odid, -1, "");
		}
		Company.keepFiles(item);
		JSONArray pictures = item.getJSONArray("PicList");
		for (int i = 0; pictures != null && i < pictures.size(); i++) {
			pictures.set(i, pictures.getJSONObject(i).getString("fID")); // served as the pictures' FIDs
		}
		long cid = nextId("NextCID");
		item.put("CID", cid);
		item.put("UCID", me());
		item.put("NickName", nameOf(me()));
		item.put("MTime", now());
		item.put("CTime", now());
		for (String local : new String[] { "Audio", "Video", "SelectPic", "IsAudioPlaying", "IsVideoPlaying",
				"IsVideoLoading", "IsExpand", "LocalFlag", "AprvFlag", "AprvNum", "CmtNum" }) {
			item.remove(local);
		}
		rows("InfoItems").add(item);
		JSONObject result = new JSONObject(true);
		result.put("AppCID", item.getLongValue("AppCid"));
		result.put("CID", cid);
		return answer(cb, odid, 0, result);
	}

	public static int body(int odid, long cid, String cb) {
		JSONObject item = item(cid);
		if (item == null) {
			return answer(cb, odid, -1, "");
		}
		JSONObject result = new JSONObject();
		result.put("InfoBody", item.getString("InfoBody") == null ? "" : item.getString("InfoBody"));
		return answer(cb, odid, 0, result);
	}

	/** Only the poster deletes an item; its comments, likes and favourites go with it. */
	public static int delete(int odid, long cid, String cb) {
		JSONObject item = item(cid);
		if (item == null || item.getLongValue("UCID") != me()) {
			return answer(cb, odid, -1, "");
		}
		rows("InfoItems").remove(item);
		for (String key : new String[] { "InfoCmts", "InfoPraises", "InfoCollects" }) {
			for (int i = rows(key).size() - 1; i >= 0; i--) {
				if (rows(key).getJSONObject(i).getLongValue("CID") == cid) {
					rows(key).remove(i);
				}
			}
		}
		return answer(cb, odid, 0, "{\"CID\":" + cid + "}");
	}

	/** A copy in the user's own feed, pointing at the original (forwards of forwards too). */
	public static int forward(int odid, long cid, String cb) {
		JSONObject src = item(cid);
		if (src == null) {
			return answer(cb, odid, -1, "");
		}
		JSONObject copy = new JSONObject(true);
		copy.putAll(src);
		long newCid = nextId("NextCID");
		copy.put("CID", newCid);
		copy.put("UCID", me());
		copy.put("NickName", nameOf(me()));
		copy.put("MTime", now());
		copy.put("FwFlag", 1);
		copy.put("SrcCid", src.getLongValue("SrcCid") != 0 ? src.getLongValue("SrcCid") : cid);
		rows("InfoItems").add(copy);
		return answer(cb, odid, 0, "{\"CID\":" + newCid + "}");
	}

	/** Adds (on) or removes the user's mark in "InfoPraises" or "InfoCollects". */
	public static int setMark(String key, int odid, long cid, boolean on, String cb) {
		if (item(cid) == null && on) {
			return answer(cb, odid, -1, "");
		}
		JSONObject row = mark(key, cid);
		if (on && row == null) {
			row = new JSONObject(true);
			row.put("UCID", me());
			row.put("CID", cid);
			row.put("CTime", now());
			rows(key).add(row);
		} else if (!on) {
			if (row == null) {
				return answer(cb, odid, -1, "");
			}
			rows(key).remove(row);
		}
		return answer(cb, odid, 0, "{\"CID\":" + cid + "}");
	}

	/** The user's favourites, newest first, StartIndex/GetNum. */
	public static int collects(int odid, int start, int num, String cb) {
		JSONArray list = new JSONArray();
		JSONArray marks = rows("InfoCollects");
		int skipped = 0;
		for (int i = marks.size() - 1; i >= 0 && list.size() < num; i--) {
			JSONObject row = marks.getJSONObject(i);
			JSONObject item = item(row.getLongValue("CID"));
			if (row.getLongValue("UCID") != me() || item == null) {
				continue;
			}
			if (skipped++ < start) {
				continue;
			}
			list.add(view(item));
		}
		JSONObject result = new JSONObject(true);
		result.put("CurNum", list.size());
		result.put("InfoList", list);
		return answer(cb, odid, 0, result);
	}

	public static int putCmt(int odid, String json, String cb) {
		JSONObject cmt = serverKeys(json);
		long cid = cmt.getLongValue("CID");
		if (item(cid) == null) {
			return answer(cb, odid, -1, "");
		}
		long cmtId = nextId("NextInfoCmtID");
		cmt.put("CmtID", cmtId);
		cmt.put("UCID", me());
		cmt.put("NickName", nameOf(me()));
		cmt.put("MTime", now());
		Company.keepFiles(cmt);
		if (cmt.get("AudioFid") != null) {
			cmt.put("AudioFID", cmt.remove("AudioFid"));
		}
		cmt.remove("Audio");
		rows("InfoCmts").add(cmt);
		JSONObject result = new JSONObject(true);
		result.put("CmtID", cmtId);
		result.put("LocalCmtID", cmt.getLongValue("LocalCmtID"));
		return answer(cb, odid, 0, result);
	}

	public static int delCmt(int odid, long cid, long cmtId, String cb) {
		JSONObject cmt = RjpinServer.find(rows("InfoCmts"), "CmtID", cmtId);
		if (cmt == null || cmt.getLongValue("CID") != cid || cmt.getLongValue("UCID") != me()) {
			return answer(cb, odid, -1, "");
		}
		rows("InfoCmts").remove(cmt);
		return answer(cb, odid, 0, "{\"CmtID\":" + cmtId + "}");
	}

	/** An item's comments, newest first: listFlag 1 from the top, 0 older than cmtId. */
	public static int cmtList(int odid, long cid, long cmtId, int listFlag, int num, String cb) {
		JSONArray list = new JSONArray();
		JSONArray all = rows("InfoCmts");
		int total = 0;
		for (int i = all.size() - 1; i >= 0; i--) {
			JSONObject c = all.getJSONObject(i);
			if (c.getLongValue("CID") != cid) {
				continue;
			}
			total++;
			if (listFlag == 0 && cmtId > 0 && c.getLongValue("CmtID") >= cmtId) {
				continue;
			}
			if (list.size() < num) {
				list.add(c);
			}
		}
		JSONObject result = new JSONObject(true);
		result.put("TotalNum", total);
		result.put("CurNum", list.size());
		result.put("InfoCmtList", list);
		return answer(cb, odid, 0, result);
	}

	/** A comment on a company or person (CmtUCID); the writer is the user. */
	public static int addUcCmt(int odid, String json, String cb) {
		JSONObject cmt = serverKeys(json);
		if (cmt.getLongValue("CmtUCID") == 0) {
			return answer(cb, odid, -1, "");
		}
		Company.keepFiles(cmt);
		long cmtId = nextId("NextUcCmtID");
		cmt.put("CmtID", cmtId);
		cmt.put("UCID", me());
		cmt.put("MTime", now());
		if (cmt.getString("NickName") == null || cmt.getString("NickName").isEmpty()) {
			cmt.put("NickName", nameOf(me()));
		}
		rows("UcCmts").add(cmt);
		JSONObject result = new JSONObject(true);
		result.put("CmtID", cmtId);
		result.put("LocalCmtID", cmt.getLongValue("LocalCmtID"));
		return answer(cb, odid, 0, result);
	}

	public static int delUcCmt(int odid, long cmtId, String cb) {
		JSONObject cmt = RjpinServer.find(rows("UcCmts"), "CmtID", cmtId);
		if (cmt == null || cmt.getLongValue("UCID") != me()) {
			return answer(cb, odid, -1, "");
		}
		rows("UcCmts").remove(cmt);
		return answer(cb, odid, 0, "{\"CmtID\":" + cmtId + "}");
	}

	/** Comments about ucid (about one of its positions when dutyId is not 0), newest first. */
	public static int ucCmtList(long ucid, int dutyId, int start, int num, int odid, String cb) {
		JSONArray list = new JSONArray();
		JSONArray all = rows("UcCmts");
		int total = 0;
		for (int i = all.size() - 1; i >= 0; i--) {
			JSONObject c = all.getJSONObject(i);
			if (c.getLongValue("CmtUCID") != ucid || (dutyId != 0 && c.getIntValue("DutyID") != dutyId)) {
				continue;
			}
			if (total++ >= start && list.size() < num) {
				list.add(c);
			}
		}
		JSONObject result = new JSONObject(true);
		result.put("TotalNum", total);
		result.put("CurNum", list.size());
		result.put("UCCmtList", list);
		return answer(cb, odid, 0, result);
	}

	/** The comments the user wrote on companies and persons, newest first. */
	public static int myCmtList(int odid, int start, int num, String cb) {
		JSONArray list = new JSONArray();
		JSONArray all = rows("UcCmts");
		int n = 0;
		for (int i = all.size() - 1; i >= 0; i--) {
			JSONObject c = all.getJSONObject(i);
			if (c.getLongValue("UCID") == me() && n++ >= start && list.size() < num) {
				// Here NickName names whom the comment is about.
				JSONObject mine = new JSONObject(true);
				mine.putAll(c);
				mine.put("NickName", nameOf(c.getLongValue("CmtUCID")));
				list.add(mine);
			}
		}
		JSONObject result = new JSONObject(true);
		result.put("CurNum", list.size());
		result.put("UCMyCmtList", list);
		return answer(cb, odid, 0, result);
	}

	public static int webPosition(long cid, int x, int y) {
		JSONObject item = item(cid);
		if (item == null) {
			return -1;
		}
		item.put("PostX", x);
		item.put("PostY", y);
		return 0;
	}

	public static int feedback(int odid, String json, String cb) {
		JSONObject report = serverKeys(json);
		String body = report.getString("InfoBody");
		if (body == null || body.trim().isEmpty()) {
			return answer(cb, odid, -1, "");
		}
		report.put("UCID", me());
		report.put("MTime", now());
		rows("Feedbacks").add(report);
		return answer(cb, odid, 0, "{\"Result\":0}");
	}
}
