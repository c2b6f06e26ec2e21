/*
 * Tests for the company's position management: the list screen reached from the enterprise centre,
 * the release form, the detail screen and the industry picker. Each test signs in with
 * Flows.loggedIn, walks the screens by clicks and host.run, and checks the stub's stored positions
 * through Positions.job(id) as well as the list rows. The seed holds job 1 (Java开发工程师) and job 2
 * (UI设计师) in the recruiting list and one reward position (销售经理); a newly published position is
 * stored as job 4. Every list here has a header and a footer row, so data rows are counted as
 * getCount() - 2 and row n is read at position n + 1.
 */
package com.beldelin.kkzhaoC;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldelin.kkzhaoC.Activity.CommonConstantActivity2;
import com.beldelin.kkzhaoC.Activity.InRecruitActivityNew;
import com.beldelin.kkzhaoC.Activity.JobInfoActivity1;
import com.beldelin.kkzhaoC.Activity.PerfectCorpinfo;
import com.beldelin.kkzhaoC.Activity.ReleaseActivity;
import com.beldelin.kkzhaoC.Activity.SelectIndustry;
import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.start.Host;
import com.beldelin.kkzhaoC.stub.Positions;
import com.beldelin.kkzhaoC.stub.RjpinServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PositionsTest {
	/**
	 * Assigned by each test's first step; the stop method relies on that.
	 */
	private Host host;

	@After
	public void stop() {
		host.stop();
	}

	/** Signed in as the company, from the enterprise centre (tab 3) into "my positions". */
	private Activity openList() {
		host = Flows.loggedIn(null);
		host.tab(3).findViewById(R.id.Liner_recruit_job).performClick();
		host.run(500);
		assertTrue(host.current() instanceof InRecruitActivityNew);
		return host.current();
	}

	private static String titleAt(ListView list, int row) {
		// row + 1 skips the pull header; for example, row 0 is the first position.
		return ((JobPosition) list.getItemAtPosition(row + 1)).getDutyTitle();
	}

	private Activity openDetail(Activity list, int listId, int row) {
		ListView rows = (ListView) list.findViewById(listId);
		// Position row + 1 skips the header, and the detail screen must be on top after 500 ms.
		rows.performItemClick(null, row + 1, 0);
		host.run(500);
		assertTrue(host.current() instanceof JobInfoActivity1);
		return host.current();
	}

	private Activity fillForm(String title) {
		// Fills every field of the form on top, so each test varies only the title and its own
		// extra fields.
		Activity release = host.current();
		assertTrue(release instanceof ReleaseActivity);
		Flows.type(release, R.id.ed_DutyTitle, title);
		release.findViewById(R.id.Linear_JobLoc).performClick();
		host.run(500);
		// Location takes two picks, province then district, which store as JobLoc 北京东城区 with
		// CountyID 2020001.
		rowNamed((ListView) host.current().findViewById(R.id.lstview), "北京").performClick();
		host.run(300);
		rowNamed((ListView) host.current().findViewById(R.id.lstview), "东城区").performClick();
		host.run(300);
		Flows.type(release, R.id.ed_JobYear, "2");
		release.findViewById(R.id.Linear_DipLoma).performClick();
		host.run(300);
		Activity picker = host.current();
		assertTrue(picker instanceof CommonConstantActivity2);
		ListView constants = (ListView) picker.findViewById(R.id.lsv_CommonConstant);
		// Picking list position 4 stores DipLoma 4; btn_RightInfo confirms the choice and returns
		// to the form.
		constants.performItemClick(null, 4, 4);
		picker.findViewById(R.id.btn_RightInfo).performClick();
		host.run(300);
		release.findViewById(R.id.Linear_JobType).performClick();
		host.run(300);
		picker = host.current();
		((ListView) picker.findViewById(R.id.lsv_CommonConstant)).performItemClick(null, 1, 1);
		picker.findViewById(R.id.btn_RightInfo).performClick();
		host.run(300);
		Flows.type(release, R.id.ed_HeadCount, "3");
		Flows.type(release, R.id.ed_MinSalary, "6000");
		Flows.type(release, R.id.ed_MaxSalary, "9000");
		Flows.type(release, R.id.ed_DutyDesc, "维护测试用例");
		Flows.type(release, R.id.ed_DutyRequire, "细心");
		return release;
	}

	@Test
	public void publishedPositionShowsInTheList() {
		Activity list = openList();
		ListView recruiting = (ListView) list.findViewById(R.id.listview_recruitment);
		// Two recruiting positions before publishing.
		assertEquals(2, recruiting.getAdapter().getCount() - 2);
		list.findViewById(R.id.action_release_frame_layout).performClick();
		host.run(300);
		Activity release = fillForm("测试工程师");
		// Ticking help-wanted stores IsUrgent 1.
		release.findViewById(R.id.img_check_help_wanted).performClick();
		release.findViewById(R.id.btn_put_corp_info).performClick();
		host.run(800);
		assertTrue(host.current() instanceof InRecruitActivityNew);
		JSONObject stored = Positions.job(4);
		assertEquals("测试工程师", stored.getString("DutyTitle"));
		assertEquals(4, stored.getIntValue("DipLoma"));
		assertEquals(1, stored.getIntValue("IsUrgent"));
		assertEquals("北京东城区", stored.getString("JobLoc"));
		assertEquals(2020001, stored.getIntValue("CountyID"));
		// The new position is listed first, making three rows.
		assertEquals(3, recruiting.getAdapter().getCount() - 2);
		assertEquals("测试工程师", titleAt(recruiting, 0));
	}

	/** Confirms the date the row's picker offers (today: the wheels end with this year). */
	private void pickDate(Activity reward, int row) {
		// The picker offers today by default, so confirming it without turning any wheel picks
		// today's date.
		reward.findViewById(row).performClick();
		org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rl_ensure).performClick();
	}

	@Test
	public void rewardPositionStoresFeeAndDates() {
		Activity list = openList();
		list.findViewById(R.id.action_release_frame_layout).performClick();
		host.run(300);
		Activity release = fillForm("猎头顾问");
		release.findViewById(R.id.Linear_hang_reward).performClick();
		host.run(300);
		Activity reward = host.current();
		pickDate(reward, R.id.Linear_RewardBgn);
		pickDate(reward, R.id.Linear_RewardEnd);
		reward.findViewById(R.id.btn_add_reward).performClick();
		host.run(300);
		// Adding the reward returns to the same release screen.
		assertTrue(host.current() == release);
		TextView end = (TextView) release.findViewById(R.id.tv_RewardEnd);
		// Clearing the end date and picking again checks that the release screen's own field fills
		// with today in dotted form.
		end.setText("");
		pickDate(release, R.id.tv_RewardEnd);
		String todayText = com.beldelin.kkzhaoC.utils.DateUtils.formatDateDots(System.currentTimeMillis());
		assertEquals(todayText, end.getText().toString());
		Flows.type(release, R.id.ed_reward, "500");
		release.findViewById(R.id.btn_put_corp_info).performClick();
		host.run(800);
		JSONObject stored = Positions.job(4);
		assertEquals(1, stored.getIntValue("RewardFlag"));
		// The typed fee of 500 is stored as 50000, a hundred times larger.
		assertEquals(50000, stored.getIntValue("RewardFee"));
		// Stored dates are in seconds: today's dotted text parsed to milliseconds, then divided by
		// 1000.
		long today = com.beldelin.kkzhaoC.utils.DateUtils.parseDateDotsToMillis(todayText) / 1000;
		assertEquals(today, stored.getLongValue("RewardBgn"));
		assertEquals(today, stored.getLongValue("RewardEnd"));
		list.findViewById(R.id.LinearLayout_tabnotice_reward_bg).performClick();
		assertEquals("猎头顾问", titleAt((ListView) list.findViewById(R.id.listview_reward), 0));
	}

	@Test
	public void emptyTitleIsRefused() {
		host = Flows.loggedIn(null);
		// a company nobody was recommended to yet: the talent tab offers to publish a position
		RjpinServer.get().data.getJSONArray("TalentRecmds").clear();
		View shortcut = host.tab(2).findViewById(R.id.Linear_release_job);
		assertTrue(shortcut.isShown());
		shortcut.performClick();
		host.run(300);
		Activity release = fillForm("");
		release.findViewById(R.id.btn_put_corp_info).performClick();
		host.run(500);
		assertEquals("请填写企业发布的职位名称!", ShadowToast.getTextOfLatestToast());
		assertTrue(host.current() instanceof ReleaseActivity);
		// Nothing was saved, so no job 4 exists.
		assertNull(Positions.job(4));
		release.findViewById(R.id.btn_LeftInfo).performClick();
		host.run(300);
		// The left button leaves the form without publishing.
		assertTrue(host.current() != release);
	}

	@Test
	public void editFromDetailShowsTheChange() {
		// Row 1 of the recruiting list is job 2, UI设计师.
		Activity detail = openDetail(openList(), R.id.listview_recruitment, 1);
		detail.findViewById(R.id.ll_compile).performClick();
		host.run(300);
		Activity release = host.current();
		assertTrue(release instanceof ReleaseActivity);
		assertEquals("UI设计师", ((TextView) release.findViewById(R.id.ed_DutyTitle)).getText().toString());
		Flows.type(release, R.id.ed_DutyTitle, "高级UI设计师");
		release.findViewById(R.id.btn_put_corp_info).performClick();
		host.run(800);
		// Saving an edit returns to the detail screen, which shows the new title.
		assertTrue(host.current() == detail);
		assertEquals("高级UI设计师", ((TextView) detail.findViewById(R.id.tv_detail_jobName)).getText().toString());
		assertEquals("高级UI设计师", Positions.job(2).getString("DutyTitle"));
		assertEquals(0, Positions.job(2).getIntValue("MinSalary"));
	}

	@Test
	public void unpublishAndPublishFromDetail() {
		Activity list = openList();
		Activity detail = openDetail(list, R.id.listview_recruitment, 0);
		// The same button toggles publishing: DutyState goes from 1 to 0 and the label becomes
		// 发布职位, then back again.
		detail.findViewById(R.id.ll_cancel).performClick();
		host.run(500);
		assertEquals(0, Positions.job(1).getIntValue("DutyState"));
		assertEquals("发布职位", ((TextView) detail.findViewById(R.id.tv_cancel)).getText().toString());
		detail.onBackPressed();
		host.run(500);
		// The unpublished tab now lists job 1 first.
		list.findViewById(R.id.LinearLayout_tabnotice_Notrelease_bg).performClick();
		ListView unpublished = (ListView) list.findViewById(R.id.listview_Notrelease);
		assertEquals("Java开发工程师", titleAt(unpublished, 0));
		detail = openDetail(list, R.id.listview_Notrelease, 0);
		detail.findViewById(R.id.ll_cancel).performClick();
		host.run(500);
		assertEquals(1, Positions.job(1).getIntValue("DutyState"));
		assertEquals("取消发布", ((TextView) detail.findViewById(R.id.tv_cancel)).getText().toString());
	}

	@Test
	public void tabsPageByTypeAndState() {
		Activity list = openList();
		list.findViewById(R.id.LinearLayout_tabnotice_reward_bg).performClick();
		ListView reward = (ListView) list.findViewById(R.id.listview_reward);
		assertEquals(1, reward.getAdapter().getCount() - 2);
		assertEquals("销售经理", titleAt(reward, 0));
		// The reward label appears after a short wait.
		host.run(100);
		assertTrue(Host.texts(list).contains("赏金：500 | "));
		ListView recruiting = (ListView) list.findViewById(R.id.listview_recruitment);
		((com.beldelin.kkzhaoC.widget.CommonListView) recruiting).refresh();
		host.run(500);
		assertEquals(2, recruiting.getAdapter().getCount() - 2);
		assertEquals("Java开发工程师", titleAt(recruiting, 0));
	}

	@Test
	public void refreshAllOnceADay() {
		Activity list = openList();
		long before = Positions.job(2).getLongValue("UpdateDate");
		// Refreshes all positions' UpdateDate; a second refresh on the same day is refused with a
		// failure toast.
		list.findViewById(R.id.tv_right).performClick();
		host.run(500);
		assertEquals("刷新成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(Positions.job(2).getLongValue("UpdateDate") > before);
		list.findViewById(R.id.tv_right).performClick();
		host.run(500);
		assertEquals("刷新失败！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void refreshAllFromTheRewardTabLeavesRecruitingIdle() {
		Activity list = openList();
		list.findViewById(R.id.LinearLayout_tabnotice_reward_bg).performClick();
		Flows.press(list.findViewById(R.id.imgv_LeftInfo));
		host.run(300);
		ArrayList<View> ok = new ArrayList<View>();
		// The dialog's message also contains 确定, so the search can find more than one view; the
		// last one found is the button.
		ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
		Flows.press(ok.get(ok.size() - 1)); // the button after the message (是否确定…)
		host.run(500);
		assertEquals("刷新成功！", ShadowToast.getTextOfLatestToast());
		// back on 招聘中 the header is idle and a pull reloads the list
		list.findViewById(R.id.LinearLayout_tabnotice_recruitment_bg).performClick();
		host.run(100);
		assertFalse(Host.texts(list).toString(), Host.texts(list).contains("正在刷新..."));
		// Changing job 2's title on the stub shows that the pull fetches fresh data; it appears as
		// row 1.
		Positions.job(2).put("DutyTitle", "高级UI设计师");
		ListView recruiting = (ListView) list.findViewById(R.id.listview_recruitment);
		Flows.pull(host, recruiting);
		assertEquals("高级UI设计师", titleAt(recruiting, 1));
	}

	@Test
	public void industryPickerReturnsTheChosenIndustry() {
		host = Flows.loggedIn(null);
		// The enterprise centre's home page leads to the company profile editor.
		host.tab(3).findViewById(R.id.Liner_home_page).performClick();
		host.run(500);
		Flows.press(host.current().findViewById(R.id.txtv_CompanyEdit));
		host.run(500);
		Activity profile = host.current();
		assertTrue(profile instanceof PerfectCorpinfo);
		profile.findViewById(R.id.rl_BizClass).performClick();
		host.run(500);
		assertTrue(host.current() instanceof SelectIndustry);
		// The industry takes two picks, the group and then the industry inside it; the profile
		// then shows the second one.
		rowNamed((ListView) host.current().findViewById(R.id.lstview), "金融").performClick();
		host.run(500);
		rowNamed((ListView) host.current().findViewById(R.id.lstview), "银行").performClick();
		host.run(500);
		assertTrue(host.current() == profile);
		assertEquals("银行", ((TextView) profile.findViewById(R.id.tv_BizClass)).getText().toString());
	}

	/** The row showing name, as the list's adapter makes it (also rows not laid out yet). */
	private static View rowNamed(ListView list, String name) {
		// Builds each row from the adapter, so rows not yet laid out can be found and clicked. It
		// matches the R.id.text view exactly and fails the test with the name when no row has it.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			TextView text = (TextView) row.findViewById(R.id.text);
			if (text != null && name.equals(text.getText().toString())) {
				return row;
			}
		}
		throw new AssertionError(name + " not in the list");
	}

	@Test
	public void swipeDeleteRemovesThePosition() {
		Activity list = openList();
		ListView recruiting = (ListView) list.findViewById(R.id.listview_recruitment);
		ViewGroup row = (ViewGroup) recruiting.getChildAt(1);
		// The row's second child is its swipe menu, and that menu's second child deletes job 1.
		ViewGroup menu = (ViewGroup) row.getChildAt(1);
		menu.getChildAt(1).performClick();
		host.run(500);
		assertNull(Positions.job(1));
		((com.beldelin.kkzhaoC.widget.CommonListView) recruiting).refresh();
		host.run(500);
		// The list changes only after a refresh, leaving UI设计师 as its one row.
		assertEquals(1, recruiting.getAdapter().getCount() - 2);
		assertEquals("UI设计师", titleAt(recruiting, 0));
	}
}
