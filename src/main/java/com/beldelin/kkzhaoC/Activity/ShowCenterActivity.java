/*
 * Shows a preview of up to four of the newest pictures, audio clips, videos and documents for one
 * account, in slots of four per type. If the account id from the intent equals the signed-in user
 * id, the screen is in own-account mode and sends one local request. Otherwise it sends four
 * requests, one per media type. Callback objects that receive this activity fill the per-type
 * lists, and the preview methods then hide every slot and show one slot per item. Tapping a slot
 * opens a large picture, plays audio in place, starts the video player or opens a document. Audio
 * is split between a MediaPlayer and an OpusPlayer, and playingIndex records which audio slot is
 * active.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.bean.MediaList;
import com.beldelin.kkzhaoC.bean.PhotoAlbum;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.Video;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.opus.OpusPlayer;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.storage.StoragePaths;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.FileUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own MediaPlayer listener and as the click listener for every tappable view, so
 * player events and taps all run through the methods below on this one instance.
 */
public class ShowCenterActivity extends BaseActivity implements
		OnBufferingUpdateListener, OnCompletionListener, OnErrorListener,
		OnPreparedListener, OnClickListener {

	private TextView noDocText, uploadHintText;
	private TextView albumTitleText, audioTitleText, videoTitleText,
			docTitleText;
	/**
	 * Each section has exactly four image slots, filled by list index 0 to 3. Items after the
	 * fourth are never displayed.
	 */
	private ImageView albumImageOne, albumImageTwo, albumImageThree,
			albumImageFour;
	ImageView audioImageOne, audioImageTwo, audioImageThree, audioImageFour;
	private ImageView videoImageOne, videoImageTwo, videoImageThree,
			videoImageFour;
	private ImageView docImageOne, docImageTwo, docImageThree, docImageFour;
	/**
	 * Account whose media is shown, read from the CurrentUcUcid extra (0 when the extra is
	 * missing). Comparing it with the signed-in user id chooses own-account or company mode, both
	 * here and in onRestart.
	 */
	private long corpId = 0l;
	private View albumLayout, audioLayout, videoLayout, docLayout;
	List<MediaList> mediaLists; // 存放列表界面上展示的最新的四个图片、音频、视频、文档列表
	/**
	 * Backing lists for the slots. Slot i shows element i. A list is replaced as a whole when a
	 * MediaList of the matching type arrives, and onClick checks its size before indexing.
	 */
	List<CorpMedia> albumMedia;
	List<CorpMedia> audioMedia;
	List<CorpMedia> videoMedia;
	List<CorpMedia> docMedia;
	/**
	 * Used only for clips whose MIME is audio/x-iqixin-opus. Every other audio clip goes through
	 * mediaPlayer.
	 */
	OpusPlayer opusPlayer;
	private MediaPlayer mediaPlayer; // 音频播放器

	/**
	 * The frame animation on the active audio slot. It is assigned and started in onPrepared.
	 */
	AnimationDrawable animation;
	TitleBar titleBar;
	private TextView picNumText, noAlbumText, audioNumText, noAudioText,
			videoNumText, noVideoText, docNumText;
	private View descLayout;
	/**
	 * -1 means no clip is playing. A second tap on the slot equal to this index stops playback and
	 * does not restart it.
	 */
	int playingIndex = -1; // 正在播放的音频位置
	/**
	 * Local path chosen by openDocument for the most recent document tap. It is empty until the
	 * first tap.
	 */
	String filePath = "";

	/*
	 * 音频播放完成后更新UI的handler
	 */
	Handler handler = new ShowCenterHandler(this);

	/**
	 * Runs once from onCreate, after the layout is set. Steps: title bar, empty lists, players,
	 * view lookups, then mode selection. The lookups must come before dispatchMediaLists and the
	 * mode branch, because both of them change view visibility.
	 */
	@Override
	public void initViews() {
		super.initViews();
		ActivityStack.getInstance().addActivity(this);
		titleBar = new TitleBar(this);
		titleBar.setLeftImage(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(this);
		titleBar.setTitle("展示空间");
		mediaLists = new ArrayList<MediaList>();
		albumMedia = new ArrayList<CorpMedia>();
		audioMedia = new ArrayList<CorpMedia>();
		videoMedia = new ArrayList<CorpMedia>();
		docMedia = new ArrayList<CorpMedia>();
		opusPlayer = new OpusPlayer();

		// If initViews runs again, any earlier MediaPlayer is reset and released before a new one
		// is created, so only one native player exists. Every listener points back to this
		// activity.
		try {
			if (mediaPlayer != null) {
				mediaPlayer.reset();
				mediaPlayer.release();
				mediaPlayer = null;
			}
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnBufferingUpdateListener(this);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnCompletionListener(this);
			mediaPlayer.setOnErrorListener(this);
		} catch (Exception e) {
			Logger.error("BELDELIN", "CompanyAudioAdapter:" + e.toString());
			e.printStackTrace();
		}

		picNumText = (TextView) findViewById(R.id.txtv_CompanyPicNum);
		noAlbumText = (TextView) findViewById(R.id.txtv_CompanyAlbumNoPic);
		audioNumText = (TextView) findViewById(R.id.txtv_CompanyAudioNum);
		noAudioText = (TextView) findViewById(R.id.txtv_CompanyNoAudio);
		videoNumText = (TextView) findViewById(R.id.txtv_CompanyVideoNum);
		noVideoText = (TextView) findViewById(R.id.txtv_CompanyNoVideo);
		docNumText = (TextView) findViewById(R.id.txtv_CompanyDocNum);
		noDocText = (TextView) findViewById(R.id.txtv_CompanyNoDoc);

		uploadHintText = (TextView) findViewById(R.id.txtv_IWantUpload);
		uploadHintText.setOnClickListener(this);
		albumTitleText = (TextView) findViewById(R.id.txtv_CompanyAlbum);
		audioTitleText = (TextView) findViewById(R.id.txtv_CompanyAudio);
		videoTitleText = (TextView) findViewById(R.id.txtv_CompanyVideo);
		docTitleText = (TextView) findViewById(R.id.txtv_CompanyDoc);

		albumImageOne = (ImageView) findViewById(R.id.imgv_CompanyAlbumPicOne);
		albumImageOne.setOnClickListener(this);
		albumImageTwo = (ImageView) findViewById(R.id.imgv_CompanyAlbumPicTwo);
		albumImageTwo.setOnClickListener(this);
		albumImageThree = (ImageView) findViewById(R.id.imgv_CompanyAlbumPicThree);
		albumImageThree.setOnClickListener(this);
		albumImageFour = (ImageView) findViewById(R.id.imgv_CompanyAlbumPicFour);
		albumImageFour.setOnClickListener(this);
		audioImageOne = (ImageView) findViewById(R.id.imgv_CompanyAudioPicOne);
		audioImageOne.setOnClickListener(this);
		audioImageTwo = (ImageView) findViewById(R.id.imgv_CompanyAudioPicTwo);
		audioImageTwo.setOnClickListener(this);
		audioImageThree = (ImageView) findViewById(R.id.imgv_CompanyAudioPicThree);
		audioImageThree.setOnClickListener(this);
		audioImageFour = (ImageView) findViewById(R.id.imgv_CompanyAudioPicFour);
		audioImageFour.setOnClickListener(this);
		videoImageOne = (ImageView) findViewById(R.id.imgv_CompanyVideoPicOne);
		videoImageOne.setOnClickListener(this);
		videoImageTwo = (ImageView) findViewById(R.id.imgv_CompanyVideoPicTwo);
		videoImageTwo.setOnClickListener(this);
		videoImageThree = (ImageView) findViewById(R.id.imgv_CompanyVideoPicThree);
		videoImageThree.setOnClickListener(this);
		videoImageFour = (ImageView) findViewById(R.id.imgv_CompanyVideoPicFour);
		videoImageFour.setOnClickListener(this);
		docImageOne = (ImageView) findViewById(R.id.imgv_CompanyDocPicOne);
		docImageOne.setOnClickListener(this);
		docImageTwo = (ImageView) findViewById(R.id.imgv_CompanyDocPicTwo);
		docImageTwo.setOnClickListener(this);
		docImageThree = (ImageView) findViewById(R.id.imgv_CompanyDocPicThree);
		docImageThree.setOnClickListener(this);
		docImageFour = (ImageView) findViewById(R.id.imgv_CompanyDocPicFour);
		docImageFour.setOnClickListener(this);

		corpId = getIntent().getLongExtra("CurrentUcUcid", 0);
		// Section headers start disabled. Only a preview method that finds at least one item of
		// that type enables the header and makes it visible.
		albumLayout = findViewById(R.id.relel_CompanyAlbum);
		albumLayout.setEnabled(false);
		albumLayout.setOnClickListener(this);
		audioLayout = findViewById(R.id.relel_CompanyAudio);
		audioLayout.setEnabled(false);
		audioLayout.setOnClickListener(this);
		videoLayout = findViewById(R.id.relel_CompanyVideo);
		videoLayout.setEnabled(false);
		videoLayout.setOnClickListener(this);
		docLayout = findViewById(R.id.relel_CompanyDoc);
		docLayout.setEnabled(false);
		docLayout.setOnClickListener(this);
		descLayout = findViewById(R.id.linel_ShowCenterDesc);
		// Called with the still-empty list so that every slot starts hidden before any data
		// arrives.
		dispatchMediaLists(mediaLists);

		// Own account: titles read "my …", the description and upload hint are shown, and one
		// local request fetches the media. Company: sections and counters are hidden, titles read
		// "company …", and four typed requests follow.
		if (corpId == CommonUtils.getUserId(this)) { // 我的公司
			albumTitleText.setText("我的相册");
			audioTitleText.setText("我的音频");
			videoTitleText.setText("我的视频");
			docTitleText.setText("我的文档");
			descLayout.setVisibility(View.VISIBLE);
			uploadHintText.setVisibility(View.VISIBLE);
			loadLocalMedia(0);
		} else {
			// These sections stay hidden until a preview method receives item 0 for that type.
			albumLayout.setVisibility(View.GONE);
			audioLayout.setVisibility(View.GONE);
			videoLayout.setVisibility(View.GONE);
			docLayout.setVisibility(View.GONE);
			picNumText.setVisibility(View.GONE);
			noAlbumText.setVisibility(View.GONE);
			audioNumText.setVisibility(View.GONE);
			noAudioText.setVisibility(View.GONE);
			videoNumText.setVisibility(View.GONE);
			noVideoText.setVisibility(View.GONE);
			docNumText.setVisibility(View.GONE);
			noDocText.setVisibility(View.GONE);
			albumTitleText.setText("企业相册");
			audioTitleText.setText("企业音频");
			videoTitleText.setText("企业视频");
			docTitleText.setText("企业文档");
			descLayout.setVisibility(View.GONE);
			uploadHintText.setVisibility(View.GONE);
			loadCompanyMedia(0);
		}
	}

	/**
	 * 获取本地自己的公司的音频、视频、文档、图片列表
	 */
	private void loadLocalMedia(int localFlag) {
		titleBar.setProgressVisibility(0);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("LocalFlag", localFlag);
		params.put("Ucid", corpId);
		params.put("MType", 0);
		params.put("GetNum", 4);
		params.put("StartIndex", 0);
		BeldeLinService.addCallbackTask(new Task(1002156, params),
				new MediaListCallback(this));
	}

	/**
	 * 展示空间列表界面的音频播放
	 */
	private void playAudio(ImageView view, int position) {
		CorpMedia corpMedia = audioMedia.get(position);
		// The condition reduces to: the item is null or its FID is empty.
		if (corpMedia == null || corpMedia != null
				&& StringUtils.isEmpty(corpMedia.getFID())) {
			Logger.debug("BELDELIN", "ShowCenterActivity ===>doplayaudio传入的参数有误");
			return;
		}

		// Both players are stopped before the branch below, so at most one clip plays at a time.
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
			mediaPlayer.reset();
		}
		if (opusPlayer != null && opusPlayer.isPlaying()) {
			opusPlayer.stop();
		}

		// playingIndex is left unchanged here. Message 2 goes to the handler.
		if (position == playingIndex) { // 正在播放的点击为停止
			handler.sendEmptyMessage(2);
		} else {
			// Opus clips need a local file, so the service resolves the FID asynchronously. The
			// callback receives the tapped view and its position. playingIndex is not set on this
			// path.
			if (corpMedia.getMime() != null
					&& corpMedia.getMime().equals("audio/x-iqixin-opus")) {
				if (opusPlayer != null) {
					Logger.debug("BELDELIN", "adap为空了");
					BeldeLinService.getFilePath(corpMedia.getFID(), 0,
							new ShowCenterAudioPlayCallback(this, view,
									position));
				}
			} else {
				if (mediaPlayer != null) {
					Logger.debug("BELDELIN", "mediaPlayer为空了");
					try {
						mediaPlayer.reset();
						// A non-empty PlayURL is used as is. Otherwise the source is a fixed play
						// address with the FID appended.
						if (!StringUtils.isEmpty(corpMedia.getPlayURL())) {
							mediaPlayer.setDataSource(corpMedia.getPlayURL());
							Logger.debug("BELDELIN",
									"corpMedia.getPlayURL()"
											+ corpMedia.getPlayURL());
						} else {
							mediaPlayer
									.setDataSource("http://media.example:88/play?fid="
											+ corpMedia.getFID());
							Logger.debug("BELDELIN",
									"音频的地址为：http://media.example:88/play?fid="
											+ corpMedia.getFID());
						}
						// playingIndex is set only after setDataSource and prepareAsync return
						// without throwing. Any caught exception leaves the earlier value in
						// place.
						mediaPlayer.prepareAsync();
						playingIndex = position;
					} catch (IllegalArgumentException e) {
						Logger.error("BELDELIN", e.toString());
						e.printStackTrace();
					} catch (IllegalStateException e) {
						Logger.error("BELDELIN", e.toString());
						e.printStackTrace();
					} catch (IOException e) {
						Logger.error("BELDELIN", e.toString());
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * 根据MIME类型设置文档图标，未知类型显示默认图标
	 */
	private void setFileIcon(ImageView imgView, String mime) {
		if (mime.equals("text/plain")) {
			imgView.setImageResource(R.drawable.common_uploadfile_txt_icon);
		} else if (mime.equals("application/vnd.ms-powerpoint")) {
			imgView.setImageResource(R.drawable.common_uploadfile_ppt_icon);
		} else if (mime.equals("application/pdf")) {
			imgView.setImageResource(R.drawable.common_uploadfile_pdf_icon);
		} else if (mime.equals("application/vnd.ms-excel")) {
			imgView.setImageResource(R.drawable.common_uploadfile_exl_icon);
		} else if (mime.equals("application/msword")) {
			imgView.setImageResource(R.drawable.common_uploadfile_doc_icon);
		} else {
			imgView.setImageResource(R.drawable.common_uploadfile_unknow_icon);
		}
	}

	/**
	 * Passes the FID, and PlayURL as the local file, to the video player screen in a Video extra,
	 * with a fade in/out transition.
	 */
	private void playVideo(CorpMedia corpMedia) {
		Intent intent = new Intent();
		intent.setClass(this, VideoPlayerActivity.class);
		Video video = new Video();
		video.setFID(corpMedia.getFID());
		video.setLocalFile(corpMedia.getPlayURL());
		intent.putExtra("Video", video);
		this.startActivity(intent);
		this.overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
	}

	/**
	 * Hides all four album slots and sets the counter text based on whether the list is empty. It
	 * then shows one slot per item, up to four, and loads each thumbnail by FID. The header is
	 * enabled only when item 0 exists. Example: a list of two shows slots one and two and leaves
	 * three and four hidden.
	 */
	void showAlbumPreview(List<CorpMedia> albumMedia) {
		hideAlbumPics();
		if (albumMedia.size() > 0) {
			picNumText.setText("已经上传图片");
		} else {
			picNumText.setText("还没有上传图片");
		}
		for (int i = 0; i < albumMedia.size(); i++) {
			if (i == 0) {
				albumLayout.setEnabled(true);
				albumLayout.setVisibility(View.VISIBLE);
				albumImageOne.setVisibility(View.VISIBLE);
				loadThumbnail(albumImageOne, albumMedia.get(i).getFID());
			} else if (i == 1) {
				albumImageTwo.setVisibility(View.VISIBLE);
				loadThumbnail(albumImageTwo, albumMedia.get(i).getFID());
			} else if (i == 2) {
				albumImageThree.setVisibility(View.VISIBLE);
				loadThumbnail(albumImageThree, albumMedia.get(i).getFID());
			} else if (i == 3) {
				albumImageFour.setVisibility(View.VISIBLE);
				loadThumbnail(albumImageFour, albumMedia.get(i).getFID());
			}
		}
	}

	/**
	 * 打开列表界面的大图
	 */
	private void openLargePicture(List<CorpMedia> list, int position) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putInt("Position", position);
		List<PhotoAlbum> photoList = new ArrayList<PhotoAlbum>();
		for (int j = 0; j < list.size(); j++) {
			PhotoAlbum photoAlbum = new PhotoAlbum();
			photoAlbum.setFID(list.get(j).getFID());
			photoAlbum.setPicTitle(list.get(j).getMediaName());
			photoList.add(photoAlbum);
		}
		// The cast works because ArrayList is Serializable. PhotoAlbum elements must also be
		// serializable for the bundle to be written.
		bundle.putSerializable("ListData", (Serializable) photoList);
		intent.putExtras(bundle);
		intent.setClass(this, ShowLargePictureActivity.class);
		startActivity(intent);
	}

	/**
	 * Sends four independent requests, one each for MType 1 to 4 (picture, audio, video, document,
	 * as labelled in dispatchMediaLists). Each asks for the first four items of corpId. Each
	 * request has its own callback, so the responses can arrive in any order.
	 */
	private void loadCompanyMedia(int mediaType) {
		// 获取图片列表
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("CorpId", corpId);
		params.put("MType", 1);
		params.put("GetNum", 4);
		params.put("StartIndex", 0);
		BeldeLinService.addCallbackTask(new Task(1002407, params),
				new ShowCenterMediaListFirst(this));

		// 获取音频列表
		Map<String, Object> params1 = new HashMap<String, Object>();
		params1.put("CorpId", corpId);
		params1.put("MType", 2);
		params1.put("GetNum", 4);
		params1.put("StartIndex", 0);
		BeldeLinService.addCallbackTask(new Task(1002407, params1),
				new ShowCenterMediaListSecond(this));

		// 获取视频列表
		Map<String, Object> params2 = new HashMap<String, Object>();
		params2.put("CorpId", corpId);
		params2.put("MType", 3);
		params2.put("GetNum", 4);
		params2.put("StartIndex", 0);
		BeldeLinService.addCallbackTask(new Task(1002407, params2),
				new ShowCenterMediaListThird(this));

		// 获取文档列表
		Map<String, Object> params3 = new HashMap<String, Object>();
		params3.put("CorpId", corpId);
		params3.put("MType", 4);
		params3.put("GetNum", 4);
		params3.put("StartIndex", 0);
		BeldeLinService.addCallbackTask(new Task(1002407, params3),
				new ShowCenterMediaListFourth(this));
	}

	/**
	 * 获取缩略图
	 */
	private void loadThumbnail(ImageView imageView, String fId) {
		if (imageView == null || StringUtils.isEmpty(fId)) {
			Logger.debug("BELDELIN", "doSetImageBitmap的imageView 或者是fid为空");
			return;
		}
		BeldeLinService.getFilePath(fId, 0,
				new ShowCenterImageLoadCallback(this, imageView, fId));
	}

	/**
	 * 打开文档
	 */
	private void openDocument(CorpMedia mCorpMedia) {
		if (mCorpMedia == null || mCorpMedia != null
				&& StringUtils.isEmpty(mCorpMedia.getFID())
				|| mCorpMedia.getMime() != null
				&& (mCorpMedia.getMime().equals("audio/x-ms-wmv")
						|| mCorpMedia.getMime().equals("audio/x-ms-wmv")
						|| mCorpMedia.getMime().equals("audio/x-ms-wmv")
						|| mCorpMedia.getMime().equals("audio/x-ms-wmv") || mCorpMedia
						.getMime().equals("audio/x-ms-wmv"))) {
			Toast.makeText(this.getApplicationContext(), "文件打开失败",
					2000).show();
			return;
		}

		// The isInsideDir check prevents a media name containing ".." segments from producing a
		// path outside the app directory.
		if (!StringUtils.isEmpty(mCorpMedia.getMediaName())
				&& isInsideDir(StoragePaths.appDir, StoragePaths.appDir + "/"
						+ mCorpMedia.getMediaName())) {
			// 以附件的全名作为文件名
			filePath = StoragePaths.appDir + "/" + mCorpMedia.getMediaName();
		} else if (!StringUtils.isEmpty(FileUtils.getExtensionByMime(mCorpMedia.getMime()))
				&& isInsideDir(StoragePaths.tempDir, StoragePaths.tempDir + "/"
						+ mCorpMedia.getFID()
						+ FileUtils.getExtensionByMime(mCorpMedia.getMime()))) {
			filePath = StoragePaths.tempDir + "/" + mCorpMedia.getFID()
					+ FileUtils.getExtensionByMime(mCorpMedia.getMime());
		} else {
			Toast.makeText(this.getApplicationContext(), "文件打开失败",
					2000).show();
			return;
		}

		// filePath is a field, so the chosen path remains available after this method returns.
		if (FileUtils.exists(filePath)) {
			openFile(filePath);
		} else {
			BeldeLinService.getFilePath(mCorpMedia.getFID(), 0,
					new ShowCenterDownloadCallback(this));
		}
	}

	/**
	 * Canonicalizes both paths, which resolves ".", ".." and symbolic links, then requires the
	 * target to start with the base plus a separator. The separator prevents a sibling such as
	 * /a/app2 from matching base /a/app. The base itself does not count as inside. An IOException
	 * while canonicalizing returns false.
	 */
	private static boolean isInsideDir(String dir, String path) {
		try {
			String base = new File(dir).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			return target.startsWith(base.endsWith(File.separator) ? base
					: base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Checks again that the file exists, then starts ACTION_VIEW with a file Uri and the MIME type
	 * from FileUtils. FLAG_ACTIVITY_NEW_TASK is added to the intent.
	 */
	void openFile(String path) {
		if (!FileUtils.exists(path)) {
			Toast.makeText(this.getApplicationContext(), "文件打开失败",
					2000).show();
			return;
		}

		File file = new File(path);
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// 设置intent的Action属性
		intent.setAction(Intent.ACTION_VIEW);
		// 获取文件file的MIME类型
		String type = FileUtils.getMimeType(file);
		// 设置intent的data和Type属性。
		intent.setDataAndType(Uri.fromFile(file), type);
		// 跳转
		startActivity(intent);
	}

	/**
	 * Same steps as the album preview, but the audio slots show their fixed images and no
	 * thumbnails are loaded.
	 */
	void showAudioPreview(List<CorpMedia> audioMedia) {
		hideAudioPics();
		if (audioMedia.size() > 0) {
			audioNumText.setText("已经上传音频");
		} else {
			audioNumText.setText("还没有上传音频");
		}
		for (int i = 0; i < audioMedia.size(); i++) {
			if (i == 0) {
				audioLayout.setEnabled(true);
				audioLayout.setVisibility(View.VISIBLE);
				audioImageOne.setVisibility(View.VISIBLE);
			} else if (i == 1) {
				audioImageTwo.setVisibility(View.VISIBLE);
			} else if (i == 2) {
				audioImageThree.setVisibility(View.VISIBLE);
			} else if (i == 3) {
				audioImageFour.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Same steps as the audio preview: counter text, header enabled on item 0, and one visible
	 * slot per item up to four.
	 */
	void showVideoPreview(List<CorpMedia> videoMedia) {
		hideVideoPics();
		if (videoMedia.size() > 0) {
			videoNumText.setText("已经上传视频");
		} else {
			videoNumText.setText("还没有上传视频");
		}
		for (int i = 0; i < videoMedia.size(); i++) {
			if (i == 0) {
				videoLayout.setEnabled(true);
				videoLayout.setVisibility(View.VISIBLE);
				videoImageOne.setVisibility(View.VISIBLE);
			} else if (i == 1) {
				videoImageTwo.setVisibility(View.VISIBLE);
			} else if (i == 2) {
				videoImageThree.setVisibility(View.VISIBLE);
			} else if (i == 3) {
				videoImageFour.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * The counter text uses the argument, while the slot icons read the docMedia field.
	 * dispatchMediaLists stores the list in that field before calling this method.
	 */
	void showDocPreview(List<CorpMedia> docMedia) {
		hideDocPics();
		if (docMedia.size() > 0) {
			docNumText.setText("已经上传文档");
		} else {
			docNumText.setText("还没有上传文档");
		}
		for (int i = 0; i < this.docMedia.size(); i++) {
			if (i == 0) {
				docLayout.setVisibility(View.VISIBLE);
				docLayout.setEnabled(true);
				docImageOne.setVisibility(View.VISIBLE);
				// A null or empty MIME is passed on as an empty string, which selects the unknown
				// icon.
				if (!StringUtils.isEmpty(this.docMedia.get(i).getMime())) {
					setFileIcon(docImageOne, this.docMedia.get(i).getMime());
				} else {
					setFileIcon(docImageOne, "");
				}
			} else if (i == 1) {
				docImageTwo.setVisibility(View.VISIBLE);
				if (!StringUtils.isEmpty(this.docMedia.get(i).getMime())) {
					setFileIcon(docImageTwo, this.docMedia.get(i).getMime());
				} else {
					setFileIcon(docImageTwo, "");
				}
			} else if (i == 2) {
				docImageThree.setVisibility(View.VISIBLE);
				if (!StringUtils.isEmpty(this.docMedia.get(i).getMime())) {
					setFileIcon(docImageThree, this.docMedia.get(i).getMime());
				} else {
					setFileIcon(docImageThree, "");
				}
			} else if (i == 3) {
				docImageFour.setVisibility(View.VISIBLE);
				if (!StringUtils.isEmpty(this.docMedia.get(i).getMime())) {
					setFileIcon(docImageFour, this.docMedia.get(i).getMime());
				} else {
					setFileIcon(docImageFour, "");
				}
			}
		}
	}

	/**
	 * Hides every slot, then routes each MediaList by MType 1 to 4 into its field and preview.
	 * Unknown types and null inner lists are skipped. Such a section keeps its old field while its
	 * slots stay hidden. If a type appears twice, the later entry wins.
	 */
	final void dispatchMediaLists(List<MediaList> mediaLists) {
		resetSections();
		for (int j = 0; j < mediaLists.size(); j++) {
			if (mediaLists.get(j).getMType() == 1) { // 图片
				if (mediaLists.get(j).getUserMediaList() != null) {
					albumMedia = mediaLists.get(j).getUserMediaList();
					showAlbumPreview(albumMedia);
				}
			} else if (mediaLists.get(j).getMType() == 2) { // 音频
				if (mediaLists.get(j).getUserMediaList() != null) {
					audioMedia = mediaLists.get(j).getUserMediaList();
					showAudioPreview(audioMedia);
				}
			} else if (mediaLists.get(j).getMType() == 3) { // 视频
				if (mediaLists.get(j).getUserMediaList() != null) {
					videoMedia = mediaLists.get(j).getUserMediaList();
					showVideoPreview(videoMedia);
				}
			} else if (mediaLists.get(j).getMType() == 4) { // 文档
				if (mediaLists.get(j).getUserMediaList() != null) {
					docMedia = mediaLists.get(j).getUserMediaList();
					showDocPreview(docMedia);
				}
			}
		}
	}

	/**
	 * Hides only the slot images. Headers, counter texts and the backing lists are left unchanged.
	 */
	private void resetSections() {
		hideAlbumPics();
		hideAudioPics();
		hideVideoPics();
		hideDocPics();
	}

	private void hideAlbumPics() {
		albumImageOne.setVisibility(View.GONE);
		albumImageTwo.setVisibility(View.GONE);
		albumImageThree.setVisibility(View.GONE);
		albumImageFour.setVisibility(View.GONE);
	}

	private void hideAudioPics() {
		audioImageOne.setVisibility(View.GONE);
		audioImageTwo.setVisibility(View.GONE);
		audioImageThree.setVisibility(View.GONE);
		audioImageFour.setVisibility(View.GONE);
	}

	private void hideVideoPics() {
		videoImageOne.setVisibility(View.GONE);
		videoImageTwo.setVisibility(View.GONE);
		videoImageThree.setVisibility(View.GONE);
		videoImageFour.setVisibility(View.GONE);
	}

	private void hideDocPics() {
		docImageOne.setVisibility(View.GONE);
		docImageTwo.setVisibility(View.GONE);
		docImageThree.setVisibility(View.GONE);
		docImageFour.setVisibility(View.GONE);
	}

	/**
	 * Maps playingIndex to its slot. Any value other than 0, 1 or 2, including -1, returns slot
	 * four.
	 */
	private ImageView currentAudioView() {
		return playingIndex == 0 ? audioImageOne : playingIndex == 1 ? audioImageTwo
				: playingIndex == 2 ? audioImageThree : audioImageFour;
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
	}

	/**
	 * Section headers open the matching full list screen with corpId, and the upload hint opens
	 * the upload screen. imgv_LeftInfo finishes this activity through the stack. Each slot case
	 * checks the list size first, so a tap never indexes past the end of its list.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.relel_CompanyAlbum: // 照片专辑
			Intent intent = new Intent();
			intent.putExtra("CurrentUcUcid", corpId);
			intent.setClass(ShowCenterActivity.this,
					CompanyPhotoAlbumActivity.class);
			startActivity(intent);
			break;
		case R.id.relel_CompanyAudio: // 音频列表
			Intent intent1 = new Intent();
			intent1.putExtra("CurrentUcUcid", corpId);
			intent1.setClass(ShowCenterActivity.this,
					CompanyAudioActivity.class);
			startActivity(intent1);
			break;
		case R.id.relel_CompanyVideo: // 视频列表
			Intent intent2 = new Intent();
			intent2.putExtra("CurrentUcUcid", corpId);
			intent2.setClass(ShowCenterActivity.this,
					CompanyVideoActivity.class);
			startActivity(intent2);
			break;
		case R.id.relel_CompanyDoc: // 文档列表
			Intent intent3 = new Intent();
			intent3.putExtra("CurrentUcUcid", corpId);
			intent3.setClass(ShowCenterActivity.this, CompanyDocActivity.class);
			startActivity(intent3);
			break;
		case R.id.txtv_IWantUpload: // 展示空间上传文件的提示
			Intent intent4 = new Intent();
			intent4.setClass(ShowCenterActivity.this, UploadFileActivity.class);
			startActivity(intent4);
			break;
		case R.id.imgv_LeftInfo: // titleBar返回
			ActivityStack.getInstance().finishActivity(this);
			break;
		case R.id.imgv_CompanyAlbumPicOne: // 最新的第一张图片
			if (albumMedia != null && albumMedia.size() > 0) {
				openLargePicture(albumMedia, 0);
			}
			break;
		case R.id.imgv_CompanyAlbumPicTwo: // 最新的第二张图片
			if (albumMedia != null && albumMedia.size() > 1) {
				openLargePicture(albumMedia, 1);
			}
			break;
		case R.id.imgv_CompanyAlbumPicThree: // 最新的第三张图片
			if (albumMedia != null && albumMedia.size() > 2) {
				openLargePicture(albumMedia, 2);
			}
			break;
		case R.id.imgv_CompanyAlbumPicFour: // 最新的第四张图片
			if (albumMedia != null && albumMedia.size() > 3) {
				openLargePicture(albumMedia, 3);
			}
			break;
		case R.id.imgv_CompanyAudioPicOne: // 最新的第一个音频
			if (audioMedia != null && audioMedia.size() > 0) {
				playAudio((ImageView) v, 0);
			}
			break;
		case R.id.imgv_CompanyAudioPicTwo: // 最新的第二个音频
			if (audioMedia != null && audioMedia.size() > 1) {
				playAudio((ImageView) v, 1);
			}
			break;
		case R.id.imgv_CompanyAudioPicThree: // 最新的第三个音频
			if (audioMedia != null && audioMedia.size() > 2) {
				playAudio((ImageView) v, 2);
			}
			break;
		case R.id.imgv_CompanyAudioPicFour: // 最新的第四个音频
			if (audioMedia != null && audioMedia.size() > 3) {
				playAudio((ImageView) v, 3);
			}
			break;
		case R.id.imgv_CompanyVideoPicOne: // 最新的第一个视频
			if (videoMedia != null && videoMedia.size() > 0) {
				playVideo(videoMedia.get(0));
			}
			break;
		case R.id.imgv_CompanyVideoPicTwo: // 最新的第二个视频
			if (videoMedia != null && videoMedia.size() > 1) {
				playVideo(videoMedia.get(1));
			}
			break;
		case R.id.imgv_CompanyVideoPicThree: // 最新的第三个视频
			if (videoMedia != null && videoMedia.size() > 2) {
				playVideo(videoMedia.get(2));
			}
			break;
		case R.id.imgv_CompanyVideoPicFour: // 最新的第四个视频
			if (videoMedia != null && videoMedia.size() > 3) {
				playVideo(videoMedia.get(3));
			}
			break;
		case R.id.imgv_CompanyDocPicOne: // 最新的第一个文档
			if (docMedia != null && docMedia.size() > 0) {
				openDocument(docMedia.get(0));
			}
			break;
		case R.id.imgv_CompanyDocPicTwo: // 最新的第二个文档
			if (docMedia != null && docMedia.size() > 1) {
				openDocument(docMedia.get(1));
			}
			break;
		case R.id.imgv_CompanyDocPicThree: // 最新的第三个文档
			if (docMedia != null && docMedia.size() > 2) {
				openDocument(docMedia.get(2));
			}
			break;
		case R.id.imgv_CompanyDocPicFour: // 最新的第四个文档
			if (docMedia != null && docMedia.size() > 3) {
				openDocument(docMedia.get(3));
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Sends the same message as a second tap on the playing slot.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		handler.sendEmptyMessage(2);
		Logger.debug("BELDELIN", "public void onCompletion(MediaPlayer arg0) {");
	}

	/**
	 * The layout is set before initViews, because its findViewById calls depend on it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_showcenter);
		initViews();
	}

	/**
	 * Stops both players, releases the MediaPlayer and sets both player fields to null. It then
	 * removes this activity from the stack that initViews added it to. opusPlayer is dereferenced
	 * directly, because initViews always creates it.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (opusPlayer.isPlaying()) {
			opusPlayer.stop();
		}
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
			mediaPlayer.reset();
		}
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		mediaPlayer = null;
		opusPlayer = null;
		ActivityStack.getInstance().removeActivity(this);
	}

	/**
	 * Resets the player and clears playingIndex, so the next tap starts fresh. Returning false
	 * makes MediaPlayer also call onCompletion, which sends message 2.
	 */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		if (mediaPlayer != null) {
			mediaPlayer.reset();
		}
		playingIndex = -1;
		return false;
	}

	/**
	 * Starts playback, then replaces the slot image with the playing animation and starts it. The
	 * slot comes from playingIndex, which playAudio sets just after prepareAsync and before this
	 * main-thread callback can run.
	 */
	@Override
	public void onPrepared(MediaPlayer mp) {
		mediaPlayer.start();
		ImageView imageView = currentAudioView();
		imageView.setImageResource(R.anim.common_upload_audio_playing);
		animation = (AnimationDrawable) imageView.getDrawable();
		animation.start();
		Logger.debug("BELDELIN", "public void onPrepared(MediaPlayer arg0) {");
	}

	/**
	 * Reloads the lists when the activity returns to the foreground, using the same own-account
	 * test as initViews, so the previews show the latest items.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		if (CommonUtils.getUserId(this) == corpId) {
			loadLocalMedia(0);
		} else {
			loadCompanyMedia(0);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
