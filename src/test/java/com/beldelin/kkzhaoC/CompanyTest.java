/*
 * Robolectric tests that drive the company-side screens as the signed-in company: its own page,
 * profile editing, sharing, the map, and the show space with its photos, clips, videos and
 * documents. They also reach another company's page through the follows list. Every test gets its
 * host from Flows.loggedIn, either directly or through ownPage and showSpace, and moves between
 * screens by pressing views and letting the host run. Results are checked in screen texts, toasts,
 * intents sent to other apps and the stub server's JSON in RjpinServer. tearDown clears the
 * microphone source and stops the host so neither carries into the next test.
 */
package com.beldelin.kkzhaoC;

import android.app.Activity;
import android.content.Intent;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.support.v4.view.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.beldelin.kkzhaoC.Activity.AddPicRemarkActivity;
import com.beldelin.kkzhaoC.Activity.AudioRecordActivity;
import com.beldelin.kkzhaoC.Activity.CompanyAudioPlayerActivity;
import com.beldelin.kkzhaoC.Activity.CompanyJobActivity;
import com.beldelin.kkzhaoC.Activity.CompanyLocationActivity;
import com.beldelin.kkzhaoC.Activity.CompanyPhotoAlbumActivity;
import com.beldelin.kkzhaoC.Activity.CompanyRecordActivity;
import com.beldelin.kkzhaoC.Activity.CompanyShowCenterActivity;
import com.beldelin.kkzhaoC.Activity.PerfectCorpinfo;
import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.Activity.ShowLargePictureActivity;
import com.beldelin.kkzhaoC.Activity.UploadFileActivity;
import com.beldelin.kkzhaoC.Activity.VideoPlayerActivity;
import com.beldelin.kkzhaoC.start.Host;
import com.beldelin.kkzhaoC.stub.MailServer;
import com.beldelin.kkzhaoC.stub.Positions;
import com.beldelin.kkzhaoC.stub.RjpinServer;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompanyTest {
	/**
	 * Set by ownPage or directly by a test. It stays null until then, which is why tearDown checks
	 * it.
	 */
	private Host host;

	@After
	public void tearDown() {
		// The source is set through a static call in Flows.microphone, so it is cleared statically
		// here; otherwise a later test would record this test's tone.
		ShadowAudioRecord.clearSource();
		// A test that fails before signing in leaves host null.
		if (host != null) {
			host.stop();
		}
	}

	/** The company's own page, from the enterprise centre. */
	private Activity ownPage() {
		// Tab 3 is the enterprise centre, and its home-page row leads to the company's
		// CompanyRecordActivity, which the next line asserts.
		host = Flows.loggedIn(null);
		Activity page = open(host.tab(3), R.id.Liner_home_page);
		assertTrue(page instanceof CompanyRecordActivity);
		return page;
	}

	/**
	 * Press, run, then read current(). The result is the new screen when the press starts one, and
	 * the same activity when it does not (the website row, which starts another app).
	 */
	private Activity open(Activity from, int id) {
		Flows.press(from.findViewById(id));
		host.run(500);
		return host.current();
	}

	private Activity showSpace() {
		// Reached through the own page's company-centre row, so each show-space test also builds
		// and checks the own page first.
		Activity space = open(ownPage(), R.id.txtv_CompanyCenter);
		assertTrue(space instanceof CompanyShowCenterActivity);
		return space;
	}

	/** Records with a microphone that gives ms milliseconds of a tone (16 kHz stereo). */
	private void record(Activity recorder, int ms) {
		// Both presses go to the same start/stop view. Between them the loop runs the host in
		// steps of 50 while Flows.micLeft is above zero, capped at 400 steps so a microphone that
		// never drains cannot hang the test.
		Flows.microphone(ms);
		open(recorder, R.id.txtv_RecordStartStop);
		for (int i = 0; i < 400 && Flows.micLeft > 0; i++) {
			host.run(50);
		}
		open(recorder, R.id.txtv_RecordStartStop);
	}

	private static JSONArray media() {
		// Looked up again on every call, so item and the counting loops see entries the app added
		// or removed since the last call.
		return RjpinServer.get().data.getJSONArray("CorpMedia");
	}

	/** The company's item of that type and name on the server, or null. */
	private static JSONObject item(long owner, int mType, String name) {
		// A linear scan that returns the first entry matching owner, MType and exact name. The
		// tests use MType 1 for pictures, 2 for clips, 3 for videos and 4 for documents. name must
		// not be null, since equals is called on it.
		for (int i = 0; i < media().size(); i++) {
			JSONObject m = media().getJSONObject(i);
			if (m.getLongValue("OwnerID") == owner && m.getIntValue("MType") == mType && name.equals(m.getString("MediaName"))) {
				return m;
			}
		}
		return null;
	}

	@Test
	public void ownPageShowsTheProfileFromTheServer() {
		Activity page = ownPage();
		assertTrue(Host.texts(page).contains("示例科技有限公司"));
		assertTrue(Host.texts(page).contains("hr@democorp.example"));
		assertTrue(Host.texts(page).contains("北京市海淀区中关村大街1号"));
		// the website row opens the site in the device's browser (another app): the page stays on top
		open(page, R.id.txtv_CompanyWebSite);
		// host.external collects intents the app sends outside itself; the last one is the website
		// view.
		Intent view = host.external.get(host.external.size() - 1);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.democorp.example", view.getDataString());
		// An identity check: opening the site starts no new activity in the app.
		assertTrue(host.current() == page);
	}

	@Test
	public void thePageIsSharedWithItsAddressToWeChatWeiboAndQQ() {
		Activity page = ownPage();
		// The stubbed share SDKs keep static SENT lists. Clearing them makes index 0 and 1 below
		// refer to this test's sends only.
		WXAPIFactory.SENT.clear();
		WeiboShareSDK.SENT.clear();
		Tencent.SENT.clear();
		// The order sets the indexes checked below: the two WeChat entries land at
		// WXAPIFactory.SENT 0 and 1, Weibo and QQ each at 0 of their own list, and email in
		// MailServer.sent.
		int[] targets = {R.id.txtv_ShareToWeiXin, R.id.txtv_ShareToFriends, R.id.txtv_ShareToSinaWeibo, R.id.txtv_ShareToQQ,
				R.id.txtv_ShareToEmail};
		for (int target : targets) {
			// The menu is opened again before every target, and the entry is looked up in the
			// latest popup window.
			open(page, R.id.imgv_RightInfo);
			Flows.press(shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(target));
			host.run(300);
		}
		String url = "http://corp.example/home?ucid=600000001";
		assertEquals(url, ((SendMessageToWX.Req) WXAPIFactory.SENT.get(0)).message.mediaObject.webpageUrl);
		assertEquals(url, ((SendMessageToWX.Req) WXAPIFactory.SENT.get(1)).message.mediaObject.webpageUrl);
		assertEquals(url, WeiboShareSDK.SENT.get(0).url);
		assertEquals(url, Tencent.SENT.get(0).getString("targetUrl"));
		// The mail reaches the mail service with the notice's address and title.
		Map<String, String> mail = MailServer.sent.get(MailServer.sent.size() - 1);
		assertEquals("tester@mail.example", mail.get("email"));
		assertEquals("邮件邮件", mail.get("title"));
		assertTrue(ShadowToast.showedToast("邮件发送成功"));
	}

	@Test
	public void editedProfileIsSavedAndShownAfterAReload() {
		Activity edit = open(ownPage(), R.id.txtv_CompanyEdit);
		assertTrue(edit instanceof PerfectCorpinfo);
		Flows.type(edit, R.id.ed_Email, "jobs@democorp.example");
		open(edit, R.id.commit);
		// containsValue searches the whole CorpHome record of company 600000001 for the new
		// address, without naming its field.
		assertTrue(RjpinServer.get().data.getJSONObject("CorpHome").getJSONObject("600000001")
				.containsValue("jobs@democorp.example"));
		// the map position saved before stays (radians)
		assertEquals(0.6978419761, RjpinServer.get().data.getJSONObject("CorpHome").getJSONObject("600000001")
				.getDoubleValue("latitude"), 1e-9);
		// After commit the current screen is finished and the own page is opened again from tab 3,
		// so the text checked comes from a fresh load of the server data.
		Activity page = host.current();
		page.finish();
		host.run(300);
		Activity again = open(host.tab(3), R.id.Liner_home_page);
		assertTrue(Host.texts(again).contains("jobs@democorp.example"));
	}

	@Test
	public void showSpaceCountsAndListsEachMediaType() {
		Activity space = showSpace();
		assertTrue(Host.texts(space).contains("4张图片"));
		assertTrue(Host.texts(space).contains("公司介绍"));
		assertTrue(Host.texts(space).contains("公司简介.txt"));
		// Four pictures give a pager of two pages, so each page holds more than one photo.
		assertEquals(2, ((ViewPager) space.findViewById(R.id.viep_CompanyAlbum)).getAdapter().getCount());
		Activity album = open(space, R.id.txtv_CompanyAlbumAll);
		assertTrue(album instanceof CompanyPhotoAlbumActivity);
		assertTrue(Host.texts(album).contains("年会"));
	}

	@Test
	public void aPhotoOpensLargeWithItsName() {
		Activity space = showSpace();
		ViewPager pager = (ViewPager) space.findViewById(R.id.viep_CompanyAlbum);
		// Child 0 of the pager is the first page, and imgv_PhotoOne is its first photo.
		pager.getChildAt(0).findViewById(R.id.imgv_PhotoOne).performClick();
		host.run(500);
		assertTrue(host.current() instanceof ShowLargePictureActivity);
		// Position 1 of 4: the first of the company's four pictures.
		assertTrue(Host.texts(host.current()).contains("1/4"));
		assertTrue(Host.texts(host.current()).contains("年会"));
	}

	@Test
	public void aPictureIsRenamedFromItsLargeView() {
		ViewPager pager = (ViewPager) showSpace().findViewById(R.id.viep_CompanyAlbum);
		pager.getChildAt(0).findViewById(R.id.imgv_PhotoOne).performClick();
		host.run(500);
		Activity large = host.current();
		Activity remark = open(large, R.id.txtv_UpdateName);
		assertTrue(remark instanceof AddPicRemarkActivity);
		Flows.type(remark, R.id.edit_AddRemarkOne, "新年会");
		open(remark, R.id.txtv_Upload);
		assertTrue(ShadowToast.showedToast("修改名称成功"));
		assertTrue(Host.texts(large).contains("新年会"));
		// The server entry is renamed rather than copied: the new name is present and the old one
		// gone.
		assertTrue(item(600000001L, 1, "新年会") != null);
		assertTrue(item(600000001L, 1, "年会") == null);
	}

	@Test
	public void anotherCompanysClipIsCollectedFromItsShowSpace() {
		host = Flows.loggedIn(null);
		Activity follows = open(host.tab(3), R.id.Liner_company_Focus);
		open(follows, R.id.LinearLayout_tabnotice2_bg);
		((ListView) follows.findViewById(R.id.listview_company_foucs_company)).performItemClick(null, 1, 1);
		host.run(500);
		Activity page = host.current();
		assertTrue(Host.texts(page).contains("蓝海网络科技有限公司"));
		Activity space = open(page, R.id.txtv_CompanyRight);
		assertTrue(space instanceof CompanyShowCenterActivity);
		ListView clips = (ListView) space.findViewById(R.id.lsv_CompanyAudio);
		clips.getChildAt(0).findViewById(R.id.relel_CompanyAudio_bg).performLongClick();
		// button1 is the alert's positive button. Collecting stores the other company's clip as a
		// MType 2 item of this company, as the last assertion checks.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOn(android.R.id.button1);
		host.run(500);
		assertTrue(ShadowToast.showedToast("转藏成功"));
		assertTrue(item(600000001L, 2, "电台节目") != null);
	}

	@Test
	public void anotherCompanysFeedOpensFromItsPage() {
		host = Flows.loggedIn(null);
		Activity follows = open(host.tab(3), R.id.Liner_company_Focus);
		open(follows, R.id.LinearLayout_tabnotice2_bg);
		((ListView) follows.findViewById(R.id.listview_company_foucs_company)).performItemClick(null, 1, 1);
		host.run(500);
		Activity feed = open(host.current(), R.id.txtv_CompanyCenter);
		assertEquals("InfoFlowActivity", feed.getClass().getSimpleName());
		assertTrue(Host.texts(feed).contains("我们正在招聘Java工程师，欢迎投递简历。（第22条）"));
	}

	@Test
	public void aGalleryPictureIsUploadedWithItsRemark() throws Exception {
		// holdAPhoto builds the cursor with one photo and registers the provider, so the second
		// row must be added after it.
		Gallery.holdAPhoto();
		// a second photo, 600x800
		File second = File.createTempFile("photo", ".jpg");
		ImageIO.write(new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB), "jpg", second);
		// The values follow holdAPhoto's column order (path, id, title, display name, size), with
		// id 2 to stay distinct from the first photo's 1.
		Gallery.rows.addRow(new Object[] {second.getPath(), 2, "photo2", second.getName(), second.length()});
		Activity upload = open(showSpace(), R.id.btn_RightInfo);
		Activity choose = open(upload, R.id.linel_PicSelect);
		GridView grid = (GridView) choose.findViewById(R.id.griv_ChooseImage);
		// Both gallery photos are chosen, so the remark screen gets two remark fields, One and
		// Two.
		grid.getChildAt(0).findViewById(R.id.imgv_ChooseImage).performClick();
		grid.getChildAt(1).findViewById(R.id.imgv_ChooseImage).performClick();
		Activity remark = open(choose, R.id.btn_RightInfo);
		assertTrue(remark instanceof AddPicRemarkActivity);
		Flows.type(remark, R.id.edit_AddRemarkOne, "前台新貌");
		Flows.type(remark, R.id.edit_AddRemarkTwo, "新办公室");
		// the first one is dropped: the other keeps its own remark
		Flows.press(remark.findViewById(R.id.imgv_DelRemardOne));
		host.run(300);
		open(remark, R.id.txtv_Upload);
		host.run(1000);
		assertTrue(item(600000001L, 1, "新办公室") != null);
		// Only the kept photo reaches the server; the dropped one's remark is never uploaded.
		assertTrue(item(600000001L, 1, "前台新貌") == null);
	}

	/** The device's gallery (MediaStore), holding the rows a test puts in. */
	public static class Gallery extends android.content.ContentProvider {
		/**
		 * Static and shared with FeedTest. holdAPhoto replaces it, so rows added before that call
		 * are lost.
		 */
		static MatrixCursor rows;

		/** Puts one photo, 800x600, in the gallery. */
		static void holdAPhoto() throws Exception {
			File photo = File.createTempFile("photo", ".jpg");
			ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", photo);
			rows = new MatrixCursor(new String[] {"_data", "_id", "title", "_display_name", "_size"});
			rows.addRow(new Object[] {photo.getPath(), 1, "photo", photo.getName(), photo.length()});
			// Registered under the MediaStore authority, so the app's gallery queries reach this
			// provider instead of a real media store.
			Robolectric.setupContentProvider(Gallery.class, "media");
		}

		@Override
		public boolean onCreate() {
			// Returning true reports the provider as loaded; there is nothing to set up.
			return true;
		}

		@Override
		public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return rows;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, android.content.ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void aRecordedClipIsUploadedAndListedInTheShowSpace() {
		Activity space = showSpace();
		Activity upload = open(space, R.id.btn_RightInfo);
		assertTrue(upload instanceof UploadFileActivity);
		Activity recorder = open(upload, R.id.linel_AudioRecord);
		assertTrue(recorder instanceof AudioRecordActivity);
		// A 1500 ms clip passes the one-second limit. The count below expects 2 of this company's
		// MType 2 items after the upload.
		record(recorder, 1500);
		Flows.press(recorder.findViewById(R.id.btn_RightInfo));
		host.run(1000);
		assertTrue(ShadowToast.showedToast("上传音频成功"));
		int clips = 0;
		for (int i = 0; i < media().size(); i++) {
			JSONObject m = media().getJSONObject(i);
			// Adds one for each entry owned by company 600000001 with MType 2, that is, each of
			// its clips.
			clips += m.getLongValue("OwnerID") == 600000001L && m.getIntValue("MType") == 2 ? 1 : 0;
		}
		assertEquals(2, clips);
		// Finishing the upload screen returns to the show space, which then shows the new clip
		// count.
		upload.finish();
		host.run(500);
		assertTrue(Host.texts(space).contains("2个音频"));
	}

	@Test
	public void aClipUnderOneSecondIsRefused() {
		Activity upload = open(showSpace(), R.id.btn_RightInfo);
		Activity recorder = open(upload, R.id.linel_AudioRecord);
		// 400 ms is under one second, so sending is refused with a toast and the recorder screen
		// stays open for another try.
		record(recorder, 400);
		Flows.press(recorder.findViewById(R.id.btn_RightInfo));
		host.run(300);
		assertTrue(ShadowToast.showedToast("录制时间太短,请重新录制"));
		assertFalse(recorder.isFinishing());
	}

	@Test
	public void ownerDeletesAPhotoFromTheShowSpace() {
		Activity space = showSpace();
		ViewPager pager = (ViewPager) space.findViewById(R.id.viep_CompanyAlbum);
		pager.getChildAt(0).findViewById(R.id.imgv_PhotoOne).performLongClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog())
				.clickOn(android.R.id.button1);
		host.run(500);
		assertTrue(ShadowToast.showedToast("删除成功"));
		assertEquals(9, media().size());
		// After the delete the album pager drops from two pages to one.
		assertEquals(1, pager.getAdapter().getCount());
	}

	@Test
	public void ownerDeletesTheOnlyDocumentAndTheShowSpaceListsNone() {
		Activity space = showSpace();
		Activity docs = open(space, R.id.txtv_CompanyDocAll);
		ListView list = (ListView) docs.findViewById(R.id.lsv_CompanyDoc);
		// getHeaderViewsCount skips the header rows, reaching the first document row.
		list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.relel_CompanyAudio_bg).performLongClick();
		ArrayList<View> ok = new ArrayList<View>();
		// findViewsWithText matches any view whose text contains the word. The dialog's message
		// contains it too, so only Buttons are clicked.
		ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
		for (View button : ok) {
			// the dialog's 确定 (its message says 确定 too)
			if (button instanceof Button) {
				button.performClick();
			}
		}
		host.run(500);
		assertTrue(item(600000001L, 4, "公司简介.txt") == null);
		// back in the show space, which reloads its lists
		docs.finish();
		host.run(500);
		assertFalse(Host.texts(space).contains("公司简介.txt"));
		assertTrue(Host.texts(space).contains("0个文档"));
	}

	@Test
	public void theMapShowsTheCompanyAtItsAddress() {
		Activity map = open(ownPage(), R.id.imgv_CompanyAddress);
		assertTrue(map instanceof CompanyLocationActivity);
		MapView view = (MapView) map.findViewById(R.id.mv_mapCompany);
		// The camera target is in degrees: 39.9834° is the 0.6978419761 rad kept on the server
		// (0.6978419761 × 180/π ≈ 39.9834).
		assertEquals(39.9834, view.getMap().getCameraPosition().target.latitude, 1e-6);
		assertTrue(Host.texts(map).contains("示例科技有限公司 北京市海淀区中关村大街1号"));
	}

	@Test
	public void aCameraPhotoAndADocumentAreUploadedTheDocumentOnRetry() throws Exception {
		Activity upload = open(showSpace(), R.id.btn_RightInfo);
		// Counts every media entry, not only pictures; taking a photo adds exactly one.
		int pictures = media().size();
		open(upload, R.id.linel_PicTakePhoto);
		host.run(1000);
		assertEquals(pictures + 1, media().size());
		File doc = File.createTempFile("plan", ".txt");
		java.nio.file.Files.write(doc.toPath(), "招聘计划".getBytes("UTF-8"));
		open(upload, R.id.linel_DocSelect);
		// With the stub server's corpId at 0, the document upload ends in the failure row. Setting
		// it back to 600000001 before the retry lets the retry succeed.
		RjpinServer.get().corpId = 0;
		// The last external intent is the document picker's request. receiveResult answers it as
		// if the user had picked the temporary file.
		shadowOf(upload).receiveResult(host.external.get(host.external.size() - 1), Activity.RESULT_OK,
				new android.content.Intent().setData(Uri.fromFile(doc)));
		host.run(500);
		assertEquals(View.VISIBLE, upload.findViewById(R.id.relel_UploadDocFail).getVisibility());
		RjpinServer.get().corpId = 600000001L;
		open(upload, R.id.txtv_ReUploadDoc);
		assertEquals(View.VISIBLE, upload.findViewById(R.id.relel_UploadDocOne).getVisibility());
		assertTrue(item(600000001L, 4, doc.getName()) != null);
	}

	@Test
	public void aClipPlaysAndAnotherCompanysPositionsOpenFromItsPage() {
		ListView clips = (ListView) showSpace().findViewById(R.id.lsv_CompanyAudio);
		clips.getChildAt(0).findViewById(R.id.imgv_CompanyAudio_Icon).performClick();
		// Two runs: the first brings up the player, and the second lets it finish loading before
		// the loading image is checked.
		host.run(500);
		Activity player = host.current();
		host.run(500);
		assertTrue(player instanceof CompanyAudioPlayerActivity);
		assertTrue(Host.texts(player).contains("公司介绍"));
		assertEquals(View.GONE, player.findViewById(R.id.imgv_AudioStateLoading).getVisibility());
		assertFalse(ShadowToast.showedToast("播放失败"));
		// Cloned so the added job is a separate object from the first one; it is given another
		// company's id and its own title.
		JSONObject job = (JSONObject) Positions.jobs().getJSONObject(0).clone();
		job.put("CorpID", 600000101L);
		job.put("DutyTitle", "编辑");
		Positions.jobs().add(job);
		// Finishes screens until the tab activity is current again, so tab(3) can be used to reach
		// the follows list.
		while (!(host.current() instanceof android.app.TabActivity)) {
			host.current().finish();
			host.run(300);
		}
		Activity follows = open(host.tab(3), R.id.Liner_company_Focus);
		open(follows, R.id.LinearLayout_tabnotice2_bg);
		((ListView) follows.findViewById(R.id.listview_company_foucs_company)).performItemClick(null, 1, 1);
		host.run(500);
		Activity jobs = open(host.current(), R.id.txtv_CompanyLeft);
		assertTrue(jobs instanceof CompanyJobActivity);
		assertTrue(Host.texts(jobs).contains("编辑"));
		// The other company's job list shows the added position but not one belonging to another
		// company.
		assertFalse(Host.texts(jobs).contains("UI设计师"));
	}

	@Test
	public void aPickedVideoIsUploadedListedAndPlayed() throws Exception {
		Activity space = showSpace();
		Activity upload = open(space, R.id.btn_RightInfo);
		File clip = File.createTempFile("intro", ".mp4");
		// The bytes begin an MP4 'ftyp' box header, just enough for a file that looks like a
		// video.
		java.nio.file.Files.write(clip.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
		open(upload, R.id.linel_VideoSelect);
		// Answers the video picker's request, the last external intent, with the temporary clip.
		shadowOf(upload).receiveResult(host.external.get(host.external.size() - 1), Activity.RESULT_OK,
				new android.content.Intent().setData(Uri.fromFile(clip)));
		host.run(1000);
		assertTrue(item(600000001L, 3, clip.getName()) != null);
		upload.finish();
		host.run(500);
		assertTrue(Host.texts(space).contains(clip.getName()));
		ViewPager videos = (ViewPager) space.findViewById(R.id.viep_CompanyVideo);
		videos.getChildAt(0).findViewById(R.id.imgv_PhotoOne).performClick();
		host.run(500);
		assertTrue(host.current() instanceof VideoPlayerActivity);
		// The player receives the Video bean as a serializable extra, and its FID must match the
		// one the server gave the uploaded entry.
		assertEquals(item(600000001L, 3, clip.getName()).getString("FID"), ((com.beldelin.kkzhaoC.bean.Video) host.current()
				.getIntent().getSerializableExtra("Video")).getFID());
		assertEquals("prepared from the media host and playing", View.GONE,
				host.current().findViewById(R.id.prog_Loading).getVisibility());
	}
}
