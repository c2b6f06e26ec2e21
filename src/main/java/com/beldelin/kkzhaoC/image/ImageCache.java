package com.beldelin.kkzhaoC.image;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.beldelin.kkzhaoC.utils.BitmapUtils;
import com.beldelin.kkzhaoC.utils.FileUtils;

/**
 * In-memory bitmap cache shared by the whole app. Entries are keyed by a key (a file id, path or
 * url) and an int type, such as 0 for a small and 1 for a large picture.
 */
public class ImageCache {

	/** Decoded files are scaled down to fit within this size. */
	private static final int MAX_SIZE = 1024;

	private static ImageCache instance;

	private final LruCache<String, Bitmap> cache;

	private ImageCache(Context context) {
		// an eighth of the memory the app may use
		int maxBytes = (int) (Runtime.getRuntime().maxMemory() / 8);
		if (context != null) {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			if (am != null) {
				maxBytes = am.getMemoryClass() * 1024 * 1024 / 8;
			}
		}
		cache = new LruCache<String, Bitmap>(maxBytes) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return value.getByteCount();
			}
		};
	}

	public static synchronized ImageCache getInstance(Context context) {
		if (instance == null) {
			instance = new ImageCache(context == null ? null : context.getApplicationContext());
		}
		return instance;
	}

	private static String cacheKey(String key, int type) {
		return key + "_" + type;
	}

	public void put(String key, int type, Bitmap bitmap) {
		if (key != null && bitmap != null) {
			cache.put(cacheKey(key, type), bitmap);
		}
	}

	public Bitmap get(String key, int type) {
		if (key == null) {
			return null;
		}
		Bitmap bitmap = cache.get(cacheKey(key, type));
		return bitmap == null || bitmap.isRecycled() ? null : bitmap;
	}

	/**
	 * The cached bitmap, or else the file at path decoded and cached under key and type. Null
	 * when neither is there.
	 */
	public Bitmap getBitmap(String key, int type, String path) {
		Bitmap bitmap = get(key, type);
		if (bitmap == null && FileUtils.exists(path)) {
			bitmap = BitmapUtils.loadBitmap(path, MAX_SIZE, MAX_SIZE);
			put(key, type, bitmap);
		}
		return bitmap;
	}
}
