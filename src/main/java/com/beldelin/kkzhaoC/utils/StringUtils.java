package com.beldelin.kkzhaoC.utils;

public class StringUtils {

	public static boolean isEmpty(CharSequence str) {
		return str == null || str.length() == 0;
	}

	/**
	 * True for null, empty or whitespace only.
	 */
	public static boolean isBlank(CharSequence str) {
		return str == null || str.toString().trim().length() == 0;
	}

	/**
	 * Number of characters, as checked against the 1280-character limit of posts and comments.
	 */
	public static int wordCount(String str) {
		return str == null ? 0 : str.codePointCount(0, str.length());
	}

	/**
	 * Counts of 10000 and more are shown in 万 with one decimal, e.g. 12345 gives "1.2万".
	 */
	public static String formatCount(long count) {
		if (count < 10000) {
			return String.valueOf(count);
		}
		return (count / 1000) / 10.0 + "万";
	}

	/**
	 * Seconds as 45'' or 1'05''; anything under one second reads 1''.
	 */
	public static String formatDuration(long seconds) {
		if (seconds < 1) {
			seconds = 1;
		}
		if (seconds < 60) {
			return seconds + "''";
		}
		long rest = seconds % 60;
		return seconds / 60 + "'" + (rest < 10 ? "0" : "") + rest + "''";
	}

	/**
	 * Hides part of a contact detail. type 0 is a phone number (keeps the first 3 and last 4
	 * digits), 1 an e-mail address (keeps the first character and the domain), 2 a QQ number
	 * (keeps the first and last 2 digits).
	 */
	public static String mask(String str, int type) {
		if (isEmpty(str)) {
			return str;
		}
		int start, end;
		switch (type) {
		case 0:
			start = 3;
			end = str.length() - 4;
			break;
		case 1:
			start = 1;
			end = str.indexOf('@') < 0 ? str.length() : str.indexOf('@');
			break;
		default:
			start = 2;
			end = str.length() - 2;
			break;
		}
		if (end <= start) {
			start = Math.min(1, str.length());
			end = str.length();
		}
		StringBuilder sb = new StringBuilder(str.substring(0, start));
		for (int i = start; i < end; i++) {
			sb.append('*');
		}
		return sb.append(str.substring(end)).toString();
	}
}
