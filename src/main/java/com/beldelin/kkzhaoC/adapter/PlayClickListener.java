/*
 * Click handler for a comment row's audio bar; it forwards the row index captured at bind time to
 * InterviewCmtAdapter.togglePlay.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

class PlayClickListener implements View.OnClickListener {
	final InterviewCmtAdapter adapter;
	private final int position;
	
	PlayClickListener(InterviewCmtAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View paramView) {
		adapter.togglePlay(position);
	}
}
