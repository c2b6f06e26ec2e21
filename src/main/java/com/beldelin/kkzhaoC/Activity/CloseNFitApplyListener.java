/*
 * Click handler that finishes the NFitApplyActivity it holds, which closes that screen.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

//关闭投递申请界面
class CloseNFitApplyListener implements View.OnClickListener {
	final NFitApplyActivity activity;
	 CloseNFitApplyListener(NFitApplyActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
