/*
 * Base class for row holders used by BaseHolderAdapter; it keeps only the adapter, and subclasses
 * look up their own views from convertView.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

/**
 * 所有ViewHolder持有的View以public模式提供出来而不作findViewById的封装，是因为主要目的是提供一个数据集合而不是包含业务逻辑的对象；
 * 
 */
public abstract class ViewHolderBase {

	BaseHolderAdapter adapter;

	public ViewHolderBase(BaseHolderAdapter a, View convertView) {
		adapter = a;
	}

}
