package com.beldelin.kkzhaoC.adapter;

import android.content.Intent;
import android.view.View;

import com.beldelin.kkzhaoC.Activity.ReportActivity;

class FeedExposeClickListener implements View.OnClickListener {

	final InfoFlowAdapter adapter;
	
    private final int position;

	FeedExposeClickListener(InfoFlowAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
    	// Opens ReportActivity for the item at the position captured when the listener was built.
    	// MType is always 1 from here.
    	Intent intent = new Intent();
    	intent.putExtra("Cid", adapter.feedItems.get(position).getCID());
        intent.putExtra("UCid", adapter.feedItems.get(position).getUCID());
        intent.putExtra("MType", 1);
        intent.setClass(adapter.context, ReportActivity.class);
        adapter.context.startActivity(intent);
        
		// The popup closes right after the activity is started.
		adapter.popupDialog.dismiss();
	}
}
