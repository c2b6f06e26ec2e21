package com.beldelin.kkzhaoC;

import android.app.Activity;
import android.app.TabActivity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldelin.kkzhaoC.Activity.ApplyForActivity;
import com.beldelin.kkzhaoC.Activity.ApplyForPerDActivity;
import com.beldelin.kkzhaoC.Activity.ApplyForPerUnSuitActivity;
import com.beldelin.kkzhaoC.Activity.ApplyForReDActivity;
import com.beldelin.kkzhaoC.Activity.ApplyForRedUnSuitActivity;
import com.beldelin.kkzhaoC.Activity.RecommendProfileActivity;
import com.beldelin.kkzhaoC.Activity.RecordPreviewActivity;
import com.beldelin.kkzhaoC.Activity.ReportActivity;
import com.beldelin.kkzhaoC.start.Host;
import com.beldelin.kkzhaoC.stub.RjpinServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
		((TabActivity) host.current()).getTabHost().setCurrentTab(1);
		host.run(500);
		return (ApplyForActivity) ((TabActivity) host.current()).getCurrentActivity();
	}

	/** Taps the list's row for adapter item index (the list has one header row). */
	private Host tap(Activity activity, int listId, int index) {
		ListView list = (ListView) activity.findViewById(listId);
		list.performItemClick(null, index + 1, index + 1);
		return host.run(500);
	}

	private static JSONObject row(String key, String idKey, long id) {
		return RjpinServer.find((JSONArray) RjpinServer.get().data.get(key), idKey, id);
	}

	@Test
	public void overviewListsNormalAndRewardPositionsWithUnreadCounts() {
		ApplyForActivity overview = overview();
		List<String> texts = Host.texts(overview);
		assertTrue(texts.toString(), texts.contains("Java开发工程师"));
		assertTrue(texts.contains("UI设计师"));
		overview.findViewById(R.id.LinearLayout_tabnotice2_bg).performClick();
		host.run(300);
		assertTrue(Host.texts(overview).toString(), Host.texts(overview).contains("销售经理"));
	}

	@Test
	public void openingAnApplicantMarksItReadAndClearsTheBadge() {
		ApplyForActivity overview = overview();
		tap(overview, R.id.listview_applyfor, 0);
		Activity perD = host.current();
		assertTrue(perD instanceof ApplyForPerDActivity);
		List<String> texts = Host.texts(perD);
		assertTrue(texts.toString(), texts.contains("陈晨") && texts.contains("李明"));
		assertEquals(3, ((ListView) perD.findViewById(R.id.listview_applyfor_perd)).getAdapter().getCount() - 2);
		assertFalse(texts.contains("张伟"));
		tap(perD, R.id.listview_applyfor_perd, 0);
		assertTrue(host.current() instanceof RecordPreviewActivity);
		assertEquals(1, row("JobApplies", "ApplyID", 5002).getIntValue("ApplyState"));
	}

	@Test
	public void unsuitableApplicantsListOnTheirOwnScreen() {
		ApplyForActivity overview = overview();
		tap(overview, R.id.listview_applyfor, 0);
		host.current().findViewById(R.id.imgv_RightInfo).performClick();
		host.run(500);
		assertTrue(host.current() instanceof ApplyForPerUnSuitActivity);
		List<String> texts = Host.texts(host.current());
		assertTrue(texts.toString(), texts.contains("张伟"));
		assertFalse(texts.contains("李明"));
	}

	@Test
	public void recommendationDetailCanBeMarkedUnsuitable() {
		ApplyForActivity overview = overview();
		overview.findViewById(R.id.LinearLayout_tabnotice2_bg).performClick();
		host.run(300);
		tap(overview, R.id.listview_applyfor_reward, 0);
		Activity reD = host.current();
		assertTrue(reD instanceof ApplyForReDActivity);
		assertTrue(Host.texts(reD).toString(), Host.texts(reD).contains("张伟"));
		tap(reD, R.id.listview_applyfor_re_d, 0);
		Activity profile = host.current();
		assertTrue(profile instanceof RecommendProfileActivity);
		assertTrue(Host.texts(profile).toString(), Host.texts(profile).toString().contains("13911110003"));
		profile.findViewById(R.id.inappropriate).performClick();
		host.run(200);
		PopupWindow dialog = Shadows.shadowOf(host.app).getLatestPopupWindow();
		((ViewGroup) dialog.getContentView()).getChildAt(1).performClick();
		host.run(500);
		assertEquals(2, row("RewardRecmds", "RecmdID", 7001).getIntValue("RecmdState"));
		assertFalse(profile.findViewById(R.id.inappropriate).isClickable());
		reD.findViewById(R.id.imgv_RightInfo).performClick();
		host.run(500);
		assertTrue(host.current() instanceof ApplyForRedUnSuitActivity);
	}

	@Test
	public void reportNeedsAReasonAndReachesTheServer() {
		host = Flows.loggedIn(null);
		ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
		assertFalse(report.findViewById(R.id.btn_SubmitInfo).isEnabled());
		Flows.type(report, R.id.edit_FeedbackInfo, "虚假职位");
		assertTrue(report.findViewById(R.id.btn_SubmitInfo).isEnabled());
		report.findViewById(R.id.radb_MendacityInfo).performClick();
		report.findViewById(R.id.btn_SubmitInfo).performClick();
		host.run(500);
		JSONObject sent = ((JSONArray) RjpinServer.get().data.get("Exposes")).getJSONObject(0);
		assertEquals(5, sent.getIntValue("ExpReason"));
		assertEquals("虚假职位", sent.getString("ExpBody"));
	}
}
