/*
 * Holds the views of an audio row for AudioAdapter: a main icon with loading and playing variants,
 * a description, a time and a background.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;

class CompanyAudioHolder extends ViewHolderBase {

	final AudioAdapter adapter5;
	ImageView icon;
    ImageView loadingIcon;
    ImageView playingIcon;
	TextView description;
	TextView time;
	View background;

	public CompanyAudioHolder(final AudioAdapter adapter, View view) {
		super(adapter, view);
		this.adapter5=adapter;
		this.icon = (ImageView) view.findViewById(R.id.imgv_CompanyAudio_Icon);
        // All three icon views use the adapter as their click listener. The background reports
        // only long presses to it, so a plain tap on the row reaches the adapter only through the
        // icons.
        this.icon.setOnClickListener(adapter5);
        this.loadingIcon=(ImageView) view.findViewById(R.id.imgv_CompanyAudio_Icon_Loading);
        this.loadingIcon.setOnClickListener(adapter5);
        this.playingIcon=(ImageView) view.findViewById(R.id.imgv_CompanyAudio_Icon_Playing);
        this.playingIcon.setOnClickListener(adapter5);
		this.description = (TextView) view.findViewById(R.id.txtv_CompanyAudio_Description);
		this.time = (TextView) view.findViewById(R.id.txtv_CompanyAudio_Time);
		this.background = view.findViewById(R.id.relel_CompanyAudio_bg);
		this.background.setOnLongClickListener(adapter5);
	}
}
