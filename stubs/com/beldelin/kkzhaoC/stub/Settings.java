package com.beldelin.kkzhaoC.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

/**
 * Part of the rjpin stand-in: the enterprise centre (status counters, staff info, head picture and
 * the files the server keeps), passwords, staff accounts and the library's picture/text cache flag.
 * Errors use the login's codes: -242 no such user, -246 wrong password, -241 account taken,
 * -1 no company session.
 */
public class Settings {
	private static File fileDir;

	private static RjpinServer server() {
		return RjpinServer.get();
	}

	/** A value by key, ignoring the key's case (the app's beans serialise as "fullName" or "FID"). */
	static Object get(JSONObject o, String key) {
		for (Map.Entry<String, Object> e : o.entrySet()) {
			if (e.getKey().equalsIgnoreCase(key)) {
				return e.getValue();
			}
		}
		return null;
	}

	private static JSONArray staff() {
		return server().corp().getJSONArray("Staff");
	}

	/**
	 * The company's counters, counted from the server's rows (its interviews, published positions,
	 * follows, fans, visitors, feed items, comments written and comments about it), name and head
	 * picture; for staff, their name and title. No read state is kept, so no unread flags are set.
	 */
	static int corpStatus(String cb) {
		JSONObject corp = server().corp();
		if (corp == null) {
			RjpinServer.reply(cb, -1, "");
			return -1;
		}
		long id = corp.getLongValue("CorpID");
		JSONObject status = new JSONObject();
		status.put("InterviewNum", server().count("Interviews", "CorpID", id));
		status.put("JobNum", Positions.published(id));
		status.put("FollowNum", server().count("UcFollows", "CorpID", id));
		status.put("FansNum", server().count("UcFans", "CorpID", id));
		status.put("ViewNum", server().count("UcVisitors", "CorpID", id));
		status.put("InfoItemNum", server().count("InfoItems", "UCID", id));
		status.put("MyCmtNum", server().count("UcCmts", "UCID", id));
		status.put("CmtNum", server().count("UcCmts", "CmtUCID", id));
		status.put("FullName", corp.getString("FullName"));
		status.put("PortraitFID", corp.containsKey("PortraitFID") ? corp.getString("PortraitFID") : "");
		JSONObject me = RjpinServer.find(staff(), "StaffID", server().staffId);
		if (server().staffId != 0 && me != null) {
			status.put("StaffName", me.getString("FullName"));
			status.put("StaffTitle", me.getString("StaffTitle"));
		}
		RjpinServer.reply(cb, 0, status);
		return 0;
	}

	static int staffInfo(int staffId, String cb) {
		JSONObject staff = server().corp() == null ? null : RjpinServer.find(staff(), "StaffID", staffId);
		if (staff == null) {
			RjpinServer.reply(cb, -242, "");
			return -242;
		}
		JSONObject info = new JSONObject();
		info.put("FullName", staff.getString("FullName"));
		info.put("StaffTitle", staff.getString("StaffTitle"));
		RjpinServer.reply(cb, 0, info);
		return 0;
	}

	/** The logged-in company's (lower-case MD5) or staff member's (plain) password. */
	static int changePassword(String oldPasswd, String newPasswd, String cb) {
		JSONObject corp = server().corp();
		JSONObject user = corp == null ? null
				: server().staffId == 0 ? corp : RjpinServer.find(staff(), "StaffID", server().staffId);
		int status = user == null ? -242 : !user.getString("Passwd").equals(oldPasswd) ? -246 : 0;
		if (status == 0) {
			user.put("Passwd", newPasswd);
		}
		RjpinServer.reply(cb, status, "");
		return status;
	}

	/** Only the company itself manages its staff. */
	private static boolean isCorp() {
		return server().corp() != null && server().staffId == 0;
	}

	static int staffAdd(String json, String cb) {
		JSONObject add = JSON.parseObject(json);
		String account = (String) get(add, "Account");
		int status = !isCorp() ? -1 : RjpinServer.find(staff(), "Account", account) != null ? -241 : 0;
		if (status < 0) {
			RjpinServer.reply(cb, status, "");
			return status;
		}
		JSONObject corp = server().corp();
		int id = corp.getIntValue("NextStaffID");
		corp.put("NextStaffID", id + 1);
		JSONObject staff = new JSONObject();
		staff.put("StaffID", id);
		staff.put("Account", account);
		staff.put("Passwd", get(add, "Passwd"));
		staff.put("FullName", get(add, "FullName"));
		staff.put("StaffTitle", get(add, "StaffTitle"));
		staff.put("AccRole", 1);
		staff().add(staff);
		JSONObject reply = new JSONObject();
		reply.put("StaffID", id);
		RjpinServer.reply(cb, 0, reply);
		return 0;
	}

	/** getNum rows from startIndex, without their passwords. */
	static int staffList(int startIndex, int getNum, String cb) {
		if (!isCorp()) {
			RjpinServer.reply(cb, -1, "");
			return -1;
		}
		JSONArray rows = new JSONArray();
		for (int i = startIndex; i < staff().size() && rows.size() < getNum; i++) {
			JSONObject row = (JSONObject) staff().getJSONObject(i).clone();
			row.remove("Passwd");
			rows.add(row);
		}
		JSONObject reply = new JSONObject();
		reply.put("CurNum", rows.size());
		reply.put("StartIndex", startIndex);
		reply.put("StaffList", rows);
		RjpinServer.reply(cb, 0, reply);
		return 0;
	}

	/** Sets a staff member's password (key "Passwd") or enabled flag (key "AccRole"). */
	static int staffSet(int staffId, String key, Object value, String cb) {
		JSONObject staff = isCorp() ? RjpinServer.find(staff(), "StaffID", staffId) : null;
		if (staff == null) {
			RjpinServer.reply(cb, -242, "");
			return -242;
		}
		staff.put(key, value);
		RjpinServer.reply(cb, 0, "");
		return 0;
	}

	/** Keeps the picture's files (big and icon) and makes the big one the company's head picture. */
	static int setPortrait(String pictureJson, int uniqueId, String cb) {
		JSONObject picture = JSON.parseObject(pictureJson);
		String fid = (String) get(picture, "PCPicFID");
		if (server().corp() == null || fid == null || !keep(fid, (String) get(picture, "PCLocalFile"))) {
			RjpinServer.back(cb, -1, "", uniqueId);
			return -1;
		}
		keep((String) get(picture, "FID"), (String) get(picture, "LocalFile"));
		server().corp().put("PortraitFID", fid);
		JSONObject reply = new JSONObject();
		reply.put("PortraitFID", fid);
		RjpinServer.back(cb, 0, reply.toJSONString(), uniqueId);
		return 0;
	}

	/** Copies an uploaded file into the server's store under its file id. */
	static boolean keep(String fid, String path) {
		if (fid == null || path == null || !new File(path).isFile()) {
			return false;
		}
		try {
			if (fileDir == null) {
				fileDir = Files.createTempDirectory("rjpin-files").toFile();
			}
			File copy = new File(fileDir, fid);
			Files.copy(new File(path).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
			files().put(fid, copy.getPath());
			return true;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The server's files by id ("Files": fid to local path), which any area may add to. */
	public static JSONObject files() {
		if (server().data.getJSONObject("Files") == null) {
			server().data.put("Files", new JSONObject());
		}
		return server().data.getJSONObject("Files");
	}

	/** The library's own flag: LocalWeb 1 keeps pictures and texts in its local cache. */
	static int setPicTextCache(String json) {
		server().data.put("LocalWeb", JSON.parseObject(json).getIntValue("LocalWeb"));
		return 0;
	}
}
