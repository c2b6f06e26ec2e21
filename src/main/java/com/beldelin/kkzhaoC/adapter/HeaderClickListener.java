/*
 * Click handler for portraits in DynamicListAdapter; its onClick takes no action.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

class HeaderClickListener implements View.OnClickListener {

	HeaderClickListener() {
	
	}

	@Override
	public void onClick(View v) {
	}
}
