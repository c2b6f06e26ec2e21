/*
 * Renders an account summary screen with counters, unread dots, the company or staff name and a
 * head picture, and lets the user replace that picture. In onResume it registers for channel 24
 * and requests corp status. onDutyResult fills the views from that reply and then unregisters,
 * while the staff info reply returns early and keeps the registration. To change the picture, a
 * popup starts the camera (request 1) or an album pick with crop (request 3); the camera result is
 * cropped to a 1:1 file. The crop branch compresses a large and a 128x128 JPEG, shows the small
 * one at once and sends both as task 1002138. skipHeadPicLoad is set by each activity result so
 * that the next status reply does not overwrite the picture just chosen.
 */
package com.beldelin.kkzhaoC.Activity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.Picture;
import com.beldelin.kkzhaoC.bean.StaffInfo;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.UserStatusInfo;
import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.common.CorpInfoManager;
import com.beldelin.kkzhaoC.login.LoginManager;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.storage.StoragePaths;
import com.beldelin.kkzhaoC.utils.BitmapUtils;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.FileIdUtils;
import com.beldelin.kkzhaoC.utils.FileUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class MoreActivity extends BaseActivity implements OnClickListener, DutyListCallback {
	
	    /**
	     * Built on the first tap of the head picture and reused for every later tap; each popup
	     * button dismisses it in onClick.
	     */
	    PopupWindow popupWindow;
	    /**
	     * Set by the first back press; while it is true, a further back press sends the user to
	     * the home screen instead of showing the toast again.
	     */
	    boolean exitPressed;          

		/**
		 * These counter views are filled by setCountText from the status reply; zero hides them.
		 */
		private TextView interviewNumView;
		private TextView zaizhaoNumView;
		private TextView followNumView;
		private TextView fansNumView;
		private TextView hostNumView;

		private TextView infoNumView;
		private TextView myReviewNumView;
		private TextView giveMeReviewNumView;
		private TextView infoUnreadView;
		private TextView myReviewView;
		private TextView giveMeReviewView;
		private TextView companyNameView;
		private TextView staffNameView;
		private TextView positionView;
		private LinearLayout visitTrackLayout;
		private LinearLayout manageLayout;
		
		ImageView headPicView;                                                  //头像

		private LinearLayout staffNameTitleLayout;
		private LinearLayout myReviewLayout;
		private LinearLayout giveMeReviewLayout;
		private LinearLayout interviewRecordsLayout;
		private LinearLayout homePageLayout;
		private LinearLayout recruitJobLayout;    
		private LinearLayout companyFocusLayout;
		private LinearLayout companyFansLayout;
		private LinearLayout infoChangeLayout;
		private LinearLayout setUpLayout;
		
		//拍照上传图片start
		private boolean skipHeadPicLoad = true;                            //true：加载头像，false：跳过下一次头像加载
		private String photoPath = "";                                     //拍的照片存在地址
		/**
		 * File URI of photoPath. The camera and the album crop write into it, and the crop branch
		 * of onActivityResult reads the result back from it.
		 */
		private Uri photoUri = null;
		
		//拍照上传图片end

				
		private void cropImage(Uri data) {
			// Crops 1:1 to a 960x960 JPEG. The output URI is the input URI, so the cropped image
			// overwrites the source file. Since return-data is false, the result must be read from
			// that URI, and request code 3 routes it to the crop branch, which reads photoUri.
			Intent cropIntent = new Intent("com.android.camera.action.CROP");
			cropIntent.setDataAndType(data, "image/*");
			cropIntent.putExtra("crop", "true"); // 在开启的Intent中设置显示的view可以剪裁
	        cropIntent.putExtra("aspectX", 1);         // 裁剪宽高比例 1:1
			cropIntent.putExtra("aspectY", 1);
			cropIntent.putExtra("outputX", 960);// 输出是X方向的像素
			cropIntent.putExtra("outputY", 960);//输出是Y方向的像素
			cropIntent.putExtra("scale", true);
			cropIntent.putExtra("output", data);// 输出文件路径
			cropIntent.putExtra("return-data", false);//设置为不返回数据
			cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
			cropIntent.putExtra("noFaceDetection", true); //no face detection		
			startActivityForResult(cropIntent, 3);
		}
		
		// 初始化头像点击事件popupWindow
		private void showHeadPicPopup(View parent) {
			// Only the first call inflates the layout; the three buttons all report to this
			// activity's onClick.
			if (popupWindow == null) {
				LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View popupView = layoutInflater
						.inflate(R.layout.common_headpicture_popupwindow, null);
				View recommendLayout = popupView
						.findViewById(R.id.linel_Common_HeadPic_Popupwindow);
				popupView.setOnTouchListener(new PopupOutsideTouchListener(
						this, recommendLayout));
				TextView fromTakePhotoTxtv = (TextView) popupView
						.findViewById(R.id.txtv_SelectFromTakePhoto);
				TextView fromPhotoAlbumTxtv = (TextView) popupView
						.findViewById(R.id.txtv_SelectFromPhotoAlbum);
				TextView headPicCancelTxtv = (TextView) popupView
						.findViewById(R.id.txtv_HeadPicCancel);

				fromTakePhotoTxtv.setOnClickListener(this);
				fromPhotoAlbumTxtv.setOnClickListener(this);
				headPicCancelTxtv.setOnClickListener(this);
				
				popupWindow = new PopupWindow(popupView,
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			}

			// These flags are set again on every show. Focusable plus outside-touchable with a
			// background drawable lets a touch outside the content or the back key close the
			// popup.
			popupWindow.setFocusable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setBackgroundDrawable(new BitmapDrawable());

			WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			// xPos is only logged. On the first show getWidth is WRAP_CONTENT (-2), so on a 1080
			// px display 540 - (-1) = 541; on later shows it is MATCH_PARENT (-1), -1/2 is 0 in
			// integer division, giving 540.
			int xPos = windowManager.getDefaultDisplay().getWidth() / 2
					- popupWindow.getWidth() / 2;
			Logger.log("BELDELIN", "xPos:" + xPos);

			// The popup is stretched to fill the screen and centred with zero offset, so the popup
			// layout itself places its buttons.
			popupWindow.setWidth(LayoutParams.MATCH_PARENT);
			popupWindow.setHeight(LayoutParams.MATCH_PARENT);
			popupWindow.showAtLocation(parent, Gravity.CENTER,0, 0);
		}
		
		/**
		 * When skipHeadPicLoad is false, the call only resets it to true and leaves the image
		 * alone, so one status reply after a picture change is ignored. Otherwise a non-empty FID
		 * is stored in the user prefs under CurrentUserHeadpictureFid and fetched through
		 * getFilePath, and an empty one shows the default picture.
		 */
		private void setHeadPic(String PortraitFID){
			if(!skipHeadPicLoad){
				skipHeadPicLoad = true;
			}else{
				if(!StringUtils.isEmpty(PortraitFID)){
					SharedPreferences.Editor currentPrefs = CommonUtils.getUserPrefs(this).edit();
					currentPrefs.putString("CurrentUserHeadpictureFid", PortraitFID);
					currentPrefs.commit();
					
					//call service to download headpic
					BeldeLinService.getFilePath(PortraitFID,
							1, new PersonalPicturePathCallback(this, PortraitFID));
				}else{
					headPicView.setImageResource(R.drawable.personal_head_default_bg);
				}
			}
			
		}

		
		/**
		 * Binds each entry row to its own listener, each holding this activity. manageLayout is
		 * looked up here, and onCreate runs this before onResume and onDutyResult change its
		 * visibility.
		 */
		private void initViews5() {
			interviewRecordsLayout = (LinearLayout) findViewById(R.id.Liner_interview_records);
			interviewRecordsLayout.setOnClickListener(new OpenInterViewListener(this));

			homePageLayout = (LinearLayout) findViewById(R.id.Liner_home_page);
			homePageLayout.setOnClickListener(new OpenCompanyRecordListener(this));

			recruitJobLayout = (LinearLayout) findViewById(R.id.Liner_recruit_job);
			recruitJobLayout.setOnClickListener(new OpenInRecruitListener(this));

			companyFocusLayout = (LinearLayout) findViewById(R.id.Liner_company_Focus);
			companyFocusLayout.setOnClickListener(new OpenCompFocusListener(this));

			companyFansLayout = (LinearLayout) findViewById(R.id.Liner_company_fans);
			companyFansLayout.setOnClickListener(new OpenFansListener(this));

			infoChangeLayout = (LinearLayout) findViewById(R.id.Liner_info_change);
			infoChangeLayout.setOnClickListener(new OpenInfoFlowListener(this));

			setUpLayout = (LinearLayout) findViewById(R.id.Liner_set_up);
			setUpLayout.setOnClickListener(new OpenSetUpListener(this));

			visitTrackLayout = (LinearLayout) findViewById(R.id.Linear_visitTrack);
			visitTrackLayout.setOnClickListener(new OpenVisitTrackListener(this));

			manageLayout = (LinearLayout) findViewById(R.id.linear_manage);
			manageLayout.setOnClickListener(new ManageClickListener(this));

			// 我的点评
			myReviewLayout = (LinearLayout) findViewById(R.id.Liner_My_review);
			myReviewLayout.setOnClickListener(new MyCommentClickListener(this));

			// 给我点评
			giveMeReviewLayout = (LinearLayout) findViewById(R.id.Liner_give_me_review);
			giveMeReviewLayout.setOnClickListener(new CompanyCommentClickListener(this));

		}
				
		// 设置主页图标数字
		public void setCountText(int interviewCount, TextView v) {
			// A count of 5 shows "(5)". Zero or a negative count uses INVISIBLE, which keeps the
			// view's space, unlike setUnreadVisibility, which uses GONE.
			if (interviewCount > 0) {
				v.setVisibility(View.VISIBLE);
				v.setText("(" + interviewCount + ")");
			} else {
				v.setVisibility(View.INVISIBLE);
			}
		}

	// 获取企业用户信息结果回调
		@Override
		public void onDutyResult(int sessionId, String results, int requestId,
				int responseId) {
			// These two response ids are handed to BaseActivity and nothing below runs for them.
			if( (responseId == 10010026)||  (responseId == 10010025) ){
				super.onDutyResult(sessionId, results, requestId, responseId);
				return;
			}
			Logger.log("MoreActivity", "MoreActivity result=" + sessionId + "results=" + results);
			// The staff info reply (requested in onCreate) shows the staff name and title and
			// keeps the registration, so the status reply still arrives.
			if (responseId == 10010043) {
				// A negative session id or an empty body leaves both names as they were; null
				// fields become empty text.
				if (sessionId >= 0 && !StringUtils.isEmpty(results)) {
					StaffInfo staffInfo = JSON.parseObject(results, StaffInfo.class);
					staffNameView.setText(staffInfo.getFullName() != null ? staffInfo.getFullName() : "");
					positionView.setText(staffInfo.getStaffTitle() != null ? staffInfo.getStaffTitle() : "");
				}
				return;
			}
			// Any other response, including failed ones and unknown ids, drops the channel 24
			// registration first. So one reply is handled per onResume, and the next onResume
			// registers again.
			DataManager.getInstance().unregisterCallback(
					24, this);
			// Only a status reply with a non-negative session id updates the screen.
			if (responseId == 10010042
					&& sessionId >= 0) {
				// A parse or view error is printed, and the views already set before the failing
				// step keep their new values.
				try {
					UserStatusInfo mUserStatusInfo = JSON.parseObject(results,
							UserStatusInfo.class);

					setCountText(mUserStatusInfo.getInterviewNum(),
							interviewNumView);
					setCountText(mUserStatusInfo.getJobNum(), zaizhaoNumView);
					setCountText(mUserStatusInfo.getFollowNum(), followNumView);
					setCountText(mUserStatusInfo.getFansNum(), fansNumView);
					setCountText(mUserStatusInfo.getViewNum(), hostNumView);
					
					//设置头像
					setHeadPic(mUserStatusInfo.getPortraitFID());
					Logger.log("MoreActivity", "mUserStatusInfo.getPortraitFID()=" + mUserStatusInfo.getPortraitFID());					
					
					setCountText(mUserStatusInfo.getInfoItemNum(), infoNumView);
					setCountText(mUserStatusInfo.getMyCmtNum(), myReviewNumView);
					setCountText(mUserStatusInfo.getCmtNum(),
							giveMeReviewNumView);

					// 设置红点未读标示
					setUnreadVisibility(mUserStatusInfo.getUnreadInfoItem(),
							infoUnreadView);
					setUnreadVisibility(mUserStatusInfo.getUnreadMyCmt(),
							myReviewView);
					setUnreadVisibility(mUserStatusInfo.getUnreadCmt(),
							giveMeReviewView);

					// for corp sub user
					int iLoginType = LoginManager.getInstance().getLoginType();

					String companyName = mUserStatusInfo.getFullName();
					String staffName = mUserStatusInfo.getStaffName();
					String tagName = mUserStatusInfo.getStaffTitle();
					
					if (iLoginType == 0) {

						staffNameTitleLayout.setVisibility(View.GONE);
						manageLayout.setVisibility(View.VISIBLE);

						if (companyName != null && !"".equals(companyName)) {
							companyNameView.setText(companyName); }
						else {
							companyNameView.setText("");
						}
					} else {

						manageLayout.setVisibility(View.GONE);
						staffNameTitleLayout.setVisibility(View.VISIBLE);

						if (staffName != null && !"".equals(staffName)) {
							staffNameView.setText(staffName);
						} else {
							staffNameView.setText("");
						}

						if (tagName != null && !"".equals(tagName)) {
							positionView.setText(tagName);
						} else {
							positionView.setText("");
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		
		/**
		 * GONE removes the dot's space from the layout, so rows without unread items close up.
		 */
		public void setUnreadVisibility(int count, TextView infoUnreadView) {
			if (count > 0) {
				infoUnreadView.setVisibility(View.VISIBLE);
			} else {
				infoUnreadView.setVisibility(View.GONE);
			}
		}


	/**
	 * MoreHandler receives this activity; exitApp posts message 0 to it 2000 ms after the first
	 * back press.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new MoreHandler(this);
				
		//主页双击退出程序start
		public void exitApp(){
				// The first press only shows a toast and schedules the delayed message. A later
				// press while exitPressed is true starts the home screen with NEW_TASK instead of
				// finishing, so this activity stays in its task.
				if(!exitPressed){
					exitPressed = true;
					Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
					handler.sendEmptyMessageDelayed(0, 2000);
				}else{
					Intent home = new Intent(Intent.ACTION_MAIN);
					home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					home.addCategory(Intent.CATEGORY_HOME);
					startActivity(home);
				} 
		}
		//主页双击退出程序end
		
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			
			// Request 4 only logs the picked file's path and marks the next head load to be
			// skipped; nothing is uploaded.
			if (requestCode == 4) {
				skipHeadPicLoad = false;
				if (data != null && (data.getData() != null)) {
					Uri uri = data.getData();
					Logger.log("BELDELIN", FileUtils.getPath(this, uri));
				} else {
					Toast.makeText(getApplicationContext(), "您没有选择文件！",
							2000).show();
				}
			}
			// Result 20 for request 11 only suppresses the next head picture load.
			if (requestCode == 11 && resultCode == 20){
				skipHeadPicLoad = false;
			}
			if (resultCode != RESULT_CANCELED) {
				// This sits outside the data check because the camera writes to EXTRA_OUTPUT and
				// may return no Intent. The file is registered with MediaStore (which newer systems
				// refuse for a path) and then cropped in place.
				if (requestCode == 1) {          //拍照返回
					// Set before any work so the status reply that onResume triggers keeps the new
					// picture.
					skipHeadPicLoad = false;
					ContentResolver contentResolver = this.getContentResolver();
					ContentValues values = new ContentValues();
					values.put(MediaStore.Images.Media.DATA, photoPath);
					values.put(MediaStore.Images.Media.SIZE,
							FileUtils.getFileSize(photoPath));
					values.put(MediaStore.Images.Media.TITLE,
							FileUtils.getFileTitle(photoPath));
					values.put(MediaStore.Images.Media.DISPLAY_NAME,
							FileUtils.getFileName(photoPath));
					try {
						// A refused insert is logged and the crop still starts on the file already
						// on disk.
						contentResolver.insert(
								MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
					} catch (IllegalArgumentException e) {
						Logger.log("BELDELIN", "MediaStore refused " + photoPath);
					}
					// Since cropImage uses the same URI for input and output, the crop overwrites
					// the camera file at photoPath.
					cropImage(photoUri);      //启动裁剪Intent
				}
				// The branches below need a returned Intent. A crop that returns no Intent does
				// not reach the upload even if its output file was written.
				if (data != null) {
					if (requestCode == 2) {
						skipHeadPicLoad = false;
						cropImage(data.getData());
					}
					if (requestCode == 3) {         //裁剪返回
						skipHeadPicLoad = false;
						Logger.log("BELDELIN","PersonalActivity===>"+FileUtils.getPath(this.getApplicationContext(), photoUri));
						// The cropped image is decoded from photoUri. A missing file leaves bitmap
						// null, and the stream is closed in finally on every path.
						if (photoUri != null) {
							Bitmap bitmap = null;
							InputStream cropStream = null;
							try {
								 cropStream = getContentResolver().openInputStream(photoUri);
								 bitmap=BitmapFactory.decodeStream(cropStream);
							} catch (FileNotFoundException e) {
								e.printStackTrace();
							} finally {
								if (cropStream != null) {
									try {
										cropStream.close();
									} catch (IOException e) {
										e.printStackTrace();
									}
								}
							}
							// An undecodable crop is only logged; no files are written and nothing
							// is uploaded.
							if (bitmap == null) {
								Logger.log("BELDELIN", "crop result could not be decoded");
							} else {
							//=====================================大头像=============================================================
							// 将截图压缩为大头像
							ByteArrayOutputStream bigOutputStream = new ByteArrayOutputStream();
							// Quality 70 JPEG of the whole crop, for example the 960x960 result
							// requested by cropImage.
							bitmap.compress(Bitmap.CompressFormat.JPEG, 70,bigOutputStream);
							// 将压缩后的流内容写入大文件文件夹
							String bigHeadPicPath = StoragePaths.tempDir+"/bigHeadPic.jpg";
							// The large file is written before the thumbnail is made, because
							// decodeThumbnail reads it back from this path.
							FileUtils.prepareFile(bigHeadPicPath);
							FileUtils.saveStream(bigHeadPicPath,	bigOutputStream);
							// 创建Map对象
							Map map = new HashMap();
							// 向Picture对象中储存值
							Picture bigPicture = new Picture();
							//生成大头像fid
							String bigFid=FileIdUtils.computeFileId(bigOutputStream.toByteArray());
							bigPicture.setPicType(3);
							bigPicture.setMediaType(1);
							// Times are in seconds: System.currentTimeMillis() / 1000 drops the
							// milliseconds.
							bigPicture.setPCCTime(System.currentTimeMillis() / 1000);
							bigPicture.setDelOnSucc(1);
							bigPicture.setPCPicFID(FileIdUtils.computeFileId(bigOutputStream.toByteArray()));
							bigPicture.setPCPicSize(bigOutputStream.toByteArray().length);
							bigPicture.setPCHeight(bitmap.getHeight());
							bigPicture.setPCWidth(bitmap.getWidth());
							bigPicture.setPCMTime(System.currentTimeMillis() / 1000);
							bigPicture.setPCLocalFile(bigHeadPicPath);
							bigPicture.setMIME("image/jpeg");
							
							//generate small picture==================================================================
							//生成128*128头像
							Bitmap smallBitmap =BitmapUtils.decodeThumbnail(bigHeadPicPath,
									128, 128);       
							//头像截图小文件
							ByteArrayOutputStream smallOutputStream = new ByteArrayOutputStream();
							// Quality 100 keeps the small picture's loss to one JPEG pass after
							// the large one's 70.
							smallBitmap.compress(Bitmap.CompressFormat.JPEG, 100, smallOutputStream);
							// 将压缩后的流内容写入小文件文件夹
							String smallHeadPicPath = StoragePaths.tempDir+"/smallHeadPic.jpg";
							// One Picture object carries both versions: PC-prefixed fields
							// describe the large file, and these plain fields describe the small
							// one.
							bigPicture.setFID(FileIdUtils.computeFileId(smallOutputStream.toByteArray()));
							bigPicture.setCTime(System.currentTimeMillis() / 1000);
							bigPicture.setFileSize(smallOutputStream.toByteArray().length);
							bigPicture.setHeight(smallBitmap.getHeight());
							bigPicture.setWidth(smallBitmap.getWidth());
							bigPicture.setMTime(System.currentTimeMillis() / 1000);
							bigPicture.setLocalFile(smallHeadPicPath);
							// Both temp paths are fixed names, so each upload overwrites the
							// previous pair.
							FileUtils.saveStream(smallHeadPicPath,smallOutputStream);
							
							//更新Cache缓存
							ImageCache.getInstance(this.getApplicationContext()).put(
										bigFid, 0,smallBitmap );
							headPicView.setImageBitmap(smallBitmap );	
							
							//request Saving bigHeadPic
							Logger.log("BELDELIN","PersonalActivity =====>"+JSON.toJSONString(bigPicture));
							// The whole Picture is sent as a JSON string under the key Picture in
							// task 1002138.
							map.put("Picture", JSON.toJSONString(bigPicture));
							BeldeLinService.addCallbackTask(new Task(1002138, map),new SaveHeadPictureCallback(this, bigFid));								
							}
						}
					}
					// Result 21 is handled whatever the request code, but only with a returned
					// Intent. An empty BkImgFID sends nothing, otherwise task 1002139 is sent with
					// BKImgType 0.
					if (resultCode == 21) {
						skipHeadPicLoad = false;
						String BkImgFID = data.getStringExtra("BkImgFID");
						String BkImgID = data.getStringExtra("BkImgID");
						if (!StringUtils.isEmpty(BkImgFID)) {
							// 创建Map对象
							Map map = new HashMap();
							map.put("BKImgType", 0);
							map.put("BkImgID", BkImgID);
							map.put("BkImgFID", BkImgFID);
							// 发送向服务器写数据的回调事务
							BeldeLinService.addCallbackTask(new Task(1002139,map), new SetBackgroundResultCallback(this));
						}
					}
					// The base class sees only results that were not cancelled and that carry an
					// Intent.
					super.onActivityResult(requestCode, resultCode, data);
				}
			}
		}
		
		@Override
		public void onBackPressed() {
			// Replaces the default finish with the double-press exit.
			exitApp();
		}
				
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.imgv_CompanyHeadPic:
					showHeadPicPopup(v);					
					break;
				case R.id.txtv_SelectFromTakePhoto:
					//拍照
					photoPath = StoragePaths.cameraDir	+ "/IMG_"	+ System.currentTimeMillis() + ".jpg";
					FileUtils.prepareFile(photoPath);
					photoUri = Uri.fromFile(new File(photoPath));
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);          //启动系统拍照程序Intent
					intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
					startActivityForResult(intent, 1);
					// Dismissed after launching, so the popup is gone when this activity returns.
					popupWindow.dismiss();
					break;
				case R.id.txtv_SelectFromPhotoAlbum:
					//相册选择
					photoPath = StoragePaths.tempPhotoFile;
					FileUtils.prepareFile(photoPath);
					photoUri = Uri.fromFile(new File(photoPath));
					
					// The pick asks for the crop itself with the same 1:1, 960x960 extras and
					// request code 3, so its result goes straight to the crop branch, which reads
					// photoUri.
					Intent cropIntent = new Intent("android.intent.action.GET_CONTENT",null);
					cropIntent.setType("image/*");
					cropIntent.putExtra("crop", "true"); // 在开启的Intent中设置显示的view可以剪裁
					cropIntent.putExtra("aspectX", 1);         
					cropIntent.putExtra("aspectY", 1);
					cropIntent.putExtra("outputX", 960);// 输出是X方向的像素
					cropIntent.putExtra("outputY", 960);//输出是Y方向的像素
					cropIntent.putExtra("scale", true);
					cropIntent.putExtra("return-data", false);//设置为不返回数据
					cropIntent.putExtra("output", photoUri);		   //输出文件路径		
					cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
					cropIntent.putExtra("noFaceDetection", true); //no face detection		
					
					startActivityForResult(cropIntent, 3);
					popupWindow.dismiss();
					break;
				case R.id.txtv_HeadPicCancel:
					popupWindow.dismiss();
					break;
			}
		}


		@Override
		protected void onCreate(Bundle savedInstanceState) {
			// Views are bound here and filled later by onResume and the replies.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_more);
			
			interviewNumView = (TextView) findViewById(R.id.tv_interView_num);
			zaizhaoNumView = (TextView) findViewById(R.id.tv_zaizhao_num);
			followNumView = (TextView) findViewById(R.id.tv_guanzhu_num);
			fansNumView = (TextView) findViewById(R.id.tv_fensi_num);
			hostNumView = (TextView) findViewById(R.id.tv_zhuji_num);
			companyNameView = (TextView) findViewById(R.id.tv_Companyname);
			staffNameView = (TextView) findViewById(R.id.tv_staffname);
			positionView = (TextView) findViewById(R.id.tv_position);
			
			infoNumView = (TextView) findViewById(R.id.tv_info_num);
			giveMeReviewNumView = (TextView) findViewById(R.id.tv_give_me_review_num);
			myReviewNumView = (TextView) findViewById(R.id.tv_My_review_def_num);
			
			infoUnreadView = (TextView) findViewById(R.id.tv_info_unread);
			myReviewView = (TextView) findViewById(R.id.tv_My_review);
			giveMeReviewView = (TextView) findViewById(R.id.tv_give_me_review);
			staffNameTitleLayout = (LinearLayout) findViewById(R.id.Linear_staff_name_title);

			
			// 获取标题栏实例
			TitleBar titleBar = new TitleBar(this);
			titleBar.setTitle("企业中心");
			
			initViews5();
			
			//查询企业子用户基本信息
			if(LoginManager.getInstance().getLoginType() == 1){
				DataManager.getInstance().requestStaffInfo(sessionId, LoginManager.getInstance().getStaffId());	
			}
			
			// head picture start
		
			headPicView = (ImageView) findViewById(R.id.imgv_CompanyHeadPic);
			// Taps on the head picture open the popup through onClick.
			headPicView.setOnClickListener(this);		
		}


		@Override
		protected void onResume() {
			Logger.log("MoreActivity", "onResume()");
			
			// Registering before the request means the reply cannot arrive before this activity
			// listens.
			DataManager.getInstance().registerCallback(24, this); //企业登陆页面获取企业数据
			DataManager.getInstance().requestCorpStatus(sessionId);						// 获取全局数据请求

			// Names are prefilled from local login and corp data so the screen is not blank before
			// the status reply replaces them.
			if (LoginManager.getInstance().getStaffName() != null) {
				staffNameView.setText(LoginManager.getInstance().getStaffName());
			} else {
				staffNameView.setText("");
			}
			
			if (CorpInfoManager.getInstance().getCorpInfo().getFullName() != null) {
				companyNameView.setText(CorpInfoManager.getInstance().getCorpInfo().getFullName());// 获取管理员企业全称
			} else {
				companyNameView.setText("");
			}

			// Type 1 takes its name from getExtraInfo and its position from getExtra. A type other
			// than 0 or 1 keeps the layout's default visibility here.
			int iLoginType = LoginManager.getInstance().getLoginType();
			if (iLoginType == 0) {
				staffNameTitleLayout.setVisibility(View.GONE);
				manageLayout.setVisibility(View.VISIBLE);
			} else if(iLoginType == 1){				
				manageLayout.setVisibility(View.GONE);
				staffNameTitleLayout.setVisibility(View.VISIBLE);
				if (LoginManager.getInstance().getExtraInfo() != null && !"".equals(LoginManager.getInstance().getExtraInfo())) {
					staffNameView.setText(LoginManager.getInstance().getExtraInfo());
				} else {
					staffNameView.setText("");
				}
				if (LoginManager.getInstance().getExtra() != null && !"".equals(LoginManager.getInstance().getExtra())) {
					positionView.setText(LoginManager.getInstance().getExtra());
				} else {
					positionView.setText("");
				}

			}
			// The base onResume runs after the request has been sent and the views set.
			super.onResume();
		}			
		
		@Override
		protected void onStart() {
			// Logs the call and delegates to the base class.
			Logger.log("MoreActivity", "onStart()");
			super.onStart();
		}

		@Override
		protected void onStop() {
			Logger.log("MoreActivity", "onStop()");
			super.onStop();
		}

}
