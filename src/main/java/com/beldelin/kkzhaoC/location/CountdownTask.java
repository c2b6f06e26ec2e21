/*
 * Checks the owner's countdown on each run; when it reads zero, cancels itself and fires the
 * owner's timeout.
 */
package com.beldelin.kkzhaoC.location;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
	final LocationTask owner;
	CountdownTask(LocationTask outt) {
		this.owner = outt;
	}
	@Override
	public void run() {
		if (owner.countdown == 0) {
			cancel();
			owner.onTimeout();
		}
		owner.countdown--;
	}
}
