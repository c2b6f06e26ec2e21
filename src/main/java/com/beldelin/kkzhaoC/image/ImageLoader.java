package com.beldelin.kkzhaoC.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.BaseAdapter;

import com.beldelin.kkzhaoC.service.AuthCallback;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.service.BitmapLoadCallback;
import com.beldelin.kkzhaoC.service.ImageCallback;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Pictures for one list adapter. Each get returns the cached bitmap at once; a missing one is
 * asked for through BeldeLinService, and when it arrives it is cached and the adapter is told to
 * redraw, so the next get returns it.
 */
public class ImageLoader implements ImageCallback, BitmapLoadCallback {

	private final Context context;
	private final BaseAdapter adapter;
	private final Handler handler = new Handler(Looper.getMainLooper());
	/** fid_type of the requests still running, so a picture is asked for only once at a time */
	private final Set<String> pending = new HashSet<String>();

	public ImageLoader(Context context, BaseAdapter adapter) {
		this.context = context;
		this.adapter = adapter;
	}

	private ImageCache cache() {
		return ImageCache.getInstance(context);
	}

	private synchronized boolean startRequest(String fid, int type) {
		return pending.add(fid + "_" + type);
	}

	private synchronized void endRequest(String fid, int type) {
		pending.remove(fid + "_" + type);
	}

	/**
	 * A picture by file id, fetched through its local file path.
	 */
	public Bitmap getBitmap(String fid, int type) {
		if (StringUtils.isEmpty(fid)) {
			return null;
		}
		Bitmap bitmap = cache().get(fid, type);
		if (bitmap == null && startRequest(fid, type)) {
			BeldeLinService.getFilePath(fid, type, new PathCallback(fid, type));
		}
		return bitmap;
	}

	/**
	 * A picture by file id, downloaded from url.
	 */
	public Bitmap getBitmap(String fid, String url, int type) {
		if (StringUtils.isEmpty(fid)) {
			return null;
		}
		Bitmap bitmap = cache().get(fid, type);
		if (bitmap == null && !StringUtils.isEmpty(url) && startRequest(fid, type)) {
			BeldeLinService.getBitmapUrl(fid, type, url, this);
		}
		return bitmap;
	}

	/**
	 * A picture by file id, made from the local image at path. When start is false (the list is
	 * scrolling fast) only the cache is read.
	 */
	public Bitmap load(String fid, String path, int type, boolean start) {
		if (StringUtils.isEmpty(fid)) {
			return null;
		}
		Bitmap bitmap = cache().get(fid, type);
		if (bitmap == null && start && !StringUtils.isEmpty(path) && startRequest(fid, type)) {
			BeldeLinService.getBitmapFile(fid, type, path, this);
		}
		return bitmap;
	}

	private void loaded(String fid, int type, Bitmap bitmap) {
		endRequest(fid, type);
		if (bitmap != null) {
			cache().put(fid, type, bitmap);
			handler.post(new Runnable() {
				@Override
				public void run() {
					adapter.notifyDataSetChanged();
				}
			});
		}
	}

	@Override
	public void onImage(String fid, int picType, Bitmap bitmap) {
		loaded(fid, picType, bitmap);
	}

	@Override
	public void onBitmap(String fid, int picType, Bitmap bitmap) {
		loaded(fid, picType, bitmap);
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
			loaded(fid, type, ok ? cache().getBitmap(fid, type, filePath) : null);
		}
	}
}
