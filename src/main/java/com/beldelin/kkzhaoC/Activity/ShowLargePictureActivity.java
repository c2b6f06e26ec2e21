/*
 * Full-screen pager over a list of photos passed in as a serialized "ListData" extra, starting at
 * the "Position" extra. A page counter and caption follow the index held in position. Extra
 * controls let the user delete the current photo when "IsCanDelete" is set, or rename it when the
 * signed-in user id equals "CurrentUcUcid". A rename goes through AddPicRemarkActivity with
 * request code 10, and onActivityResult updates the list, the caption and the adapter before
 * queuing the change to BeldeLinService. When deletion is allowed, leaving the screen returns the
 * remaining photos as JSON under result code 301.
 */
package com.beldelin.kkzhaoC.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.adapter.LargePicturePagerAdapter;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.bean.PhotoAlbum;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.common.VarargsCallback;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShowLargePictureActivity extends Activity implements View.OnClickListener, VarargsCallback {

	/**
	 * Only when true is the delete button shown and the photo list returned on back.
	 */
	private boolean canDelete = false;

	private long currentUcid;

	private ImageView deleteButton;

	TextView descriptionView;

	private LargePicturePagerAdapter pictureAdapter;

	TextView pageIndexView;

	List<PhotoAlbum> pictures;

	/**
	 * Index of the shown photo, set from the "Position" extra and used by delete, rename and the
	 * result handler.
	 */
	int position = 0;

	private TextView updateNameView;

	private ViewPager viewPager;

	/**
	 * 页面初始化工作
	 */
	public void loadData() {
		ActivityStack.getInstance().addActivity(this);
		// Without extras nothing is bound, and the screen stays empty apart from the log line.
		if (getIntent().getExtras() != null) {
			try {
				canDelete = getIntent().getBooleanExtra("IsCanDelete", false);
				currentUcid = getIntent().getLongExtra("CurrentUcUcid", 0);
				// A failed read is only logged and leaves pictures null, which the check below
				// treats like missing data.
				pictures = (List<PhotoAlbum>) getIntent().getExtras().getSerializable("ListData");
			} catch (Exception e) {
				Logger.error("BELDELIN", "ShowLargePictureActivity:" + e.toString());
			}
			if (pictures != null) {
				// 带删除功能
				if (canDelete) {
					deleteButton = (ImageView) findViewById(R.id.imgv_DelSelectedPicture);
					deleteButton.setVisibility(View.VISIBLE);
					deleteButton.setOnClickListener(this);
				}
				// When the caller gave no "CurrentUcUcid", currentUcid is 0, so the rename control
				// appears only if getUserId also returns 0.
				if (CommonUtils.getUserId(this) == currentUcid) {
					// 更新当前照片备注，仅限于自己
					updateNameView = (TextView) findViewById(R.id.txtv_UpdateName);
					findViewById(R.id.relel_UpdateName).setVisibility(View.VISIBLE);
					updateNameView.setOnClickListener(this);
				}

				pageIndexView = (TextView) findViewById(R.id.txtv_CurrentPager);
				descriptionView = (TextView) findViewById(R.id.txtv_CurrentPicDescription);

				position = getIntent().getIntExtra("Position", 0);

				// The counter is one-based: position 2 of 5 photos reads "3/5".
				pageIndexView.setText(new StringBuilder(String.valueOf(position + 1)).append("/").append(pictures.size()));
				// The caption falls back from the display name to the title, then to empty text.
				if (!StringUtils.isEmpty(pictures.get(position).getPicDisplayName())) {
					descriptionView.setText(pictures.get(position).getPicDisplayName());
				} else if(!StringUtils.isEmpty(pictures.get(position).getPicTitle())){
					descriptionView.setText(pictures.get(position).getPicTitle());
				}else {
					descriptionView.setText("");
				}
				pictureAdapter = new LargePicturePagerAdapter(this, pictures);
				viewPager = (ViewPager) findViewById(R.id.viewPager);
				viewPager.setAdapter(pictureAdapter);
				// Reads the same "Position" value as position; getInt gives 0 when it is absent,
				// matching the default above.
				viewPager.setCurrentItem(getIntent().getExtras().getInt("Position"));
				viewPager.setOnPageChangeListener(new PhotoPageChangeListener(this));
			} else {
				Logger.debug("BELDELIN", "ShowLargePictureActivity转换Picture失败");
			}
		} else {
			Logger.debug("BELDELIN", "ShowLargePictureActivity传入的参数不正确");
		}
	}

	@Override
	public void onCallback(Object... params) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results that carry no data are ignored entirely, including the call to super.
		if (data != null) {
			if (requestCode == 10) {
				// 改变了当前照片或文档的备注
				CorpMedia corpMedia = (CorpMedia) data.getSerializableExtra("CorpMedia");
				if (corpMedia == null) {
					return;
				}
				Map<String, Object> params = new HashMap<String, Object>();
				pictures.get(position).setPicDisplayName(corpMedia.getMediaName());
				descriptionView.setText(corpMedia.getMediaName());
				pictureAdapter.refresh();
				Logger.debug("BELDELIN", "发送的信息为：" + JSON.toJSONString(corpMedia));
				params.put("Media", JSON.toJSONString(corpMedia));
				// 后台更新接口
				BeldeLinService.addCallbackTask(new Task(1002177, params), new LargePictureRenameCallback(this));
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		if (canDelete) {
			Intent intent = new Intent();
			// LinkedHashMap keeps the list order in the JSON; keys are FIDs, so two photos with
			// the same FID leave one entry holding the later source.
			Map<String, String> returnMap = new LinkedHashMap<String, String>();
			if (pictures != null) {
				for (int i = 0; i < pictures.size(); i++) {
					returnMap.put(pictures.get(i).getFID(), pictures.get(i).getPicSrc());
				}
			}
			intent.putExtra("SelectPic", JSON.toJSONString(returnMap));
			// Result code 301 carries the FID-to-source map; without delete rights no result is
			// set.
			setResult(301, intent);
		}
		ActivityStack.getInstance().finishActivity(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgv_DelSelectedPicture:
			if (pictures != null) {
				// Removes the current photo from pictures; refresh below then asks the adapter to
				// redraw.
				pictures.remove(position);
				if (pictures.size() != 0) {
					// Counter text after removal: with 5 photos at position 3, the size becomes 4,
					// which equals position+1, so the text reads "4/4".
					if (pictures.size() == position + 1) {
						pageIndexView.setText(new StringBuilder(String.valueOf(pictures.size())).append("/").append(pictures.size()));
					} else {
						pageIndexView.setText(new StringBuilder(String.valueOf(position + 1)).append("/").append(pictures.size()));
					}
					pictureAdapter.refresh();
				} else {
					// Removing the last photo leaves the screen through onBackPressed, which
					// returns an empty map.
					this.onBackPressed();
				}
			}
			break;
		case R.id.txtv_UpdateName:
			// 照片或文档的重命名
			Intent intent = new Intent();
			intent.setClass(this, AddPicRemarkActivity.class);
			intent.putExtra("MediaType", 1);
			intent.putExtra("IsUpdate", true);
			CorpMedia corpMedia = new CorpMedia();
			corpMedia.setFID(pictures.get(position).getFID());
			if (!StringUtils.isEmpty(pictures.get(position).getPicDisplayName())) {
				corpMedia.setMediaName(pictures.get(position).getPicDisplayName());
			}else {
				corpMedia.setMediaName(pictures.get(position).getPicTitle());
			}
			intent.putExtra("CorpMedia", corpMedia);
			startActivityForResult(intent, 10);
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or the platform throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.common_activity_showlargepicture);
		loadData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.getInstance().finishActivity(this);
	}
}
