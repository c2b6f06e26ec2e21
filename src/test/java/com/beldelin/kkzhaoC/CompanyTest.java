package com.beldelin.kkzhaoC;

import android.app.Activity;
import android.app.TabActivity;
import android.support.v4.view.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.beldelin.kkzhaoC.Activity.AudioRecordActivity;
import com.beldelin.kkzhaoC.Activity.CompanyLocationActivity;
import com.beldelin.kkzhaoC.Activity.CompanyPhotoAlbumActivity;
import com.beldelin.kkzhaoC.Activity.CompanyRecordActivity;
import com.beldelin.kkzhaoC.Activity.CompanyShowCenterActivity;
import com.beldelin.kkzhaoC.Activity.InitActivity;
import com.beldelin.kkzhaoC.Activity.PerfectCorpinfo;
import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.Activity.ShowLargePictureActivity;
import com.beldelin.kkzhaoC.Activity.UploadFileActivity;
import com.beldelin.kkzhaoC.start.Host;
import com.beldelin.kkzhaoC.stub.RjpinServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompanyTest {
	private Host host;

	@After
	public void tearDown() {
		ShadowAudioRecord.clearSource();
		if (host != null) {
			host.stop();
		}
	}

	/** Signed in as the company; a cold start may need more than one run for the login. */
	private void loggedIn() {
		host = Flows.login(Flows.toLogin(), "democorp", null, "123456");
		for (int i = 0; i < 400 && !(host.current() instanceof InitActivity); i++) {
			host.run(50);
		}
		assertTrue(host.current() instanceof InitActivity);
	}

	/** The company's own page, from the enterprise centre. */
	private Activity ownPage() {
		loggedIn();
		Activity page = open(host.tab(3), R.id.Liner_home_page);
		assertTrue(page instanceof CompanyRecordActivity);
		return page;
	}

	private Activity open(Activity from, int id) {
		from.findViewById(id).performClick();
		host.run(500);
		return host.current();
	}

	private Activity showSpace() {
		Activity space = open(ownPage(), R.id.txtv_CompanyCenter);
		assertTrue(space instanceof CompanyShowCenterActivity);
		return space;
	}

	/** Samples the microphone still has to give. */
	private volatile int micLeft;

	/** Records with a microphone that gives ms milliseconds of a tone (16 kHz stereo). */
	private void record(Activity recorder, int ms) {
		micLeft = 16 * ms * 2;
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInShortArray(short[] buf, int off, int len, boolean blocking) {
				int n = Math.min(len, micLeft);
				for (int i = 0; i < n; i++) {
					buf[off + i] = (short) (4000 * Math.sin(i / 4.0));
				}
				micLeft -= n;
				return n;
			}
		});
		open(recorder, R.id.txtv_RecordStartStop);
		for (int i = 0; i < 400 && micLeft > 0; i++) {
			host.run(50);
		}
		open(recorder, R.id.txtv_RecordStartStop);
	}

	private static JSONArray media() {
		return RjpinServer.get().data.getJSONArray("CorpMedia");
	}

	@Test
	public void ownPageShowsTheProfileFromTheServer() {
		Activity page = ownPage();
		assertTrue(Host.texts(page).contains("示例科技有限公司"));
		assertTrue(Host.texts(page).contains("hr@democorp.example"));
		assertTrue(Host.texts(page).contains("北京市海淀区中关村大街1号"));
	}

	@Test
	public void editedProfileIsSavedAndShownAfterAReload() {
		Activity edit = open(ownPage(), R.id.txtv_CompanyEdit);
		assertTrue(edit instanceof PerfectCorpinfo);
		Flows.type(edit, R.id.ed_Email, "jobs@democorp.example");
		open(edit, R.id.commit);
		assertTrue(RjpinServer.get().data.getJSONObject("CorpHome").getJSONObject("600000001")
				.containsValue("jobs@democorp.example"));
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
		assertEquals(2, ((ViewPager) space.findViewById(R.id.viep_CompanyAlbum)).getAdapter().getCount());
		Activity album = open(space, R.id.txtv_CompanyAlbumAll);
		assertTrue(album instanceof CompanyPhotoAlbumActivity);
		assertTrue(Host.texts(album).contains("年会"));
	}

	@Test
	public void aPhotoOpensLargeWithItsName() {
		Activity space = showSpace();
		ViewPager pager = (ViewPager) space.findViewById(R.id.viep_CompanyAlbum);
		pager.getChildAt(0).findViewById(R.id.imgv_PhotoOne).performClick();
		host.run(500);
		assertTrue(host.current() instanceof ShowLargePictureActivity);
		assertTrue(Host.texts(host.current()).contains("1/4"));
		assertTrue(Host.texts(host.current()).contains("年会"));
	}

	@Test
	public void aRecordedClipIsUploadedAndListedInTheShowSpace() {
		Activity space = showSpace();
		Activity upload = open(space, R.id.btn_RightInfo);
		assertTrue(upload instanceof UploadFileActivity);
		Activity recorder = open(upload, R.id.linel_AudioRecord);
		assertTrue(recorder instanceof AudioRecordActivity);
		record(recorder, 1500);
		recorder.findViewById(R.id.btn_RightInfo).performClick();
		host.run(1000);
		assertTrue(ShadowToast.showedToast("上传音频成功"));
		int clips = 0;
		for (int i = 0; i < media().size(); i++) {
			JSONObject m = media().getJSONObject(i);
			clips += m.getLongValue("OwnerID") == 600000001L && m.getIntValue("MType") == 2 ? 1 : 0;
		}
		assertEquals(2, clips);
		upload.finish();
		host.run(500);
		assertTrue(Host.texts(space).contains("2个音频"));
	}

	@Test
	public void aClipUnderOneSecondIsRefused() {
		Activity upload = open(showSpace(), R.id.btn_RightInfo);
		Activity recorder = open(upload, R.id.linel_AudioRecord);
		record(recorder, 400);
		recorder.findViewById(R.id.btn_RightInfo).performClick();
		host.run(300);
		assertTrue(ShadowToast.showedToast("录制时间太短,请重新录制"));
		assertFalse(recorder.isFinishing());
	}

	@Test
	public void ownerDeletesAPhotoFromTheShowSpace() {
		Activity space = showSpace();
		ViewPager pager = (ViewPager) space.findViewById(R.id.viep_CompanyAlbum);
		pager.getChildAt(0).findViewById(R.id.imgv_PhotoOne).performLongClick();
		shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
				.clickOn(android.R.id.button1);
		host.run(500);
		assertTrue(ShadowToast.showedToast("删除成功"));
		assertEquals(9, media().size());
		assertEquals(1, pager.getAdapter().getCount());
	}

	@Test
	public void theMapShowsTheCompanyAtItsAddress() {
		Activity map = open(ownPage(), R.id.imgv_CompanyAddress);
		assertTrue(map instanceof CompanyLocationActivity);
		MapView view = (MapView) map.findViewById(R.id.mv_mapCompany);
		assertEquals(39.9834, view.getMap().getCameraPosition().target.latitude, 1e-6);
		assertTrue(Host.texts(map).contains("示例科技有限公司 北京市海淀区中关村大街1号"));
	}
}
