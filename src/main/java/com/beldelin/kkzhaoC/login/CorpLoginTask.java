/*
 * Runs a company login on a worker thread. doLogin copies the name, hashed password, error count,
 * company id and session key into this task. run hands them to userLogin and forwards the returned
 * code to LoginHandler as message 201.
 */
package com.beldelin.kkzhaoC.login;

import android.os.Message;

import com.beldelin.kkzhaoC.utils.Logger;

class CorpLoginTask implements Runnable {
	final LoginManager manager;
	private final String corpName;
	private final String passwordHash;
	private final int corpCount;
	private final long corpId;
	private final String sessionKey;
	CorpLoginTask(LoginManager manager, String corpName, String passwordHash,
			int corpCount, long corpId, String sessionKey) {
		this.manager = manager;
		this.corpName = corpName;
		this.passwordHash = passwordHash;
		this.corpCount = corpCount;
		this.corpId = corpId;
		this.sessionKey = sessionKey;
	}

	@Override
	public void run() {
		int mission = manager.userLogin(this.corpName, "", this.passwordHash,
				this.corpCount, this.corpId, 0, this.sessionKey, 1);

		Logger.debug("LoginManager", "登录时候的回调值=" + mission+"登录时候的各个参数corpname="+this.corpName
				+"corpid="+this.corpId);
		Logger.debug("LoginManager", "CorpCount=" + this.corpCount);

		// The message is posted only while the manager holds a nonzero company id, so with an id
		// of 0 LoginHandler never sees this result.
		if (manager.getCorpId() != 0) {
			Message msg = new Message();
			msg.what = 201;
			msg.arg1 = mission;
			manager.handler.sendMessage(msg);
		}
	}
}
