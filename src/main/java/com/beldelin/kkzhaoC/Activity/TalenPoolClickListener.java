/*
 * On click, starts TalentPoolActivity from the talent screen, passing no extras and expecting no
 * result back.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;

class TalenPoolClickListener implements View.OnClickListener{
	
	final TalenAtctivity activity;
	
	TalenPoolClickListener(TalenAtctivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent=new Intent(activity,TalentPoolActivity.class);
		activity.startActivity(intent);
	}
	
}
