/*
 * Shows a talent detail screen whose title is the "name" string extra of the launching intent,
 * with a left text button that closes it through TalenPersonCloseListener.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.beldelin.kkzhaoC.widget.TitleBar;

public class TalenPersonActivity extends BaseActivity{
	
	private void initTitleBar()
	{
		Intent intent = getIntent();
		// getStringExtra returns null when the extra is absent, and that value goes to setTitle as
		// it is.
		String name = intent.getStringExtra("name");
		TitleBar titlebar = new TitleBar(this);
		titlebar.setTitle(name);
		titlebar.setLeftText(R.string.talen_person_left_title);
		titlebar.setLeftClickListener(new TalenPersonCloseListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_talenperson);
		Intent intent = getIntent();
		initTitleBar();
	}
}
