/*
 * Robolectric tests of the information feed, driven as the signed-in company. They cover paging
 * and the about-me filter, posting with text, voice and pictures, search, likes, deletion,
 * favourites, comments on items and on companies, article sharing and font size, forwarding and
 * following. Screens are reached by clicking views and then running the host. Results are read
 * from list adapters through adapter and rows, from popups and dialogs through tapInPopup, find
 * and confirm, and from the stub server's JSON in RjpinServer. stop ends the host after each test.
 */
package com.beldelin.kkzhaoC;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldelin.kkzhaoC.Activity.ChooseImageActivity;
import com.beldelin.kkzhaoC.Activity.CollectActivity;
import com.beldelin.kkzhaoC.Activity.CommentActivity;
import com.beldelin.kkzhaoC.Activity.CompanyCommentActivity;
import com.beldelin.kkzhaoC.Activity.MyCommentActivity;
import com.beldelin.kkzhaoC.Activity.InfoFlowWebTextActivity;
import com.beldelin.kkzhaoC.Activity.InfoFlowActivity;
import com.beldelin.kkzhaoC.Activity.SearchInfoFlowActivity;
import com.beldelin.kkzhaoC.Activity.SendInfoActivity;
import com.beldelin.kkzhaoC.Activity.ShowLargePictureActivity;
import com.beldelin.kkzhaoC.Activity.WriteCommentActivity;
import com.beldelin.kkzhaoC.adapter.BaseHolderAdapter;
import com.beldelin.kkzhaoC.bean.InfoItem;
import com.beldelin.kkzhaoC.start.Host;
import com.beldelin.kkzhaoC.stub.Company;
import com.beldelin.kkzhaoC.stub.RjpinServer;
import com.beldelin.kkzhaoC.widget.CommonListView;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {
	/**
	 * Set by openFeed or Flows.loggedIn at the start of each test, and used by stop afterwards.
	 */
	private Host host;

	@After
	public void stop() {
		host.stop();
	}

	/** Signed in as the company, from the enterprise centre (tab 3) into its feed. */
	private Activity openFeed() {
		host = Flows.loggedIn(null);
		// The info row of tab 3, the enterprise centre, leads to the feed. The assertion fails
		// fast if another screen opens.
		host.tab(3).findViewById(R.id.Liner_info_change).performClick();
		host.run(500);
		assertTrue(host.current() instanceof InfoFlowActivity);
		return host.current();
	}

	private static BaseHolderAdapter<?> adapter(Activity activity, int listId) {
		// The cast relies on the list having header or footer views, since only then does ListView
		// wrap its adapter in a HeaderViewListAdapter. Counts from the wrapped adapter leave those
		// rows out.
		ListView list = (ListView) activity.findViewById(listId);
		return (BaseHolderAdapter<?>) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	private static List<InfoItem> rows(Activity activity, int listId) {
		// A snapshot in adapter order. It does not follow later changes, so tests call rows again
		// after each action.
		BaseHolderAdapter<?> adapter = adapter(activity, listId);
		List<InfoItem> rows = new ArrayList<InfoItem>();
		for (int i = 0; i < adapter.getCount(); i++) {
			rows.add((InfoItem) adapter.getItem(i));
		}
		return rows;
	}

	/** Taps a view of the row at the position, as drawn by the list's adapter. */
	private void tapInRow(Activity activity, int listId, int position, int viewId) {
		ListView list = (ListView) activity.findViewById(listId);
		// getView with no view to reuse builds a fresh row for that position, so the row need not
		// be on screen. The click reaches whatever listener the adapter wires for that position.
		adapter(activity, listId).getView(position, null, list).findViewById(viewId).performClick();
		host.run(500);
	}

	private void tapInPopup(int viewId) {
		// The latest popup window opened in the app, the menu that the previous tap showed.
		shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(viewId).performClick();
		host.run(500);
	}

	/** Taps 确定 in the latest dialog. */
	private void confirm() {
		// Fails with a NullPointerException if the dialog has no view whose whole text is the
		// word.
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
		host.run(500);
	}

	private static View find(View root, String text) {
		// A depth-first search that checks the root before its children and returns the first view
		// whose whole text equals the string. So "取消" does not match the longer "取消发送", unlike
		// findViewsWithText, which matches by containment. A Button counts, being a TextView.
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return root;
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			View found = find(((ViewGroup) root).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void feedPagesAndFiltersAboutMe() {
		Activity feed = openFeed();
		List<InfoItem> rows = rows(feed, R.id.lsv_InfoFlow);
		// The first page holds 20 rows, newest first, with item 23 on top. Loading more brings the
		// list to 23.
		assertEquals(20, rows.size());
		assertEquals(23, rows.get(0).getCID());
		((OnLoadListener) feed).onLoadMore();
		host.run(500);
		assertEquals(23, rows(feed, R.id.lsv_InfoFlow).size());

		// The centre title opens the filter popup, from which the about-me entry is chosen.
		feed.findViewById(R.id.linel_CenterInfo).performClick();
		host.run(200);
		tapInPopup(R.id.txtv_AboutMeInfoFlow);
		rows = rows(feed, R.id.lsv_InfoFlow);
		// The company's five items; item 21 is also the one it commented on.
		assertEquals(5, rows.size());
		for (InfoItem item : rows) {
			assertEquals(600000001L, item.getUCID());
		}
		assertTrue(Host.texts(feed).contains("关于我的"));
	}

	@Test
	public void postedItemGoesOnTopWithTheServersId() {
		Activity feed = openFeed();
		feed.findViewById(R.id.linel_SendInfo).performClick();
		host.run(300);
		Activity send = host.current();
		assertTrue(send instanceof SendInfoActivity);
		// A voice clip recorded and deleted again is not posted.
		Flows.press(send.findViewById(R.id.imgv_WriteMessage_RecordVoice));
		host.run(300);
		// recordClip records on the current screen, the recorder opened by the press above.
		Flows.recordClip(host, host.current());
		Flows.press(send.findViewById(R.id.imgv_Delete));
		Flows.type(send, R.id.edit_WriteMessage_Content, "本周五下午举办开放日");
		// Leaving asks first; 取消 keeps the form and its text.
		Flows.press(send.findViewById(R.id.imgv_LeftInfo));
		host.run(500);
		assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消发送"));
		// The exact match picks the cancel button, not the dialog text that begins with the same
		// word.
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").performClick();
		host.run(500);
		assertTrue(host.current() == send);
		assertTrue(Host.texts(send).contains("本周五下午举办开放日"));
		send.findViewById(R.id.btn_RightInfo).performClick();
		host.run(800);
		assertTrue(host.current() instanceof InfoFlowActivity);
		InfoItem top = rows(feed, R.id.lsv_InfoFlow).get(0);
		assertEquals("本周五下午举办开放日", top.getInfoBody());
		// The server gives the post id 24, one above the newest item, 23, and the feed row takes
		// that id rather than a local one.
		assertEquals(24, top.getCID());
		JSONObject posted = RjpinServer.find(RjpinServer.get().data.getJSONArray("InfoItems"), "CID", 24);
		assertEquals(600000001L, posted.getLongValue("UCID"));
		// The deleted clip leaves the post with no AudioFID and a duration of 0.
		assertNull(posted.getString("AudioFID"));
		assertEquals(0, posted.getLongValue("ADuration"));
		// With text typed, 确定 leaves the form.
		feed.findViewById(R.id.linel_SendInfo).performClick();
		host.run(300);
		Flows.type(host.current(), R.id.edit_WriteMessage_Content, "草稿");
		// The back key opens the same leave-dialog as the left button; confirm then taps 确定.
		host.current().onBackPressed();
		host.run(500);
		confirm();
		assertTrue(host.current() instanceof InfoFlowActivity);
	}

	@Test
	public void pictureChosenForAPostOpensLargeAndIsPosted() throws Exception {
		CompanyTest.Gallery.holdAPhoto();
		// Together with holdAPhoto's photo the gallery holds four. shape[0] also serves as the row
		// id, keeping each id apart from the first photo's 1.
		int[][] shapes = {{640, 1136}, {1600, 900}, {500, 500}};
		for (int[] shape : shapes) {
			File photo = File.createTempFile("photo", ".jpg");
			ImageIO.write(new BufferedImage(shape[0], shape[1], BufferedImage.TYPE_INT_RGB), "jpg", photo);
			CompanyTest.Gallery.rows.addRow(new Object[] {photo.getPath(), shape[0], "photo", photo.getName(), photo.length()});
		}
		Activity feed = openFeed();
		feed.findViewById(R.id.linel_SendInfo).performClick();
		host.run(300);
		Activity send = host.current();
		GridView pictures = (GridView) send.findViewById(R.id.griv_WriteMessage_NinePicture);
		// Position 0 opens the chooser while no picture is chosen. After choosing, the same
		// position opens the large view.
		pictures.performItemClick(null, 0, 0);
		host.run(500);
		assertTrue(host.current() instanceof ChooseImageActivity);
		for (int i = 0; i < 4; i++) {
			((GridView) host.current().findViewById(R.id.griv_ChooseImage)).getChildAt(i)
					.findViewById(R.id.imgv_ChooseImage).performClick();
		}
		host.current().findViewById(R.id.btn_RightInfo).performClick();
		host.run(500);
		pictures.performItemClick(null, 0, 0);
		host.run(500);
		assertTrue(host.current() instanceof ShowLargePictureActivity);
		host.current().onBackPressed();
		host.run(300);
		send.findViewById(R.id.btn_RightInfo).performClick();
		host.run(1000);
		JSONObject posted = RjpinServer.find(RjpinServer.get().data.getJSONArray("InfoItems"), "CID", 24);
		assertEquals(4, posted.getIntValue("PicNum"));
		// Company.path gives the stored file for the server's first picture id. Its decoded width
		// is compared with the row's bitmap before and after a refresh.
		Bitmap held = BitmapFactory.decodeFile(Company.path(posted.getJSONArray("PicList").getString(0)));
		// The new row shows the chosen picture at once, and after a refresh the server's file.
		assertEquals(held.getWidth(), firstRowPicture(feed).getWidth());
		((CommonListView) feed.findViewById(R.id.lsv_InfoFlow)).startRefresh();
		host.run(1000);
		assertEquals(held.getWidth(), firstRowPicture(feed).getWidth());
		// In the shown row, each picture's cell lies inside the grid and none covers another.
		ListView list = (ListView) feed.findViewById(R.id.lsv_InfoFlow);
		GridView grid = null;
		// Walks the list's children until one has a shown picture grid.
		for (int i = 0; grid == null || !grid.isShown(); i++) {
			grid = (GridView) list.getChildAt(i).findViewById(R.id.griv_NinePicture);
		}
		List<Rect> cells = new ArrayList<Rect>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			View cell = grid.getChildAt(i);
			Rect bounds = new Rect(cell.getLeft(), cell.getTop(), cell.getRight(), cell.getBottom());
			// Cell bounds are relative to the grid, so staying inside means bottom and right
			// within its height and width. Each cell is checked against every earlier one, so
			// every pair is tested once.
			assertTrue(bounds.bottom <= grid.getHeight() && bounds.right <= grid.getWidth());
			for (Rect other : cells) {
				assertFalse(Rect.intersects(bounds, other));
			}
			cells.add(bounds);
		}
		assertEquals(4, cells.size());
	}

	/** The first picture in the feed's first row (its grid shown), once loaded. */
	private Bitmap firstRowPicture(Activity feed) {
		// Row 0 is built fresh from the adapter, and the grid's visibility is asserted before any
		// picture is read.
		GridView grid = (GridView) adapter(feed, R.id.lsv_InfoFlow).getView(0, null, (ListView) feed.findViewById(R.id.lsv_InfoFlow))
				.findViewById(R.id.griv_NinePicture);
		assertEquals(View.VISIBLE, grid.getVisibility());
		// The first call's view is discarded. The host then runs, and a second call builds the
		// cell whose drawable is read.
		grid.getAdapter().getView(0, null, grid);
		host.run(500);
		ImageView shown = (ImageView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.imgv_Item_NinePicture);
		return ((BitmapDrawable) shown.getDrawable()).getBitmap();
	}

	@Test
	public void searchListsOnlyMatchingItems() {
		Activity feed = openFeed();
		// The search box sits in the feed. Pressing its button opens a separate search screen with
		// its own list.
		Flows.type(feed, R.id.edit_Common_InfoSearch, "培训");
		feed.findViewById(R.id.linel_Common_InfoSearch).performClick();
		host.run(500);
		Activity search = host.current();
		assertTrue(search instanceof SearchInfoFlowActivity);
		List<InfoItem> rows = rows(search, R.id.lsv_Common_InfoSearch);
		assertEquals(4, rows.size());
		for (InfoItem item : rows) {
			assertTrue(item.getInfoBody().contains("培训"));
		}
	}

	@Test
	public void likeCountsOnceAndOwnItemCanBeDeleted() {
		Activity feed = openFeed();
		tapInRow(feed, R.id.lsv_InfoFlow, 0, R.id.linel_Praise);
		InfoItem first = rows(feed, R.id.lsv_InfoFlow).get(0);
		// One tap sets the like flag and gives a count of 1. A second tap on the same row brings
		// the count back to 0.
		assertEquals(1, first.getAprvFlag());
		assertEquals(1, first.getAprvNum());
		// A second tap takes the like back.
		tapInRow(feed, R.id.lsv_InfoFlow, 0, R.id.linel_Praise);
		assertEquals(0, rows(feed, R.id.lsv_InfoFlow).get(0).getAprvNum());

		// Row 2 is item 21, the company's own article.
		assertEquals(21, rows(feed, R.id.lsv_InfoFlow).get(2).getCID());
		// Row 2 is the company's own item, so its menu offers delete. Afterwards item 22 is still
		// at row 1 and the list drops from 20 rows to 19, with the server entry removed as well.
		tapInRow(feed, R.id.lsv_InfoFlow, 2, R.id.imgv_ShieldCollect);
		tapInPopup(R.id.txtv_Menu_Delete);
		assertEquals(22, rows(feed, R.id.lsv_InfoFlow).get(1).getCID());
		assertEquals(19, rows(feed, R.id.lsv_InfoFlow).size());
		assertNull(RjpinServer.find(RjpinServer.get().data.getJSONArray("InfoItems"), "CID", 21));
	}

	@Test
	public void othersItemsOfferNoDelete() {
		Activity feed = openFeed();
		tapInRow(feed, R.id.lsv_InfoFlow, 0, R.id.imgv_ShieldCollect);
		View menu = shadowOf(host.app).getLatestPopupWindow().getContentView();
		// For another poster's item the delete entry is hidden and the report entry shown.
		assertEquals(View.GONE, menu.findViewById(R.id.txtv_Menu_Delete).getVisibility());
		assertEquals(View.VISIBLE, menu.findViewById(R.id.txtv_Menu_Expose).getVisibility());
	}

	@Test
	public void favouritesListAndRemoval() {
		Activity feed = openFeed();
		tapInRow(feed, R.id.lsv_InfoFlow, 0, R.id.imgv_ShieldCollect);
		// Collecting row 0, item 23, leaves two favourites: item 23 and item 22, which was already
		// collected.
		tapInPopup(R.id.txtv_Menu_Collect);
		feed.findViewById(R.id.btn_RightInfo).performClick();
		host.run(500);
		Activity collect = host.current();
		assertTrue(collect instanceof CollectActivity);
		List<InfoItem> rows = rows(collect, R.id.lsv_MyPage_Collect);
		assertEquals(2, rows.size());
		assertEquals(23, rows.get(0).getCID());
		assertEquals(22, rows.get(1).getCID());
		tapInRow(collect, R.id.lsv_MyPage_Collect, 1, R.id.imgv_ShieldCollect);
		// The same menu entry on a collected item removes it, both from the list and from the
		// server's InfoCollects.
		tapInPopup(R.id.txtv_Menu_Collect);
		assertEquals(1, rows(collect, R.id.lsv_MyPage_Collect).size());
		assertEquals(1, RjpinServer.get().data.getJSONArray("InfoCollects").size());
	}

	@Test
	public void commentWrittenAndOwnCommentDeleted() {
		Activity feed = openFeed();
		// Item 21 has one comment, the company's own.
		tapInRow(feed, R.id.lsv_InfoFlow, 2, R.id.linel_Comment);
		Activity comments = host.current();
		assertTrue(comments instanceof CommentActivity);
		assertEquals(1, adapter(comments, R.id.lsv_MyPage_Comment).getCount());
		comments.findViewById(R.id.btn_RightInfo).performClick();
		host.run(300);
		assertTrue(host.current() instanceof WriteCommentActivity);
		Activity write = host.current();
		Flows.type(write, R.id.edit_WriteCommnet, "写得真好");
		Flows.press(write.findViewById(R.id.txtv_Comment_AddAudio));
		host.run(300);
		Flows.recordClip(host, host.current());
		assertTrue(host.current() == write);
		write.findViewById(R.id.btn_RightInfo).performClick();
		host.run(500);
		assertTrue(ShadowToast.showedToast("发表评论成功"));
		// The new comment follows the existing one, at row 1, which is then deleted through its
		// popup.
		assertEquals(2, adapter(comments, R.id.lsv_MyPage_Comment).getCount());
		tapInRow(comments, R.id.lsv_MyPage_Comment, 1, R.id.txtv_DeleteCmt);
		tapInPopup(R.id.btn_DeleteComment);
		assertEquals(1, adapter(comments, R.id.lsv_MyPage_Comment).getCount());
		comments.findViewById(R.id.imgv_LeftInfo).performClick();
		host.run(300);
		// Back in the feed, item 21's count is 1: one comment, plus the one written, minus the one
		// deleted.
		assertEquals(1, rows(feed, R.id.lsv_InfoFlow).get(2).getCmtNum());
		JSONObject written = RjpinServer.get().data.getJSONArray("InfoCmts").getJSONObject(1);
		assertEquals("写得真好", written.getString("CmtBody"));
		assertEquals(21, written.getLongValue("CID"));
		assertNotNull("the clip is in the file store", Company.path(written.getString("AudioFID")));
		assertNull(RjpinServer.find(RjpinServer.get().data.getJSONArray("InfoCmts"), "CmtID", 2));

		// A clip recorded and deleted again: the new comment shows no voice.
		tapInRow(feed, R.id.lsv_InfoFlow, 2, R.id.linel_Comment);
		comments = host.current();
		comments.findViewById(R.id.btn_RightInfo).performClick();
		host.run(300);
		write = host.current();
		Flows.press(write.findViewById(R.id.txtv_Comment_AddAudio));
		host.run(300);
		Flows.recordClip(host, host.current());
		Flows.press(write.findViewById(R.id.imgv_Delete));
		Flows.type(write, R.id.edit_WriteCommnet, "不用语音");
		write.findViewById(R.id.btn_RightInfo).performClick();
		host.run(500);
		ListView list = (ListView) comments.findViewById(R.id.lsv_MyPage_Comment);
		// After the second comment, row 0 holds the new text-only comment, so its voice button
		// stays hidden.
		View row = adapter(comments, R.id.lsv_MyPage_Comment).getView(0, null, list);
		assertTrue(Host.texts(comments).contains("不用语音"));
		assertEquals(View.GONE, row.findViewById(R.id.txtv_PlayRadio1).getVisibility());
	}

	@Test
	public void articleSharedFontSizedAndPositionKept() {
		Activity feed = openFeed();
		WXAPIFactory.SENT.clear();
		WeiboShareSDK.SENT.clear();
		Tencent.SENT.clear();
		tapInRow(feed, R.id.lsv_InfoFlow, 2, R.id.inclu_WebShow);
		Activity web = host.current();
		assertTrue(web instanceof InfoFlowWebTextActivity);
		// The two WeChat targets give WXAPIFactory.SENT 0 and 1, so index 1 below is the timeline
		// send. Only Weibo and QQ end with the success toast.
		int[] targets = {R.id.txtv_ShareToWeiXin, R.id.txtv_ShareToFriends, R.id.txtv_ShareToSinaWeibo, R.id.txtv_ShareToQQ};
		for (int target : targets) {
			web.findViewById(R.id.imgv_RightInfo).performClick();
			// Each share goes through three popups: the article menu, its share entry, then the
			// target.
			tapInPopup(R.id.txtv_transfer_shareto);
			// the share menu's entries carry their words
			assertEquals("新浪微博", ((TextView) shadowOf(host.app).getLatestPopupWindow().getContentView()
					.findViewById(R.id.txtv_ShareToSinaWeibo)).getText().toString());
			tapInPopup(target);
			if (target == R.id.txtv_ShareToSinaWeibo || target == R.id.txtv_ShareToQQ) {
				assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
			}
		}
		String url = "http://info.example/share?cid=21";
		SendMessageToWX.Req timeline = (SendMessageToWX.Req) WXAPIFactory.SENT.get(1);
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, timeline.scene);
		assertEquals("职场新人必读的十条建议", timeline.message.title);
		assertEquals(url, timeline.message.mediaObject.webpageUrl);
		assertEquals(url, WeiboShareSDK.SENT.get(0).url);
		assertEquals(url, Tencent.SENT.get(0).getString("targetUrl"));

		web.findViewById(R.id.imgv_RightInfo).performClick();
		tapInPopup(R.id.txtv_transfer_fontsize);
		tapInPopup(R.id.txtv_fontsize_bigerzhanbiger);
		WebView page = (WebView) web.findViewById(R.id.webv_WebContent);
		assertEquals(WebSettings.TextSize.LARGEST, page.getSettings().getTextSize());
		// A scroll of 300 before leaving is kept as PostY 300, both in the feed's row and on the
		// server.
		page.scrollTo(0, 300);
		web.findViewById(R.id.imgv_LeftInfo).performClick();
		host.run(300);
		assertEquals(300, rows(feed, R.id.lsv_InfoFlow).get(2).getPostY());
		assertEquals(300, RjpinServer.find(RjpinServer.get().data.getJSONArray("InfoItems"), "CID", 21)
				.getIntValue("PostY"));
	}

	@Test
	public void companyCommentsWrittenAndOwnDeletedAlsoFromMyComments() {
		host = Flows.loggedIn(null);
		Activity more = host.tab(3);
		more.findViewById(R.id.Liner_give_me_review).performClick();
		host.run(500);
		Activity comments = host.current();
		assertTrue(comments instanceof CompanyCommentActivity);
		// One comment on the company, by 老张.
		assertEquals(1, adapter(comments, R.id.lsv_CompanyComment).getCount());
		Flows.press(comments.findViewById(R.id.linel_SendComment));
		host.run(300);
		Flows.type(host.current(), R.id.edit_WriteCommnet, "欢迎来面试");
		host.current().findViewById(R.id.btn_RightInfo).performClick();
		host.run(500);
		assertTrue(ShadowToast.showedToast("发表评论成功"));
		assertEquals(2, adapter(comments, R.id.lsv_CompanyComment).getCount());
		JSONArray ucCmts = RjpinServer.get().data.getJSONArray("UcCmts");
		assertEquals(600000001L, RjpinServer.find(ucCmts, "CmtBody", "欢迎来面试").getLongValue("CmtUCID"));
		// Deletable once the list has the server's id.
		ListView list = (ListView) comments.findViewById(R.id.lsv_CompanyComment);
		// A comment just posted sits at position 0 and has no delete button until a refresh brings
		// its server id.
		assertEquals(View.GONE, adapter(comments, R.id.lsv_CompanyComment).getView(0, null, list)
				.findViewById(R.id.txtv_DeleteUCCmt).getVisibility());
		((OnRefreshListener) comments).onRefresh();
		host.run(500);
		// Header count minus first visible position gives the child index of adapter position 0
		// among the views on screen.
		Flows.press(list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition())
				.findViewById(R.id.txtv_DeleteUCCmt));
		host.run(500);
		confirm();
		assertEquals(1, adapter(comments, R.id.lsv_CompanyComment).getCount());
		assertNull(RjpinServer.find(ucCmts, "CmtBody", "欢迎来面试"));

		comments.findViewById(R.id.imgv_LeftInfo).performClick();
		host.run(300);
		more.findViewById(R.id.Liner_My_review).performClick();
		host.run(500);
		Activity mine = host.current();
		assertTrue(mine instanceof MyCommentActivity);
		// The company's one comment, on 蓝海网络, named by its page.
		assertEquals(1, adapter(mine, R.id.lsv_MyComment).getCount());
		assertTrue(Host.texts(mine).contains("合作愉快。"));
		assertTrue(Host.texts(mine).contains("蓝海网络科技有限公司"));
		// Its voice plays to its end, and the row shows the clip's length again.
		ListView myList = (ListView) mine.findViewById(R.id.lsv_MyComment);
		Flows.press(myList.getChildAt(myList.getHeaderViewsCount()).findViewById(R.id.txtv_PlayRadio1));
		host.run(500);
		// Waits while the playing label is shown, at most 50 steps of 100. When it goes, the clip
		// has ended and the row shows its length again.
		for (int i = 0; i < 50 && Host.texts(mine).contains("停止"); i++) {
			host.run(100);
		}
		assertTrue(Host.texts(mine).contains("1''"));
		tapInRow(mine, R.id.lsv_MyComment, 0, R.id.txtv_DeleteCmt);
		confirm();
		assertEquals(0, adapter(mine, R.id.lsv_MyComment).getCount());
		// The company's own comment, the one with id 2, is gone from the server after the delete.
		assertNull(RjpinServer.find(ucCmts, "CmtID", 2));
	}

	@Test
	public void forwardToOwnFeedAndFollowPosterFromSearch() {
		Activity feed = openFeed();
		// Forwarding row 0, item 23, after 确定 creates item 24, owned by the company and with
		// SrcCid 23.
		tapInRow(feed, R.id.lsv_InfoFlow, 0, R.id.linel_Transfer);
		confirm();
		assertEquals("转载成功", ShadowToast.getTextOfLatestToast());
		JSONObject copy = RjpinServer.find(RjpinServer.get().data.getJSONArray("InfoItems"), "CID", 24);
		assertEquals(600000001L, copy.getLongValue("UCID"));
		assertEquals(23, copy.getLongValue("SrcCid"));

		// The matches are 青松教育's, whom the company doesn't follow yet.
		Flows.type(feed, R.id.edit_Common_InfoSearch, "培训");
		feed.findViewById(R.id.linel_Common_InfoSearch).performClick();
		host.run(500);
		Activity search = host.current();
		JSONArray follows = RjpinServer.get().data.getJSONArray("UcFollows");
		String[] labels = {"关注", "取消关注"};
		// The same menu entry toggles following. The first pass shows 关注 and adds a UcFollows
		// entry for poster 600000102, and the second shows 取消关注 and removes it; the assertion ties
		// each label to whether the entry exists afterwards.
		for (String label : labels) {
			tapInRow(search, R.id.lsv_Common_InfoSearch, 0, R.id.imgv_ShieldCollect);
			TextView follow = (TextView) shadowOf(host.app).getLatestPopupWindow().getContentView()
					.findViewById(R.id.txtv_Menu_Unfollow);
			assertEquals(label, follow.getText().toString());
			tapInPopup(R.id.txtv_Menu_Unfollow);
			assertEquals(label.equals("关注"), RjpinServer.find(follows, "UCID", 600000102L) != null);
		}
	}
}
