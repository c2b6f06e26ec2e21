/*
 * Tests for the enterprise centre on tab 3 (MoreActivity) and the settings screens, signed in
 * either as the company with Flows.loggedIn(null) or as the staff account zhangsan. Tests open
 * screens through the more, open and setUp helpers and assert on visible texts, toasts,
 * preferences read through CommonUtils, and the stub data in RjpinServer, Settings.files() and
 * MailServer. Each helper ends with host.run, so callers see whatever screen is on top afterwards.
 */
package com.beldelin.kkzhaoC;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldelin.kkzhaoC.Activity.ChangePasswordActivity;
import com.beldelin.kkzhaoC.Activity.InterViewAcitivity;
import com.beldelin.kkzhaoC.Activity.LoginActivity;
import com.beldelin.kkzhaoC.Activity.ManageActivity;
import com.beldelin.kkzhaoC.Activity.MoreActivity;
import com.beldelin.kkzhaoC.Activity.NewMessageTipsActivity;
import com.beldelin.kkzhaoC.Activity.SetUpActivity;
import com.beldelin.kkzhaoC.start.Host;
import com.beldelin.kkzhaoC.stub.MailServer;
import com.beldelin.kkzhaoC.stub.RjpinServer;
import com.beldelin.kkzhaoC.stub.Settings;
import com.beldelin.kkzhaoC.utils.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private Host host;

	@After
	public void tearDown() {
		if (host != null) {
			host.stop();
		}
	}

	/** The "more" tab (MoreActivity) after its status replies. */
	private MoreActivity more() {
		MoreActivity more = (MoreActivity) host.tab(3);
		// The 500 ms wait lets the tab's status request reply before its counters are read.
		host.run(500);
		return more;
	}

	private Activity open(Activity from, int id) {
		// Flows.press is used rather than performClick, and the screen on top after 500 ms is
		// returned.
		Flows.press(from.findViewById(id));
		host.run(500);
		return host.current();
	}

	/** Signs out through the settings screen, back on the login screen. */
	private void logout(Activity setUp) {
		setUp.findViewById(R.id.btn_logout).performClick();
		host.run(1000);
		// A logout must end on the login screen.
		assertTrue(host.current() instanceof LoginActivity);
	}

	private Activity setUp() {
		Activity setUp = open(more(), R.id.Liner_set_up);
		assertTrue(setUp instanceof SetUpActivity);
		return setUp;
	}

	@Test
	public void enterpriseCentreShowsCountersAndName() {
		host = Flows.loggedIn(null);
		assertEquals("(2)", ((TextView) more().findViewById(R.id.tv_guanzhu_num)).getText().toString());
		ListView talents = (ListView) host.tab(2).findViewById(R.id.listview_talent);
		host.run(500);
		// Position 1 is the first talent after the header; following them raises the company's
		// follow count from 2 to 3.
		talents.performItemClick(null, 1, 1);
		host.run(500);
		Flows.press(host.current().findViewById(R.id.txtv_AttentionOrNot));
		host.run(500);
		host.current().finish();
		host.run(300);
		MoreActivity more = more();
		assertTrue(Host.texts(more).contains("示例科技有限公司"));
		assertEquals("two follows in the seed, one more now, shown when the tab shows again", "(3)",
				((TextView) more.findViewById(R.id.tv_guanzhu_num)).getText().toString());
		assertTrue(Host.texts(more).contains("员工帐号管理"));
	}

	@Test
	public void staffLoginShowsStaffNameAndTitle() {
		host = Flows.loggedIn("zhangsan");
		MoreActivity more = more();
		assertTrue(Host.texts(more).contains("张三"));
		assertTrue(Host.texts(more).contains("人事经理"));
		// Staff accounts see their own name and title, without the staff management entry.
		assertFalse(Host.texts(more).contains("员工帐号管理"));
	}

	@Test
	public void headPictureIsTakenCroppedUploadedAndShown() {
		host = Flows.loggedIn(null);
		MoreActivity more = more();
		more.findViewById(R.id.imgv_CompanyHeadPic).performClick();
		shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.txtv_SelectFromTakePhoto).performClick();
		host.run(1000);
		String fid = RjpinServer.get().corp().getString("PortraitFID");
		// The uploaded portrait's FID must name a file the stub holds.
		assertNotNull(Settings.files().getString(fid));
		assertEquals("头像保存成功", ShadowToast.getTextOfLatestToast());
		more.findViewById(R.id.imgv_CompanyHeadPic).performClick();
		shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.txtv_SelectFromPhotoAlbum).performClick();
		host.run(1000);
		// A second upload, this time from the album, replaces the FID.
		assertNotEquals(fid, RjpinServer.get().corp().getString("PortraitFID"));
		assertNotNull(Settings.files().getString(RjpinServer.get().corp().getString("PortraitFID")));
	}

	@Test
	public void interviewRecordsEntryOpensTheList() {
		host = Flows.loggedIn(null);
		assertTrue(open(more(), R.id.Liner_interview_records) instanceof InterViewAcitivity);
	}

	@Test
	public void settingsSwitchesAndEntries() {
		host = Flows.loggedIn(null);
		Activity setUp = setUp();
		open(setUp, R.id.Linear_textsize);
		shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.txtv_fontsize_big).performClick();
		// Choosing the big font stores textSize 0; 2 is only the fallback when the key is missing.
		assertEquals(0, CommonUtils.getUserPrefs(setUp).getInt("textSize", 2));
		setUp.findViewById(R.id.SwitchView_PicTextCache).performClick();
		setUp.findViewById(R.id.SwitchView_refresh).performClick();
		// Switching off the picture-and-text cache sets LocalWeb to 0 on the server and
		// picTextCache to false locally.
		assertEquals(0, RjpinServer.get().data.getIntValue("LocalWeb"));
		assertFalse(CommonUtils.getPreferences(setUp).getBoolean("picTextCache", true));
		assertFalse(CommonUtils.getPreferences(setUp).getBoolean("positionRefresh", true));
		host.run(200);
		// The position refresh switch reaches the server as JobAutoUpdate 1 after a short wait.
		assertEquals(1, RjpinServer.get().corp().getIntValue("JobAutoUpdate"));
		setUp.findViewById(R.id.Linear_clear).performClick();
		assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
		setUp.findViewById(R.id.Liner_Update).performClick();
		assertEquals("你已经是最新的版本了！", ShadowToast.getTextOfLatestToast());
		assertEquals("AboutUsActivity", open(setUp, R.id.Liner_about_us).getClass().getSimpleName());
		host.current().finish();
		host.run(200);
		assertEquals("SendInfoActivity", open(setUp, R.id.Liner_advice).getClass().getSimpleName());
		// The advice screen is opened with FromWhere 2.
		assertEquals(2, host.current().getIntent().getIntExtra("FromWhere", 0));
		host.current().finish();
		host.run(200);
		assertEquals("HelpActivity", open(setUp, R.id.Liner_help).getClass().getSimpleName());
		host.current().finish();
		host.run(200);
		setUp.finish();
		host.run(200);
		setUp = setUp();
		setUp.findViewById(R.id.SwitchView_PicTextCache).performClick();
		// Reopening settings and toggling the cache again sets LocalWeb back to 1.
		assertEquals(1, RjpinServer.get().data.getIntValue("LocalWeb"));
		logout(setUp);
	}

	@Test
	public void newMessageTipsSwitchesAreSavedAndShown() {
		host = Flows.loggedIn(null);
		Activity tips = open(setUp(), R.id.Linear_SettingFunction);
		assertTrue(tips instanceof NewMessageTipsActivity);
		tips.findViewById(R.id.sv_WarningTone).performClick();
		assertFalse(CommonUtils.getUserPrefs(tips).getBoolean("isSound", true));
		// Only the sound flag changes; the vibrate flag keeps true.
		assertTrue(CommonUtils.getUserPrefs(tips).getBoolean("isShark", true));
		tips.finish();
		host.run(200);
		// After the tips screen closes, settings is on top again; toggling there once more turns
		// the sound back on.
		open(host.current(), R.id.Linear_SettingFunction).findViewById(R.id.sv_WarningTone).performClick();
		// The false default shows that a true value was actually written.
		assertTrue(CommonUtils.getUserPrefs(tips).getBoolean("isSound", false));
	}

	private Activity changePassword(String oldPassword, String newPassword) {
		Activity change = host.current();
		Flows.type(change, R.id.ET_old_password, oldPassword);
		Flows.type(change, R.id.ET_new_password, newPassword);
		// The result arrives as a toast after 500 ms.
		change.findViewById(R.id.linear_save_password).performClick();
		host.run(500);
		return change;
	}

	@Test
	public void companyPasswordChangeChecksTheOldOne() {
		host = Flows.loggedIn(null);
		assertTrue(open(setUp(), R.id.Liner_Change_password) instanceof ChangePasswordActivity);
		changePassword("", "654321");
		// An empty old password is refused before any request is made.
		assertEquals("请填写原密码！", ShadowToast.getTextOfLatestToast());
		changePassword("111111", "654321");
		assertEquals("修改密码失败！", ShadowToast.getTextOfLatestToast());
		changePassword("123456", "654321");
		assertEquals("修改密码成功！", ShadowToast.getTextOfLatestToast());
		// The company password is stored as the MD5 of the new one, and signing in with the new
		// password reaches InitActivity.
		assertEquals(RjpinServer.md5("654321"), RjpinServer.get().corp().getString("Passwd"));
		logout(host.current());
		Flows.login(host, "democorp", null, "654321");
		assertEquals("InitActivity", host.current().getClass().getSimpleName());
	}

	@Test
	public void staffPasswordChange() {
		host = Flows.loggedIn("zhangsan");
		open(setUp(), R.id.Liner_Change_password);
		changePassword("123456", "abcdef");
		assertEquals("修改密码成功！", ShadowToast.getTextOfLatestToast());
		// A staff password is stored as typed.
		assertEquals("abcdef", RjpinServer.find(RjpinServer.get().corp().getJSONArray("Staff"), "Account", "zhangsan").getString("Passwd"));
	}

	@Test
	public void staffAccountsAreCreatedResetDisabledAndEnabled() {
		host = Flows.loggedIn(null);
		Activity manage = open(more(), R.id.linear_manage);
		assertTrue(manage instanceof ManageActivity);
		assertTrue(Host.texts(manage).contains("张三"));
		Activity create = open(manage, R.id.action_frame_layout);
		Flows.type(create, R.id.ET_staff_account, "13900000001");
		Flows.type(create, R.id.ET_staff_Name, "李四");
		Flows.type(create, R.id.ET_staff_position, "招聘专员");
		create.findViewById(R.id.creat_employ).performClick();
		host.run(1000);
		assertTrue(host.current() instanceof ManageActivity);
		assertTrue(Host.texts(manage).contains("李四"));
		ListView list = (ListView) manage.findViewById(R.id.listview_manage);
		// The first row after the headers is zhangsan, the existing staff account.
		android.view.View row = list.getChildAt(list.getHeaderViewsCount());
		// Changing the stored password first shows that the reset really restores 123456.
		RjpinServer.find(RjpinServer.get().corp().getJSONArray("Staff"), "Account", "zhangsan").put("Passwd", "999999");
		row.findViewById(R.id.btn_reset_password).performClick();
		host.run(500);
		assertEquals("已经恢复默认密码！", ShadowToast.getTextOfLatestToast());
		row.findViewById(R.id.btn_stop_use).performClick();
		host.run(500);
		JSONObject zhangsan = RjpinServer.find(RjpinServer.get().corp().getJSONArray("Staff"), "Account", "zhangsan");
		assertEquals("123456", zhangsan.getString("Passwd"));
		// Disabling an account sets AccRole to 0, and that account can no longer sign in.
		assertEquals(0, zhangsan.getIntValue("AccRole"));
		manage.finish();
		host.run(200);
		logout(setUp());
		Flows.login(host, "democorp", "zhangsan", "123456");
		assertTrue(host.current() instanceof LoginActivity);
		// The new account signs in with the default password 123456.
		Flows.login(host, "democorp", "13900000001", "123456");
		assertEquals("InitActivity", host.current().getClass().getSimpleName());
	}

	@Test
	public void resumeIsMailedToTheTypedAddress() {
		host = Flows.loggedIn(null);
		// Opens the talent preview directly by class name for talent 700000001.
		Intent talent = new Intent().setClassName(host.app, "com.beldelin.kkzhaoC.Activity.RecordPreviewActivity")
				.putExtra("CurrentUcUcid", 700000001L);
		host.current().startActivity(talent);
		host.run(500);
		Activity mail = open(host.current(), R.id.linel_RightOne);
		Flows.type(mail, R.id.edit_EmailAddress, "hr@example.com");
		// Clears earlier toasts, so the loop below waits for the toast from this send.
		ShadowToast.reset();
		mail.findViewById(R.id.txtv_SendEmail).performClick();
		// Waits up to 100 steps of 100 ms for any toast.
		for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
			host.run(100);
		}
		assertEquals("hr@example.com", MailServer.sent.get(MailServer.sent.size() - 1).get("email"));
		// The mail request carries the typed address and the company id.
		assertEquals("600000001", MailServer.sent.get(MailServer.sent.size() - 1).get("corpid"));
		assertEquals("邮件发送成功", ShadowToast.getTextOfLatestToast());
	}
}
