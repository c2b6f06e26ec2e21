/*
 * Holds the profile given at construction and reads its phone on each click.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.beldelin.kkzhaoC.bean.RecommendInfo;
import com.beldelin.kkzhaoC.utils.StringUtils;

/**
 * Opens the dialer with the presentee's phone number; does nothing without one.
 */
class RecommendCallClickListener implements View.OnClickListener {

	final RecommendProfileActivity activity;
	private final RecommendInfo profile;

	RecommendCallClickListener(final RecommendProfileActivity activity, final RecommendInfo profile) {
		this.activity = activity;
		this.profile = profile;
	}

	@Override
	public void onClick(View view) {
		// A phone that StringUtils.isEmpty reports as empty ends the click here, before any intent
		// is built.
		if (StringUtils.isEmpty(profile.getPhone())) {
			return;
		}
		// ACTION_DIAL only fills the number into the dialer; the user still places the call, so no
		// call permission is needed.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + profile.getPhone()));
		activity.startActivity(intent);
	}
}
