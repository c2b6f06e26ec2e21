/*
 * Lets the user pick, shoot or record a file for one of four slots and queues its upload as a Task
 * on BeldeLinService. Every file path builds a UCMedia and stores its JSON in the slot's
 * MediaFile, so a retry resends the same payload. It also records the slot's fid and switches the
 * slot view to its uploading state. Cancel and retry clicks go through deleteUploadedFile and
 * retryUpload. The receiver is registered in initViews and unregistered in onDestroy, which may
 * first post a notification.
 */
package com.beldelin.kkzhaoC.Activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.beldelin.kkzhaoC.bean.Audio;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.bean.MediaFile;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.UCMedia;
import com.beldelin.kkzhaoC.bean.Video;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.storage.StoragePaths;
import com.beldelin.kkzhaoC.utils.FileIdUtils;
import com.beldelin.kkzhaoC.utils.FileUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.video.MiniVideoRecorderTESTActivity;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Screen with four upload slots: picture, audio, video and document. Each slot has an initial
 * panel, an uploading panel and a fail panel. Uploads are queued as tasks on BeldeLinService, and
 * upload broadcasts arrive through UploadFileReceiver.
 */
public class UploadFileActivity extends BaseActivity implements View.OnClickListener
{
	private TitleBar titleBar;
	/**
	 * updatePictureView shows panel one only for states other than 0 and 2; the other slots' panel
	 * pairs follow the same rule in their own update methods.
	 */
	private View picturePanelOne;
	/**
	 * Holds the uploading and fail panels; it is visible for states 0 and 2.
	 */
	private View picturePanelTwo;
	private View audioPanelOne;
	private View audioPanelTwo;
	private View videoPanelOne;
	private View videoPanelTwo;
	private View docPanelOne;
	private View docPanelTwo;
	private View picSelectButton;
	private View picTakePhotoButton;
	private View audioSelectButton;
	private View audioRecordButton;
	private View videoRecordButton;
	private View docSelectButton;
	private View videoSelectButton;
	
	/**
	 * Inside panel two, the fail panel is visible for state 2 and the uploading panel for state 0;
	 * both are hidden for any other state.
	 */
	private View pictureUploadFailPanel;
	private View pictureUploadingPanel;
	private View audioUploadFailPanel;
	private View audioUploadingPanel;
	private View videoUploadFailPanel;
	private View videoUploadingPanel;
	private View docUploadFailPanel;
	private View docUploadingPanel;
	
	/**
	 * Set to the UCMedia title when a file is queued, together with the matching name text below.
	 */
	TextView pictureUploadingText;
	TextView audioUploadingText;
	TextView videoUploadingText;
	TextView docUploadingText;
	
	TextView pictureNameText;
	TextView audioNameText;
	TextView videoNameText;
	TextView docNameText;
	
	/**
	 * A click on any of these passes that slot's fid and type number to deleteUploadedFile.
	 */
	private TextView pictureCancelText;
	private TextView audioCancelText;
	private TextView videoCancelText;
	private TextView docCancelText;
	
	/**
	 * A click on any of these calls retryUpload with the slot number 1 to 4.
	 */
	private TextView reUploadPictureText;
	private TextView reUploadAudioText;
	private TextView reUploadVideoText;
	private TextView reUploadDocText;
	
	ProgressBar pictureProgressBar;
	ProgressBar audioProgressBar;
	ProgressBar videoProgressBar;
	ProgressBar docProgressBar;
	
	/**
	 * Each MediaFile keeps the JSON last sent for its slot, which retryUpload sends again; an
	 * empty JSON makes retryUpload do nothing.
	 */
	MediaFile pictureFile;
	MediaFile audioFile;
	MediaFile videoFile;
	MediaFile docFile;
	
	List<MediaFile> mediaFiles;
	
	/**
	 * Set in onClick just before the camera starts and read back under request code 1. It must
	 * hold its value between the two calls, because the camera writes the image to this path.
	 */
	String photoPath="";
	
	private UploadFileReceiver uploadReceiver;
	/**
	 * onDestroy compares this, ignoring case, against the four slot fids.
	 */
	String pendingFid="";
	
	//正在上传各个文件的fid,作为判断当前上传的是否是自己的
	String pictureFid="";
	String audioFid="";
	String videoFid="";
	String docFid="";
	
	//正在从哪个方面上传（其实是文件的类型）
	final static int UPLOAD_PICTURE=1;
	/**
	 * onClick passes the literals 1 to 4 instead of these names, so renumbering these constants
	 * would send cancel and retry clicks to the wrong slot.
	 */
	final static int UPLOAD_AUDIO=2;
	final static int UPLOAD_VIDEO=3;
	final static int UPLOAD_DOC=4;
	
	//上传面板的显示状态，其他值显示初始面板
	final static int UPLOAD_STATE_UPLOADING=0;
	/**
	 * Any state other than 0 and 2 selects the initial panel, for example the 1 that
	 * deleteUploadedFile passes.
	 */
	final static int UPLOAD_STATE_FAIL=2;

	/**
	 * Called from onCreate after setContentView, so the findViewById calls can resolve the layout
	 * ids. The receiver is registered first, and the method ends by queuing the first page
	 * request.
	 */
	@Override
	public void initViews()
	{
		super.initViews();
		// Paired with removeActivity in onDestroy.
		ActivityStack.getInstance().addActivity(this);
		registerUploadReceiver();
		titleBar=new TitleBar(this);
		titleBar.setLeftImage(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(this);
		titleBar.setTitle("内容上传");
		
		picturePanelOne=findViewById(R.id.relel_UploadPictureOne);
		picturePanelTwo=findViewById(R.id.relel_UploadPictureTwo);
		picSelectButton=findViewById(R.id.linel_PicSelect);
		picSelectButton.setOnClickListener(this);
		picTakePhotoButton=findViewById(R.id.linel_PicTakePhoto);
		picTakePhotoButton.setOnClickListener(this);
		audioPanelOne=findViewById(R.id.relel_UploadAudioOne);
		audioPanelTwo=findViewById(R.id.relel_UploadAudioTwo);
		audioSelectButton=findViewById(R.id.linel_AudioSelect);
		audioSelectButton.setOnClickListener(this);
		audioRecordButton=findViewById(R.id.linel_AudioRecord);
		audioRecordButton.setOnClickListener(this);
		videoPanelOne=findViewById(R.id.relel_UploadVideoOne);
		videoPanelTwo=findViewById(R.id.relel_UploadVideoTwo);
		videoRecordButton=findViewById(R.id.linel_VideoRecord);
		videoRecordButton.setOnClickListener(this);
		docPanelOne=findViewById(R.id.relel_UploadDocOne);
		docPanelTwo=findViewById(R.id.relel_UploadDocTwo);
		docSelectButton=findViewById(R.id.linel_DocSelect);
		docSelectButton.setOnClickListener(this);
		
		
		videoSelectButton=findViewById(R.id.linel_VideoSelect);
		videoSelectButton.setOnClickListener(this);
		
		pictureCancelText=(TextView)findViewById(R.id.txtv_UploadPictureCancel);
		pictureCancelText.setOnClickListener(this);
		audioCancelText=(TextView)findViewById(R.id.txtv_UploadAudioCancel);
		audioCancelText.setOnClickListener(this);
		videoCancelText=(TextView)findViewById(R.id.txtv_UploadVideoCancel);
		videoCancelText.setOnClickListener(this);
		docCancelText=(TextView)findViewById(R.id.txtv_UploadDocCancel);
		docCancelText.setOnClickListener(this);
		
		reUploadPictureText=(TextView)findViewById(R.id.txtv_ReUploadPicture);
		reUploadPictureText.setOnClickListener(this);
		reUploadAudioText=(TextView)findViewById(R.id.txtv_ReUploadAudio);
		reUploadAudioText.setOnClickListener(this);
		reUploadVideoText=(TextView)findViewById(R.id.txtv_ReUploadVideo);
		reUploadVideoText.setOnClickListener(this);
		reUploadDocText=(TextView)findViewById(R.id.txtv_ReUploadDoc);
		reUploadDocText.setOnClickListener(this);
		
		pictureUploadFailPanel=findViewById(R.id.relel_UploadPictureFail);
		pictureUploadingPanel=findViewById(R.id.relel_UploadPictureIng);
		audioUploadFailPanel=findViewById(R.id.relel_UploadAudioFail);
		audioUploadingPanel=findViewById(R.id.relel_UploadAudioIng);
		videoUploadFailPanel=findViewById(R.id.relel_UploadVideoFail);
		videoUploadingPanel=findViewById(R.id.relel_UploadVideoIng);
		docUploadFailPanel=findViewById(R.id.relel_UploadDocFail);
		docUploadingPanel=findViewById(R.id.relel_UploadDocIng);
		
		pictureNameText=(TextView)findViewById(R.id.txtv_UploadPicture0);
		pictureUploadingText=(TextView)findViewById(R.id.txtv_UploadingPicture);
		audioNameText=(TextView)findViewById(R.id.txtv_UploadAudio0);
		audioUploadingText=(TextView)findViewById(R.id.txtv_UploadingAudio);
		videoNameText=(TextView)findViewById(R.id.txtv_UploadVideo0);
		videoUploadingText=(TextView)findViewById(R.id.txtv_UploadingVideo);
		docNameText=(TextView)findViewById(R.id.txtv_UploadDoc0);
		docUploadingText=(TextView)findViewById(R.id.txtv_UploadingDoc);
		
		pictureProgressBar=(ProgressBar)findViewById(R.id.progb_UploadPictureProgress);
		audioProgressBar=(ProgressBar)findViewById(R.id.progb_UploadAudioProgress);
		videoProgressBar=(ProgressBar)findViewById(R.id.progb_UploadVideoProgress);
		docProgressBar=(ProgressBar)findViewById(R.id.progb_UploadDocProgress);
		

		// Empty holders let retryUpload and onActivityResult call getJson and setJson before any
		// file has been chosen.
		pictureFile=new MediaFile();
		audioFile=new MediaFile();
		videoFile=new MediaFile();
		docFile=new MediaFile();
		mediaFiles=new ArrayList<MediaFile>();
		
		// Queued with addTask and no callback object, unlike the other requests on this screen.
		loadMediaPage(0, 0, true,R.string.common_getdata_failed);
	}
	
	/**
	 * Builds a request for 20 items starting at startIndex and queues it under task code 1002173;
	 * for startIndex 0 the map is {GetNum=20, StartIndex=0}.
	 */
	private void loadMediaPage(int pageNum,int startIndex,final boolean isCache,int errorResourceId)
	{
		Map<String , Object> map = new HashMap<String, Object>();
		map.put("GetNum", 20);
		map.put("StartIndex", startIndex);
		Task task = new Task(1002173,map);
		BeldeLinService.addTask(task);
		
	}
	
	/**
	 * Resets the slot to its initial panel before the delete request is queued, so the screen does
	 * not wait for the reply. An empty fid only logs and leaves the slot unchanged. A type outside
	 * 1 to 4 changes no view but still queues the request under task code 1002172.
	 */
	private void deleteUploadedFile(String fid,final int type)
	{
		 if(StringUtils.isEmpty(fid))
			 Logger.log("BELDELIN", "UploadFileActivity删除时fid為空");
		 else
		 {
			 Map<String,Object> map = new HashMap<String, Object>();
			 map.put("MediaFid", fid);
			 Logger.log("BELDELIN", "删除文件的fid corpMedia.getFID():"+fid);
			 // Passing 1 selects the initial panel, because only 0 and 2 have states of their own.
			 if(type==UPLOAD_PICTURE)
				 updatePictureView(1);
			 else if(type==UPLOAD_AUDIO)
				 updateAudioView(1);
			 else if(type==UPLOAD_VIDEO)
				 updateVideoView(1);
			 else if(type==UPLOAD_DOC)
				 updateDocumentView(1);
			 Task task = new Task(1002172,map);
			 BeldeLinService.addCallbackTask(task, new CancelUploadCallback(UploadFileActivity.this));
		 }
	}
	

	/**
	 * Dispatches on requestCode: 1 camera, 4 picture chooser, 10 remark screen, 5, 6 and 7 picked
	 * audio, video and document, 8 recorded audio, 9 recorded video. A RESULT_CANCELED result is
	 * ignored. The camera branch runs even when data is null, because the photo is written to
	 * photoPath rather than returned in the intent; every other branch needs data.
	 */
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		if(resultCode!=RESULT_CANCELED)
		{
			if(requestCode==1)//调取相机返回
			{
					ContentResolver resolver = getContentResolver();
					ContentValues values = new ContentValues();
					values.put(MediaStore.MediaColumns.DATA, photoPath);
					values.put(MediaStore.MediaColumns.SIZE, FileUtils.getFileSize(photoPath));
					values.put(MediaStore.MediaColumns.TITLE, FileUtils.getFileTitle(photoPath));
					values.put(MediaStore.MediaColumns.DISPLAY_NAME, FileUtils.getFileName(photoPath));          
					// Inserting the path into MediaStore lets the gallery and the image picker
					// list the new photo. Without it, the shot would not show up under request 4.
					// Android 10 and later refuse _data; the photo is uploaded all the same.
					try {
						resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
					} catch (IllegalArgumentException e) {
						Logger.log("BELDELIN", e.toString());
					}
					// The photo is queued as a one-entry map from file id to path under SelectPic,
					// the same shape request 10 builds for several pictures.
					String fileId=FileIdUtils.getFileId(photoPath);
					Map<String , Object> selectCorpMapMap = new HashMap<String , Object>(); 
					Map<String  ,String > selectCorpMap = new LinkedHashMap<String, String>();
					selectCorpMap.put(fileId, photoPath);
					selectCorpMapMap.put("SelectPic", selectCorpMap);
					Task task = new Task(1002000,selectCorpMapMap);
					BeldeLinService.addCallbackTask(task, new PictureListCallback(this));
					// Switches the picture slot to uploading as soon as the task is queued.
					updatePictureView(0);
			}
			
			if(data!=null)
			{
				if(requestCode==5)//调取音频文件的返回
				{
					if(data==null||data.getData()==null)
					{
						Toast.makeText(getApplicationContext(), "您没有选择任何音频！", 2000).show();
					}
					else
					{
						// FileUtils.getPath turns the returned URI into a file path. That path
						// feeds the extension check, the size check and the UCMedia.
						String filePath=FileUtils.getPath(this, data.getData());
						Logger.log("BELDELIN", "选择的文件的路径为："+filePath);
						// Lowercasing first lets a file named SONG.MP3 pass the suffix check.
						String fileSuffix=FileUtils.getExtension(filePath).toLowerCase();
						if(fileSuffix.endsWith("mp3")||fileSuffix.endsWith("wav")||fileSuffix.endsWith("wmv"))
						{
							// The limit is 40*1024*1024 = 41,943,040 bytes. A 45 MB file is
							// rejected with a toast, and nothing is queued or changed.
							if(FileUtils.getFileSize(filePath)>40*1024*1024)
							{
								Toast.makeText(getApplicationContext(), "请选择小于40M的文件", 2000).show();
								return;
							}
							Map<String , Object> map = new HashMap<String, Object>();
							UCMedia ucMedia=new UCMedia();
							File file=new File(filePath);
							// Times are whole seconds: 1,234,567 ms becomes 1,234.
							ucMedia.setCTime(System.currentTimeMillis() / 1000);
							// Picked files send DelOnSucc 0; the recorded paths under requests 8
							// and 9 send 1.
							ucMedia.setDelOnSucc(0);
							ucMedia.setFID(FileIdUtils.getFileId(file));
							ucMedia.setFileSize(file.length());
							ucMedia.setLocalFile(filePath);
							ucMedia.setMIME(FileUtils.getMimeType(file));
							ucMedia.setMTime(System.currentTimeMillis() / 1000);
							// MType 2 here, 3 for video and 4 for documents, the same numbers as
							// UPLOAD_AUDIO, UPLOAD_VIDEO and UPLOAD_DOC.
							ucMedia.setMType(2);
							ucMedia.setPutTime(System.currentTimeMillis() / 1000);
							ucMedia.setTitle(FileUtils.getFileName(filePath));
							// Kept so the audio cancel click can name this file to
							// deleteUploadedFile.
							audioFid=ucMedia.getFID();
							audioUploadingText.setText(ucMedia.getTitle());
							audioNameText.setText(ucMedia.getTitle());
							
							// The same JSON string goes into the request and into audioFile, so a
							// retry resends this exact payload, timestamps included.
							map.put("Media",  JSON.toJSONString(ucMedia));
							audioFile.setJson((String) map.get("Media"));
							Task task = new Task(1002171,map);
							BeldeLinService.addCallbackTask(task, new AudioUploadCallback(this));
							
							updateAudioView(0);
						}
						else
						{
							Toast.makeText(getApplicationContext(), "您选择的音频格式不正确,请重新选择", 2000).show();
							return;
						}
					}
				}
				else if(requestCode==6)//调取视频文件的返回
				{
					if(data==null||data.getData()==null)
					{
						Toast.makeText(getApplicationContext(), "您没有选择任何视频！", 2000).show();
					}
					else
					{
						String filePath=FileUtils.getPath(this, data.getData());
						Logger.log("BELDELIN", "选择的文件的路径为："+filePath);
						String fileSuffix=FileUtils.getExtension(filePath).toLowerCase();
						// Accepts mp4, avi, rmvb and flv; the 40 MB limit below is the same one
						// used for audio and documents.
						if(fileSuffix.endsWith("mp4")||fileSuffix.endsWith("avi")||fileSuffix.endsWith("rmvb")||fileSuffix.endsWith("flv"))
						{
							if(FileUtils.getFileSize(filePath)>40*1024*1024)
							{
								Toast.makeText(getApplicationContext(), "请选择小于40M的文件", 2000).show();
								return;
							}
							Map<String , Object> map = new HashMap<String, Object>();
							UCMedia ucMedia=new UCMedia();
							File file=new File(filePath);
							ucMedia.setCTime(System.currentTimeMillis() / 1000);
							ucMedia.setDelOnSucc(0);
							ucMedia.setFID(FileIdUtils.getFileId(file));
							ucMedia.setFileSize(file.length());
							ucMedia.setLocalFile(filePath);
							ucMedia.setMIME(FileUtils.getMimeType(file));
							ucMedia.setMTime(System.currentTimeMillis() / 1000);
							// MType 3 marks the video slot, matching UPLOAD_VIDEO.
							ucMedia.setMType(3);
							ucMedia.setPutTime(System.currentTimeMillis() / 1000);
							ucMedia.setTitle(FileUtils.getFileName(filePath));
							videoFid=ucMedia.getFID();
							videoUploadingText.setText(ucMedia.getTitle());
							videoNameText.setText(ucMedia.getTitle());
							
							map.put("Media",  JSON.toJSONString(ucMedia));
							// Saved so retryUpload(3) can resend this payload unchanged.
							videoFile.setJson((String) map.get("Media"));
							Task task = new Task(1002171,map);
							BeldeLinService.addCallbackTask(task, new VideoFileUploadCallback(this));
							
							updateVideoView(0);
						}
						else
						{
							Toast.makeText(getApplicationContext(), "您选择的视频格式不正确,请重新选择", 2000).show();
							return;
						}
					}
				}
				else if(requestCode==7)//调取doc文件的返回
				{
					if(data==null||data.getData()==null)
					{
						Toast.makeText(getApplicationContext(), "您没有选择任何文件！", 2000).show();
					}
					else
					{
						Logger.log("BELDELIN", "选择的文件的路径为："+FileUtils.getPath(this, data.getData()));
						String filePath=FileUtils.getPath(this, data.getData());
						// Lowercasing first lets REPORT.PDF pass the suffix check.
						String fileSuffix=FileUtils.getExtension(filePath).toLowerCase();//这里将其设置为小写
						
						// Only these four endings pass; anything else gets a toast listing them,
						// and the slot is left as it was.
						if(fileSuffix.endsWith("doc")||fileSuffix.endsWith("pdf")||fileSuffix.endsWith("xlsx")||fileSuffix.endsWith("txt"))
						{
							if(FileUtils.getFileSize(filePath)>40*1024*1024)
							{
								Toast.makeText(getApplicationContext(), "请选择小于40M的文件", 2000).show();
								return;
							}
							Map<String , Object> map = new HashMap<String, Object>();
							
							UCMedia ucMedia=new UCMedia();
							File file=new File(filePath);
							ucMedia.setCTime(System.currentTimeMillis() / 1000);
							ucMedia.setDelOnSucc(0);
							ucMedia.setFID(FileIdUtils.getFileId(file));
							ucMedia.setFileSize(file.length());
							ucMedia.setLocalFile(filePath);
							ucMedia.setMIME(FileUtils.getMimeType(file));
							ucMedia.setMTime(System.currentTimeMillis() / 1000);
							// MType 4 marks the document slot, matching UPLOAD_DOC.
							ucMedia.setMType(4);
							ucMedia.setPutTime(System.currentTimeMillis() / 1000);
							ucMedia.setTitle(FileUtils.getFileName(filePath));
							docFid=ucMedia.getFID();
							docUploadingText.setText(ucMedia.getTitle());
							docNameText.setText(ucMedia.getTitle());
							
							Logger.log("BELDELIN", "选择二进制文件上传的json为："+JSON.toJSONString(ucMedia));
							map.put("Media", JSON.toJSONString(ucMedia));
							// Saved so retryUpload(4) can resend this payload unchanged.
							docFile.setJson((String) map.get("Media"));
							Task task = new Task(1002171,map);
							BeldeLinService.addCallbackTask(task, new DocumentUploadCallback(this));
							
							updateDocumentView(0);
						}
						else
						{
							Toast.makeText(getApplicationContext(), "请选择doc、pdf、xlsx、txt格式的文件" , 2000).show();
							return;
						}
					}
						
				}
				else if (requestCode==4)
				{
					//把选中的图片转为CorpMedia列表，交给添加备注页面
					List<CorpMedia> corpMediasList = new ArrayList<CorpMedia>();
					LinkedHashMap<String, String> iterateLinkedHashMap;
					// ChooseImageActivity returns the selection as a JSON object of file id to
					// path under SelectPic. Parsing it into a LinkedHashMap keeps the order the
					// entries appear in.
					String LinkedHashMapJson = data.getExtras().getString("SelectPic");
					iterateLinkedHashMap= JSON.parseObject(LinkedHashMapJson, new TypeReference<LinkedHashMap<String,String>>(){});
					Set<Map.Entry<String	, String>> sentries = iterateLinkedHashMap.entrySet();
					for (Map.Entry<String, String> map :sentries)
					{
						CorpMedia corpMedia=new CorpMedia();
						String key = map.getKey();
						corpMedia.setFID(key);
						String value = map.getValue();
						corpMedia.setPlayURL(value);
						corpMediasList.add(corpMedia);
					}
					// An empty selection stops here, and the remark screen is not opened.
					if (corpMediasList.size()<=0)
						return;
					// The pictures go to AddPicRemarkActivity with MediaType 1, and its result
					// comes back as request 10.
					Intent intent = new Intent();
					intent.setClass(this, AddPicRemarkActivity.class);
					intent.putExtra("ListData", (Serializable)corpMediasList);
					intent.putExtra("MediaType", 1);
					startActivityForResult(intent, 10);
				}
				else if(requestCode == 10)
				{
					// A null or empty list queues nothing.
					final ArrayList<CorpMedia> plist = (ArrayList<CorpMedia>)data.getSerializableExtra("ListData");
					if (plist==null || (plist!=null && plist.size()<=0) )
						return;
					// The fid-to-URL map is rebuilt in list order. A fid that appears twice keeps
					// one entry with the later URL, while the callback still receives the full
					// list.
					LinkedHashMap<String, String> selectCorpMap = new  LinkedHashMap<String, String>();
					for (int i=0;i<plist.size();i++)
						 selectCorpMap.put(plist.get(i).getFID(), plist.get(i).getPlayURL());
					Map<String , Object> selectCorpMapMap = new HashMap<String , Object>(); 
					selectCorpMapMap.put("SelectPic", selectCorpMap);
					Task task = new Task(1002000,selectCorpMapMap);
					BeldeLinService.addCallbackTask(task, new MultiPictureUploadCallback(this, plist));
					Logger.log("BELDELIN", "REQUEST_CODE_PHOTO_ADDREMARK 返回的数据为："+JSON.toJSONString(plist));
				}
				else if(requestCode==8)
				{
					// The recorder returns an Audio object, and a null extra queues nothing.
					// Unlike picked files, this path has no extension or size check.
					Audio audio=(Audio)data.getSerializableExtra("Audio");
					if(audio==null)
						return;
					Map<String , Object> map = new HashMap<String, Object>();
					UCMedia ucMedia=new UCMedia();
					File file=new File(audio.getLocalFile());
					ucMedia.setCTime(System.currentTimeMillis() / 1000);
					// Recordings send DelOnSucc 1, unlike the 0 sent for picked files.
					ucMedia.setDelOnSucc(1);
					ucMedia.setFID(FileIdUtils.getFileId(file));
					ucMedia.setFileSize(file.length());
					ucMedia.setLocalFile(audio.getLocalFile());
					// The MIME type and duration come from the recorder's Audio rather than from
					// FileUtils.
					ucMedia.setMIME(audio.getMIME());
					ucMedia.setMTime(System.currentTimeMillis() / 1000);
					ucMedia.setMType(2);
					ucMedia.setDuration(audio.getDuration());
					ucMedia.setPutTime(System.currentTimeMillis() / 1000);
					ucMedia.setTitle(FileUtils.getFileName(audio.getLocalFile()));
					audioFid=ucMedia.getFID();
					audioUploadingText.setText(ucMedia.getTitle());
					audioNameText.setText(ucMedia.getTitle());
					Logger.log("BELDELIN", "UpLoadFileActivity=====>ucMedia===audio==="+JSON.toJSONString(ucMedia));
					map.put("Media",  JSON.toJSONString(ucMedia));
					audioFile.setJson((String) map.get("Media"));
					Task task = new Task(1002171,map);
					BeldeLinService.addCallbackTask(task, new AudioSyncCallback(this));
					updateAudioView(0);
				}
				else if(requestCode==9)
				{
					// A null Video extra queues nothing. Codec, code rate, FPS, width and height
					// are filled from the recorder's Video, which the picked-video path does not
					// send.
					Video video=(Video)data.getSerializableExtra("Video");
					if(video==null)
						return;
					Map<String , Object> map = new HashMap<String, Object>();
					UCMedia ucMedia=new UCMedia();
					File file=new File(video.getLocalFile());
					ucMedia.setCTime(System.currentTimeMillis() / 1000);
					ucMedia.setDelOnSucc(1);
					ucMedia.setFID(FileIdUtils.getFileId(file));
					ucMedia.setFileSize(file.length());
					ucMedia.setLocalFile(video.getLocalFile());
					ucMedia.setMIME(FileUtils.getMimeType(file));
					ucMedia.setDuration(video.getDuration());
					ucMedia.setMTime(System.currentTimeMillis() / 1000);
					ucMedia.setMType(3);
					ucMedia.setCodec(video.getCodec());
					ucMedia.setCodeRate(video.getCodeRate());
					ucMedia.setFPS(video.getFPS());
					ucMedia.setWidth(video.getWidth());
					ucMedia.setHeight(video.getHeight());
					ucMedia.setPutTime(System.currentTimeMillis() / 1000);
					ucMedia.setTitle(FileUtils.getFileName(video.getLocalFile()));
					Logger.log("BELDELIN", "UpLoadFileActivity=====>ucMedia===video==="+JSON.toJSONString(ucMedia));
					videoFid=ucMedia.getFID();
					Logger.log("BELDELIN", "录制视频的fid为"+videoFid);
					videoUploadingText.setText(ucMedia.getTitle());
					videoNameText.setText(ucMedia.getTitle());
					map.put("Media",  JSON.toJSONString(ucMedia));
					videoFile.setJson((String) map.get("Media"));
					Task task = new Task(1002171,map);
					BeldeLinService.addCallbackTask(task, new VideoSyncCallback(this));
					updateVideoView(0);
				}
				// Runs only when data is non-null. It is skipped after a camera result with no
				// data, and after any early return above.
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	/**
	 * Each picker or recorder starts with the request code its onActivityResult branch expects.
	 * Cancel and retry pass the slot's fid or its number 1 to 4.
	 */
	@Override
	public void onClick(View view)
	{
		Intent intent = null;
		switch (view.getId())
		{
		case R.id.imgv_LeftInfo:
			ActivityStack.getInstance().finishActivity(this);
			break;
			
		case R.id.linel_PicSelect:
			//跳转的 相册中选择图片为4！！！
			intent=new Intent();
			intent.setClass(this, ChooseImageActivity.class);
			startActivityForResult(intent, 4);
			break;
		case R.id.linel_PicTakePhoto:
			// The name carries the current millisecond time, for example IMG_1234567.jpg in the
			// camera directory. The directories are created before the camera is asked to write
			// there.
			photoPath = (StoragePaths.cameraDir+"/IMG_"+System.currentTimeMillis()+".jpg");
			Logger.log("BELDELIN", "创建目录返回值为"+FileUtils.createDirs(photoPath));
			Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
			startActivityForResult(openCameraIntent, 1);
			break;
		case R.id.txtv_UploadPictureCancel:
			deleteUploadedFile(pictureFid, 1);
			break;
		case R.id.txtv_ReUploadPicture:
			retryUpload(1);
			break;
			
		case R.id.linel_AudioSelect:
			// Audio and document pickers accept any type; the extension is checked only when the
			// result returns.
			Intent intentSelect = new Intent(Intent.ACTION_GET_CONTENT);
			intentSelect.setType("*/*");
			intentSelect.addCategory(Intent.CATEGORY_OPENABLE);
			try {
			    startActivityForResult(Intent.createChooser(intentSelect, "请选择一个要上传的文件"),5);
			} catch (android.content.ActivityNotFoundException ex) {
			    Toast.makeText(this, "请安装文件管理器", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.linel_AudioRecord:
			intent=new Intent();
			intent.setClass(this, AudioRecordActivity.class);
			intent.putExtra("FromWhere", 1);
			startActivityForResult(intent, 8);
			break;
		case R.id.txtv_UploadAudioCancel:
			deleteUploadedFile(audioFid, 2);
			break;
		case R.id.txtv_ReUploadAudio:
			retryUpload(2);
			break;
		case R.id.linel_VideoSelect:
			intent = new Intent();
			// Android 4.4, API 19, and later use ACTION_OPEN_DOCUMENT; earlier versions fall back
			// to ACTION_GET_CONTENT.
			if (Build.VERSION.SDK_INT < 19) {
		    	intent.setAction(Intent.ACTION_GET_CONTENT);
		    } else {
		    	intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
		    }
			intent.setType("video/*");
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			try {
			    startActivityForResult(Intent.createChooser(intent, "请选择一个要上传的文件"),6);
			} catch (android.content.ActivityNotFoundException ex) {
			    Toast.makeText(this, "请安装文件管理器", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.linel_VideoRecord:
			intent=new Intent();
			intent.setClass(this, MiniVideoRecorderTESTActivity.class);
			startActivityForResult(intent, 9);
			break;
		case R.id.txtv_UploadVideoCancel:
			deleteUploadedFile(videoFid, 3);
			break;
		case R.id.txtv_ReUploadVideo:
			retryUpload(3);
			break;
		case R.id.linel_DocSelect:
			Intent intentSelectDoc = new Intent(Intent.ACTION_GET_CONTENT);
			intentSelectDoc.setType("*/*");
			intentSelectDoc.addCategory(Intent.CATEGORY_OPENABLE);
			try {
			    startActivityForResult(Intent.createChooser(intentSelectDoc, "请选择一个要上传的文件"),7);
			} catch (android.content.ActivityNotFoundException ex) {
			    Toast.makeText(this, "请安装文件管理器", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.txtv_UploadDocCancel:
			deleteUploadedFile(docFid, 4);
			break;
		case R.id.txtv_ReUploadDoc:
			retryUpload(4);
			break;
		default:
			break;
		}	
	}
	
	/**
	 * Resends the slot's saved JSON under task code 1002171, with a FileUploadCallback given the
	 * slot number. The method returns with no change when the slot has no saved JSON. For a flag
	 * outside 1 to 4 no view changes, and a task with an empty Media string is still queued.
	 */
	private void retryUpload(final int flag)
	{
		String uploadingMediaFile="";
		if(flag==UPLOAD_PICTURE)
		{
			if(StringUtils.isEmpty(pictureFile.getJson()))
				return;//当前上传中的图片是正常的才重新上传
			uploadingMediaFile=pictureFile.getJson();
			updatePictureView(UPLOAD_STATE_UPLOADING);
		}
		else if(flag==UPLOAD_AUDIO)
		{
			if(StringUtils.isEmpty(audioFile.getJson()))
				return;//当前上传中的音频是正常的才重新上传
			uploadingMediaFile=audioFile.getJson();
			updateAudioView(UPLOAD_STATE_UPLOADING);
		}
		else if(flag==UPLOAD_VIDEO)
		{
			if(StringUtils.isEmpty(videoFile.getJson()))
				return;//当前上传中的视频是正常的才重新上传
			uploadingMediaFile=videoFile.getJson();
			updateVideoView(UPLOAD_STATE_UPLOADING);
		}
		else if(flag==UPLOAD_DOC)
		{
			if(StringUtils.isEmpty(docFile.getJson()))
				return;//当前上传中的文档是正常的才重新上传
			uploadingMediaFile=docFile.getJson();
			updateDocumentView(UPLOAD_STATE_UPLOADING);
		}
		// The payload is the JSON string saved at selection time, not a new UCMedia, so the fid
		// and timestamps match the first attempt.
		Map<String,Object> map=new HashMap<String, Object>();

		map.put("Media", uploadingMediaFile);
		
		Task task = new Task(1002171, map);
		
		BeldeLinService.addCallbackTask(task, new FileUploadCallback(this, flag));
	}
	
	/**
	 * State 0 shows panel two with the uploading panel, state 2 shows panel two with the fail
	 * panel, and any other value shows panel one alone. Every branch sets all four views, so the
	 * result does not depend on the previous state.
	 */
	void updatePictureView(int state)
	{
		if(state==UPLOAD_STATE_UPLOADING)
		{
			pictureUploadFailPanel.setVisibility(View.GONE);
			pictureUploadingPanel.setVisibility(View.VISIBLE);
			picturePanelOne.setVisibility(View.GONE);
			picturePanelTwo.setVisibility(View.VISIBLE);
		}
		else if(state==UPLOAD_STATE_FAIL)
		{
			pictureUploadFailPanel.setVisibility(View.VISIBLE);
			pictureUploadingPanel.setVisibility(View.GONE);
			picturePanelOne.setVisibility(View.GONE);
			picturePanelTwo.setVisibility(View.VISIBLE);
		}
		else
		{
			pictureUploadFailPanel.setVisibility(View.GONE);
			pictureUploadingPanel.setVisibility(View.GONE);
			picturePanelOne.setVisibility(View.VISIBLE);
			picturePanelTwo.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Same three-state rule as updatePictureView, applied to the audio views.
	 */
	final void updateAudioView(int state)
	{
		if(state==UPLOAD_STATE_UPLOADING)
		{
			audioUploadFailPanel.setVisibility(View.GONE);
			audioUploadingPanel.setVisibility(View.VISIBLE);
			audioPanelOne.setVisibility(View.GONE);
			audioPanelTwo.setVisibility(View.VISIBLE);
		}
		else if(state==UPLOAD_STATE_FAIL)
		{
			audioUploadFailPanel.setVisibility(View.VISIBLE);
			audioUploadingPanel.setVisibility(View.GONE);
			audioPanelOne.setVisibility(View.GONE);
			audioPanelTwo.setVisibility(View.VISIBLE);
		}
		else
		{
			audioUploadFailPanel.setVisibility(View.GONE);
			audioUploadingPanel.setVisibility(View.GONE);
			audioPanelOne.setVisibility(View.VISIBLE);
			audioPanelTwo.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Same three-state rule as updatePictureView, applied to the video views.
	 */
	void updateVideoView(int state)
	{
		if(state==UPLOAD_STATE_UPLOADING)
		{
			videoUploadFailPanel.setVisibility(View.GONE);
			videoUploadingPanel.setVisibility(View.VISIBLE);
			videoPanelOne.setVisibility(View.GONE);
			videoPanelTwo.setVisibility(View.VISIBLE);
		}
		else if(state==UPLOAD_STATE_FAIL)
		{
			videoUploadFailPanel.setVisibility(View.VISIBLE);
			videoUploadingPanel.setVisibility(View.GONE);
			videoPanelOne.setVisibility(View.GONE);
			videoPanelTwo.setVisibility(View.VISIBLE);
		}
		else
		{
			videoUploadFailPanel.setVisibility(View.GONE);
			videoUploadingPanel.setVisibility(View.GONE);
			videoPanelOne.setVisibility(View.VISIBLE);
			videoPanelTwo.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Same three-state rule as updatePictureView, applied to the document views.
	 */
	void updateDocumentView(int state)
	{
		if(state==UPLOAD_STATE_UPLOADING)
		{
			docUploadFailPanel.setVisibility(View.GONE);
			docUploadingPanel.setVisibility(View.VISIBLE);
			docPanelOne.setVisibility(View.GONE);
			docPanelTwo.setVisibility(View.VISIBLE);
		}
		else if(state==UPLOAD_STATE_FAIL)
		{
			docUploadFailPanel.setVisibility(View.VISIBLE);
			docUploadingPanel.setVisibility(View.GONE);
			docPanelOne.setVisibility(View.GONE);
			docPanelTwo.setVisibility(View.VISIBLE);
		}
		else
		{
			docUploadFailPanel.setVisibility(View.GONE);
			docUploadingPanel.setVisibility(View.GONE);
			docPanelOne.setVisibility(View.VISIBLE);
			docPanelTwo.setVisibility(View.GONE);
		}
	}
	
	/**
	 * setContentView has to run before initViews, whose findViewById calls need the inflated
	 * layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_uploadfile);
		initViews();
	}
	/**
	 * Before the receiver is removed, posts a notification when pendingFid matches a slot fid
	 * ignoring case; for example pendingFid "AB12" matches videoFid "ab12". An empty pendingFid
	 * skips the check, and each null check stops toLowerCase from being called on a null fid.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if(!StringUtils.isEmpty(pendingFid))
			if((pictureFid!=null&&pendingFid.toLowerCase().equals(pictureFid.toLowerCase()))||(audioFid!=null&&pendingFid.toLowerCase().equals(audioFid.toLowerCase()))
			||(videoFid!=null&&pendingFid.toLowerCase().equals(videoFid.toLowerCase()))||(docFid!=null&&pendingFid.toLowerCase().equals(docFid.toLowerCase())))
				showUploadNotification();
		unregisterUploadReceiver();
		ActivityStack.getInstance().removeActivity(this);
	}
	/**
	 * Listens for the CommonFileUploadAction broadcast. The null check makes a second call do
	 * nothing until unregisterUploadReceiver clears the field.
	 */
	private void registerUploadReceiver()
	{
		if (uploadReceiver == null)
		{
			uploadReceiver = new UploadFileReceiver(this);
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("CommonFileUploadAction");
			registerReceiver(uploadReceiver, intentFilter);
		}
	}
	
	/**
	 * Clearing the field stops a second call from unregistering twice and lets a later register
	 * call create a new receiver.
	 */
	private void unregisterUploadReceiver()
	{
		if (uploadReceiver != null)
		{
			unregisterReceiver(uploadReceiver);
			uploadReceiver = null;
		}
	}
	
	/**
	 * Posts a notification that reopens this activity. R.string.app_name serves as both the
	 * request code and the notification id, so each new call replaces the earlier notification
	 * rather than adding one.
	 */
	private void showUploadNotification()
	{
		NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification(R.drawable.common_share_popupwindow_weixin_icon, "文件正在上传...点击可以查看",System.currentTimeMillis());
        notification.flags |= Notification.FLAG_AUTO_CANCEL;//消息通知栏为点击后自动消除
        
        // This replaces the icon passed to the constructor above.
        notification.icon = R.drawable.notify_icon;//App的icon
        Intent intent = new Intent(this,UploadFileActivity.class);
        // CLEAR_TOP brings an existing instance of this activity to the front instead of stacking
        // a second one above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notification.setLatestEventInfo(this, "展示空间", "文件正在上传,点击查看...",
                PendingIntent.getActivity(this, R.string.app_name, intent, PendingIntent.FLAG_UPDATE_CURRENT));//点击后数据传递方式
        notificationManager.notify(R.string.app_name, notification);//发出通知
	}
}
