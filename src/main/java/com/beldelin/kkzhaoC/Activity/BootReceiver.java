/*
 * Starts CoreMessageService whenever a broadcast reaches this receiver, then logs the boot notice;
 * the intent's action is not read.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.beldelin.kkzhaoC.service.CoreMessageService;
import com.beldelin.kkzhaoC.utils.Logger;

public class BootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		Intent sevice = new Intent(context, CoreMessageService.class);
		context.startService(sevice);
		Logger.debug("BootReceiver", "收到开机启动广播了");
		Logger.debug("收到开机启动广播了");

	}
}
