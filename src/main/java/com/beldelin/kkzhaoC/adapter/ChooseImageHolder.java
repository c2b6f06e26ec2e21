/*
 * Finds the thumbnail and check-mark views of one grid cell once and makes the adapter their click
 * listener, so taps reach ChooseImageAdapter.onClick.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;
import android.widget.ImageView;

import com.beldelin.kkzhaoC.Activity.R;

class ChooseImageHolder extends ViewHolderBase {
	ImageView image;
	ImageView checkView;
	final ChooseImageAdapter adapter;
	public ChooseImageHolder(ChooseImageAdapter adapter, View convertView) {
		super(adapter, convertView);
		this.adapter = adapter;
		image = (ImageView)convertView.findViewById(R.id.imgv_ChooseImage);
		image.setOnClickListener(adapter);
		checkView = (ImageView)convertView.findViewById(R.id.imgv_SelectedModel);
		checkView.setOnClickListener(adapter);
	}

}
