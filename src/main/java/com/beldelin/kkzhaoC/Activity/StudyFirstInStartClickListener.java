/*
 * Ends the first-run guide. It records the FristUsed flag both in the activity's preferences and
 * in LoginManager, then opens LoginActivity and finishes the guide so it leaves the back stack.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

import com.beldelin.kkzhaoC.login.LoginManager;

class StudyFirstInStartClickListener implements View.OnClickListener {

	final StudyFirstInPagerAdapter pagerAdapter;

	StudyFirstInStartClickListener(StudyFirstInPagerAdapter pagerAdapter) {
		this.pagerAdapter = pagerAdapter;
	}

	@Override
	public void onClick(View v) {
		pagerAdapter.activity.prefs.edit().putBoolean("FristUsed", true)
				.commit();
		LoginManager.getInstance().setFirstUsed(true);
		Intent intent = new Intent(pagerAdapter.activity, LoginActivity.class);
		pagerAdapter.activity.startActivity(intent);
		pagerAdapter.activity.finish();
	}
}
