package com.beldelin.kkzhaoC.adapter;

import android.widget.TextView;

/**
 * 文 件 名 : ApplyForPerHolder.java 描 述 : ApplyForPerAdapter的Holder
 * 
 */
class ApplyForPerHolder {

	
	/**
	 * 匹配
	 */
	TextView match;
	
	/**
	 * 应聘日期
	 */
	TextView deliveryDate;
	
	/**
	 * 意向职位
	 */
	TextView intendJob;
	
	/**
	 * 昵称
	 */
	TextView nickname;

	/**
	 * 性别
	 */
	TextView sex;
	
	/**
	 * 年龄
	 */
	TextView age;
	
	/***
	 * 学校、学历
	 */
	TextView school;
	
	
	/***
	 * 工作经验
	 */
	TextView workExp;
	
	
	
	/***
	 * 个人描述
	 */
	TextView personalDescription;
	
	
	/**
	 * Adapter that created this holder. It is set once in the constructor and is final afterwards.
	 */
	final ApplyForPerAdapter outerAdapter;
	ApplyForPerHolder(ApplyForPerAdapter adapter) {outerAdapter = adapter;}
	
}
