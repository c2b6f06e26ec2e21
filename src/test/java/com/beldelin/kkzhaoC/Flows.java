package com.beldelin.kkzhaoC;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.beldelin.kkzhaoC.Activity.InitActivity;
import com.beldelin.kkzhaoC.Activity.LoginActivity;
import com.beldelin.kkzhaoC.start.Host;
import com.beldelin.kkzhaoC.stub.RjpinServer;

import org.robolectric.shadows.ShadowAudioRecord;

import static org.junit.Assert.assertTrue;

/**
 * What a user does on the way to the jobs: from the app's start through the guide to the login
 * screen, and signing in.
 */
public class Flows {
	/** A new install with the seed's server: started, through the guide, on the login screen. */
	public static Host toLogin() {
		RjpinServer.restart();
		Host host = Host.start().run(2500);
		ViewPager pager = (ViewPager) host.current().findViewById(R.id.view_pager_study);
		pager.setCurrentItem(2);
		host.run(100);
		for (int i = 0; i < pager.getChildCount(); i++) {
			View action = pager.getChildAt(i).findViewById(R.id.item_action);
			if (action.getVisibility() == View.VISIBLE) {
				action.performClick();
			}
		}
		host.run(100);
		assertTrue(host.current() instanceof LoginActivity);
		return host;
	}

	/** Fills the login form (staff null: the company's own login) and submits it. */
	public static Host login(Host host, String corp, String staff, String password) {
		Activity login = host.current();
		if (staff == null) {
			login.findViewById(R.id.LinearLayout_tabnotice1_bg).performClick();
			type(login, R.id.ET_UserCorpName, corp);
			type(login, R.id.ET_CorpPassWord, password);
		} else {
			login.findViewById(R.id.LinearLayout_tabnotice2_bg).performClick();
			type(login, R.id.ET_UserCorpstaffName, corp);
			type(login, R.id.ET_UserstaffName, staff);
			type(login, R.id.ET_staffPassWord, password);
		}
		login.findViewById(R.id.Loin).performClick();
		return host.run(1000);
	}

	/** A new install, signed in as the seed's company (staff null) or one of its staff. */
	public static Host loggedIn(String staff) {
		Host host = login(toLogin(), "democorp", staff, "123456");
		assertTrue(host.current() instanceof InitActivity);
		return host;
	}

	/** Presses a control as a user can: it shows on screen with a size. */
	public static void press(View control) {
		assertTrue(control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
		control.performClick();
	}

	/** Samples the host's microphone still has to give. */
	static volatile int micLeft;

	/** The host's microphone gives ms milliseconds of a tone (16 kHz stereo), then nothing. */
	static void microphone(int ms) {
		micLeft = 16 * ms * 2;
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInShortArray(short[] buf, int off, int len, boolean blocking) {
				int n = Math.min(len, micLeft);
				for (int i = 0; i < n; i++) {
					buf[off + i] = (short) (4000 * Math.sin(i / 4.0));
				}
				micLeft -= n;
				return n;
			}
		});
	}

	/** Records 1.5 s on the host's microphone in the recorder screen and finishes with the clip (完成). */
	public static void recordClip(Host host, Activity recorder) {
		microphone(1500);
		press(recorder.findViewById(R.id.txtv_RecordStartStop));
		for (int i = 0; i < 400 && micLeft > 0; i++) {
			host.run(50);
		}
		press(recorder.findViewById(R.id.txtv_RecordStartStop));
		host.run(100);
		press(recorder.findViewById(R.id.btn_RightInfo));
		host.run(300);
	}

	public static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** Pulls the list down from its top and lets go. */
	public static void pull(Host host, View list) {
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 400, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 400, 0));
		host.run(500);
	}
}
