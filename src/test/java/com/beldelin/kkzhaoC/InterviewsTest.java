/*
 * Robolectric tests that drive the interview-records screens through real clicks against the stub
 * RjpinServer, then check both what the screens show and what the server's JSON arrays
 * ("Interviews", "InterviewCmts", "ChatRecords") hold afterwards. Each test gets a signed-in
 * company session through openList or Flows.loggedIn and moves between activities by clicking
 * views and advancing the host with run(ms), so every click that opens a screen must be followed
 * by a run before host.current() is read. The helpers find rows by shown text, pick values in
 * picker screens and confirm wheel dialogs; the host field is shared by all helpers within one
 * test and stopped after it.
 */
package com.beldelin.kkzhaoC;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldelin.kkzhaoC.Activity.AddInterViewActivity;
import com.beldelin.kkzhaoC.Activity.EvaluationInterviewActivity;
import com.beldelin.kkzhaoC.Activity.InductionActivity;
import com.beldelin.kkzhaoC.Activity.InterViewAcitivity;
import com.beldelin.kkzhaoC.Activity.InterviewNoticeActivity;
import com.beldelin.kkzhaoC.Activity.InterviewerDetailsActivity;
import com.beldelin.kkzhaoC.Activity.RecordPreviewActivity;
import com.beldelin.kkzhaoC.Activity.WriteIVCommentActivity;
import com.beldelin.kkzhaoC.bean.IViewCmtList;
import com.beldelin.kkzhaoC.start.Host;
import com.beldelin.kkzhaoC.stub.Company;
import com.beldelin.kkzhaoC.stub.RjpinServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InterviewsTest {
	/**
	 * Stays null until a test signs in; openList and openEvaluation reuse it, so a test can change
	 * the server's data after signing in and before opening the list.
	 */
	private Host host;

	@After
	public void stop() {
		host.stop();
	}

	/** Signed in as the company, from the enterprise centre (tab 3) into the interview records. */
	private Activity openList() {
		// Only signs in when the test has not already done so, keeping any data the test seeded on
		// the server.
		if (host == null) {
			host = Flows.loggedIn(null);
		}
		host.tab(3).findViewById(R.id.Liner_interview_records).performClick();
		// Gives the records activity time to start and load; the assertion below fails early if
		// the click did not reach that screen.
		host.run(500);
		assertTrue(host.current() instanceof InterViewAcitivity);
		return host.current();
	}

	/** The record of the given candidate opened from the list. */
	private Activity openEvaluation(String name) {
		Activity list = openList();
		ListView rows = (ListView) list.findViewById(R.id.lsv_Interview);
		// Walks every list position and clicks each row whose candidate name matches; null items
		// are skipped before the cast.
		for (int i = 0; i < rows.getCount(); i++) {
			Object item = rows.getItemAtPosition(i);
			if (item != null && name.equals(((com.beldelin.kkzhaoC.bean.InterViewInfo) item).getObjUName())) {
				// The view is null and the row position doubles as the id, which is enough for the
				// list's item-click listener to open that record.
				rows.performItemClick(null, i, i);
			}
		}
		host.run(500);
		assertTrue(host.current() instanceof EvaluationInterviewActivity);
		return host.current();
	}

	/**
	 * Depth-first search that returns the first TextView whose whole text equals the given text,
	 * or null when no view in the tree matches.
	 */
	private static TextView find(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return (TextView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				TextView found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Reads the stub server's row for the candidate by name; a null result is how the tests tell
	 * that a record is gone.
	 */
	private static JSONObject interview(String name) {
		return RjpinServer.find(RjpinServer.get().data.getJSONArray("Interviews"), "ObjUName", name);
	}

	/** Opens a picker screen with the given view and taps its row showing the text. */
	private void choose(View opener, int listId, String text) {
		opener.performClick();
		host.run(500);
		ListView list = (ListView) host.current().findViewById(listId);
		// The picker may fill its rows after the screen opens, so the search is retried up to 10
		// times with 200 ms runs, about 2 s beyond the first 500 ms.
		View row = find(list, text);
		for (int i = 0; row == null && i < 10; i++) {
			row = find(host.run(200).current().findViewById(listId), text);
		}
		// getPositionForView maps the found row view back to its adapter position, so the click
		// selects the row that shows the text.
		list.performItemClick(row, list.getPositionForView(row), 0);
		host.run(300);
	}

	/** The wheel picker's confirm, as the user taps it. */
	private void confirmPicker() {
		// Takes the most recent dialog, so it must be called right after the click that opened the
		// picker; tapping ensure accepts the value the wheel already shows.
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.rl_ensure).performClick();
		host.run(100);
	}

	@Test
	public void recordsPageFromTheServerAndASwipeDeletesOne() {
		// Signed in first so the rows added below exist on the server before the list asks for its
		// first page.
		host = Flows.loggedIn(null);
		JSONArray rows = RjpinServer.get().data.getJSONArray("Interviews");
		// Nine copies of the third seed row with new ids, names and later times; with the 3 seeded
		// rows the server holds 12, as checked below.
		for (int i = 0; i < 9; i++) {
			JSONObject r = (JSONObject) rows.getJSONObject(2).clone();
			r.put("IViewID", 100 + i);
			r.put("ObjUName", "候选人" + i);
			r.put("IViewTime", 1700000000 + i);
			rows.add(r);
		}
		Activity list = openList();
		ListView listView = (ListView) list.findViewById(R.id.lsv_Interview);
		assertTrue(Host.texts(list).contains("李明"));
		assertEquals(12, rows.size());
		// Only the first 10 of 12 rows load, and the list counts 2 more positions than data rows.
		assertEquals("a page of 10", 10 + 2, listView.getCount());

		((View) find(listView, "删除").getParent()).performClick();
		host.run(200);
		assertNull("deleted on the server", interview("李明"));
		assertFalse(Host.texts(list).contains("李明"));
		assertEquals(9 + 2, listView.getCount());

		// The footer is built from the adapter's last position, since it may not be laid out as a
		// child; its load-more control is the parent of the text.
		View footer = listView.getAdapter().getView(listView.getCount() - 1, null, listView);
		((View) find(footer, "加载更多").getParent()).performClick();
		host.run(500);
		// The server now holds 12 − 1 = 11 rows, and all of them are loaded: 11 + 2.
		assertEquals(11 + 2, listView.getCount());
	}

	@Test
	public void anAddedRecordIsStoredAndListed() {
		Activity list = openList();
		list.findViewById(R.id.btn_RightInfo).performClick();
		host.run(300);
		Activity add = host.current();
		assertTrue(add instanceof AddInterViewActivity);
		Flows.type(add, R.id.ED_InterView_name, "周芳");
		add.findViewById(R.id.rl_BirthDate).performClick();
		confirmPicker();
		// Each common-constant picker needs the picked row and then its screen's right button
		// before the form gets the value; the same pair follows for diploma and job years.
		choose(add.findViewById(R.id.rl_sex), R.id.lsv_CommonConstant, "女");
		host.current().findViewById(R.id.btn_RightInfo).performClick();
		host.run(300);
		choose(add.findViewById(R.id.rl_DipLoma), R.id.lsv_CommonConstant, "本科");
		host.current().findViewById(R.id.btn_RightInfo).performClick();
		host.run(300);
		choose(add.findViewById(R.id.rl_JobYear), R.id.lsv_CommonConstant, "3-5年");
		host.current().findViewById(R.id.btn_RightInfo).performClick();
		host.run(300);
		Flows.type(add, R.id.ed_phone, "13500005555");
		Flows.type(add, R.id.ed_email, "zf@example.com");
		// The position picker returns straight to the form after the row tap, with no confirm
		// button, as the next assertion checks.
		choose(add.findViewById(R.id.btn_DutyTitle), R.id.lsv_SelectInterViewPosition, "UI设计师");
		assertTrue(host.current() instanceof AddInterViewActivity);
		add.findViewById(R.id.rl_IViewTime).performClick();
		confirmPicker();
		Flows.type(add, R.id.ed_IViewDesc, "一面");
		Flows.type(add, R.id.ed_JobTitle, "产品助理");
		// Submits the form; the stored row below shows which fields reached the server.
		add.findViewById(R.id.btn_add).performClick();
		host.run(500);

		JSONObject stored = interview("周芳");
		assertNotNull(stored);
		assertEquals("13500005555", stored.getString("ObjPhone"));
		assertTrue(stored.getLongValue("IViewTime") > 0);
		// The year comes from the birth-date wheel as confirmed without turning it.
		assertEquals(1987, stored.getIntValue("BirthDate"));
		// The female option picked above is expected to be stored as 1.
		assertEquals(1, stored.getIntValue("Gender"));
		assertEquals("UI设计师", stored.getString("DutyTitle"));
		assertTrue(host.current() instanceof InterViewAcitivity);
		// The list activity opened at the start is the one shown again, and it lists the new
		// record.
		assertTrue(Host.texts(list).contains("周芳"));
	}

	@Test
	public void aRecordWithoutNameIsRefusedByTheForm() {
		Activity list = openList();
		list.findViewById(R.id.btn_RightInfo).performClick();
		host.run(300);
		Flows.type(host.current(), R.id.ed_phone, "13500005555");
		// Only the phone is filled, so the missing name stops the form before anything is sent.
		host.current().findViewById(R.id.btn_add).performClick();
		host.run(300);
		assertEquals("请填写面试者姓名", ShadowToast.getTextOfLatestToast());
		assertTrue(host.current() instanceof AddInterViewActivity);
		// Still just the 3 seed rows: the refused form added nothing on the server.
		assertEquals(3, RjpinServer.get().data.getJSONArray("Interviews").size());
	}

	@Test
	public void theEvaluationListsCommentsAndDeletesOne() {
		Activity evaluation = openEvaluation("李明");
		assertTrue(Host.texts(evaluation).contains("基础扎实，沟通顺畅。"));
		assertTrue(Host.texts(evaluation).contains("建议进入二面。"));
		ListView comments = (ListView) evaluation.findViewById(R.id.lsv_Comment);
		// Deletes the first visible comment through its delete icon; the seed has two comments for
		// 李明, so one remains on the server.
		comments.getChildAt(0).findViewById(R.id.img_delete).performClick();
		host.run(300);
		assertEquals(1, RjpinServer.get().data.getJSONArray("InterviewCmts").size());
		assertFalse(Host.texts(evaluation).contains("基础扎实，沟通顺畅。"));

		// Finishing the evaluation leads back to the records list.
		evaluation.findViewById(R.id.txtv_InterviewFinish).performClick();
		host.run(300);
		assertTrue(host.current() instanceof InterViewAcitivity);
	}

	@Test
	public void aWrittenCommentIsStoredAndListed() {
		Activity evaluation = openEvaluation("赵敏");
		// 赵敏 has no comments yet, so the empty label shows before writing one.
		assertEquals(View.VISIBLE, evaluation.findViewById(R.id.txtv_CommentEmpty).getVisibility());
		evaluation.findViewById(R.id.txtv_WriteComment).performClick();
		host.run(300);
		Activity write = host.current();
		assertTrue(write instanceof WriteIVCommentActivity);
		Flows.type(write, R.id.edit_WriteCommnet, "思路清晰");
		// The counter shows the typed length out of the limit: "思路清晰" is 4 characters, giving
		// 4/1280.
		assertEquals("4/1280", ((TextView) write.findViewById(R.id.txtv_HaveWriteWordsCount)).getText().toString());
		write.findViewById(R.id.txtv_Comment_AddAudio).performClick();
		host.run(300);
		// The recorder is opened by the add-audio click; after the clip is finished the same write
		// screen must be on top again.
		Flows.recordClip(host, host.current());
		assertTrue(host.current() == write);
		write.findViewById(R.id.btn_RightInfo).performClick();
		host.run(500);
		assertTrue(host.current() instanceof EvaluationInterviewActivity);
		assertTrue(Host.texts(evaluation).contains("思路清晰"));
		assertEquals(View.GONE, evaluation.findViewById(R.id.txtv_CommentEmpty).getVisibility());
		// The stored comment's AVFID names the recorded clip, which the stub file store must be
		// able to resolve.
		String clip = RjpinServer.find(RjpinServer.get().data.getJSONArray("InterviewCmts"), "CmtBody", "思路清晰")
				.getString("AVFID");
		assertNotNull("the clip is in the file store", Company.path(clip));

		ListView comments = (ListView) evaluation.findViewById(R.id.lsv_Comment);
		assertEquals(View.VISIBLE, comments.getChildAt(0).findViewById(R.id.Linear_AVFID).getVisibility());
		// first tap: the clip is fetched, then plays to its end, which clears the row's playing mark
		IViewCmtList row = (IViewCmtList) comments.getItemAtPosition(0);
		comments.getChildAt(0).findViewById(R.id.Linear_AVFID).performClick();
		// Playing is set at once by the tap; the loop then waits up to 40 × 100 ms = 4 s for the
		// clip to finish.
		assertTrue(row.isPlaying());
		for (int i = 0; i < 40 && row.isPlaying(); i++) {
			host.run(100);
		}
		assertFalse("the clip played", row.isPlaying());
		// Nothing was logged under the OpusPlayer tag while the clip played.
		assertTrue(ShadowLog.getLogsForTag("OpusPlayer").isEmpty());
	}

	@Test
	public void interviewerDetailsFindThePlatformProfileByPhone() {
		Activity evaluation = openEvaluation("李明");
		evaluation.findViewById(R.id.txtv_InterviewerDetails).performClick();
		host.run(500);
		Activity details = host.current();
		assertTrue(details instanceof InterviewerDetailsActivity);
		// The details screen shows the candidate's phone and the message that a platform resume
		// was found for that phone.
		assertTrue(Host.texts(details).contains("13911110001"));
		assertTrue(Host.texts(details).contains("在星桥招聘平台为你找到该面试者简历"));
		// The resume row leads to the resume preview.
		details.findViewById(R.id.linear_person_resume).performClick();
		host.run(500);
		assertTrue(host.current() instanceof RecordPreviewActivity);
	}

	@Test
	public void anInterviewNoticeAndAnOfferGoIntoTheCandidatesChat() {
		Activity evaluation = openEvaluation("李明");
		// The notice and the offer screens share the same field ids, so both are filled the same
		// way and each returns to the evaluation on sending.
		evaluation.findViewById(R.id.txtv_InterviewNotice).performClick();
		host.run(300);
		Activity notice = host.current();
		assertTrue(notice instanceof InterviewNoticeActivity);
		Flows.type(notice, R.id.edit_InterviewPosition, "Java开发工程师");
		notice.findViewById(R.id.txtv_ClickSet).performClick();
		confirmPicker();
		Flows.type(notice, R.id.edit_ContactPerson, "张三");
		Flows.type(notice, R.id.edit_ContactPhone, "13800000000");
		Flows.type(notice, R.id.edit_InterviewAddress, "北京市海淀区");
		notice.findViewById(R.id.txtv_SendNotice).performClick();
		host.run(500);
		assertTrue(host.current() instanceof EvaluationInterviewActivity);

		evaluation.findViewById(R.id.txtv_Induction).performClick();
		host.run(300);
		Activity offer = host.current();
		assertTrue(offer instanceof InductionActivity);
		Flows.type(offer, R.id.edit_InterviewPosition, "Java开发工程师");
		offer.findViewById(R.id.txtv_ClickSet).performClick();
		confirmPicker();
		Flows.type(offer, R.id.edit_ContactPerson, "张三");
		Flows.type(offer, R.id.edit_ContactPhone, "13800000000");
		Flows.type(offer, R.id.edit_InterviewAddress, "北京市海淀区");
		offer.findViewById(R.id.txtv_SendNotice).performClick();
		host.run(500);
		assertTrue(host.current() instanceof EvaluationInterviewActivity);

		JSONArray chats = RjpinServer.get().data.getJSONArray("ChatRecords");
		// Notices are stored as chat records with MsgType 10 for the interview notice and 11 for
		// the offer, both addressed to the candidate's platform user 3001.
		JSONObject ivNotice = RjpinServer.find(chats, "MsgType", 10);
		JSONObject offerNotice = RjpinServer.find(chats, "MsgType", 11);
		assertEquals(3001, ivNotice.getLongValue("RecvId"));
		assertTrue(ivNotice.getString("MsgBody").contains("北京市海淀区"));
		assertEquals(3001, offerNotice.getLongValue("RecvId"));
		// The offer's body carries the contact person as its Inductor field.
		assertTrue(offerNotice.getString("MsgBody").contains("\"Inductor\":\"张三\""));
	}

	@Test
	public void aNoticeToSomeoneNotOnThePlatformIsRefused() {
		// 赵敏 has no platform account to chat with, so sending fails and the screen stays open.
		Activity evaluation = openEvaluation("赵敏");
		evaluation.findViewById(R.id.txtv_InterviewNotice).performClick();
		host.run(300);
		Activity notice = host.current();
		Flows.type(notice, R.id.edit_InterviewPosition, "UI设计师");
		notice.findViewById(R.id.txtv_ClickSet).performClick();
		confirmPicker();
		Flows.type(notice, R.id.edit_ContactPerson, "张三");
		Flows.type(notice, R.id.edit_ContactPhone, "13800000000");
		Flows.type(notice, R.id.edit_InterviewAddress, "北京市海淀区");
		notice.findViewById(R.id.txtv_SendNotice).performClick();
		host.run(500);
		assertEquals("发送面试失败", ShadowToast.getTextOfLatestToast());
		assertTrue("stays open to try again", host.current() instanceof InterviewNoticeActivity);
		// No interview notice was stored in the chat records.
		assertNull(RjpinServer.find(RjpinServer.get().data.getJSONArray("ChatRecords"), "MsgType", 10));
	}
}
