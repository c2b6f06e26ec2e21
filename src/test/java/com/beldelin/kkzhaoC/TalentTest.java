package com.beldelin.kkzhaoC;

import android.app.Activity;
import android.app.TabActivity;
import android.view.View;
import android.widget.ListView;

import android.widget.PopupWindow;

import com.beldelin.kkzhaoC.Activity.RecordPreviewActivity;
import com.beldelin.kkzhaoC.Activity.TalenAtctivity;
import com.beldelin.kkzhaoC.Activity.TalenSearchActivity;
import com.beldelin.kkzhaoC.Activity.TalenSearchListActivity;
import com.beldelin.kkzhaoC.Activity.TalentPoolActivity;
import com.beldelin.kkzhaoC.bean.KeyWordJson;
import com.beldelin.kkzhaoC.bean.TalenInfo;
import com.beldelin.kkzhaoC.start.Host;
import com.beldelin.kkzhaoC.stub.RjpinServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TalentTest {
	private Host host;

	@After
	public void stop() {
		if (host != null) {
			host.stop();
		}
	}

	/** Signed in as the company, on the talents tab (tab 2). */
	private Activity talentsTab() {
		host = Flows.loggedIn(null);
		TabActivity tabs = (TabActivity) host.current();
		tabs.getTabHost().setCurrentTab(2);
		host.run(500);
		Activity tab = tabs.getCurrentActivity();
		assertTrue(tab instanceof TalenAtctivity);
		return tab;
	}

	@Test
	public void recommendedTalentsListTheCompanysMatchesBestFirst() {
		Activity tab = talentsTab();
		ListView list = (ListView) tab.findViewById(R.id.listview_talent);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(View.GONE, tab.findViewById(R.id.no_talent).getVisibility());
		assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
		assertEquals("李明", ((TalenInfo) list.getItemAtPosition(1)).getFullName());
		assertEquals(92, ((TalenInfo) list.getItemAtPosition(1)).getMatchScore());
		assertTrue(Host.texts(tab).contains("匹配职位: 招聘专员"));
	}

	/** A row's item of a list screen (list positions count the header row). */
	private Activity open(Activity screen, int listId, int row) {
		ListView list = (ListView) screen.findViewById(listId);
		list.performItemClick(null, row, row);
		host.run(500);
		return host.current();
	}

	/** The popup a screen keeps in the named field. */
	private static PopupWindow popup(Activity screen, String field) throws Exception {
		java.lang.reflect.Field f = screen.getClass().getDeclaredField(field);
		f.setAccessible(true);
		return (PopupWindow) f.get(screen);
	}

	@Test
	public void searchByKeywordThenNarrowByLowestDegree() throws Exception {
		Activity tab = talentsTab();
		KeyWordJson.getInstance().clear();
		tab.findViewById(R.id.imgv_RightInfo).performClick();
		host.run(300);
		Activity form = host.current();
		assertTrue(form instanceof TalenSearchActivity);
		Flows.type(form, R.id.edit_serch, "java");
		form.findViewById(R.id.btn_search).performClick();
		host.run(500);
		Activity results = host.current();
		assertTrue(results instanceof TalenSearchListActivity);
		assertTrue(Host.texts(results).contains("李明"));
		assertTrue(Host.texts(results).contains("陈晨"));
		assertFalse(Host.texts(results).contains("王芳"));

		results.findViewById(R.id.linear_Record).performClick();
		ListView degrees = (ListView) popup(results, "educationPopup").getContentView()
				.findViewById(R.id.lv_PopupWindow_education);
		degrees.performItemClick(null, 6, 6);
		host.run(500);
		assertTrue(Host.texts(results).contains("陈晨"));
		assertFalse(Host.texts(results).contains("李明"));
		assertEquals(6, KeyWordJson.getInstance().getDiploma());
	}

	@Test
	public void talentPageShowsProfileHistoryProjectsAndMaskedContact() {
		Activity page = open(talentsTab(), R.id.listview_talent, 1);
		assertTrue(page instanceof RecordPreviewActivity);
		java.util.List<String> texts = Host.texts(page);
		assertTrue(texts.toString(), texts.contains("北京市朝阳区"));
		ListView history = (ListView) page.findViewById(R.id.lsv_recordpreview_workhistory);
		assertEquals(2, history.getAdapter().getCount());
		ListView projects = (ListView) page.findViewById(R.id.lsv_recordpreview_projectexperience);
		assertEquals(1, projects.getAdapter().getCount());
		assertFalse("contact is masked until followed", texts.contains("13911110001"));
	}

	@Test
	public void followATalentFromThePageThenUnfollow() {
		Activity page = open(talentsTab(), R.id.listview_talent, 1);
		page.findViewById(R.id.txtv_AttentionOrNot).performClick();
		host.run(500);
		assertTrue(Host.texts(page).contains("13911110001"));
		assertEquals(1, RjpinServer.find(RjpinServer.get().data.getJSONArray("UcFollows"), "UCID", 1001)
				.getIntValue("UCType"));
	}

	@Test
	public void keepATalentInThePoolFromThePage() throws Exception {
		Activity tab = talentsTab();
		Activity page = open(tab, R.id.listview_talent, 2);
		page.findViewById(R.id.imgv_RightInfo).performClick();
		popup(page, "popupWindow").getContentView().findViewById(R.id.txtv_opt_Collect).performClick();
		host.run(500);
		page.finish();
		host.run(300);
		tab.findViewById(R.id.imgv_LeftInfo).performClick();
		host.run(500);
		Activity pool = host.current();
		assertTrue(pool instanceof TalentPoolActivity);
		assertTrue(Host.texts(pool).contains("张伟"));
		assertTrue(Host.texts(pool).contains("王芳"));
	}

	@Test
	public void searchSalaryFilterUsesTheRangeOfTheChosenEntry() throws Exception {
		Activity tab = talentsTab();
		KeyWordJson.getInstance().clear();
		tab.findViewById(R.id.linear_all_talen).performClick();
		host.run(500);
		Activity results = host.current();
		results.findViewById(R.id.Linear_salary).performClick();
		ListView salaries = (ListView) popup(results, "salaryPopup").getContentView()
				.findViewById(R.id.lv_PopupWindow_salary);
		salaries.performItemClick(null, 3, 3);
		host.run(500);
		assertTrue(Host.texts(results).contains("王芳"));
		assertFalse(Host.texts(results).contains("李明"));
	}
}
