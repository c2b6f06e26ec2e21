/*
 * Drives the company side of the app under Robolectric against the RjpinServer stub: the talents
 * tab's recommended list, keyword and filter search, a talent's page with follow and keep actions,
 * and the follows, fans and visitors screens reached from the "more" tab. Each test signs in
 * through Flows.loggedIn, then moves by clicks and host.run steps. It checks results both on
 * screen through Host.texts and in the server's JSON data. Helpers reach popups by reflection on a
 * named field and fake a leftward swipe with raw touch events. List positions count a header row
 * at 0, so row 1 is the first item.
 */
package com.beldelin.kkzhaoC;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.beldelin.kkzhaoC.Activity.CompFocusActivity;
import com.beldelin.kkzhaoC.Activity.CompanyRecordActivity;
import com.beldelin.kkzhaoC.Activity.FansActivity;
import com.beldelin.kkzhaoC.Activity.RecordPreviewActivity;
import com.beldelin.kkzhaoC.Activity.TalenAtctivity;
import com.beldelin.kkzhaoC.Activity.TalenSearchActivity;
import com.beldelin.kkzhaoC.Activity.TalenSearchListActivity;
import com.beldelin.kkzhaoC.Activity.TalentPoolActivity;
import com.beldelin.kkzhaoC.Activity.VisitTrackActivity;
import com.beldelin.kkzhaoC.bean.KeyWordJson;
import com.beldelin.kkzhaoC.bean.TalenInfo;
import com.beldelin.kkzhaoC.start.Host;
import com.beldelin.kkzhaoC.stub.RjpinServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TalentTest {
	private Host host;

	@After
	public void stop() {
		// Only tests that went through a sign-in helper have a host, so the null check keeps the
		// others from failing here.
		if (host != null) {
			host.stop();
		}
	}

	/** Signed in as the company, on the talents tab (tab 2). */
	private Activity talentsTab() {
		host = Flows.loggedIn(null);
		Activity tab = host.tab(2);
		// Lets pending work on the tab run before the caller inspects it.
		host.run(500);
		assertTrue(tab instanceof TalenAtctivity);
		return tab;
	}

	@Test
	public void recommendedTalentsListTheCompanysMatchesBestFirst() {
		Activity tab = talentsTab();
		ListView list = (ListView) tab.findViewById(R.id.listview_talent);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(View.GONE, tab.findViewById(R.id.no_talent).getVisibility());
		// The adapter count includes header and footer rows, so both are subtracted, leaving
		// exactly three talent rows.
		assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
		// Position 1 is the first talent, because position 0 is the header row.
		assertEquals("李明", ((TalenInfo) list.getItemAtPosition(1)).getFullName());
		assertEquals(92, ((TalenInfo) list.getItemAtPosition(1)).getMatchScore());
		assertTrue(Host.texts(tab).contains("匹配职位: 招聘专员"));
	}

	/** A row's item of a list screen (list positions count the header row). */
	private Activity open(Activity screen, int listId, int row) {
		ListView list = (ListView) screen.findViewById(listId);
		// Calls the list's item-click handling directly with a null view and the position as id,
		// with no touch involved.
		list.performItemClick(null, row, row);
		host.run(500);
		return host.current();
	}

	/** The popup a screen keeps in the named field. */
	private static PopupWindow popup(Activity screen, String field) throws Exception {
		// getDeclaredField looks only at the screen's own class, not its superclasses, so the
		// field must be declared on that exact activity. Otherwise NoSuchFieldException reaches
		// the test.
		java.lang.reflect.Field f = screen.getClass().getDeclaredField(field);
		f.setAccessible(true);
		// Gives null if the popup was never stored, and ClassCastException if the field holds
		// another type.
		return (PopupWindow) f.get(screen);
	}

	@Test
	public void searchByKeywordThenNarrowByLowestDegree() throws Exception {
		Activity tab = talentsTab();
		// KeyWordJson is a shared singleton, so filters left by an earlier test would narrow these
		// results; clearing it first keeps them out.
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

		// Opens the degree filter, whose list the screen keeps in the educationPopup field.
		results.findViewById(R.id.linear_Record).performClick();
		ListView degrees = (ListView) popup(results, "educationPopup").getContentView()
				.findViewById(R.id.lv_PopupWindow_education);
		// Choosing entry 6 leaves only 陈晨 and stores 6 as the diploma in KeyWordJson, as the last
		// assertion checks.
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
		// Passing texts.toString() as the message prints every text on the page if the address is
		// missing.
		assertTrue(texts.toString(), texts.contains("北京市朝阳区"));
		ListView history = (ListView) page.findViewById(R.id.lsv_recordpreview_workhistory);
		assertEquals(2, history.getAdapter().getCount());
		ListView projects = (ListView) page.findViewById(R.id.lsv_recordpreview_projectexperience);
		assertEquals(1, projects.getAdapter().getCount());
		assertFalse("contact is masked until followed", texts.contains("13911110001"));
	}

	@Test
	public void followATalentFromThePageUnmasksItsContact() {
		Activity page = open(talentsTab(), R.id.listview_talent, 1);
		Flows.press(page.findViewById(R.id.txtv_AttentionOrNot));
		host.run(500);
		assertTrue(Host.texts(page).contains("13911110001"));
		// Following writes a UcFollows row for UCID 3001 with UCType 1 to the server data.
		assertEquals(1, RjpinServer.find(follows(), "UCID", 3001).getIntValue("UCType"));

		// The second press unfollows, which asks for confirmation. 确定 is then found and clicked in
		// the latest dialog's view tree.
		Flows.press(page.findViewById(R.id.txtv_AttentionOrNot));
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
		host.run(500);
		// Once confirmed, the server row is gone and the contact is masked again.
		assertNull(RjpinServer.find(follows(), "UCID", 3001));
		assertFalse(Host.texts(page).contains("13911110001"));
	}

	private static JSONArray follows() {
		// Read afresh on every call, so each assertion sees the server data as it is at that
		// moment.
		return RjpinServer.get().data.getJSONArray("UcFollows");
	}

	/** The visible view under root showing the text. */
	private static View find(View root, String text) {
		// Depth-first search in pre-order: the first TextView, including subclasses such as
		// Button, whose text equals the string exactly is returned. Visibility is not checked, and
		// null comes back when nothing matches.
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return root;
		}
		// The instanceof test sits in the loop condition, so a plain view ends the loop before any
		// cast.
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			View found = find(((ViewGroup) root).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static void touch(View view, int action, float x, float y) {
		// Builds the event with time 0 and no meta state and sends it through dispatchTouchEvent,
		// so the list's own touch handling sees it. Then it returns the event to the pool.
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Swipes the list's first row open (leftwards) and returns it. */
	private View swipeOpen(ListView list) {
		// Child indexes count from the first visible position, so list item 1 is child 1 -
		// firstVisible; with the list scrolled to the top, that is child 1.
		View row = list.getChildAt(1 - list.getFirstVisiblePosition());
		float y = row.getTop() + row.getHeight() / 2f;
		// A drag from 10 px inside the right edge, through the middle, to 10 px from the left, all
		// at the row's vertical centre, makes a leftward swipe across almost the whole width.
		touch(list, MotionEvent.ACTION_DOWN, list.getWidth() - 10, y);
		touch(list, MotionEvent.ACTION_MOVE, list.getWidth() / 2f, y);
		touch(list, MotionEvent.ACTION_MOVE, 10, y);
		touch(list, MotionEvent.ACTION_UP, 10, y);
		host.run(300);
		return row;
	}

	@Test
	public void removeATalentFromThePoolBySwiping() {
		talentsTab().findViewById(R.id.imgv_LeftInfo).performClick();
		host.run(500);
		Activity pool = host.current();
		View row = swipeOpen((ListView) pool.findViewById(R.id.listview_talen_pool_person));
		// An opened row is scrolled sideways, so a positive scrollX shows the swipe took effect.
		// The click that follows goes to the parent of the 移出 label.
		assertTrue(row.getScrollX() > 0);
		((View) find(row, "移出").getParent()).performClick();
		host.run(500);
		assertFalse(Host.texts(pool).contains("张伟"));
		// The server's TalentPool must end empty, which shows the removal reached the stub server
		// and not only the list.
		assertTrue(RjpinServer.get().data.getJSONArray("TalentPool").isEmpty());
	}

	/** Signed in as the company, on an entry of the "more" tab; the person tab shows first. */
	private Activity more(int entry) {
		host = Flows.loggedIn(null);
		// entry is a view id on the more tab (tab 3); clicking it opens the screen that is
		// returned.
		host.tab(3).findViewById(entry).performClick();
		host.run(500);
		return host.current();
	}

	/** Shows the screen's company tab and opens its first company. */
	private Activity firstCompany(Activity screen, int listId) {
		// LinearLayout_tabnotice2_bg is the company tab header on each of these screens, so one
		// helper serves follows, fans and visitors alike.
		screen.findViewById(R.id.LinearLayout_tabnotice2_bg).performClick();
		host.run(300);
		return open(screen, listId, 1);
	}

	@Test
	public void myFollowsListPersonsAndCompanies() {
		Activity follows = more(R.id.Liner_company_Focus);
		assertTrue(follows instanceof CompFocusActivity);
		assertTrue(Host.texts(follows).toString(), Host.texts(follows).contains("小赵"));
		Activity company = firstCompany(follows, R.id.listview_company_foucs_company);
		assertTrue(Host.texts(follows).toString(), Host.texts(follows).contains("蓝海网络"));
		assertTrue(company instanceof CompanyRecordActivity);
		// The company page gets the corp id only through the CurrentCorpCorpid extra; the default
		// of 0 would show it was missing.
		assertEquals(600000101L, company.getIntent().getLongExtra("CurrentCorpCorpid", 0));
		// unfollowed on the person's page: back in my follows a pull leaves the person tab empty
		company.finish();
		host.run(300);
		// Back on the person tab, whose header is LinearLayout_tabnotice1_bg.
		follows.findViewById(R.id.LinearLayout_tabnotice1_bg).performClick();
		host.run(300);
		Activity person = open(follows, R.id.listview_company_foucs_person, 1);
		assertTrue(person instanceof RecordPreviewActivity);
		// Unfollowing from the page goes through the same confirmation dialog as on the talents
		// tab.
		Flows.press(person.findViewById(R.id.txtv_AttentionOrNot));
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
		host.run(500);
		person.onBackPressed();
		host.run(300);
		ListView persons = (ListView) follows.findViewById(R.id.listview_company_foucs_person);
		Flows.pull(host, persons);
		assertFalse(Host.texts(follows).toString(), Host.texts(follows).contains("小赵"));
		// rl_no_person is the empty-state view that shows once the person list has no rows.
		assertEquals(View.VISIBLE, follows.findViewById(R.id.rl_no_person).getVisibility());
	}

	@Test
	public void unfollowAPersonBySwipingInMyFollows() {
		Activity follows = more(R.id.Liner_company_Focus);
		View row = swipeOpen((ListView) follows.findViewById(R.id.listview_company_foucs_person));
		((View) find(row, "取消关注").getParent()).performClick();
		host.run(500);
		// The swiped row's follow, UCID 3004, is deleted on the server.
		assertNull(RjpinServer.find(follows(), "UCID", 3004));
		assertFalse(Host.texts(follows).contains("小赵"));
		assertEquals(View.VISIBLE, follows.findViewById(R.id.rl_no_person).getVisibility());
	}

	@Test
	public void fansListPersonsAndCompanies() {
		Activity fans = more(R.id.Liner_company_fans);
		assertTrue(fans instanceof FansActivity);
		assertTrue(Host.texts(fans).toString(), Host.texts(fans).contains("小李"));
		assertTrue(Host.texts(fans).contains("小王"));
		Activity company = firstCompany(fans, R.id.listview_fans_company);
		assertTrue(Host.texts(fans).toString(), Host.texts(fans).contains("青松教育"));
		assertEquals(600000102L, company.getIntent().getLongExtra("CurrentCorpCorpid", 0));
	}

	@Test
	public void visitorsListPersonsAndCompaniesAndOpenTheirPages() {
		Activity visits = more(R.id.Linear_visitTrack);
		assertTrue(visits instanceof VisitTrackActivity);
		assertTrue(Host.texts(visits).toString(), Host.texts(visits).contains("老张"));
		assertTrue(Host.texts(visits).contains("小陈"));
		// Until the company tab is shown, only person visitors are listed; 蓝海网络 appears after
		// switching, as checked at the end.
		assertFalse(Host.texts(visits).contains("蓝海网络"));
		Activity person = open(visits, R.id.lsv_TalentVisitTrack, 1);
		assertTrue(person instanceof RecordPreviewActivity);
		assertTrue(Host.texts(person).contains("深圳市南山区"));
		person.finish();
		host.run(300);
		Activity company = firstCompany(visits, R.id.lsv_CompanyVisitTrack);
		assertTrue(Host.texts(visits).toString(), Host.texts(visits).contains("蓝海网络"));
		assertEquals(600000101L, company.getIntent().getLongExtra("CurrentCorpCorpid", 0));
	}

	@Test
	public void keepATalentInThePoolFromThePage() throws Exception {
		Activity tab = talentsTab();
		// Row 2 is the second recommended talent.
		Activity page = open(tab, R.id.listview_talent, 2);
		// The top-right button opens the page's options popup, kept in the popupWindow field. Its
		// txtv_opt_Collect entry keeps the talent in the pool.
		Flows.press(page.findViewById(R.id.imgv_RightInfo));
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
		// Cleared for the same reason as in the keyword search: the singleton would otherwise
		// carry earlier filters into this one.
		KeyWordJson.getInstance().clear();
		// linear_all_talen opens the results screen without a keyword, so only the salary filter
		// narrows the list.
		tab.findViewById(R.id.linear_all_talen).performClick();
		host.run(500);
		Activity results = host.current();
		results.findViewById(R.id.Linear_salary).performClick();
		ListView salaries = (ListView) popup(results, "salaryPopup").getContentView()
				.findViewById(R.id.lv_PopupWindow_salary);
		// With entry 3 chosen, 王芳 stays and 李明 drops out, so the filter used that entry's range.
		salaries.performItemClick(null, 3, 3);
		host.run(500);
		assertTrue(Host.texts(results).contains("王芳"));
		assertFalse(Host.texts(results).contains("李明"));
	}
}
