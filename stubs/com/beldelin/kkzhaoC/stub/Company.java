package com.beldelin.kkzhaoC.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Part of the rjpin stand-in: company pages (seed key "CorpHome", by company id), their show-space
 * media ("CorpMedia") and the file store. Files are kept by file id, the lower-case MD5 hex of
 * their bytes, in a temporary folder, and handed back by path (RJGetFilePath). Seed media give
 * their content as a "make:" FID, which becomes its file id when the server starts (RjpinServer).
 */
public class Company {
	/** Fields the server works out; a page edit does not set them. */
	private static final String[] COMPUTED = {"Corpid", "AlbumNum", "AudioNum", "VideoNum", "AlbumFID",
			"ViewNum", "CorpName", "MoreMedia", "MoreInfo"};

	private static RjpinServer server() {
		return RjpinServer.get();
	}

	private static synchronized JSONArray media() {
		JSONArray media = server().data.getJSONArray("CorpMedia");
		if (media == null) {
			media = new JSONArray();
			server().data.put("CorpMedia", media);
		}
		return media;
	}

	static JSONObject homes() {
		JSONObject homes = server().data.getJSONObject("CorpHome");
		if (homes == null) {
			homes = new JSONObject();
			server().data.put("CorpHome", homes);
		}
		return homes;
	}

	// ---- files ----

	/** Keeps the bytes in the store; returns their file id. */
	public static synchronized String store(byte[] bytes) {
		String fid = fid(bytes);
		JSONObject files = server().data.getJSONObject("Files");
		if (files == null) {
			files = new JSONObject();
			server().data.put("Files", files);
		}
		if (files.getString(fid) == null || !new File(files.getString(fid)).exists()) {
			try {
				File dir = new File(System.getProperty("java.io.tmpdir"), "rjpin-files");
				dir.mkdirs();
				File file = new File(dir, fid);
				Files.write(file.toPath(), bytes);
				files.put(fid, file.getPath());
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return fid;
	}

	/**
	 * Keeps each file that a sent object names under a "...LocalFile" key (at any depth), as the
	 * library uploads a message's, post's or comment's files with it.
	 */
	static void keepFiles(Object sent) {
		if (sent instanceof JSONArray) {
			for (Object child : (JSONArray) sent) {
				keepFiles(child);
			}
		} else if (sent instanceof Map) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) sent).entrySet()) {
				File file = e.getValue() instanceof String ? new File((String) e.getValue()) : null;
				if (file != null && file.isFile() && String.valueOf(e.getKey()).toLowerCase().endsWith("localfile")) {
					try {
						store(Files.readAllBytes(file.toPath()));
					} catch (Exception ex) {
						throw new IllegalStateException(ex);
					}
				} else {
					keepFiles(e.getValue());
				}
			}
		}
	}

	/** The stored file's path, or null. */
	public static String path(String fid) {
		JSONObject files = server().data.getJSONObject("Files");
		String path = files == null || fid == null ? null : files.getString(fid.toLowerCase());
		return path != null && new File(path).exists() ? path : null;
	}

	public static String fid(byte[] bytes) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The content a seed item names. */
	static byte[] make(String make) {
		try {
			if (make.startsWith("picture:")) {
				int rgb = Integer.parseInt(make.substring("picture:#".length()), 16);
				BufferedImage image = new BufferedImage(240, 180, BufferedImage.TYPE_INT_RGB);
				for (int x = 0; x < 240; x++) {
					for (int y = 0; y < 180; y++) {
						image.setRGB(x, y, rgb);
					}
				}
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				ImageIO.write(image, "png", out);
				return out.toByteArray();
			}
			if (make.startsWith("clip:")) {
				return Files.readAllBytes(new File(make.substring("clip:".length())).toPath());
			}
			return make.substring(make.indexOf(':') + 1).getBytes(StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new IllegalStateException("seed media " + make, e);
		}
	}

	/** (fid, pic type, buffer): 1 with the NUL-ended path in the buffer when the file is held. */
	static int getFilePath(String fid, byte[] data, int size, String cb) {
		String path = path(fid);
		byte[] bytes = path == null ? null : (path + "\u0000").getBytes(StandardCharsets.UTF_8);
		if (bytes != null && bytes.length <= size) {
			System.arraycopy(bytes, 0, data, 0, bytes.length);
			return 1;
		}
		JSONObject reply = new JSONObject();
		reply.put("FID", fid);
		reply.put("Fid", fid);
		reply.put("IconFID", "");
		reply.put("LocalFile", "");
		reply.put("ContentType", "");
		reply.put("ResultCode", -1);
		RjpinServer.back(cb, -1, reply.toJSONString(), 0);
		return 0;
	}

	// ---- company page ----

	/** The page of company id: its stored fields, its media counts, whether it posted to the feed and its views. */
	static int getCorpHome(long corpId, int odid, String cb) {
		JSONObject stored = homes().getJSONObject(String.valueOf(corpId));
		JSONObject corp = server().corp(corpId);
		if (stored == null && corp == null) {
			RjpinServer.back(cb, -1, "", odid);
			return 0;
		}
		if (stored == null) {
			stored = new JSONObject();
			homes().put(String.valueOf(corpId), stored);
		}
		if (corpId != server().corpId) {
			stored.put("ViewNum", stored.getIntValue("ViewNum") + 1);
		}
		JSONObject home = new JSONObject(new java.util.LinkedHashMap<String, Object>(stored));
		home.put("Corpid", corpId);
		if (get(home, "FullName") == null && corp != null) {
			home.put("FullName", corp.getString("FullName"));
		}
		List<JSONObject> own = mediaOf(corpId, 1);
		home.put("AlbumNum", own.size());
		home.put("AlbumFID", own.isEmpty() ? "" : own.get(0).getString("FID"));
		home.put("AudioNum", mediaOf(corpId, 2).size());
		home.put("VideoNum", mediaOf(corpId, 3).size());
		home.put("MoreMedia", own.size() + home.getIntValue("AudioNum") + home.getIntValue("VideoNum")
				+ mediaOf(corpId, 4).size() > 0 ? 1 : 0);
		home.put("JobNum", Positions.published(corpId));
		home.put("MoreInfo", server().count("InfoItems", "UCID", corpId) > 0 ? 1 : 0);
		home.put("FollowState", Talent.link("UcFollows", corpId) != null ? 1 : 0);
		home.put("FollowMe", Talent.link("UcFans", corpId) != null ? 1 : 0);
		RjpinServer.back(cb, 0, home.toJSONString(), odid);
		return 0;
	}

	/** Saves the logged-in company's own page fields; others' pages are refused (-1). */
	static int setCorpHome(long corpId, String json, int odid, String cb) {
		if (corpId != server().corpId) {
			RjpinServer.back(cb, -1, "", odid);
			return -1;
		}
		JSONObject stored = homes().getJSONObject(String.valueOf(corpId));
		if (stored == null) {
			stored = new JSONObject();
			homes().put(String.valueOf(corpId), stored);
		}
		for (Map.Entry<String, Object> e : JSON.parseObject(json).entrySet()) {
			if (isComputed(e.getKey())) {
				continue;
			}
			remove(stored, e.getKey());
			stored.put(e.getKey(), e.getValue());
		}
		RjpinServer.back(cb, 0, stored.toJSONString(), odid);
		return 0;
	}

	private static boolean isComputed(String key) {
		for (String c : COMPUTED) {
			if (c.equalsIgnoreCase(key)) {
				return true;
			}
		}
		return false;
	}

	/** A value by key, whatever its case. */
	static Object get(JSONObject o, String key) {
		for (Map.Entry<String, Object> e : o.entrySet()) {
			if (e.getKey().equalsIgnoreCase(key)) {
				return e.getValue();
			}
		}
		return null;
	}

	private static void remove(JSONObject o, String key) {
		for (String k : new ArrayList<String>(o.keySet())) {
			if (k.equalsIgnoreCase(key)) {
				o.remove(k);
			}
		}
	}

	// ---- show space ----

	/** The owner's media of one type, newest first. */
	private static List<JSONObject> mediaOf(long ownerId, int mType) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		JSONArray media = media();
		for (int i = 0; i < media.size(); i++) {
			JSONObject m = media.getJSONObject(i);
			if (m.getLongValue("OwnerID") == ownerId && m.getIntValue("MType") == mType) {
				found.add(m);
			}
		}
		Collections.sort(found, new Comparator<JSONObject>() {
			@Override
			public int compare(JSONObject a, JSONObject b) {
				int byTime = Long.compare(b.getLongValue("MTime"), a.getLongValue("MTime"));
				return byTime != 0 ? byTime : Long.compare(b.getLongValue("ObjID"), a.getLongValue("ObjID"));
			}
		});
		return found;
	}

	/** A page of the owner's media of one type; type 0 gives every type's first page. */
	static int getMediaList(long ownerId, int mType, int start, int num, int odid, String cb) {
		JSONObject reply = new JSONObject();
		if (mType == 0) {
			JSONArray types = new JSONArray();
			for (int t = 1; t <= 4; t++) {
				JSONObject type = page(ownerId, t, start, num);
				type.put("MType", t);
				type.put("UserMediaList", type.remove("UCMediaList"));
				type.put("StartIndex", start);
				type.put("CurNum", type.getJSONArray("UserMediaList").size());
				types.add(type);
			}
			reply.put("TypeList", types);
		} else {
			reply = page(ownerId, mType, start, num);
		}
		RjpinServer.back(cb, 0, reply.toJSONString(), odid);
		return 0;
	}

	private static JSONObject page(long ownerId, int mType, int start, int num) {
		List<JSONObject> all = mediaOf(ownerId, mType);
		JSONArray rows = new JSONArray();
		for (int i = Math.max(start, 0); i < all.size() && rows.size() < num; i++) {
			JSONObject row = new JSONObject(new java.util.LinkedHashMap<String, Object>(all.get(i)));
			row.remove("OwnerID");
			rows.add(row);
		}
		JSONObject page = new JSONObject();
		page.put("UCMediaList", rows);
		page.put("TotalNum", all.size());
		return page;
	}

	/**
	 * Uploads the logged-in company's media item (UCMedia: pictures in PicList, else one file at
	 * LocalFile): each file is read, checked against its file id, stored, reported through
	 * fileput_method_name, then the item lists in the show space. FileSyncSucc 1 done, 2 failed.
	 */
	static int addMedia(String json, int odid, String cb) {
		JSONObject ucMedia = JSON.parseObject(json);
		long owner = server().corpId;
		int mType = intOf(ucMedia, "MType");
		List<JSONObject> added = new ArrayList<JSONObject>();
		boolean ok = owner != 0;
		if (mType == 1) {
			JSONArray pictures = (JSONArray) get(ucMedia, "PicList");
			ok &= pictures != null && !pictures.isEmpty();
			for (int i = 0; ok && i < pictures.size(); i++) {
				JSONObject p = pictures.getJSONObject(i);
				String local = first(p, "PCLocalFile", "LocalFile");
				String fid = first(p, "PCPicFID", "FID");
				String title = first(p, "Title");
				JSONObject item = upload(fid, local, title != null ? title : first(ucMedia, "Title"), "image/jpeg", 1, 0);
				ok &= item != null;
				added.add(item);
			}
		} else {
			JSONObject item = !ok ? null : upload(first(ucMedia, "FID"), first(ucMedia, "LocalFile"), first(ucMedia, "Title"),
					first(ucMedia, "MIME"), mType, longOf(ucMedia, "Duration"));
			ok &= item != null && mType >= 2 && mType <= 4;
			added.add(item);
		}
		if (ok) {
			for (JSONObject item : added) {
				item.put("OwnerID", owner);
				media().add(item);
			}
		}
		JSONObject reply = new JSONObject();
		reply.put("FileSyncSucc", ok ? 1 : 2);
		RjpinServer.back(cb, 0, reply.toJSONString(), odid);
		return 0;
	}

	/** Reads, checks and stores one file, reporting its progress; null when it fails. */
	private static JSONObject upload(String fid, String local, String name, String mime, int mType, long duration) {
		byte[] bytes;
		try {
			bytes = Files.readAllBytes(new File(local).toPath());
		} catch (Exception e) {
			return null;
		}
		if (fid == null || !fid.equalsIgnoreCase(fid(bytes))) {
			return null;
		}
		for (int part = 1; part <= 2; part++) {
			JSONObject progress = new JSONObject();
			progress.put("FID", fid);
			progress.put("PutBytes", bytes.length * part / 2);
			progress.put("FileSize", bytes.length);
			RjpinServer.back("fileput_method_name", 0, progress.toJSONString(), 0);
		}
		JSONObject item = new JSONObject();
		item.put("FID", store(bytes));
		item.put("MType", mType);
		item.put("MediaName", name != null ? name : new File(local).getName());
		item.put("Mime", mime);
		item.put("ObjID", nextId());
		item.put("Duration", duration);
		item.put("MTime", System.currentTimeMillis() / 1000);
		return item;
	}

	private static long nextId() {
		long id = server().data.getLongValue("NextMediaID");
		id = Math.max(id, 1000);
		server().data.put("NextMediaID", id + 1);
		return id;
	}

	/** Deletes the logged-in company's item with that file id (-1 when it has none). */
	static int delMedia(String fid, int odid, String cb) {
		JSONObject found = ownItem(fid);
		if (found != null) {
			media().remove(found);
		}
		JSONObject reply = new JSONObject();
		reply.put("Fid", fid);
		reply.put("MediaFid", fid);
		RjpinServer.back(cb, found != null ? 0 : -1, reply.toJSONString(), odid);
		return 0;
	}

	/** Renames the logged-in company's item (CorpMedia: FID, MediaName). */
	static int updateMedia(String json, int odid, String cb) {
		JSONObject media = JSON.parseObject(json);
		JSONObject found = ownItem(first(media, "FID"));
		String name = first(media, "MediaName");
		if (found != null && name != null) {
			found.put("MediaName", name);
			found.put("MTime", System.currentTimeMillis() / 1000);
		}
		RjpinServer.back(cb, found != null && name != null ? 0 : -1, found != null ? found.toJSONString() : "", odid);
		return 0;
	}

	/** Collects another owner's item into the logged-in company's show space, once. */
	static int republishMedia(String json, int odid, String cb) {
		JSONObject media = JSON.parseObject(json);
		String fid = first(media, "FID");
		boolean ok = server().corpId != 0 && path(fid) != null && ownItem(fid) == null;
		if (ok) {
			JSONObject copy = new JSONObject();
			copy.put("FID", fid.toLowerCase());
			copy.put("MType", intOf(media, "MType"));
			copy.put("MediaName", first(media, "MediaName"));
			copy.put("Mime", first(media, "Mime"));
			copy.put("Duration", longOf(media, "Duration"));
			copy.put("ObjID", nextId());
			copy.put("MTime", System.currentTimeMillis() / 1000);
			copy.put("OwnerID", server().corpId);
			media().add(copy);
		}
		RjpinServer.back(cb, ok ? 0 : -1, ok ? "{\"Result\":0}" : "", odid);
		return 0;
	}

	/** The company's video introduction (Video: FID, LocalFile, Duration). */
	static int putCorpVideo(String json, int odid, String cb) {
		JSONObject video = JSON.parseObject(json);
		JSONObject item = server().corpId == 0 ? null
				: upload(first(video, "FID"), first(video, "LocalFile"), null, "video/mp4", 3, longOf(video, "Duration"));
		if (item != null) {
			JSONObject stored = homes().getJSONObject(String.valueOf(server().corpId));
			if (stored == null) {
				stored = new JSONObject();
				homes().put(String.valueOf(server().corpId), stored);
			}
			remove(stored, "VideoFID");
			remove(stored, "VDuration");
			stored.put("VideoFID", item.getString("FID"));
			stored.put("VDuration", item.getLongValue("Duration"));
		}
		RjpinServer.back(cb, item != null ? 0 : -1, item != null ? "{\"FileSyncSucc\":1}" : "", odid);
		return 0;
	}

	private static JSONObject ownItem(String fid) {
		JSONArray media = media();
		for (int i = 0; fid != null && i < media.size(); i++) {
			JSONObject m = media.getJSONObject(i);
			if (m.getLongValue("OwnerID") == server().corpId && fid.equalsIgnoreCase(m.getString("FID"))) {
				return m;
			}
		}
		return null;
	}

	private static String first(JSONObject o, String... keys) {
		for (String key : keys) {
			Object v = get(o, key);
			if (v != null && !String.valueOf(v).isEmpty()) {
				return String.valueOf(v);
			}
		}
		return null;
	}

	private static int intOf(JSONObject o, String key) {
		Object v = get(o, key);
		return v == null ? 0 : Integer.parseInt(String.valueOf(v));
	}

	private static long longOf(JSONObject o, String key) {
		Object v = get(o, key);
		return v == null ? 0 : Long.parseLong(String.valueOf(v));
	}
}
