package com.beldelin.kkzhaoC.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Part of the host stand-in (the device): starts the app under Robolectric and runs it for ten
 * seconds of its clock, printing each screen:
 * mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		Host host = Host.start();
		host.run(10000);
		host.stop();
	}
}
