package com.beldelin.kkzhaoC.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the messages part of the library "rjpin" and its server (which do not exist
 * here): the chat records ("ChatRecords") and the companies' dynamics ("Dynamics"), from
 * stubs/seed/messages.json; the people one chats with are the talent area's and the companies. Records are kept as the
 * library keeps them: a send the server did not take stays with Syncflag 2 until it is resent.
 * A job seeker's message comes in through receive(), which pushes it as the server does.
 */
public class Messages {
	/** While false the server cannot be reached: sends fail (SendStatus 2). */
	public static boolean reachable = true;

	private static RjpinServer server() {
		return RjpinServer.get();
	}

	private static JSONArray records() {
		return array("ChatRecords");
	}

	private static JSONArray array(String key) {
		JSONArray a = server().data.getJSONArray(key);
		if (a == null) {
			a = new JSONArray();
			server().data.put(key, a);
		}
		return a;
	}

	private static long now() {
		return System.currentTimeMillis() / 1000;
	}

	private static long nextChatId() {
		long id = server().data.getLongValue("NextChatID");
		server().data.put("NextChatID", id + 1);
		return id;
	}

	/** The peer's other side of a record, seen from the company me. */
	private static long peerOf(JSONObject r, long me) {
		return r.getLongValue("SendId") == me ? r.getLongValue("RecvId") : r.getLongValue("SendId");
	}

	private static boolean between(JSONObject r, long me, long peer) {
		return (r.getLongValue("SendId") == me && r.getLongValue("RecvId") == peer)
				|| (r.getLongValue("SendId") == peer && r.getLongValue("RecvId") == me);
	}

	/**
	 * A job seeker (the talent area's "Talents"), another company ("PeerCorps") or a company of
	 * the server, as {UID, NickName, PortraitFID}; null when there is none with that id.
	 */
	static JSONObject person(long id) {
		JSONObject p = RjpinServer.find(array("Talents"), "UID", id);
		JSONObject c = new JSONObject();
		c.put("UID", id);
		if (p == null) {
			p = RjpinServer.find(array("PeerCorps"), "UCID", id);
		}
		if (p == null && server().corp(id) != null) {
			p = new JSONObject();
			p.put("NickName", server().corp(id).getString("FullName"));
		}
		if (p == null) {
			return null;
		}
		c.put("NickName", p.getString("NickName"));
		c.put("PortraitFID", p.getString("PortraitFID") == null ? "" : p.getString("PortraitFID"));
		return c;
	}

	/** The conversations of the logged-in company, newest first, paged. */
	public static synchronized int messageList(long handle, int startIndex, int num, String cb) {
		long me = server().corpId;
		if (me == 0) {
			return RjpinServer.reply(cb, -1, "");
		}
		Map<Long, JSONObject> last = new LinkedHashMap<Long, JSONObject>();
		Map<Long, int[]> counts = new LinkedHashMap<Long, int[]>();
		for (int i = 0; i < records().size(); i++) {
			JSONObject r = records().getJSONObject(i);
			if (r.getLongValue("SendId") != me && r.getLongValue("RecvId") != me) {
				continue;
			}
			long peer = peerOf(r, me);
			JSONObject prev = last.get(peer);
			if (prev == null || r.getLongValue("ChatTime") >= prev.getLongValue("ChatTime")) {
				last.put(peer, r);
			}
			if (!counts.containsKey(peer)) {
				counts.put(peer, new int[2]);
			}
			counts.get(peer)[1]++;
			if (r.getLongValue("RecvId") == me && r.getBooleanValue("Unread")) {
				counts.get(peer)[0]++;
			}
		}
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (Map.Entry<Long, JSONObject> e : last.entrySet()) {
			JSONObject r = e.getValue();
			JSONObject peer = person(e.getKey());
			JSONObject row = new JSONObject();
			row.put("PeerID", e.getKey());
			row.put("NickName", peer == null ? "" : peer.getString("NickName"));
			row.put("PortraitFID", peer == null ? "" : peer.getString("PortraitFID"));
			row.put("LastTime", r.getLongValue("ChatTime"));
			row.put("ChatID", r.getLongValue("ChatID"));
			row.put("MsgType", r.getIntValue("MsgType"));
			row.put("MsgBody", r.getString("MsgBody"));
			row.put("UnreadNum", counts.get(e.getKey())[0]);
			row.put("TotalNum", counts.get(e.getKey())[1]);
			rows.add(row);
		}
		Collections.sort(rows, new Comparator<JSONObject>() {
			@Override
			public int compare(JSONObject a, JSONObject b) {
				return Long.compare(b.getLongValue("LastTime"), a.getLongValue("LastTime"));
			}
		});
		JSONObject reply = page(rows, startIndex, num, "MessageList");
		return RjpinServer.reply(cb, 0, reply);
	}

	private static JSONObject page(List<JSONObject> rows, int startIndex, int num, String key) {
		int from = Math.max(0, Math.min(startIndex, rows.size()));
		int to = Math.min(rows.size(), from + Math.max(0, num));
		JSONObject reply = new JSONObject();
		reply.put("StartIndex", startIndex);
		reply.put("CurNum", to - from);
		reply.put("TotalNum", rows.size());
		reply.put(key, new ArrayList<JSONObject>(rows.subList(from, to)));
		return reply;
	}

	public static synchronized int unread(long handle) {
		long me = server().corpId;
		int n = 0;
		for (int i = 0; i < records().size(); i++) {
			JSONObject r = records().getJSONObject(i);
			if (me != 0 && r.getLongValue("RecvId") == me && r.getBooleanValue("Unread")) {
				n++;
			}
		}
		return n;
	}

	public static synchronized int clearUnread(long handle, long peer) {
		long me = server().corpId;
		if (me == 0) {
			return -1;
		}
		for (int i = 0; i < records().size(); i++) {
			JSONObject r = records().getJSONObject(i);
			if (r.getLongValue("RecvId") == me && r.getLongValue("SendId") == peer) {
				r.put("Unread", false);
			}
		}
		return 0;
	}

	/** Deletes the logged-in company's records with the peer (the conversation, its history). */
	public static synchronized int deleteWith(long handle, long peer) {
		long me = server().corpId;
		if (me == 0) {
			return -1;
		}
		for (int i = records().size() - 1; i >= 0; i--) {
			if (between(records().getJSONObject(i), me, peer)) {
				records().remove(i);
			}
		}
		return 0;
	}

	/** The last num records (skipping the newest startIndex) with the peer, oldest first. */
	public static synchronized int chatList(long handle, long peer, int startIndex, int num, String cb) {
		long me = server().corpId;
		if (me == 0) {
			return RjpinServer.reply(cb, -1, "");
		}
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (int i = 0; i < records().size(); i++) {
			JSONObject r = records().getJSONObject(i);
			if (between(r, me, peer)) {
				JSONObject row = new JSONObject(new LinkedHashMap<String, Object>(r));
				row.remove("Unread");
				JSONObject sender = person(r.getLongValue("SendId"));
				row.put("NickName", sender == null ? "" : sender.getString("NickName"));
				row.put("PortraitFID", sender == null ? "" : sender.getString("PortraitFID"));
				rows.add(row);
			}
		}
		int to = Math.max(0, rows.size() - Math.max(0, startIndex));
		int from = Math.max(0, to - Math.max(0, num));
		JSONObject reply = new JSONObject();
		reply.put("ChatMsgList", new ArrayList<JSONObject>(rows.subList(from, to)));
		return RjpinServer.reply(cb, 0, reply);
	}

	/**
	 * Stores the record sent by the logged-in company and delivers it to the peer; the answer is
	 * a SendStatus (1 sent, 2 failed). Text must not be empty.
	 */
	public static synchronized int send(long handle, String json, String cb) {
		// the app sends fastjson's lower-camel keys ("msgBody"); the library reads them case-insensitively
		JSONObject r = new JSONObject(new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER));
		r.putAll(JSON.parseObject(json));
		Company.keepFiles(r);
		long me = server().corpId;
		if (r.getLongValue("SendId") == 0) {
			r.put("SendId", me); // a forwarded feed item names no sender: the session's company sends it
		}
		JSONObject status = new JSONObject();
		status.put("AppChatID", r.getLongValue("AppChatID"));
		status.put("PeerID", r.getLongValue("RecvId"));
		status.put("LocalChatID", r.getIntValue("LocalChatID"));
		boolean emptyText = r.getIntValue("MsgType") == 0
				&& (r.getString("MsgBody") == null || r.getString("MsgBody").trim().isEmpty());
		if (me == 0 || r.getLongValue("SendId") != me || person(r.getLongValue("RecvId")) == null || emptyText) {
			status.put("SendStatus", 2);
			return RjpinServer.reply(cb, -1, status);
		}
		JSONObject stored = new JSONObject(new LinkedHashMap<String, Object>());
		for (String key : new String[] {"AppChatID", "SendId", "RecvId", "MsgType", "MsgBody", "FID", "MIME",
				"Duration", "FileSize", "Width", "Height", "ObjID", "Title", "Abstract", "InfoType", "IconFID",
				"ViewURL", "ShareURL", "PostX", "PostY"}) {
			if (r.containsKey(key)) {
				stored.put(key, r.get(key));
			}
		}
		stored.put("ChatID", nextChatId());
		stored.put("ChatTime", now());
		stored.put("Unread", true);
		records().add(stored);
		return deliver(stored, status, cb);
	}

	/** Resends a record the server did not take (ChatID is the app's id of the send). */
	public static synchronized int resend(long handle, long appChatId, String cb) {
		for (int i = 0; i < records().size(); i++) {
			JSONObject r = records().getJSONObject(i);
			if (r.getLongValue("AppChatID") == appChatId && r.getLongValue("SendId") == server().corpId) {
				JSONObject status = new JSONObject();
				status.put("AppChatID", appChatId);
				status.put("PeerID", r.getLongValue("RecvId"));
				return deliver(r, status, cb);
			}
		}
		JSONObject status = new JSONObject();
		status.put("AppChatID", appChatId);
		status.put("SendStatus", 2);
		return RjpinServer.reply(cb, -1, status);
	}

	private static int deliver(JSONObject r, JSONObject status, String cb) {
		r.put("Syncflag", reachable ? 1 : 2);
		status.put("ChatID", r.getLongValue("ChatID"));
		status.put("ChatTime", r.getLongValue("ChatTime"));
		status.put("SendStatus", reachable ? 1 : 2);
		return RjpinServer.reply(cb, reachable ? 0 : -1, status);
	}

	/**
	 * A job seeker (or company) sends the logged-in company a text: stored as unread and pushed to
	 * the app as the server pushes a chat message.
	 */
	public static int receive(long from, String text) {
		JSONObject r = new JSONObject(new LinkedHashMap<String, Object>());
		synchronized (Messages.class) {
			r.put("ChatID", nextChatId());
			r.put("AppChatID", r.getLongValue("ChatID"));
			r.put("SendId", from);
			r.put("RecvId", server().corpId);
			r.put("MsgType", 0);
			r.put("MsgBody", text);
			r.put("ChatTime", now());
			r.put("Syncflag", 1);
			r.put("Unread", true);
			records().add(r);
		}
		return BeldeLinJni.getInstance().android_callback_chatmsg(0, r.toJSONString(), 0);
	}

	/** The logged-in company's dynamics, newest first, paged. */
	public static synchronized int dynamics(long handle, int startIndex, int num, String cb) {
		long me = server().corpId;
		if (me == 0) {
			return RjpinServer.reply(cb, -1, "");
		}
		List<JSONObject> rows = new ArrayList<JSONObject>();
		JSONArray all = array("Dynamics");
		for (int i = 0; i < all.size(); i++) {
			if (all.getJSONObject(i).getLongValue("OwnerID") == me) {
				JSONObject row = new JSONObject(new LinkedHashMap<String, Object>(all.getJSONObject(i)));
				row.remove("OwnerID");
				rows.add(row);
			}
		}
		Collections.sort(rows, new Comparator<JSONObject>() {
			@Override
			public int compare(JSONObject a, JSONObject b) {
				return Long.compare(b.getLongValue("InteractTime"), a.getLongValue("InteractTime"));
			}
		});
		return RjpinServer.reply(cb, 0, page(rows, startIndex, num, "DynamicList"));
	}

	public static synchronized int deleteDynamic(long handle, long id) {
		JSONArray all = array("Dynamics");
		for (int i = 0; i < all.size(); i++) {
			JSONObject d = all.getJSONObject(i);
			if (d.getLongValue("InteractID") == id && d.getLongValue("OwnerID") == server().corpId) {
				all.remove(i);
				return 0;
			}
		}
		return -1;
	}
}
