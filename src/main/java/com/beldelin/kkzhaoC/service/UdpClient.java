package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.utils.Logger;

/**
 * The logged-in user's UDP session with the server, kept by the library: reconnect opens it
 * again, check asks the library whether it is still alive.
 */
class UdpClient {
	final CoreMessageService service;
	private final long handle;

	UdpClient(CoreMessageService service, long handle) {
		this.service = service;
		this.handle = handle;
	}

	void reconnect() {
		long ret = BeldeLinJni.getInstance().UdpMsgCreat(handle);
		service.started = ret >= 0;
		service.errorCount = 0;
		Logger.log("CoreMessageServicePer", "UdpMsgCreat=" + ret);
	}

	boolean check() {
		long ret = BeldeLinJni.getInstance().UdpMsgMgmtCheck(handle);
		if (ret < 0) {
			service.errorCount++;
		} else {
			service.errorCount = 0;
		}
		return ret >= 0;
	}
}
