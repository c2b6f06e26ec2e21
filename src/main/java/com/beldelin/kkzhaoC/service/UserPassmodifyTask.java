/*
 * Runnable that changes a password for the session handle. It passes the old and new password
 * strings, the callback name UserPassmodifyBack and that name's byte length to the native
 * UserPassmodify.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class UserPassmodifyTask implements Runnable {
	private final long handle;
	private final String oldpass;
	private final String newpass;
	private final int bodyLen;
	final DataManager manager;

	UserPassmodifyTask(DataManager manager, long handle,
			String oldpass, String newpass,
			int bodyLen) {
		this.manager = manager;
		this.handle = handle;
		this.oldpass = oldpass;
		this.newpass = newpass;
		this.bodyLen = bodyLen;
	}

	@Override
	public void run() {
		
		BeldeLinJni.getInstance().UserPassmodify(handle,
				oldpass, newpass, "UserPassmodifyBack", bodyLen);

	}

}
