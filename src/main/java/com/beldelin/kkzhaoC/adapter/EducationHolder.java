/*
 * Caches the four TextViews of an education row so EducationAdapter can reuse recycled views.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.TextView;

class EducationHolder {
	/**
	 * 学校名称
	 */
	TextView schoolName;
	/**
	 * 时间
	 */
	TextView beginEndDate;
	/**
	 * 学历
	 */
	TextView diploma;
	/**
	 * 专业
	 */
	TextView department;
}
