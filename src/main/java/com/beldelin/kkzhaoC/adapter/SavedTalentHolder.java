package com.beldelin.kkzhaoC.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 文 件 名 : SavedTalentHolder.java 描 述 : SavedTalentAdapter的Holder
 */
class SavedTalentHolder {
	/**
	 * 头像
	 */
	ImageView headerIcon;

	/**
	 * 昵称
	 */
	TextView nickname;

	/**
	 * 工作名称
	 */
	TextView workName;

	/**
	 * 性别
	 */
	TextView sex;

	/***
	 * 年龄
	 * */
	TextView age;

	/***
	 * 学校
	 * */
	TextView school;

	/***
	 * 工作经验
	 * */
	TextView workExp;

	/***
	 * 简介信息
	 * */
	TextView briefIntro;
	
	/**
	 * Adapter that built this holder. It is assigned once in the constructor and never changed.
	 */
	final SavedTalentAdapter outerAdapter;
	SavedTalentHolder(SavedTalentAdapter adapter) {outerAdapter = adapter;}
}
