/*
 * Runs a staff login on a worker thread with the values doLogin read when it created the task. It
 * then hands the returned code to LoginHandler as message 201.
 */
package com.beldelin.kkzhaoC.login;

import android.os.Message;

import com.beldelin.kkzhaoC.utils.Logger;

class StaffLoginTask implements Runnable {
	final LoginManager manager;
	private final String corpName;
	private final String staffName;
	private final String staffPassword;
	private final int staffCount;
	private final long corpId;
	private final int staffId;
	private final String sessionKey;
	StaffLoginTask(LoginManager manager, String corpName, String staffName,
			String staffPassword, int staffCount, long corpId, int staffId,
			String sessionKey) {
		this.manager = manager;
		this.corpName = corpName;
		this.staffName = staffName;
		this.staffPassword = staffPassword;
		this.staffCount = staffCount;
		this.corpId = corpId;
		this.staffId = staffId;
		this.sessionKey = sessionKey;
	}

	@Override
	public void run() {
		// Unlike the company login, the password is passed as stored rather than hashed, and the
		// type argument is 0.
		int mission = manager.userLogin(this.corpName, this.staffName,
				this.staffPassword, this.staffCount, this.corpId, this.staffId,
				this.sessionKey, 0);

		Logger.debug("LoginManager", "企业个人登录的返回值personLogin=" + mission+"corpname="+this.corpName+"staffname="+this.staffName
				+"corpid="+this.corpId+"staffid="+this.staffId);

		Logger.debug("LoginManager", "StaffCount=" + this.staffCount);

		// Both the company id and the staff id must be nonzero for LoginHandler to see this
		// result.
		if (manager.getCorpId() != 0 && manager.getStaffId() != 0) {

			Message msg = new Message();
			msg.what = 201;
			msg.arg1 = mission;
			manager.handler.sendMessage(msg);
		}
	}
}
