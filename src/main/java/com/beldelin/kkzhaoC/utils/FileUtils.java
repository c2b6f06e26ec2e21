package com.beldelin.kkzhaoC.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.beldelin.kkzhaoC.storage.StoragePaths;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

	public static boolean exists(String path) {
		return !StringUtils.isEmpty(path) && new File(path).exists();
	}

	/**
	 * Local cache path of a file id: in the temp directory when temp is set, else in the app
	 * directory.
	 */
	public static String buildFilePath(String fid, boolean temp) {
		return (temp ? StoragePaths.tempDir : StoragePaths.appDir) + "/" + fid;
	}

	/**
	 * Creates the missing parent directories of a file path. True when they exist afterwards.
	 */
	public static boolean createDirs(String filePath) {
		File dir = new File(filePath).getParentFile();
		return dir != null && (dir.exists() || dir.mkdirs());
	}

	/**
	 * Makes sure the file and its directories exist, so a camera or a writer can fill it.
	 */
	public static boolean prepareFile(String path) {
		createDirs(path);
		File file = new File(path);
		try {
			return file.exists() || file.createNewFile();
		} catch (IOException e) {
			Logger.error("FileUtils", "prepareFile " + path + ": " + e);
			return false;
		}
	}

	public static boolean deleteFile(String path) {
		return !StringUtils.isEmpty(path) && new File(path).delete();
	}

	/**
	 * Writes the stream's bytes to path, replacing the file.
	 */
	public static boolean saveStream(String path, ByteArrayOutputStream data) {
		if (data == null) {
			return false;
		}
		createDirs(path);
		OutputStream out = null;
		try {
			out = new FileOutputStream(path);
			data.writeTo(out);
			return true;
		} catch (IOException e) {
			Logger.error("FileUtils", "saveStream " + path + ": " + e);
			return false;
		} finally {
			close(out);
		}
	}

	/**
	 * Copies the input stream to path, replacing the file, and closes the input stream.
	 */
	public static boolean writeToFile(String path, InputStream in) {
		if (in == null) {
			return false;
		}
		createDirs(path);
		OutputStream out = null;
		try {
			out = new FileOutputStream(path);
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			return true;
		} catch (IOException e) {
			Logger.error("FileUtils", "writeToFile " + path + ": " + e);
			return false;
		} finally {
			close(out);
			close(in);
		}
	}

	public static boolean copyFile(String from, String to) {
		try {
			return writeToFile(to, new FileInputStream(from));
		} catch (IOException e) {
			Logger.error("FileUtils", "copyFile " + from + ": " + e);
			return false;
		}
	}

	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static long getFileSize(String path) {
		return StringUtils.isEmpty(path) ? 0 : new File(path).length();
	}

	/**
	 * Last path segment, with its extension.
	 */
	public static String getFileName(String path) {
		if (path == null) {
			return null;
		}
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/**
	 * File name without its extension.
	 */
	public static String getFileTitle(String path) {
		String name = getFileName(path);
		if (name == null) {
			return null;
		}
		int dot = name.lastIndexOf('.');
		return dot > 0 ? name.substring(0, dot) : name;
	}

	/**
	 * Extension with its dot, such as ".mp3", or "" when there is none.
	 */
	public static String getExtension(String path) {
		String name = getFileName(path);
		if (name == null) {
			return "";
		}
		int dot = name.lastIndexOf('.');
		return dot >= 0 ? name.substring(dot) : "";
	}

	/**
	 * Extension with its dot for a MIME type, such as ".pdf" for application/pdf, or "".
	 */
	public static String getExtensionByMime(String mime) {
		if (StringUtils.isEmpty(mime)) {
			return "";
		}
		String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
		return ext == null ? "" : "." + ext;
	}

	/**
	 * MIME type from the file's extension, or the wildcard type when it is unknown.
	 */
	public static String getMimeType(File file) {
		String ext = getExtension(file.getName());
		String type = ext.length() > 1 ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(
				ext.substring(1).toLowerCase()) : null;
		return type == null ? "*/*" : type;
	}

	/**
	 * File system path of a file: or content: Uri, or null when it has none.
	 */
	public static String getPath(Context context, Uri uri) {
		if (uri == null) {
			return null;
		}
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		if ("content".equalsIgnoreCase(uri.getScheme())) {
			Cursor cursor = null;
			try {
				cursor = context.getContentResolver().query(uri,
						new String[] { MediaStore.MediaColumns.DATA }, null, null, null);
				if (cursor != null && cursor.moveToFirst()) {
					return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
				}
			} catch (Exception e) {
				Logger.error("FileUtils", "getPath " + uri + ": " + e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return null;
	}
}
