/*
 * First-run guide screen: a ViewPager filled by StudyFirstInPagerAdapter, which is built with this
 * activity, opened at page 0. The inflater and prefs fields are package-visible and set here
 * before the adapter is made, and viewCache is ready from construction.
 */
package com.beldelin.kkzhaoC.Activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.utils.CommonUtils;

import java.util.HashMap;

/**
 * Silences the lint hint to use a SparseArray for the Integer-keyed viewCache map.
 */
@SuppressLint("UseSparseArrays")
public class StudyFirstInActivity extends BaseActivity {

	LayoutInflater inflater;

	SharedPreferences prefs;
	
	HashMap<Integer, View> viewCache = new HashMap<Integer, View>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = LayoutInflater.from(this);
		setContentView(R.layout.activity_studyfirstin);


		prefs = CommonUtils.getConfigPrefs(this);

		ViewPager studyViewPager = (ViewPager) findViewById(R.id.view_pager_study);
		StudyFirstInPagerAdapter studyFirstInPagerAdapter = new StudyFirstInPagerAdapter(this);
		studyViewPager.setAdapter(studyFirstInPagerAdapter);

		studyViewPager.setCurrentItem(0);
	}
}
