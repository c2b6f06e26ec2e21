/*
 * Opens ApplyForPerDActivity for the tapped row of the activity's normal adapter and passes that
 * row's duty title and duty ID as the DutyTitle and DutyID extras.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.ApplyForInfo;

/**
 * 常规职位列表点击事件
 *
 */
class ApplyForItemClickListener implements AdapterView.OnItemClickListener {
	final ApplyForActivity activity;

	ApplyForItemClickListener(ApplyForActivity applyForActivity) {
		activity = applyForActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		Intent intent = new Intent(activity, ApplyForPerDActivity.class);
		// List positions run one ahead of the adapter's items, so position 1 reads adapter item 0.
		intent.putExtra("DutyTitle",((ApplyForInfo) activity.normalAdapter
				.getItem(position - 1)).getDutyTitle());
		intent.putExtra("DutyID",((ApplyForInfo) activity.normalAdapter
					.getItem(position - 1)).getDutyID());
		activity.startActivity(intent);
	}
}
