/*
 * Runs LoginManager.logout on whichever thread executes it; logoutAsync starts it on a new one.
 */
package com.beldelin.kkzhaoC.login;

class LogoutTask implements Runnable {
	final LoginManager manager;
	LogoutTask(LoginManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		manager.logout();
	}
}
