/*
 * Turns a media fid into a local file path through the native library. It checks the file's MD5
 * against the fid, and when no file exists it registers itself with DownloadDispatcher so that
 * download progress comes back through notifyProgress. handle comes from RJApplication only when
 * an Activity is passed in. Any other Context leaves it 0, and queryFilePath and deleteMediaFile
 * then return early. cacheMode keeps the load mode of the last query so that the lookup on
 * completion uses the same mode. deleteMediaFile starts a native delete and registers for its
 * callback, whose result notifyDownloadState hands to the state listener.
 */
package com.beldelin.kkzhaoC.video;

import android.app.Activity;
import android.content.Context;

import com.beldelin.kkzhaoC.Activity.RJApplication;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.utils.LogUtil;
import com.beldelin.kkzhaoC.utils.Md5Util;
import com.beldelin.kkzhaoC.utils.StringUtil;

import java.io.File;

public class VideoFileLoader {

	private ProgressListener progressListener;
	private DownloadStateListener stateListener;
	private String lastFid;
	private int cacheMode;
	private long handle;

	public VideoFileLoader(Context context) {
		if (context instanceof Activity) {
			handle = ((RJApplication) ((Activity) context).getApplication()).getHandle();
		}
	}

	/**
	 * Returns null when handle is 0 or the native call does not return 1. In the second case it
	 * also registers a download callback for fid. cacheMode is updated only when the native call
	 * is made.
	 */
	private String queryFilePath(String fid, int loadMode) {
		String path = null;
		if (handle == 0) {
			return null;
		}
		byte[] pathArray = new byte[1024];

		byte[] dummpyArray = "verifTheFile".getBytes();
		// The buffer and its 1024 capacity go to native code. The literal and its byte length are
		// passed as the last two arguments.
		int retCode = BeldeLinJni.getInstance().RJGetFilePath(handle, fid, loadMode, pathArray, 1024, "verifTheFile", dummpyArray.length);
		LogUtil.log("liming", "fid : " + fid + ";RJGetFilePath retCode:" + retCode);
		cacheMode = loadMode;

		if (retCode == 1) {
			// The native layer writes a null-terminated path into the buffer
			String tempPath = new String(pathArray, 0, pathArray.length);
			int nullIndex = tempPath.indexOf("\0");
			path = tempPath.substring(0, nullIndex);
		} else {
			// The returned flag is only logged, so a failed registration is not reported to the
			// caller.
			boolean added = DownloadDispatcher.registerDownloadCallback(fid, this);
			LogUtil.log("liming", "添加下载任务: " + added);
		}
		return path;
	}

	/**
	 * For input "path:/sdcard/a.mp4", the text after the prefix, "/sdcard/a.mp4", is returned with
	 * no native lookup and no MD5 check. Any other fid goes through queryFilePath. When nothing is
	 * found, the fid is kept in lastFid and null is returned while the download runs. An empty or
	 * null fid returns null.
	 */
	public String resolvePlayPath(String fid) {
		String filePath = null;
		if (!StringUtil.isEmpty(fid)) {
			String prefix = "path:";
			int i = fid.indexOf(prefix);
			// The prefix counts only at index 0; "path:" found later in the string falls through
			// to the native lookup.
			if (i == 0) {
				filePath = fid.substring(prefix.length(), fid.length());
			} else {
				String lPlayPath = queryFilePath(fid, 0);
				if (StringUtil.isEmpty(lPlayPath)) {
					lastFid = fid;
				} else {
					LogUtil.log("liming", "直接返回的播放路径为:" + lPlayPath);
					File f = new File(lPlayPath);
					// The fid doubles as the expected MD5. A file that does not match is not
					// played: null is returned and the listener is told the file is invalid.
					if (Md5Util.checkMd5(f, fid)) {
						filePath = lPlayPath;
					} else {
						LogUtil.log("liming", " md5 不匹配: fid: " + fid + " , f: " + Md5Util.getMd5(f));
						notifyProgress(fid, 0, 0, false, false);
					}
				}
			}

		}
		return filePath;
	}

	/**
	 * Drops only the callback for the most recent fid that had to be downloaded.
	 */
	public void clearResources() {
		if (!StringUtil.isEmpty(lastFid)) {
			boolean removed = DownloadDispatcher.unregisterDownloadCallback(lastFid);
			LogUtil.log("liming", "清除资源:" + removed);
		}
	}

	public void setStateListener(DownloadStateListener listener) {
		stateListener = listener;
	}

	public void setProgressListener(ProgressListener listener) {
		progressListener = listener;
	}

	/**
	 * Without a progress listener the download callback is removed and the event is dropped. When
	 * fileReady and done are both set, the callback is removed, the path is fetched again with the
	 * cached mode, and onProgress gets it; a failed lookup delivers nothing. Any other event is
	 * passed on with a null path. resolvePlayPath uses this with 0, 0, false, false to report an
	 * MD5 mismatch.
	 */
	public void notifyProgress(String fid, int bufferedSize, int totalSize, boolean done, boolean fileReady) {
		if (progressListener == null) {
			boolean unregisted = DownloadDispatcher.unregisterDownloadCallback(fid);
			LogUtil.log("liming", "监听不存在 删除下载任务: " + unregisted);
		} else {
			if (fileReady) {

				if (done) {
					boolean unregisted = DownloadDispatcher.unregisterDownloadCallback(fid);
					LogUtil.log("liming", "完成 删除下载任务: " + unregisted + ",剩余的下载任务 : " + DownloadDispatcher.progressCallbackCount());
					byte[] pathArray = new byte[1024];
					// Unlike queryFilePath, this lookup passes an empty string and length 0 as its
					// last two arguments.
					int retCode = BeldeLinJni.getInstance().RJGetFilePath(handle, fid, cacheMode, pathArray, 1024, "", 0);
					if (retCode == 1) {
						String tempPath = new String(pathArray, 0, pathArray.length);
						int nullIndex = tempPath.indexOf("\0");
						String path = tempPath.substring(0, nullIndex);
						LogUtil.log("liming", "回调完成的MD5: " + Md5Util.getMd5(new File(path)) + ",之前的MD5: " + lastFid);
						progressListener.onProgress(bufferedSize, totalSize, done, true, path);
					} else {
						LogUtil.log("liming", "下载完成 但是没有获取到路径");
					}

				} else {
					progressListener.onProgress(bufferedSize, totalSize, done, true, null);
				}
			} else {
				progressListener.onProgress(bufferedSize, totalSize, done, fileReady, null);
			}
		}
	}

	public void notifyDownloadState(String file, boolean deleted) {
		// The delete callback is removed before the listener runs, whether or not a listener is
		// set.
		DownloadDispatcher.unregisterDeleteCallback(file);
		if (stateListener != null) {
			stateListener.onStateChanged(deleted);
		}
	}

	/**
	 * Returns -1 when there is no handle, or else the native result. A delete callback is
	 * registered only for a result of 0 or more.
	 */
	public int deleteMediaFile(String fid) {
		int result = -1;
		if (handle == 0) {
			LogUtil.log("liming", "调用底层删除文件  handler为0");
			return -1;
		}
		byte[] dummpyArray = "ModuleDelFile".getBytes();
		result = BeldeLinJni.getInstance().RJDelUcMedia(handle, fid, 0, "ModuleDelFile", dummpyArray.length);
		if (result >= 0) {
			boolean added = DownloadDispatcher.registerDeleteCallback(fid, this);
			LogUtil.log("liming", " 添加删除任务 " + added);
		}
		return result;

	}
}
