/*
 * Runs the app under Robolectric from a fresh start and checks the first-launch path. The loading
 * screen gives way, after host.run(2500), to the guide pager, and the visible action on its third
 * page leads to login. A second start on the same stored state must then skip the guide. Each test
 * resets the stub server before starting the host and stops the host afterwards.
 */
package com.beldelin.kkzhaoC;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.beldelin.kkzhaoC.Activity.LoadingActivity;
import com.beldelin.kkzhaoC.Activity.LoginActivity;
import com.beldelin.kkzhaoC.Activity.StudyFirstInActivity;
import com.beldelin.kkzhaoC.start.Host;
import com.beldelin.kkzhaoC.stub.RjpinServer;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private Host host;

	@Before
	public void start() {
		// Reset before Host.start so the app launches against fresh stub-server state rather than
		// what an earlier test left.
		RjpinServer.restart();
		host = Host.start();
	}

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void newInstallGoesFromLoadingThroughTheGuideToLogin() {
		assertTrue(host.current() instanceof LoadingActivity);
		host.run(2500);
		assertTrue(host.current() instanceof StudyFirstInActivity);
		assertEquals("北京", ConstantDataUtil.getInstance().getLocationL1Map().get(202));

		ViewPager pager = (ViewPager) host.current().findViewById(R.id.view_pager_study);
		pager.setCurrentItem(2);
		host.run(100);
		// The pager's child order need not match page order, so the loop picks whichever child
		// shows its item_action. If none is visible, start stays null and the click below throws.
		View start = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			View action = pager.getChildAt(i).findViewById(R.id.item_action);
			if (action.getVisibility() == View.VISIBLE) {
				start = action;
			}
		}
		start.performClick();
		host.run(100);
		assertTrue(host.current() instanceof LoginActivity);

		// Stopping and starting again keeps stored state, so landing on login proves the guide was
		// recorded as shown.
		host.stop();
		host = Host.start().run(2500);
		assertTrue("the guide shows once", host.current() instanceof LoginActivity);
	}
}
