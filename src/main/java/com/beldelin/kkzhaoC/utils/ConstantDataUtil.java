/*
 * Looks up display names for coded constants from two sources: string-array resources for small
 * lists, and a SQLite copy of the bundled constants.db for hierarchical location and
 * business-class codes. copyDatabaseFromAssets must run before any database query, because it sets
 * the static dbPath that every query opens. Each query opens the database, selects rows by the
 * idColumn code, closes the cursor and the database, and returns null when nothing matches. Level
 * sets how many two-digit groups extend a three-digit code. Static switch helpers map small ints
 * to fixed labels.
 */
package com.beldelin.kkzhaoC.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.beldelin.kkzhaoC.Activity.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ConstantDataUtil {
	public static ConstantDataUtil getInstance() {
		return instance;
	}

	/**
	 * Runs once, when the static instance field is initialised. It sets idColumn to "cstid" only
	 * if idColumn is still unset. idColumn is public and static, so assigning it later changes the
	 * column that every query filters on.
	 */
	private ConstantDataUtil() {
		if (idColumn == null) {
			idColumn = "cstid";
		}

	}

	private static ConstantDataUtil instance = new ConstantDataUtil();
	public static String idColumn ;

	private static String dbPath;

	/**
	 * 将assets中的常量数据库复制到应用的数据库目录
	 * 
	 * @param context
	 */
	public static void copyDatabaseFromAssets(Context context) {
		InputStream is = null;

		FileOutputStream os = null;
		// Every query below opens dbPath, the copy's path in the context's database folder.
		File dbFile = context.getDatabasePath("constants.db");
		File dir = dbFile.getParentFile();
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// dbPath is assigned before the copy is attempted, so it points at this file even if the
		// copy then fails.
		dbPath = dbFile.getPath();
		// Any existing copy is deleted first, so each call replaces it with the asset's current
		// contents.
		if (dbFile.exists()) {
			dbFile.delete();
		}
		try {
			dbFile.createNewFile();
			is = context.getAssets().open("constants.db");
			os = new FileOutputStream(dbFile);
			byte[] buffer = new byte[1024];
			int temp = 0;
			// Copies in 1024-byte chunks until read returns -1. Only temp bytes are written from
			// each chunk, so a short final chunk is not padded.
			while ((temp = is.read(buffer)) != -1) {
				os.write(buffer, 0, temp);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null)
					is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				if (os != null)
					os.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * ratio is how many two-digit groups are appended to a level-1 code: 0 for L1, 1 for L2, 2 for
	 * L3. getStartNum and getEndNum use it to widen the code range.
	 */
	public enum Level {
		L1(0), L2(1), L3(2);
		private int ratio;

		private Level(int ratio) {
			this.ratio = ratio;
		}

		public int getRatio() {
			return ratio;
		}

	}

	/**
	 * Tables of constants.db (columns cstid, cstname). Level-1 codes have 3 digits (provinces such
	 * as 625, industry classes such as 100); each lower level appends two digits (city 62515).
	 */
	public enum DBConstCategory {
		LOCATION("LOCATION", 100, 999), BIZCLASS("BIZCLASS", 100, 999);

		private String tableName;
		private int startNum;
		private int endNum;

		private DBConstCategory(String tableName, int startNum, int endNum) {
			this.tableName = tableName;
			this.startNum = startNum;
			this.endNum = endNum;
		}

		public String getTableName() {
			return tableName;
		}

		public int getStartNum() {
			return startNum;
		}

		public int getEndNum() {
			return endNum;
		}
	}

	/**
	 * startIndex is the code that maps to array element 0. With 1, code 1 reads element 0. With 0,
	 * codes are used as indexes directly.
	 */
	public enum NormalConstCategory {
		EDUCATION(1, R.array.education_text), JOB_TYPE(1, R.array.job_type_text), CORP_TYPE(1, R.array.corp_type_text), CORP_PERSON_NUM(
				1, R.array.corp_person_num_text),
		
		JOBTIME(0, R.array.search_job_date),
		SEXUAL(0, R.array.sexual_text),
		MARRIAGE(0, R.array.marriage_text),
		CURRENT_STATUS(0, R.array.current_status),
		WORK_YEAR(0, R.array.work_year),
		SALARY_RANGE(0, R.array.salary_range),
		EDUCATION1(0, R.array.search_education_text),
		JOB_EXPRIENCE(0, R.array.search_work_year)

		;

		private NormalConstCategory(int startIndex, int resId) {
			this.startIndex = startIndex;
			this.resId = resId;
		}

		private int startIndex;
		private int resId;

		public int getResId() {
			return resId;
		}

		public int getStartIndex() {
			return startIndex;
		}

	}

	/**
	 * Returns null when num is below startIndex, and an empty string when num - startIndex is past
	 * the end of the array. Otherwise it returns element num - startIndex; for example, EDUCATION
	 * with num 3 reads element 2.
	 */
	public String getNormalConstName(Context context,NormalConstCategory category, int num) {
		if (num-category.getStartIndex()<0)
			return null;
		String[] stringArray = getStringArray2(context,category.getResId());
		if (stringArray.length<=num-category.getStartIndex()) {
			return "";
		}
		return stringArray[num - category.getStartIndex()];
	}

	private String[] getStringArray2(Context context,int resId) {
		return context.getResources().getStringArray(resId);
	}

	/**
	 * Matches the code exactly in the category's table and reads cstname from the first matching
	 * row only. Returns null when no row matches.
	 */
	public String getDbConstName(DBConstCategory category, int num) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				dbPath, null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		String sql = String.format("%s=?", idColumn);
		Cursor cursor = db.query(category.getTableName(), null, sql,
				new String[] { String.valueOf(num) }, null, null, null);
		if (cursor != null && cursor.getCount() > 0) {
			int idx = cursor.getColumnIndex("cstname");
			cursor.moveToNext();
			String result = cursor.getString(idx);
			cursor.close();
			db.close();
			return result;
		} else {
			if (cursor != null) {
				cursor.close();
			}
			db.close();
			return null;
		}
	}

	public List<String> getNormalConstList(Context context,NormalConstCategory category) {
		return Arrays.asList(getStringArray2(context,category.getResId()));
	}
	public Map<String, Integer> getBizClassMap(int l1) {
		return queryNameToCodeMap(DBConstCategory.BIZCLASS, l1);
	}


	/**
	 * Selects every code in the level's range. For LOCATION at L2 that is 10000 to 99999. The
	 * result is a TreeMap ordered by code, or null rather than an empty map when no row falls in
	 * the range.
	 */
	public Map<Integer, String> getConstMapByLevel(DBConstCategory category,
			Level level) {
		Map<Integer, String> result = null;
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				dbPath, null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		int startNum = getStartNum(category, level);
		int endNum = getEndNum(category, level);
		String sql = String.format(" %s>=? and %s<=?", idColumn, idColumn);
		Cursor cursor = db.query(category.getTableName(), new String[] {}, sql,
				new String[] { String.valueOf(startNum),
						String.valueOf(endNum) }, null, null, null);

		if (cursor.getCount() > 0) {
			result = new TreeMap<Integer, String>();
			int indexName = cursor.getColumnIndex("cstname");
			int indexCode = cursor.getColumnIndex(idColumn);
			while (cursor.moveToNext()) {
				result.put(cursor.getInt(indexCode), cursor.getString(indexName));
			}
		}
		if (cursor != null) {
			cursor.close();
		}
		db.close();
		return result;
	}

	/**
	 * Appends 99 once per ratio step, so 999 becomes 99999 for L2 and 9999999 for L3.
	 */
	private int getEndNum(DBConstCategory category, Level level) {
		int ratio = level.getRatio();
		int endNum = category.getEndNum();
		for (int i = 0; i < ratio; i++) {
			endNum = endNum * 100 + 99;
		}
		return endNum;
	}

	/**
	 * Multiplies the start code by 100 per level: 100 for L1, 10000 for L2, 1000000 for L3.
	 */
	private int getStartNum(DBConstCategory category, Level level) {
		int startNum = -1;
		switch (level) {
		case L1:
			startNum = category.getStartNum();
			break;
		case L2:
			startNum = category.getStartNum() * 100;
			break;
		case L3:
			startNum = category.getStartNum() * 10000;
			break;
		default:
			startNum = -1;
			break;
		}
		return startNum;
	}

	public Map<Integer, String> getLocationL1Map() {
		return getConstMapByLevel(DBConstCategory.LOCATION, Level.L1);
	}

	public Map<String, Integer> getLocationMap(int l1) {
		return queryNameToCodeMap(DBConstCategory.LOCATION, l1);
	}

	/**
	 * Lists the direct children of l1, meaning codes from l1*100 to l1*100+99; for 625 that is
	 * 62500 to 62599. Keys are names in cursor order. A repeated name keeps the code of its later
	 * row. A negative l1 returns null without opening the database.
	 */
	private Map<String, Integer> queryNameToCodeMap(DBConstCategory category,
			int l1) {
		Map<String, Integer> result = null;
		if (l1 < 0)
			return null;
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				dbPath, null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);

		int startNum = l1 * 100;
		int endNum = startNum + 99;
		String sql = String.format(" %s>=? and %s<=?", idColumn, idColumn);
		String[] selectionArgs = new String[] { String.valueOf(startNum),
				String.valueOf(endNum) };
		Cursor cursor = db.query(category.getTableName(), null, sql, selectionArgs,
				null, null, null);

		if (cursor.getCount() > 0) {
			result = new LinkedHashMap<String, Integer>();
			int indexName = cursor.getColumnIndex("cstname");
			int indexCode = cursor.getColumnIndex(idColumn);
			while (cursor.moveToNext()) {
				result.put(cursor.getString(indexName), cursor.getInt(indexCode));
			}
		}
		if (cursor != null) {
			cursor.close();
		}
		db.close();
		return result;
	}

	public Map<Integer, String> getBizClassL1Map() {
		return getConstMapByLevel(DBConstCategory.BIZCLASS, Level.L1);
	}

	/**
	 * Any status outside 0 to 4 returns an empty string.
	 */
	public static String getJobStatusText(int status) {		
		switch (status) {
		case 0:
			return "离职，找工作中";
		case 1:
			return "离职，但暂时不找工作";
		case 2:
			return "在职，暂时不考虑离职";
		case 3:
			return "在职，看看是否有合适机会";
		case 4:
			return "在职，但即将离职";
		}
		return "";
	}
	/**
	 * Any type outside 0 to 2 returns an empty string.
	 */
	public static String getGenderText(int type) {
		switch (type) {
		case 0:
			return "秘密";
		case 1:
			return "女";
		case 2:
			return "男";
		}
		return "";
	}
	/**
	 * Any type outside 0 to 3 returns an empty string.
	 */
	public static String getMarriageText(int type) {
		switch (type) {
		case 0:
			return "保密";
		case 1:
			return "未婚";
		case 2:
			return "已婚";
		case 3:
			return "离异";
		}
		return "";
	}

	/**
	 * queryNameToCodeMap multiplies the argument by 100 again, so the range checked runs from
	 * l1*10000 to l1*10000+99. For 625 that is 6250000 to 6250099. Returns true when any row is in
	 * that range.
	 */
	public boolean hasLocation(int l1) {
		Map<String, Integer> map = queryNameToCodeMap(DBConstCategory.LOCATION,
				l1 * 100);
		if (map == null) {
			return false;
		} else {
			return true;
		}
	}
	
}
