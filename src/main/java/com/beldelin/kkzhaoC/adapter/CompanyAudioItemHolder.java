/*
 * Holds a CompanyAudioAdapter row's icon, description, time and background. It makes the adapter
 * the background's click and long-click listener, the entry points to the popup and to the delete
 * or collect dialog.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;

class CompanyAudioItemHolder extends ViewHolderBase {

	final CompanyAudioAdapter adapter6;

	ImageView icon;
	TextView description;
	TextView time;
	View background;


	public CompanyAudioItemHolder(final CompanyAudioAdapter adapter, View view) {
		super(adapter, view);
		this.adapter6=adapter;
		this.icon = (ImageView) view.findViewById(R.id.imgv_CompanyAudio_Icon);
		this.description = (TextView) view.findViewById(R.id.txtv_CompanyAudio_Description);
		this.time = (TextView) view.findViewById(R.id.txtv_CompanyAudio_Time);
		this.background = view.findViewById(R.id.relel_CompanyAudio_bg);
		this.background.setOnClickListener(adapter6);
		background.setOnLongClickListener(adapter);
	}
}
