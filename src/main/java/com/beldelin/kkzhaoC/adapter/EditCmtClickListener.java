/*
 * Opens WriteIVCommentActivity for the comment bound to an InterviewCmtAdapter row when its edit
 * icon is tapped.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Intent;
import android.view.View;

import com.beldelin.kkzhaoC.Activity.WriteIVCommentActivity;
import com.beldelin.kkzhaoC.bean.IViewCmtList;

class EditCmtClickListener implements View.OnClickListener {
	final InterviewCmtAdapter adapter;
	private final IViewCmtList comment;
	
	EditCmtClickListener(InterviewCmtAdapter adapter, IViewCmtList comment) {
		super();
		this.adapter = adapter;
		this.comment = comment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, WriteIVCommentActivity.class);
		// The comment object goes into the intent under the key "IViewCmtList", and reading it
		// back needs that same key.
		intent.putExtra("IViewCmtList", comment);			
		adapter.context.startActivity(intent);			
	}
}
