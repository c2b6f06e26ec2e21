/*
 * Robolectric tests of signing in against the stub RjpinServer: company and staff logins, a
 * restart that signs in from the saved session, the login screen's error toasts, the captcha that
 * appears after repeated wrong passwords, company registration with an SMS code, logout, and
 * events pushed in through the BeldeLinJni callbacks. Codes the stub server generates (captcha,
 * SMS) are read by briefly redirecting System.out and matching the stub's printed line. Each test
 * stores its Host in the shared field so the @After method can stop it.
 */
package com.beldelin.kkzhaoC;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.beldelin.kkzhaoC.Activity.ApplyForActivity;
import com.beldelin.kkzhaoC.Activity.InitActivity;
import com.beldelin.kkzhaoC.Activity.LoginActivity;
import com.beldelin.kkzhaoC.Activity.MessageActivity;
import com.beldelin.kkzhaoC.Activity.MoreActivity;
import com.beldelin.kkzhaoC.Activity.RegCountActivity;
import com.beldelin.kkzhaoC.Activity.ServiceNoticeActivity;
import com.beldelin.kkzhaoC.Activity.TalenAtctivity;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.start.Host;
import com.beldelin.kkzhaoC.stub.RjpinServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	private Host host;

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void companyLogsInToTheMainTabsAndEachTabOpens() {
		host = Flows.loggedIn(null);
		// The seed company's id must be set both on the client's LoginManager and as the server's
		// session.
		assertEquals(600000001L, LoginManager.getInstance().getCorpId());
		assertEquals(600000001L, RjpinServer.get().corpId);
		// Expected order of the main tabs, checked index by index against host.tab.
		Class<?>[] expected = { MessageActivity.class, ApplyForActivity.class, TalenAtctivity.class, MoreActivity.class };
		for (int i = 0; i < expected.length; i++) {
			assertTrue(expected[i].isInstance(host.tab(i)));
		}
	}

	@Test
	public void staffLogsInAndTheNextStartLogsInFromTheSavedSession() {
		host = Flows.loggedIn("zhangsan");
		assertEquals(1, RjpinServer.get().staffId);
		host.stop();
		// Clearing the server's company session means the restart must sign in again by itself
		// from what the device saved; 3500 ms leaves room for that automatic login.
		RjpinServer.get().corpId = 0;
		host = Host.start().run(3500);
		assertTrue(host.current() instanceof InitActivity);
		assertEquals(1, RjpinServer.get().staffId);
	}

	@Test
	public void loginErrorsShowTheScreensMessages() {
		host = Flows.toLogin();
		// Submitting the empty form shows the missing-name toast, including its trailing space.
		host.current().findViewById(R.id.Loin).performClick();
		assertEquals("请填写企业用户名！ ", ShadowToast.getTextOfLatestToast());
		Flows.login(host, "democorp", null, "wrong");
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
		Flows.login(host, "nobody", null, "123456");
		assertEquals("用户名不存在", ShadowToast.getTextOfLatestToast());
		// Sets AccRole to 0 on the seed company's first staff entry, which the following staff
		// login is expected to hit as a disabled account.
		RjpinServer.get().corp(600000001).getJSONArray("Staff").getJSONObject(0).put("AccRole", 0);
		Flows.login(host, "democorp", "zhangsan", "123456");
		assertEquals("你的帐号已经停用了！", ShadowToast.getTextOfLatestToast());
		assertTrue(host.current() instanceof LoginActivity);
	}

	@Test
	public void theThirdWrongPasswordAsksForTheCaptchaWhichThenMustBeRight() {
		host = Flows.toLogin();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The stub prints the captcha on standard output; the finally block restores System.out
		// even when a login step throws.
		System.setOut(new PrintStream(printed, true));
		try {
			Flows.login(host, "democorp", null, "wrong");
			Flows.login(host, "democorp", null, "wrong");
			Flows.login(host, "democorp", null, "wrong");
		} finally {
			System.setOut(out);
		}
		View captcha = host.current().findViewById(R.id.linearLayout_corp_Anthcode);
		assertEquals(View.VISIBLE, captcha.getVisibility());
		assertNotNull(((ImageView) host.current().findViewById(R.id.img_corp_anthcode)).getDrawable());
		// Keeps only the 4 digits after the stub's captcha line; (?s) lets .* span lines, and with
		// no match replaceAll leaves the whole output, which would fail the login below.
		String code = printed.toString().replaceAll("(?s).*rjpin: captcha (\\d{4}).*", "$1");
		// A wrong code must fail even with the right password.
		Flows.type(host.current(), R.id.ET_corp_AuthCode, "x");
		Flows.login(host, "democorp", null, "123456");
		assertEquals("验证码错误！", ShadowToast.getTextOfLatestToast());
		Flows.type(host.current(), R.id.ET_corp_AuthCode, code);
		Flows.login(host, "democorp", null, "123456");
		assertTrue(host.current() instanceof InitActivity);
		// A returning user (the company id saved on the device) gets the box after the 3rd wrong password too.
		host.tab(3).findViewById(R.id.Liner_set_up).performClick();
		host.run(300);
		host.current().findViewById(R.id.btn_logout).performClick();
		host.run(500);
		for (int wrong = 1; wrong <= 3; wrong++) {
			// The captcha box stays hidden before each of the first three wrong tries and shows
			// only after the third.
			assertEquals(View.GONE, host.current().findViewById(R.id.linearLayout_corp_Anthcode).getVisibility());
			Flows.login(host, "democorp", null, "wrong");
		}
		assertEquals(View.VISIBLE, host.current().findViewById(R.id.linearLayout_corp_Anthcode).getVisibility());
		Flows.login(host, "democorp", null, "123456");
		// With the box shown, the right password alone is refused until a code is typed.
		assertEquals("请填写验证码！ ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aCompanyRegistersWithTheSmsCodeAndIsLoggedIn() {
		host = Flows.toLogin();
		host.current().findViewById(R.id.reg).performClick();
		host.run(300);
		RegCountActivity reg = (RegCountActivity) host.current();
		reg.findViewById(R.id.tv_reg_agree).performClick();
		host.run(300);
		assertTrue(host.current() instanceof ServiceNoticeActivity);
		host.current().onBackPressed();
		host.run(300);
		Flows.type(reg, R.id.Ed_User_count, "newcorp");
		Flows.type(reg, R.id.ET_corp_full_name, "新公司");
		Flows.type(reg, R.id.ET_Reg_password, "abcdef");
		Flows.type(reg, R.id.ET_phone_email, "13900000001");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The SMS code is printed by the stub when the get-code button is pressed; output is
		// captured the same way as the captcha.
		System.setOut(new PrintStream(printed, true));
		try {
			reg.findViewById(R.id.Btn_getAnthCode).performClick();
			host.run(500);
		} finally {
			System.setOut(out);
		}
		// Takes the 6 digits after the code label in the printed output.
		String code = printed.toString().replaceAll("(?s).*注册码：(\\d{6}).*", "$1");
		// Types a code that surely differs from the real one, so the first registration attempt
		// fails.
		Flows.type(reg, R.id.ET_Reg_input_anthCode, "000000".equals(code) ? "111111" : "000000");
		reg.findViewById(R.id.tv_reg).performClick();
		host.run(500);
		assertEquals("注册失败！", ShadowToast.getTextOfLatestToast());
		Flows.type(reg, R.id.ET_Reg_input_anthCode, code);
		reg.findViewById(R.id.tv_reg).performClick();
		host.run(1000);
		assertTrue(host.current() instanceof InitActivity);
		// The server keeps the password as its MD5 and the client ends signed in as the new
		// company.
		assertEquals(RjpinServer.md5("abcdef"), RjpinServer.get().corpByAccount("newcorp").getString("Passwd"));
		assertEquals(RjpinServer.get().corpByAccount("newcorp").getLongValue("CorpID"), LoginManager.getInstance().getCorpId());
	}

	@Test
	public void logoutFromSettingsReturnsToLoginAndEndsTheSession() {
		host = Flows.loggedIn(null);
		host.tab(3).findViewById(R.id.Liner_set_up).performClick();
		host.run(300);
		host.current().findViewById(R.id.btn_logout).performClick();
		host.run(500);
		assertTrue(host.current() instanceof LoginActivity);
		// Logout clears the server's company session and marks LoginManager as logged out.
		assertEquals(0, RjpinServer.get().corpId);
		assertTrue(LoginManager.getInstance().isLogout());
	}

	@Test
	public void pushedPasswordChangeVersionAndNoticeReachTheUser() {
		host = Flows.loggedIn(null);
		// A pushed non-mandatory update description shows a dialog.
		BeldeLinJni.getInstance().CheckVersion(0, "{\"FilePath\":\"/tmp/new.apk\",\"VerDesc\":\"新版本\",\"Mandatory\":0,\"VerName\":\"9.9\"}", 0);
		host.run(300);
		assertNotNull(ShadowDialog.getLatestDialog());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Dismissed so the next check only passes if the password push shows a dialog of its own.
		ShadowDialog.getLatestDialog().dismiss();
		BeldeLinJni.getInstance().PassWord(0, "", 0);
		host.run(300);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// A pushed notice of MsgType 25 is expected to go out as the last broadcast, with its URL
		// in the ViewUrl extra.
		BeldeLinJni.getInstance().Notice(0, "{\"MsgType\":25,\"NoticeURL\":\"http://notice.example/1\"}", 0);
		host.run(100);
		List<Intent> sent = shadowOf(host.app).getBroadcastIntents();
		Intent notice = sent.get(sent.size() - 1);
		assertEquals("com.BeldeLin.action.notice.system", notice.getAction());
		assertEquals("http://notice.example/1", notice.getStringExtra("ViewUrl"));
	}
}
