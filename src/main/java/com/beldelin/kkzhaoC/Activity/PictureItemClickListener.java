package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * The grid's "add" tile opens the picture chooser.
 */
class PictureItemClickListener implements AdapterView.OnItemClickListener {
	final SendInfoActivity activity;

	PictureItemClickListener(SendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (activity.sendInfoList.get(position).getIsAddFlag()) {
			activity.chooseImage();
		}
	}
}
