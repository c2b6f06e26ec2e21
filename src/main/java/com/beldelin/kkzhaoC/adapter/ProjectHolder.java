/*
 * Caches the four TextViews of a project row for ProjectAdapter's tag-based reuse.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.TextView;

class ProjectHolder {
	/**
	 * 项目名称
	 */
	TextView corpName;
	/**
	 * 时间
	 */
	TextView beginEndDate;
	/**
	 * 项目职责
	 */
	TextView userDuty;
	/**
	 * 项目描述
	 */
	TextView projDesc;
}
