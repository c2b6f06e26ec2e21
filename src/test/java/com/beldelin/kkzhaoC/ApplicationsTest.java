/*
 * Robolectric tests that log in as the company, walk the applications, recommendation and report
 * screens by taps, and check both the visible texts and the rows RjpinServer holds. Each test sets
 * the shared host field first, through overview, profile or Flows.loggedIn, because the tap and
 * popup helpers read it; tearDown stops it afterwards. Every interaction is followed by a host.run
 * call before its effects are asserted. host.current gives the activity in front, and
 * host.external is a list of intents whose last entry the tests inspect.
 */
package com.beldelin.kkzhaoC;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldelin.kkzhaoC.Activity.ApplyForActivity;
import com.beldelin.kkzhaoC.Activity.ApplyForPerDActivity;
import com.beldelin.kkzhaoC.Activity.ApplyForPerUnSuitActivity;
import com.beldelin.kkzhaoC.Activity.ApplyForReDActivity;
import com.beldelin.kkzhaoC.Activity.ApplyForRedUnSuitActivity;
import com.beldelin.kkzhaoC.Activity.InfoFlowActivity;
import com.beldelin.kkzhaoC.Activity.RecommendProfileActivity;
import com.beldelin.kkzhaoC.Activity.RecordPreviewActivity;
import com.beldelin.kkzhaoC.Activity.ReportActivity;
import com.beldelin.kkzhaoC.bean.ApplyForInfo;
import com.beldelin.kkzhaoC.start.Host;
import com.beldelin.kkzhaoC.stub.RjpinServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApplicationsTest {
	private Host host;

	@After
	public void tearDown() {
		if (host != null) {
			host.stop();
		}
	}

	/** Logged in as the company, on the applications tab. */
	private ApplyForActivity overview() {
		host = Flows.loggedIn(null);
		ApplyForActivity overview = (ApplyForActivity) host.tab(1);
		host.run(500);
		return overview;
	}

	/** Taps the list's row for adapter item index (the list has one header row). */
	private Host tap(Activity activity, int listId, int index) {
		ListView list = (ListView) activity.findViewById(listId);
		// The position is index + 1 because the header row takes position 0, so item 0 is tapped
		// at position 1.
		list.performItemClick(null, index + 1, index + 1);
		// Returning the host lets callers chain current() to reach the screen the tap opened.
		return host.run(500);
	}

	private int unread(ApplyForActivity overview, int index) {
		// Reads the adapter's ApplyForInfo with the same one-row header offset as tap.
		return ((ApplyForInfo) ((ListView) overview.findViewById(R.id.listview_applyfor)).getItemAtPosition(index + 1))
				.getUnreadApply();
	}

	private View popup(int id) {
		// Only the most recent popup window is searched, so a popup opened later hides earlier
		// ones from this helper.
		return Shadows.shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(id);
	}

	private Activity profile(int index) {
		ApplyForActivity overview = overview();
		// Switches to the reward tab, opens its first position, then opens the entry at index in
		// the list that follows.
		overview.findViewById(R.id.LinearLayout_tabnotice2_bg).performClick();
		host.run(300);
		tap(overview, R.id.listview_applyfor_reward, 0);
		return tap(host.current(), R.id.listview_applyfor_re_d, index).current();
	}

	private static JSONObject row(String key, String idKey, long id) {
		// Searches the stub's JSON array under key for the row whose idKey field equals id.
		return RjpinServer.find((JSONArray) RjpinServer.get().data.get(key), idKey, id);
	}

	@Test
	public void overviewListsNormalAndRewardPositionsWithUnreadCounts() {
		ApplyForActivity overview = overview();
		List<String> texts = Host.texts(overview);
		assertTrue(texts.toString(), texts.contains("Java开发工程师") && texts.contains("UI设计师"));
		// The first normal position starts with two unread applications.
		assertEquals(2, unread(overview, 0));
		overview.findViewById(R.id.LinearLayout_tabnotice2_bg).performClick();
		host.run(300);
		assertTrue(Host.texts(overview).toString(), Host.texts(overview).contains("销售经理"));
		// the positions gone on the server: a pull empties each tab and shows the empty view
		RjpinServer.get().data.getJSONArray("Jobs").clear();
		Flows.pull(host, overview.findViewById(R.id.listview_applyfor_reward));
		assertEquals(View.VISIBLE, overview.findViewById(R.id.rl_no_person).getVisibility());
		assertFalse(Host.texts(overview).toString(), Host.texts(overview).contains("销售经理"));
		overview.findViewById(R.id.LinearLayout_tabnotice1_bg).performClick();
		host.run(300);
		Flows.pull(host, overview.findViewById(R.id.listview_applyfor));
		assertEquals(View.VISIBLE, overview.findViewById(R.id.rl_no_person).getVisibility());
		assertFalse(Host.texts(overview).toString(), Host.texts(overview).contains("Java开发工程师"));
	}

	@Test
	public void overviewWithoutPositionsShowsTheEmptyState() {
		host = Flows.loggedIn(null);
		// Jobs is emptied before the tab opens, so the very first load already finds no positions.
		RjpinServer.get().data.getJSONArray("Jobs").clear();
		ApplyForActivity overview = (ApplyForActivity) host.tab(1);
		host.run(500);
		assertEquals(View.VISIBLE, overview.findViewById(R.id.rl_no_person).getVisibility());
		assertEquals(View.GONE, overview.findViewById(R.id.listview_applyfor).getVisibility());
	}

	@Test
	public void openingAnApplicantMarksItReadAndClearsTheBadge() {
		ApplyForActivity overview = overview();
		tap(overview, R.id.listview_applyfor, 0);
		Activity perD = host.current();
		assertTrue(perD instanceof ApplyForPerDActivity);
		List<String> texts = Host.texts(perD);
		assertTrue(texts.toString(), texts.contains("陈晨") && texts.contains("李明"));
		assertFalse(texts.contains("张伟"));
		// Opening unread row 0 (apply 5002) sets its ApplyState to 1 on the server and drops the
		// overview badge from 2 to 1.
		tap(perD, R.id.listview_applyfor_perd, 0);
		assertTrue(host.current() instanceof RecordPreviewActivity);
		assertEquals(1, row("JobApplies", "ApplyID", 5002).getIntValue("ApplyState"));
		assertEquals(1, unread(overview, 0));
		// Opening an applicant already read (王芳) leaves the badge as it is.
		host.current().finish();
		host.run(300);
		tap(perD, R.id.listview_applyfor_perd, 2);
		assertTrue(host.current() instanceof RecordPreviewActivity);
		assertEquals(1, unread(overview, 0));
	}

	@Test
	public void applicantMarkedUnsuitableMovesToTheUnsuitableList() {
		tap(overview(), R.id.listview_applyfor, 0);
		Activity perD = host.current();
		// Opens row 0's preview and presses its right title icon, which shows the options popup.
		Flows.press(tap(perD, R.id.listview_applyfor_perd, 0).current().findViewById(R.id.imgv_RightInfo));
		assertEquals("不合适", ((TextView) popup(R.id.txtv_opt_NotFit)).getText().toString());
		popup(R.id.txtv_opt_NotFit).performClick();
		host.run(500);
		// ApplyState 2 is the value the unsuitable action is expected to write for this
		// application.
		assertEquals(2, row("JobApplies", "ApplyID", 5002).getIntValue("ApplyState"));
		host.current().finish();
		host.run(300);
		// Back on the applicant list, the right title icon opens the unsuitable list, which now
		// holds 陈晨 beside 张伟 and lacks 李明.
		perD.findViewById(R.id.imgv_RightInfo).performClick();
		host.run(500);
		assertTrue(host.current() instanceof ApplyForPerUnSuitActivity);
		List<String> texts = Host.texts(host.current());
		assertTrue(texts.toString(), texts.contains("张伟") && texts.contains("陈晨"));
		assertFalse(texts.contains("李明"));
	}

	@Test
	public void recommendationDetailDialsAndCanBeMarkedUnsuitable() {
		Activity profile = profile(0);
		assertTrue(profile instanceof RecommendProfileActivity);
		assertTrue(Host.texts(profile).toString(), Host.texts(profile).toString().contains("13911110003"));
		profile.findViewById(R.id.call).performClick();
		host.run(100);
		// The call button's tel: intent is the last one in host.external.
		assertEquals("tel:13911110003", host.external.get(host.external.size() - 1).getDataString());
		profile.findViewById(R.id.inappropriate).performClick();
		host.run(200);
		PopupWindow dialog = Shadows.shadowOf(host.app).getLatestPopupWindow();
		((ViewGroup) dialog.getContentView()).getChildAt(1).performClick();
		host.run(500);
		assertEquals(2, row("RewardRecmds", "RecmdID", 7001).getIntValue("RecmdState"));
		assertFalse(profile.findViewById(R.id.inappropriate).isClickable());
		profile.finish();
		host.run(300);
		// Back on the recommendation list, its right title icon opens the unsuitable
		// recommendations.
		host.current().findViewById(R.id.imgv_RightInfo).performClick();
		host.run(500);
		assertTrue(host.current() instanceof ApplyForRedUnSuitActivity);
		List<String> texts = Host.texts(host.current());
		assertTrue(texts.toString(), texts.contains("本人自荐。") && texts.contains("张伟带过二十人的销售团队，熟悉华北市场。"));
	}

	@Test
	public void recommendationAttachmentDownloadsAndOpensAndIntroducerPageOpens() {
		Activity profile = profile(1);
		assertTrue(Host.texts(profile).toString(), Host.texts(profile).toString().contains("刘洋"));
		profile.findViewById(R.id.attachment).performClick();
		host.run(200);
		// The first click on txtv_DownloadFile starts the download; the second, after host.run, is
		// expected to send an ACTION_VIEW intent.
		popup(R.id.txtv_DownloadFile).performClick();
		host.run(500);
		popup(R.id.txtv_DownloadFile).performClick();
		host.run(100);
		Intent view = host.external.get(host.external.size() - 1);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		popup(R.id.txtv_download_cancel).performClick();
		profile.findViewById(R.id.introducer).performClick();
		host.run(500);
		assertTrue(host.current() instanceof RecordPreviewActivity);
		assertTrue(Host.texts(host.current()).contains("李明"));
	}

	@Test
	public void feedReportNeedsAReasonAndReachesTheServer() {
		host = Flows.loggedIn(null);
		host.tab(3).findViewById(R.id.Liner_info_change).performClick();
		Activity feed = host.run(500).current();
		assertTrue(feed instanceof InfoFlowActivity);
		ListView list = (ListView) feed.findViewById(R.id.lsv_InfoFlow);
		((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(0, null, list)
				.findViewById(R.id.imgv_ShieldCollect).performClick();
		host.run(300);
		popup(R.id.txtv_Menu_Expose).performClick();
		ReportActivity report = (ReportActivity) host.run(500).current();
		// Submit stays disabled until a reason text is typed.
		assertFalse(report.findViewById(R.id.btn_SubmitInfo).isEnabled());
		Flows.type(report, R.id.edit_FeedbackInfo, "虚假职位");
		assertTrue(report.findViewById(R.id.btn_SubmitInfo).isEnabled());
		report.findViewById(R.id.radb_MendacityInfo).performClick();
		report.findViewById(R.id.btn_SubmitInfo).performClick();
		host.run(500);
		JSONObject sent = ((JSONArray) RjpinServer.get().data.get("Exposes")).getJSONObject(0);
		// The stub's first Exposes row must carry the chosen radio button's reason, the typed body
		// and Cid 23.
		assertEquals(5, sent.getIntValue("ExpReason"));
		assertEquals("虚假职位", sent.getString("ExpBody"));
		assertEquals(23, sent.getIntValue("Cid"));
		assertTrue(report.getSupportFragmentManager().findFragmentByTag("MyDialog") != null);
		// turned while the confirmation shows: it keeps its texts, and 确定 still closes the report
		report.recreate();
		host.run(300);
		View turned = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
		java.util.ArrayList<View> found = new java.util.ArrayList<View>();
		turned.findViewsWithText(found, "举报已提交", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, found.size());
		// findViewsWithText does not clear found, so after this second search index 1 holds the
		// first 确定 match.
		turned.findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
		Flows.press(found.get(1));
		host.run(300);
		// Pressing it finishes the report, leaving another activity in front.
		assertFalse(host.current() instanceof ReportActivity);
	}
}
