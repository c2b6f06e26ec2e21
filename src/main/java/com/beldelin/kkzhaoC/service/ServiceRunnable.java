package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.utils.Logger;

/**
 * Runs the library's pipe watchdog (service_handle), which keeps the message service alive; it
 * returns when the library ends it.
 */
class ServiceRunnable implements Runnable {
	final CoreMessageService service;
	private final String pipePath;
	private final String lockPath;
	private final String appid;
	private final String dataPath;

	ServiceRunnable(CoreMessageService service, String pipePath, String lockPath, String appid,
			String dataPath) {
		this.service = service;
		this.pipePath = pipePath;
		this.lockPath = lockPath;
		this.appid = appid;
		this.dataPath = dataPath;
	}

	@Override
	public void run() {
		int ret = BeldeLinJni.getInstance().service_handle(pipePath, lockPath, appid, dataPath);
		Logger.log("CoreMessageServicePer", "service_handle=" + ret);
	}
}
