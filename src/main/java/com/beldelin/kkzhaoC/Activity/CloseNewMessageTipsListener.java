/*
 * Click handler that finishes the NewMessageTipsActivity it holds, which closes that screen.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

//关闭新消息通知界面
class CloseNewMessageTipsListener implements View.OnClickListener {
	final  NewMessageTipsActivity activity;
	 CloseNewMessageTipsListener(NewMessageTipsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
