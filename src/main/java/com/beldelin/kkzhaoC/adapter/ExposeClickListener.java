/*
 * Opens ReportActivity for the info item at position, passing its Cid and UCid plus an MType of 1,
 * then closes the adapter's dialog.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Intent;
import android.view.View;

import com.beldelin.kkzhaoC.Activity.ReportActivity;

class ExposeClickListener implements View.OnClickListener {

	InfoListAdapter adapter;

	private final int position;

	ExposeClickListener(InfoListAdapter a, int p) {
		this.adapter = a;
		this.position = p;
	}

	public void onClick(View paramView) {
		Intent localIntent = new Intent();
		// Position is fixed at construction, so it must still index the same item when the click
		// happens.
		localIntent.putExtra("Cid", adapter.items.get(position).getCID());
		localIntent.putExtra("UCid", adapter.items.get(position).getUCID());
		localIntent.putExtra("MType", 1);
		localIntent.setClass(adapter.context, ReportActivity.class);
		adapter.context.startActivity(localIntent);
		adapter.dialog.dismiss();
	}
}
