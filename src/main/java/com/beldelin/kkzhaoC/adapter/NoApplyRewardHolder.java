package com.beldelin.kkzhaoC.adapter;

import android.widget.TextView;

/**
 * 文 件 名 : NoApplyRewardHolder.java 
 * 描 述 : NoApplyRewardAdapter的Holder
 */
class NoApplyRewardHolder {

	/**
	 * 理由
	 */
	TextView reasons;
	
	/**
	 * 时间
	 */
	TextView timer;
	
	/**
	 * 推荐人名称
	 */
	TextView recommenderName;
	
	/**
	 * 被推荐人
	 */
	TextView userName;
	
	/**
	 * Adapter that created this holder, fixed at construction.
	 */
	final NoApplyRewardAdapter outerAdapter;
	
	NoApplyRewardHolder(NoApplyRewardAdapter adapter) {outerAdapter = adapter;}
	
}
