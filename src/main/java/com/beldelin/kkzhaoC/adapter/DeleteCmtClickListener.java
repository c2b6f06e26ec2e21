/*
 * Click handler for a comment row's delete icon, created on each bind by InterviewCmtAdapter with
 * that row's comment and index.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.Activity.EvaluationInterviewActivity;
import com.beldelin.kkzhaoC.bean.IViewCmtList;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.login.LoginManager;

/**
 * Deletes the bound comment through BeldeLinJni, then drops its row from the list.
 */
class DeleteCmtClickListener implements View.OnClickListener {
	final InterviewCmtAdapter adapter;
	private final IViewCmtList comment;
	private final int position;
	
	DeleteCmtClickListener(InterviewCmtAdapter adapter,
			IViewCmtList comment, int position) {
		super();
		this.adapter = adapter;
		this.comment = comment;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Passes the login handle and the comment's interview and comment IDs; the call's return
		// value is not read before the row is removed.
		BeldeLinJni.getInstance().RJDelInterviewCmt(LoginManager.getInstance().getHandle(), comment.getIViewID(), 
				comment.getIVCmtID(), 0, "", 0);
		adapter.removeItem(position);
		// Resizes the list through the activity's static helper, because one row fewer changes the
		// content height.
		EvaluationInterviewActivity.setListViewHeightByContent(adapter.listView);
	}
}
