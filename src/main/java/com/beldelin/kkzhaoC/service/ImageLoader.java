package com.beldelin.kkzhaoC.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.BaseAdapter;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.Bigpic;
import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.jni.JniCallback;
import com.beldelin.kkzhaoC.utils.FileUtils;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Pictures and files by file id for the screen in front: a bound adapter is redrawn and a bound
 * ResultCallback gets onResult(0, Bigpic JSON) whenever a file arrives. Local paths come from
 * BeldeLinService.getFilePath; chat files also arrive through the getMessageFile JNI callback.
 */
public class ImageLoader implements JniCallback {

	private static ImageLoader instance;

	private final Handler handler = new Handler(Looper.getMainLooper());
	/** local paths by fid_type */
	private final Map<String, String> paths = new HashMap<String, String>();
	/** type being fetched, by fid. BeldeLinService keeps one path callback per fid. */
	private final Map<String, Integer> pending = new HashMap<String, Integer>();
	/** type to fetch once the running request of the fid ends */
	private final Map<String, Integer> queued = new HashMap<String, Integer>();
	private Context context;
	private BaseAdapter adapter;
	private ResultCallback callback;

	private ImageLoader() {
	}

	public static synchronized ImageLoader getInstance() {
		if (instance == null) {
			instance = new ImageLoader();
		}
		return instance;
	}

	public synchronized void bindAdapter(Context context, BaseAdapter adapter) {
		this.context = context;
		this.adapter = adapter;
	}

	public synchronized void bindCallback(Context context, ResultCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	public synchronized void clearCallback() {
		callback = null;
	}

	/**
	 * The picture of fid (type 0 small, 1 large), or null while its file is being fetched.
	 */
	public Bitmap loadImage(String fid, int type) {
		ImageCache cache = ImageCache.getInstance(context);
		Bitmap bitmap = StringUtils.isEmpty(fid) ? null : cache.get(fid, type);
		if (bitmap != null) {
			return bitmap;
		}
		String path = loadImagePath(fid, type);
		return path == null ? null : cache.getBitmap(fid, type, path);
	}

	/**
	 * The local path of the file fid, or null while it is being fetched.
	 */
	public synchronized String loadImagePath(String fid, int type) {
		if (StringUtils.isEmpty(fid)) {
			return null;
		}
		String path = paths.get(fid + "_" + type);
		if (FileUtils.exists(path)) {
			return path;
		}
		request(fid, type);
		return null;
	}

	private void request(String fid, int type) {
		Integer running = pending.get(fid);
		if (running == null) {
			pending.put(fid, type);
			BeldeLinService.getFilePath(fid, type, new PathCallback(fid, type));
		} else if (running != type) {
			queued.put(fid, type);
		}
	}

	private void onPath(String fid, int type, boolean ok, String path) {
		synchronized (this) {
			pending.remove(fid);
			if (ok) {
				paths.put(fid + "_" + type, path);
			}
			Integer next = queued.remove(fid);
			if (next != null) {
				request(fid, next);
			}
		}
		if (ok) {
			Bigpic bigpic = new Bigpic();
			bigpic.setFID(fid);
			bigpic.setLocalFile(path);
			deliver(0, JSON.toJSONString(bigpic));
		}
	}

	/**
	 * Redraws the bound adapter and hands the result to the bound callback, on the main thread.
	 */
	private void deliver(final int tag, final String json) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				BaseAdapter boundAdapter;
				ResultCallback boundCallback;
				synchronized (ImageLoader.this) {
					boundAdapter = adapter;
					boundCallback = callback;
				}
				if (boundAdapter != null) {
					boundAdapter.notifyDataSetChanged();
				}
				if (boundCallback != null) {
					boundCallback.onResult(tag, json);
				}
			}
		});
	}

	/**
	 * getMessageFile result of a chat picture or audio; status 0 carries a Bigpic JSON.
	 */
	@Override
	public void onCallback(int status, String buff, int reqid) {
		deliver(status, buff);
	}

	private class PathCallback implements AuthCallback {
		private final String fid;
		private final int type;

		PathCallback(String fid, int type) {
			this.fid = fid;
			this.type = type;
		}

		@Override
		public void onAuth(boolean ok, String msg, String filePath) {
			onPath(fid, type, ok, filePath);
		}
	}
}
