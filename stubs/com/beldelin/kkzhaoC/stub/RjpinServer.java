package com.beldelin.kkzhaoC.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for the server behind the native library "rjpin" (which does not exist here): the
 * server's state, kept in memory from the seed files in stubs/seed/ (each area's keys in its own
 * file; -Drjpin.seed names another folder), and the library's way of answering, by calling the
 * BeldeLinJni method whose name the native call passes. A seed value "make:CONTENT" (CONTENT
 * "picture:#rrggbb", "clip:PATH", "text:..." or "bytes:...") becomes the file id of that content,
 * kept in the file store.
 */
public class RjpinServer {
	private static RjpinServer instance;

	/** The server's data: companies with their staff; each area adds its own keys. */
	public final JSONObject data;
	/** The logged-in session: company and staff id (0 for the company itself), 0 when none. */
	public long corpId;
	public int staffId;

	private RjpinServer(JSONObject data) {
		this.data = data;
	}

	public static synchronized RjpinServer get() {
		if (instance == null) {
			try {
				JSONObject data = new JSONObject();
				File[] files = new File(System.getProperty("rjpin.seed", "stubs/seed")).listFiles();
				Arrays.sort(files);
				for (File file : files) {
					data.putAll(JSON.parseObject(new String(Files.readAllBytes(file.toPath()),
							StandardCharsets.UTF_8)));
				}
				instance = new RjpinServer(data);
				made(data);
			} catch (Exception e) {
				throw new IllegalStateException("rjpin seed unreadable", e);
			}
		}
		return instance;
	}

	/** Replaces each "make:" value under node with the file id of the content it names. */
	private static void made(Object node) {
		if (node instanceof JSONArray) {
			for (Object child : (JSONArray) node) {
				made(child);
			}
		} else if (node instanceof JSONObject) {
			JSONObject o = (JSONObject) node;
			for (String key : new ArrayList<String>(o.keySet())) {
				String value = o.get(key) instanceof String ? o.getString(key) : "";
				if (value.startsWith("make:")) {
					o.put(key, Company.store(Company.make(value.substring("make:".length()))));
				} else {
					made(o.get(key));
				}
			}
		}
	}

	/** A new server process: the seed's state again. */
	public static synchronized void restart() {
		instance = null;
	}

	/**
	 * Calls back as the library does: BeldeLinJni's method named cb with (status, json, odid).
	 * Nothing is called for an empty name or a name BeldeLinJni lacks.
	 */
	public static int back(String cb, int status, String json, int odid) {
		if (cb == null || cb.isEmpty()) {
			return 0;
		}
		Method method;
		try {
			method = BeldeLinJni.class.getMethod(cb, int.class, String.class, int.class);
		} catch (NoSuchMethodException e) {
			return 0;
		}
		try {
			return (Integer) method.invoke(BeldeLinJni.getInstance(), status, json, odid);
		} catch (Exception e) {
			throw new IllegalStateException("callback " + cb + " failed", e);
		}
	}

	/** Answers a *Back method, which takes the results' byte length as its third argument. */
	public static int reply(String cb, int status, Object results) {
		String json = results instanceof String ? (String) results : JSON.toJSONString(results);
		return back(cb, status, json, json.getBytes().length);
	}

	public JSONArray corps() {
		return data.getJSONArray("Corps");
	}

	public JSONObject corpByAccount(String account) {
		for (int i = 0; i < corps().size(); i++) {
			if (corps().getJSONObject(i).getString("Account").equals(account)) {
				return corps().getJSONObject(i);
			}
		}
		return null;
	}

	public JSONObject corp(long id) {
		for (int i = 0; i < corps().size(); i++) {
			if (corps().getJSONObject(i).getLongValue("CorpID") == id) {
				return corps().getJSONObject(i);
			}
		}
		return null;
	}

	/** The logged-in company. */
	public JSONObject corp() {
		return corp(corpId);
	}

	public static JSONObject find(JSONArray rows, String key, Object value) {
		for (int i = 0; i < rows.size(); i++) {
			Object v = rows.getJSONObject(i).get(key);
			if (v != null && String.valueOf(v).equals(String.valueOf(value))) {
				return rows.getJSONObject(i);
			}
		}
		return null;
	}

	/** How many rows of the key hold the value in the field. */
	public int count(String key, String field, long value) {
		JSONArray rows = data.getJSONArray(key);
		int n = 0;
		for (int i = 0; rows != null && i < rows.size(); i++) {
			n += rows.getJSONObject(i).getLongValue(field) == value ? 1 : 0;
		}
		return n;
	}

	public static String md5(String text) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
