package com.beldelin.kkzhaoC.utils;

import java.io.File;

/**
 * File MD5 checks for the video package; the MD5 of a file is its file id.
 */
public class Md5Util {

	public static String getMd5(File file) {
		return FileIdUtils.getFileId(file);
	}

	public static boolean checkMd5(File file, String md5) {
		return md5 != null && md5.equalsIgnoreCase(getMd5(file));
	}
}
