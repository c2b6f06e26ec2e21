/*
 * Looks up the name text and check icon of a constant row once for each inflated view. It also
 * keeps a typed reference to its ConstantSelectAdapter, next to the base class's untyped one.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;

/**
 * 常量类选择列表使用的ViewHolder
 * 
 */
class ConstantViewHolder extends ViewHolderBase {

	public TextView nameText;
	public ImageView checkImage;

	public ConstantViewHolder(ConstantSelectAdapter adapter, View convertView) {
		super(adapter, convertView);
		adapter2 = adapter;
		nameText = (TextView) convertView.findViewById(R.id.txtv_ConstantName);
		checkImage = (ImageView) convertView.findViewById(R.id.imgv_CheckState);
	}

	final ConstantSelectAdapter adapter2;

}
