package com.beldelin.kkzhaoC.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the rjpin stand-in (the server, which does not exist here).
 * The server's side of the job seekers ("Talents", keyed by UID), the recommendations made to each
 * company ("TalentRecmds"), each company's talent pool ("TalentPool"), the companies' follows,
 * fans and visitors ("UcFollows", "UcFans", "UcVisitors": CorpID, UCID, UCType 1 person / 2
 * company) and the other companies they name ("PeerCorps").
 */
public class Talent {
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

	public static JSONObject talent(long ucid) {
		return RjpinServer.find(rows("Talents"), "UID", ucid);
	}

	/** Rows of the key that belong to the logged-in company. */
	static List<JSONObject> mine(String key) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (int i = 0; i < rows(key).size(); i++) {
			JSONObject row = rows(key).getJSONObject(i);
			if (row.getLongValue("CorpID") == server().corpId) {
				out.add(row);
			}
		}
		return out;
	}

	static JSONObject link(String key, long ucid) {
		for (JSONObject row : mine(key)) {
			if (row.getLongValue("UCID") == ucid || row.getLongValue("UcID") == ucid) {
				return row;
			}
		}
		return null;
	}

	/** One page: {"CurNum","StartIndex","TotalNum",list key:[...]}. */
	static JSONObject page(String listKey, List<JSONObject> all, int start, int num) {
		JSONArray list = new JSONArray();
		for (int i = Math.max(start, 0); i < all.size() && list.size() < num; i++) {
			list.add(all.get(i));
		}
		JSONObject reply = new JSONObject(true);
		reply.put("CurNum", list.size());
		reply.put("StartIndex", start);
		reply.put("TotalNum", all.size());
		reply.put(listKey, list);
		return reply;
	}

	static JSONObject pick(JSONObject from, String... keys) {
		JSONObject out = new JSONObject(true);
		for (String key : keys) {
			if (from.containsKey(key)) {
				out.put(key, from.get(key));
			}
		}
		return out;
	}

	static long seconds(String date) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime() / 1000;
		} catch (Exception e) {
			return 0;
		}
	}

	/** Recommended talents of the logged-in company, best match first. */
	public static int talentList(int start, int num, String cb) {
		if (server().corpId == 0) {
			return RjpinServer.reply(cb, -1, "");
		}
		List<JSONObject> all = new ArrayList<JSONObject>();
		for (JSONObject recmd : mine("TalentRecmds")) {
			JSONObject t = talent(recmd.getLongValue("UcID"));
			if (t != null) {
				JSONObject row = pick(t, "UID", "FullName", "PortraitFID", "CurJobTitle", "JobStatus", "Gender",
						"BirthDate", "Diploma", "JobYear", "BriefIntro");
				row.putAll(pick(recmd, "DutyID", "DutyTitle", "MatchScore"));
				all.add(row);
			}
		}
		Collections.sort(all, new Comparator<JSONObject>() {
			@Override
			public int compare(JSONObject a, JSONObject b) {
				return b.getIntValue("MatchScore") - a.getIntValue("MatchScore");
			}
		});
		return RjpinServer.reply(cb, 0, page("TalentRecmdList", all, start, num));
	}

	/** The talent pool of the logged-in company (BirthDate in epoch seconds here). */
	public static int poolList(int start, int num, String cb) {
		List<JSONObject> all = new ArrayList<JSONObject>();
		for (JSONObject kept : mine("TalentPool")) {
			JSONObject t = talent(kept.getLongValue("UcID"));
			if (t != null) {
				JSONObject row = pick(t, "UID", "FullName", "PortraitFID", "BriefIntro", "CurJobTitle", "JobYear",
						"Diploma", "Gender");
				row.put("BirthDate", seconds(t.getString("BirthDate")));
				all.add(row);
			}
		}
		return RjpinServer.reply(cb, 0, page("TalentCollectList", all, start, num));
	}

	/** Keeps the talent the sent TalentInfo JSON names in the pool. */
	public static int poolAdd(String json, int odid, String cb) {
		long ucid = lookup(JSON.parseObject(json), "UID");
		if (talent(ucid) == null) {
			return RjpinServer.back(cb, -1, "", odid);
		}
		if (link("TalentPool", ucid) == null) {
			JSONObject row = new JSONObject(true);
			row.put("CorpID", server().corpId);
			row.put("UcID", ucid);
			rows("TalentPool").add(row);
		}
		return RjpinServer.back(cb, 0, "{}", odid);
	}

	public static int poolDel(long ucid, int odid, String cb) {
		JSONObject row = link("TalentPool", ucid);
		if (row == null) {
			return RjpinServer.back(cb, -1, "", odid);
		}
		rows("TalentPool").remove(row);
		return RjpinServer.back(cb, 0, "{}", odid);
	}

	/** A key of the sent JSON whatever its case (fastjson writes "keyWord", "provID" ...). */
	static long lookup(JSONObject json, String key) {
		for (String k : json.keySet()) {
			if (k.equalsIgnoreCase(key)) {
				return json.getLongValue(k);
			}
		}
		return 0;
	}

	/** Lowest and highest monthly salary of each salary_range entry (0 面议: no filter). */
	private static final int[][] SALARIES = { {0, Integer.MAX_VALUE}, {0, 1999}, {2000, 3999}, {4000, 5999},
			{6000, 7999}, {8000, 9999}, {10000, Integer.MAX_VALUE} };

	/** Lowest and highest work years of each search_work_year entry (0 no filter). */
	private static final int[][] WORK_YEARS = { {0, 99}, {0, 0}, {0, 0}, {1, 3}, {3, 5}, {5, 10}, {10, 99} };

	/**
	 * Talents matching the KeyWordJson filters: keyword in name, titles or intro; work years range,
	 * lowest degree, expected salary range, place, sex, job state and work nature (0 = any for each).
	 */
	public static int search(int start, int num, String keywordJson, String cb) {
		JSONObject f = JSON.parseObject(keywordJson);
		String keyWord = "";
		for (String k : f.keySet()) {
			if (k.equalsIgnoreCase("keyWord") && f.getString(k) != null) {
				keyWord = f.getString(k).trim();
			}
		}
		int jobYear = (int) lookup(f, "jobYear");
		List<JSONObject> all = new ArrayList<JSONObject>();
		for (int i = 0; i < rows("Talents").size(); i++) {
			JSONObject t = rows("Talents").getJSONObject(i);
			String text = t.getString("FullName") + " " + t.getString("CurJobTitle") + " " + t.getString("JobTitle")
					+ " " + t.getString("BriefIntro");
			// An interview's candidate is looked up on the platform by phone.
			text = "SearchPerson".equals(cb) ? String.valueOf(t.getString("Mobile")) : text;
			if (!keyWord.isEmpty() && !text.toLowerCase().contains(keyWord.toLowerCase())) {
				continue;
			}
			if (jobYear > 0 && jobYear < WORK_YEARS.length && (t.getIntValue("JobYear") < WORK_YEARS[jobYear][0]
					|| t.getIntValue("JobYear") > WORK_YEARS[jobYear][1])) {
				continue;
			}
			if (t.getIntValue("Diploma") < lookup(f, "diploma")) {
				continue;
			}
			int salary = (int) lookup(f, "salary");
			if (salary > 0 && salary < SALARIES.length && (t.getIntValue("Salary") < SALARIES[salary][0]
					|| t.getIntValue("Salary") > SALARIES[salary][1])) {
				continue;
			}
			if (!same(t, f, "ProvID", "provID") || !same(t, f, "CityID", "cityID")
					|| !same(t, f, "CountyID", "countyID") || !same(t, f, "Gender", "gender")
					|| !same(t, f, "JobStatus", "jobStatus") || !same(t, f, "JobType", "jobType")) {
				continue;
			}
			all.add(pick(t, "UID", "FullName", "CurJobTitle", "BriefIntro", "PortraitFID", "BirthDate", "Diploma",
					"Gender", "JobYear"));
		}
		return RjpinServer.reply(cb, 0, page("TalentList", all, start, num));
	}

	private static boolean same(JSONObject t, JSONObject f, String key, String filterKey) {
		long want = lookup(f, filterKey);
		return want == 0 || t.getLongValue(key) == want;
	}

	/** The talent's profile as the logged-in company sees it (follow and pool state, whether it posted to the feed). */
	public static int info(long ucid, int odid, String cb) {
		JSONObject t = talent(ucid);
		if (t == null) {
			return RjpinServer.back(cb, -1, "", odid);
		}
		JSONObject out = (JSONObject) t.clone();
		out.remove("Mobile");
		out.remove("Email");
		out.remove("QQ");
		out.remove("JobRecList");
		out.remove("ProjList");
		out.put("FollowState", link("UcFollows", ucid) != null ? 1 : 0);
		out.put("FollowMe", link("UcFans", ucid) != null ? 1 : 0);
		out.put("CollectFlag", link("TalentPool", ucid) != null ? 1 : 0);
		out.put("EduNum", t.getJSONArray("EduBkList") == null ? 0 : t.getJSONArray("EduBkList").size());
		out.put("HasInfoList", server().count("InfoItems", "UCID", ucid) > 0 ? 1 : 0);
		return RjpinServer.back(cb, 0, out.toJSONString(), odid);
	}

	/** Contact details, work history or projects of a talent (keys: contact, JobRecList, ProjList). */
	public static int part(long ucid, String what, int odid, String cb) {
		JSONObject t = talent(ucid);
		if (t == null) {
			return RjpinServer.back(cb, -1, "", odid);
		}
		JSONObject out = "contact".equals(what) ? pick(t, "Mobile", "Email", "QQ") : pick(t, what);
		return RjpinServer.back(cb, 0, out.toJSONString(), odid);
	}

	/** A person (talent) or company (PeerCorps or a registered company) as a UCFollow row. */
	static JSONObject person(long ucid) {
		JSONObject t = talent(ucid);
		if (t != null) {
			JSONObject row = pick(t, "NickName", "FullName", "PortraitFID", "CurJobTitle", "Gender", "BirthDate",
					"Diploma", "JobYear", "BriefIntro", "ProvID", "CityID", "CountyID");
			row.put("UCID", ucid);
			return row;
		}
		JSONObject c = RjpinServer.find(rows("PeerCorps"), "UCID", ucid);
		if (c != null) {
			return (JSONObject) c.clone();
		}
		JSONObject corp = server().corp(ucid);
		if (corp != null) {
			JSONObject row = new JSONObject(true);
			row.put("UCID", ucid);
			row.put("NickName", corp.getString("FullName"));
			row.put("FullName", corp.getString("FullName"));
			return row;
		}
		return null;
	}

	static int typeOf(long ucid) {
		return talent(ucid) != null ? 1 : 2;
	}

	/** Rows of follows, fans or visitors of the logged-in company of one type, as UCFollow. */
	static List<JSONObject> people(String key, int ucType) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject row : mine(key)) {
			JSONObject p = person(row.getLongValue("UCID"));
			if (p != null && row.getIntValue("UCType") == ucType) {
				p.put("FollowState", link("UcFollows", row.getLongValue("UCID")) != null ? 1 : 0);
				p.put("FollowMe", link("UcFans", row.getLongValue("UCID")) != null ? 1 : 0);
				out.add(p);
			}
		}
		return out;
	}

	public static int follows(int start, int num, int ucType, String cb) {
		return RjpinServer.reply(cb, 0, page("UCFollowList", people("UcFollows", ucType), start, num));
	}

	/** The follows of both kinds for a *ForAndroid callback. */
	public static int followsForAndroid(int start, int num, int odid, String cb) {
		List<JSONObject> all = people("UcFollows", 1);
		all.addAll(people("UcFollows", 2));
		return RjpinServer.back(cb, 0, page("UCFollowList", all, start, num).toJSONString(), odid);
	}

	public static int fans(int start, int num, int ucType, String cb) {
		return RjpinServer.reply(cb, 0, page("UCFansList", people("UcFans", ucType), start, num));
	}

	public static int visitors(int start, int num, int ucType, int odid, String cb) {
		return RjpinServer.back(cb, 0, page("UCVisitorList", people("UcVisitors", ucType), start, num)
				.toJSONString(), odid);
	}

	/** Follows the person or company the sent UCFollow JSON names. */
	public static int follow(String json, int odid, String cb) {
		long ucid = lookup(JSON.parseObject(json), "UCID");
		if (ucid == 0 || person(ucid) == null || ucid == server().corpId) {
			return RjpinServer.back(cb, -1, "", odid);
		}
		if (link("UcFollows", ucid) == null) {
			JSONObject row = new JSONObject(true);
			row.put("CorpID", server().corpId);
			row.put("UCID", ucid);
			row.put("UCType", typeOf(ucid));
			rows("UcFollows").add(row);
		}
		return RjpinServer.back(cb, 0, "{}", odid);
	}

	public static int unfollow(long ucid, int odid, String cb) {
		JSONObject row = link("UcFollows", ucid);
		if (row == null) {
			return RjpinServer.back(cb, -1, "", odid);
		}
		rows("UcFollows").remove(row);
		return RjpinServer.back(cb, 0, "{}", odid);
	}
}
