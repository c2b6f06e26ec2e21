/*
 * Copies the talent screen's search text into its keyWordJson, then opens TalenSearchListActivity
 * with search=true. The keyword travels only in keyWordJson, not in the intent.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class TalenSearchKeywordClickListener implements View.OnClickListener {

	final TalenAtctivity activity;

	TalenSearchKeywordClickListener(TalenAtctivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String key = activity.searchEdit.getText().toString();
		activity.keyWordJson.setKeyWord(key);
		Intent intent = new Intent(activity, TalenSearchListActivity.class);
		intent.putExtra("search", true);
		activity.startActivity(intent);
	}

}
