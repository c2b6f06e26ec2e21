/*
 * Robolectric tests that drive the messages tab and the chat screens of a signed-in company, then
 * check both the views and the JSON kept by the stub server. Each test signs in through
 * Flows.loggedIn, usually via messagesTab or openChat. It acts by clicks, touch events or
 * Messages.receive, and calls host.run after each step so the given milliseconds pass before
 * anything is asserted. Assertions read Host.texts, toasts, dialogs, notifications and
 * RjpinServer.get().data. The shared state is host and the static Messages.reachable, and tearDown
 * puts both back after every test.
 */
package com.beldelin.kkzhaoC;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TabActivity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldelin.kkzhaoC.Activity.ChatActivity;
import com.beldelin.kkzhaoC.Activity.ChatPicActivity;
import com.beldelin.kkzhaoC.Activity.MessageActivity;
import com.beldelin.kkzhaoC.Activity.MessageDialogInfoActivity;
import com.beldelin.kkzhaoC.bean.ChatRecords;
import com.beldelin.kkzhaoC.start.Host;
import com.beldelin.kkzhaoC.stub.Company;
import com.beldelin.kkzhaoC.stub.Messages;
import com.beldelin.kkzhaoC.stub.RjpinServer;
import com.beldelin.kkzhaoC.video.DownloadDispatcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
	/**
	 * Set by messagesTab or Flows.loggedIn at the start of a test and stopped in tearDown.
	 */
	private Host host;

	@After
	public void tearDown() {
		// Reset first, whether or not a host was made, so a test that switched reachability off
		// cannot leave later tests failing their sends.
		Messages.reachable = true;
		// host stays null if a test failed before signing in.
		if (host != null) {
			host.stop();
		}
	}

	private Activity messagesTab() {
		// A null account signs in as the company itself; tab 0 is the messages tab, which the
		// first test checks is a MessageActivity.
		host = Flows.loggedIn(null);
		return host.tab(0);
	}

	/** Opens the conversation in the list's first row (row 0 is the pull header). */
	private ChatActivity openChat(Activity tab) {
		ListView list = (ListView) tab.findViewById(R.id.message_listview);
		// Child and position 1 are used because position 0 is the pull header, so this opens the
		// first conversation.
		list.performItemClick(list.getChildAt(1), 1, 1);
		host.run(500);
		// The cast fails the test if the click did not leave a ChatActivity on top after 500 ms.
		return (ChatActivity) host.current();
	}

	/** Taps the visible text: the tap reaches its nearest clickable view. */
	/** The messages tab's badge: the unread count, "" when hidden. */
	private static String badge(TabActivity main) {
		// Looks up the tab spec tagged 消息 through the tab host's shadow, then reads the badge
		// TextView inside that tab's indicator view.
		ShadowTabHost.ShadowTabSpec spec = Shadow.extract(
				((ShadowTabHost) Shadow.extract(main.getTabHost())).getSpecByTag("消息"));
		TextView badge = (TextView) spec.getIndicatorAsView().findViewById(R.id.tab_item_badge);
		// A hidden badge gives "" rather than its leftover text, so tests can assert "" after the
		// count is cleared.
		return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
	}

	/**
	 * Depth-first walk that clicks every visible TextView whose text equals text exactly, not only
	 * the first one found.
	 */
	private static void clickText(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
				&& view.getVisibility() == View.VISIBLE) {
			// Climbs to the nearest clickable ancestor, for example from a 重发 label in a
			// non-clickable bubble up to its clickable container. The loop stops when the parent
			// is no longer a View, so the view passed to performClick is the top of the tree at
			// the farthest.
			while (!view.isClickable() && view.getParent() instanceof View) {
				view = (View) view.getParent();
			}
			view.performClick();
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				clickText(((ViewGroup) view).getChildAt(i), text);
			}
		}
	}

	private void confirmDialog() {
		// Uses the most recent dialog, so it must be called right after the action that opens the
		// confirmation.
		Dialog dialog = ShadowDialog.getLatestDialog();
		clickText(dialog.getWindow().getDecorView(), "确定");
		// Gives the confirmed action time to reach the stub before the caller asserts.
		host.run(500);
	}

	private void send(Activity chat, String text) {
		((EditText) chat.findViewById(R.id.edit_text)).setText(text);
		// Types into the input, presses submit, then waits 500 ms so the stub's reply is handled.
		chat.findViewById(R.id.submit).performClick();
		host.run(500);
	}

	@Test
	public void messagesTabListsConversationsWithUnreadAndDynamics() {
		Activity tab = messagesTab();
		assertTrue(tab instanceof MessageActivity);
		assertTrue(Host.texts(tab).contains("小李"));
		assertTrue(Host.texts(tab).contains("请问什么时候方便面试？"));
		// 2 is the seeded conversation's unread count, the same value the badge test starts from.
		assertTrue(Host.texts(tab).contains("2"));
		tab.findViewById(R.id.message_tab_dynamic).performClick();
		host.run(200);
		assertTrue(Host.texts(tab).contains("关注了我，成为了我的粉丝~"));
		assertTrue(Host.texts(tab).contains("访问了我的空间"));
	}

	@Test
	public void deletingAConversationClearsItsUnreadAndRemovesIt() {
		Activity tab = messagesTab();
		ListView list = (ListView) tab.findViewById(R.id.message_listview);
		// a long press on the row asks to delete it and opens no chat when the finger is lifted
		View row = list.getChildAt(1);
		// The touch lands at the vertical middle of the first conversation row, at x 100.
		int y = row.getTop() + row.getHeight() / 2;
		long down = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, y, 0));
		// Holding 800 ms before lifting lets the list's long-press fire.
		host.run(800);
		// The up event reuses the down time, so both events belong to one gesture.
		list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, y, 0));
		host.run(300);
		// Lifting after a long press must not also count as a tap that opens the chat.
		assertFalse(host.current() instanceof ChatActivity);
		confirmDialog();
		assertFalse(Host.texts(tab).contains("小李"));
		assertTrue(Host.texts(tab).contains("暂无消息"));
		// Deleting the conversation brings its unread count to zero.
		assertEquals(0, Messages.unread(0));
		// All stored chat records are gone, so every seeded record belongs to this one
		// conversation.
		assertTrue(RjpinServer.get().data.getJSONArray("ChatRecords").isEmpty());
	}

	@Test
	public void deletingADynamicRemovesItOnTheServer() {
		Activity tab = messagesTab();
		tab.findViewById(R.id.message_tab_dynamic).performClick();
		ListView list = (ListView) tab.findViewById(R.id.dynamic_listview);
		// Calls the long-click listener directly instead of simulating a hold; position 1 again
		// skips the header row.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
		confirmDialog();
		assertFalse(Host.texts(tab).contains("访问了我的空间"));
		// The dynamics tab showed two entries (a follow and a visit), so one remains on the
		// server.
		assertEquals(1, RjpinServer.get().data.getJSONArray("Dynamics").size());
	}

	@Test
	public void chatShowsHistoryAndMarksASentTextSent() {
		ChatActivity chat = openChat(messagesTab());
		assertTrue(Host.texts(chat).contains("请问什么时候方便面试？"));
		send(chat, "明天上午十点可以吗");
		assertTrue(Host.texts(chat).contains("明天上午十点可以吗"));
		// No resend label means the row was marked as sent.
		assertFalse(Host.texts(chat).contains("重发"));
		String stored = RjpinServer.get().data.getJSONArray("ChatRecords").toJSONString();
		assertTrue(stored.contains("明天上午十点可以吗"));
	}

	@Test
	public void aFailedSendShowsResendAndResendingDeliversIt() {
		ChatActivity chat = openChat(messagesTab());
		// With the stub unreachable the send fails and the row offers 重发.
		Messages.reachable = false;
		send(chat, "收到请回复");
		assertTrue(Host.texts(chat).contains("重发"));
		Messages.reachable = true;
		// Reachability is restored first, so the resend that follows the confirmation succeeds and
		// the label goes away.
		clickText(chat.getWindow().getDecorView(), "重发");
		confirmDialog();
		assertFalse(Host.texts(chat).contains("重发"));
	}

	@Test
	public void anIncomingMessageReloadsTheChatAndRaisesTheUnreadCount() {
		Activity tab = messagesTab();
		TabActivity main = (TabActivity) host.current();
		// The badge starts at the seeded unread count of 2.
		assertEquals("2", badge(main));
		ChatActivity chat = openChat(tab);
		// 3001 is the peer of the open chat; the report test checks the same id.
		Messages.receive(3001, "我下午有空");
		host.run(500);
		assertTrue(Host.texts(chat).contains("我下午有空"));
		// The count rises to 3 even while that chat is open, and the badge drops to "" only once
		// the chat is left.
		assertEquals("3", badge(main));
		chat.onBackPressed();
		host.run(500);
		assertEquals("", badge(main));
		// After the badge has been cleared, a new message counts from zero, so it shows 1 both on
		// the badge and in the conversation row.
		Messages.receive(3001, "您看可以吗");
		host.run(500);
		assertEquals("1", badge(main));
		assertTrue(Host.texts(tab).contains("1"));
		assertTrue(Host.texts(tab).contains("您看可以吗"));
	}

	@Test
	public void anIncomingMessageInTheBackgroundShowsAVibratingNotification() {
		Activity tab = messagesTab();
		// Calling onStop on the tab and on the main activity makes the app look as if it were in
		// the background, so a received message raises a notification instead of only updating the
		// screen.
		ReflectionHelpers.callInstanceMethod(tab, "onStop");
		ReflectionHelpers.callInstanceMethod(host.current(), "onStop");
		Messages.receive(3001, "在吗");
		host.run(500);
		NotificationManager nm = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
		List<Notification> shown = shadowOf(nm).getAllNotifications();
		assertEquals(1, shown.size());
		assertEquals("你有新的消息！", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// A non-null vibrate pattern shows that the notification was set to vibrate.
		assertTrue(shown.get(0).vibrate != null);
	}

	@Test
	public void chatSettingsClearTheHistory() {
		ChatActivity chat = openChat(messagesTab());
		// The chat's right-hand button opens its settings screen, which shows the peer's name and
		// offers to clear the history.
		chat.findViewById(R.id.btn_RightInfo).performClick();
		host.run(500);
		assertTrue(host.current() instanceof MessageDialogInfoActivity);
		assertTrue(Host.texts(host.current()).contains("小李"));
		host.current().findViewById(R.id.message_info_clear).performClick();
		confirmDialog();
		// After the clear is confirmed the chat is back on top and the seeded line is no longer
		// shown.
		assertTrue(host.current() instanceof ChatActivity);
		assertFalse(Host.texts(chat).contains("请问什么时候方便面试？"));
	}

	@Test
	public void aFeedItemForwardedToAContactGoesIntoTheirChat() {
		host = Flows.loggedIn(null);
		// Tab 3 is the enterprise centre; this entry opens the info feed.
		host.tab(3).findViewById(R.id.Liner_info_change).performClick();
		host.run(500);
		// The first item's view is built straight from the wrapped adapter, past the header, so
		// its web area can be clicked without waiting for layout.
		ListView feed = (ListView) host.current().findViewById(R.id.lsv_InfoFlow);
		((HeaderViewListAdapter) feed.getAdapter()).getWrappedAdapter().getView(0, null, feed)
				.findViewById(R.id.inclu_WebShow).performClick();
		host.run(500);
		host.current().findViewById(R.id.imgv_RightInfo).performClick();
		// The popup opened from the right-hand icon holds the forward-to-chat option.
		shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.txtv_transfer_dialog).performClick();
		host.run(500);
		ListView contacts = (ListView) host.current().findViewById(R.id.lsv_MyContact);
		// Row 1 is the first contact, since position 0 is the header; the peer picked here is
		// checked below as RecvId 3004.
		contacts.performItemClick(contacts.getChildAt(1), 1, 1);
		host.run(500);
		shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_infoflowwebtext_confirm).performClick();
		host.run(500);
		assertEquals("转载到对话成功", ShadowToast.getTextOfLatestToast());
		// Index 2 is the record written after the two seeded ones.
		JSONObject sent = RjpinServer.get().data.getJSONArray("ChatRecords").getJSONObject(2);
		// Across these tests MsgType 1 is a photo, 2 a voice clip, 3 a video and 4 a forwarded
		// feed item, here object 23.
		assertEquals(4, sent.getIntValue("MsgType"));
		assertEquals(RjpinServer.get().corpId, sent.getLongValue("SendId"));
		// The JSON is passed as the failure message, so a wrong id shows the whole record.
		assertEquals(sent.toJSONString(), 3004, sent.getLongValue("RecvId"));
		assertEquals(sent.toJSONString(), 23, sent.getLongValue("ObjID"));
	}

	@Test
	public void thePeerIsReportedFromTheChatsPanel() {
		ChatActivity chat = openChat(messagesTab());
		chat.findViewById(R.id.turn_input_type_add).performClick();
		chat.findViewById(R.id.chat_report).performClick();
		// host.run returns the host, so the report screen can be read in the same statement.
		Activity report = host.run(500).current();
		Flows.type(report, R.id.edit_FeedbackInfo, "骚扰信息");
		report.findViewById(R.id.btn_SubmitInfo).performClick();
		host.run(500);
		JSONObject sent = RjpinServer.get().data.getJSONArray("Exposes").getJSONObject(0);
		assertEquals(3001, sent.getLongValue("UCid"));
		// The report is stored against the peer 3001 with object type 2.
		assertEquals(2, sent.getIntValue("ObjType"));
	}

	@Test
	public void anEmojiFromThePanelIsSentAsItsCode() {
		ChatActivity chat = openChat(messagesTab());
		chat.findViewById(R.id.emoji).performClick();
		host.run(100);
		// The emoji grid is the first child of the first child of the face panel.
		GridView grid = (GridView) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.Rl_face_choose))
				.getChildAt(0)).getChildAt(0);
		grid.performItemClick(null, 1, 1);
		// Position 1 inserts the code [大笑] as text, not an image.
		assertEquals("[大笑]", ((EditText) chat.findViewById(R.id.edit_text)).getText().toString());
		grid.performItemClick(null, 20, 20);
		// Position 20 works as delete and removes the whole code at once, leaving the input empty.
		assertEquals("", ((EditText) chat.findViewById(R.id.edit_text)).getText().toString());
		grid.performItemClick(null, 0, 0);
		chat.findViewById(R.id.submit).performClick();
		host.run(500);
		// Position 0 inserts [微笑], which reaches the server as that code.
		assertTrue(RjpinServer.get().data.getJSONArray("ChatRecords").toJSONString().contains("[微笑]"));
	}

	/** The last record stored on the server. */
	private static JSONObject lastStored() {
		JSONArray all = RjpinServer.get().data.getJSONArray("ChatRecords");
		// With an empty array the index would be -1, so callers use this only after a send.
		return all.getJSONObject(all.size() - 1);
	}

	@Test
	public void aPhotoTakenInTheChatIsSentAndOpensFullSize() {
		ChatActivity chat = openChat(messagesTab());
		chat.findViewById(R.id.turn_input_type_add).performClick();
		chat.findViewById(R.id.take_picture).performClick();
		// 1000 ms lets the picture be taken and uploaded, and its record be stored.
		host.run(1000);
		JSONObject sent = lastStored();
		assertEquals(1, sent.getIntValue("MsgType"));
		assertFalse(sent.getString("FID").isEmpty());
		ListView list = (ListView) chat.findViewById(R.id.chat_listView);
		// The adapter count includes the header and footer rows. For example, with 1 header, 3
		// records and 1 footer, the count is 5, and 5 - 1 - 1 = 3 is the newest record's position.
		int last = list.getAdapter().getCount() - list.getFooterViewsCount() - 1;
		list.performItemClick(null, last, last);
		host.run(500);
		assertTrue(host.current() instanceof ChatPicActivity);
		assertTrue(((ImageView) host.current().findViewById(R.id.ima_pic)).getDrawable() != null);
	}

	@Test
	public void aVoiceClipIsRecordedSentAndPlayed() {
		ChatActivity chat = openChat(messagesTab());
		// Switches the input to the hold-to-talk button.
		chat.findViewById(R.id.turn_input_type).performClick();
		host.run(100);
		// Called before the press; the wait loop below then runs while Flows.micLeft is above
		// zero.
		Flows.microphone(1500);
		// pressed and released in the middle of the hold-to-talk button
		View talk = chat.findViewById(R.id.btn_presstotalk);
		int[] at = new int[2];
		talk.getLocationInWindow(at);
		// The press and release land on the centre of the button, taken from its position in the
		// window.
		int x = at[0] + talk.getWidth() / 2, y = at[1] + talk.getHeight() / 2;
		long down = System.currentTimeMillis();
		chat.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		// the chat times the press on the wall clock: hold it over a second
		for (int i = 0; i < 400 && (Flows.micLeft > 0 || System.currentTimeMillis() - down < 1200); i++) {
			host.run(50);
		}
		chat.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		host.run(1000);
		JSONObject sent = lastStored();
		assertEquals(2, sent.getIntValue("MsgType"));
		assertEquals("audio/x-iqixin-opus", sent.getString("MIME"));
		assertTrue(sent.getIntValue("Duration") > 1000);
		ListView list = (ListView) chat.findViewById(R.id.chat_listView);
		int last = list.getAdapter().getCount() - list.getFooterViewsCount() - 1;
		// Tapping the clip's row starts playback and sets the row's playing flag.
		list.performItemClick(null, last, last);
		ChatRecords clip = (ChatRecords) list.getAdapter().getItem(last);
		assertTrue(clip.isPlaying());
		// the player clears the row's flag when the clip has played to its end
		for (int i = 0; i < 100 && clip.isPlaying(); i++) {
			host.run(100);
		}
		assertFalse(clip.isPlaying());
	}

	@Test
	public void aVideoRecordedInTheChatIsSent() throws Exception {
		ChatActivity chat = openChat(messagesTab());
		chat.findViewById(R.id.turn_input_type_add).performClick();
		chat.findViewById(R.id.miniVideo).performClick();
		host.run(500);
		View press = host.current().findViewById(R.id.press_btn);
		// The button must be shown and laid out with a size, or the touch below would not reach
		// it.
		assertTrue(press.isShown() && press.getWidth() > 0 && press.getHeight() > 0);
		press.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// held until the 10 s of the recorder's progress run out
		host.run(10500);
		// When recording ends the app opens the preview screen, found here by its class's simple
		// name.
		assertEquals("VideoPlayTESTActivity", host.current().getClass().getSimpleName());
		Flows.press(host.current().findViewById(R.id.done));
		host.run(1000);
		JSONObject sent = lastStored();
		assertEquals(3, sent.getIntValue("MsgType"));
		assertTrue(sent.getLongValue("FileSize") > 0);
		// The stored size must equal the length of the file kept at the path for FID.
		assertEquals("the clip the encoder wrote, kept by the server", sent.getLongValue("FileSize"),
				new java.io.File(Company.path(sent.getString("FID"))).length());
		// a damaged copy is said to be gone; a missing one, waited for, is let go when the player closes
		java.io.File kept = new java.io.File(Company.path(sent.getString("FID")));
		ListView list = (ListView) chat.findViewById(R.id.chat_listView);
		int last = list.getAdapter().getCount() - list.getFooterViewsCount() - 1;
		// Overwriting the kept file with three bytes damages it.
		java.nio.file.Files.write(kept.toPath(), new byte[] {1, 2, 3});
		list.performItemClick(null, last, last);
		host.run(500);
		// A damaged file is reported as deleted by its author.
		assertEquals("该文件已经被作者删除!", ShadowToast.getTextOfLatestToast());
		Flows.press(host.current().findViewById(R.id.done));
		host.run(500);
		// Removing the file entirely makes the next tap wait for a download.
		assertTrue(kept.delete());
		list.performItemClick(null, last, last);
		host.run(500);
		// One progress callback is registered while the player waits for the download.
		assertEquals(1, DownloadDispatcher.progressCallbackCount());
		Flows.press(host.current().findViewById(R.id.done));
		host.run(500);
		// Closing the player removes that callback.
		assertEquals(0, DownloadDispatcher.progressCallbackCount());
	}
}
