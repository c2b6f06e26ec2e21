/*
 * Receives the login codes that the login tasks post as message 201 and handles them on the thread
 * the handler is bound to. It either reports an error or finishes the login. Finishing means
 * saving state, marking the user logged in, fetching company info, dropping the DataManager
 * callback and opening InitActivity in place of the current Activity.
 */
package com.beldelin.kkzhaoC.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.beldelin.kkzhaoC.Activity.InitActivity;
import com.beldelin.kkzhaoC.common.CorpInfoListener;
import com.beldelin.kkzhaoC.common.CorpInfoManager;
import com.beldelin.kkzhaoC.service.DataManager;

class LoginHandler extends Handler {
	final LoginManager manager;
	LoginHandler(LoginManager manager) {
		this.manager = manager;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		// login finished, arg1 holds the login result
		case 201:
			int result = msg.arg1;
			// A negative code is shown as an error only in start mode 1, and even there -242 stays
			// silent; in any other start mode a negative code takes the same path as success
			// below.
			if (result < 0) {
				if (manager.getStartMode() == 1) {
					if (result != -242) {

						manager.handleLoginError(msg.arg1);
					}
				} else {
					manager.saveLoginState();
					manager.markLoggedIn();
					CorpInfoManager.getInstance().fetchCorpInfo((CorpInfoListener) null);
					DataManager.getInstance().unregisterCallback(0,manager);
					
					Intent intent = new Intent(manager.context,
							InitActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					manager.context.startActivity(intent);
					((Activity) manager.context).finish();
				}
			} else {
				manager.saveLoginState();
				manager.markLoggedIn();
				
				CorpInfoManager.getInstance().fetchCorpInfo((CorpInfoListener) null);
				
				DataManager.getInstance().unregisterCallback(0,manager);

				Intent intent = new Intent(manager.context,
						InitActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				manager.context.startActivity(intent);
				((Activity) manager.context).finish();
			}
			break;
		default:
			break;
		}
	}
}
