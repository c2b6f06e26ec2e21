package com.beldelin.kkzhaoC.service;

import java.util.TimerTask;

/**
 * Keeps the UDP session alive: after three failed checks, or when it never started, it reconnects.
 */
class UdpHeartbeatTask extends TimerTask {
	final CoreMessageService service;

	UdpHeartbeatTask(CoreMessageService service) {
		this.service = service;
	}

	@Override
	public void run() {
		UdpClient client = service.loginSession;
		if (client == null) {
			return;
		}
		if (!service.started || (!client.check() && service.errorCount >= 3)) {
			client.reconnect();
		}
	}
}
