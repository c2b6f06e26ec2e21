/*
 * Closes the dialog passed at construction when clicked, whichever view was clicked.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;

class DismissClickListener implements View.OnClickListener {
	InfoListAdapter adapter;

	private final DialogBuilder dialog;

	DismissClickListener(InfoListAdapter a, DialogBuilder d) {
		adapter = a;
		dialog = d;
	}

	public void onClick(View paramView) {
		dialog.dismiss();
	}
}
