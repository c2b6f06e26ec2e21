/*
 * Opens the evaluation screen for a tapped interview row, passing that row's InterViewInfo as an
 * extra under the key "InterViewInfo".
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.InterViewInfo;

class InterViewItemClickListener implements AdapterView.OnItemClickListener {
	final InterViewAcitivity activity;

	InterViewItemClickListener(InterViewAcitivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// the list's first row is a header, so item positions are shifted by one
		InterViewInfo info = (InterViewInfo) activity.adapter.getItem(position - 1);
		Intent intent = new Intent(activity, EvaluationInterviewActivity.class);
		// putExtra accepts the object only because InterViewInfo is Serializable or Parcelable.
		intent.putExtra("InterViewInfo", info);
		activity.startActivity(intent);
	}
}
