/*
 * Lets the user name up to nine media items, or one UCMedia, and hands the result back to the
 * caller with setResult. Intent extras choose the mode. IsUpdate renames one CorpMedia and returns
 * result 12. MediaType 1 shows a list in nine fixed slots and returns result 10. MediaType 2 to 4
 * shows one UCMedia and returns result 11. Slot N displays mediaList item N-1 and uses the remark
 * edit at the same index. Deleting a slot removes the item, moves the remark texts up with
 * shiftRemarks, and reruns loadMediaList to refresh visibility and thumbnails. The activity joins
 * ActivityStack in initViews, leaves it in onDestroy, and closes through
 * ActivityStack.finishActivity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.bean.UCMedia;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;

public class AddPicRemarkActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Each slot has an add image for its thumbnail, a delete image, a layout that is shown or
	 * hidden, and a remark edit, all matched by slot number.
	 */
	ImageView addOneImage;
	private ImageView delOneImage;
	private View remarkOneLayout;
	ImageView addTwoImage;
	private ImageView delTwoImage;
	private View remarkTwoLayout;
	ImageView addThreeImage;
	private ImageView delThreeImage;
	private View remarkThreeLayout;
	ImageView addFourImage;
	private ImageView delFourImage;
	private View remarkFourLayout;
	ImageView addFiveImage;
	private ImageView delFiveImage;
	private View remarkFiveLayout;
	ImageView addSixImage;
	private ImageView delSixImage;
	private View remarkSixLayout;
	ImageView addSevenImage;
	private ImageView delSevenImage;
	private View remarkSevenLayout;
	ImageView addEightImage;
	private ImageView delEightImage;
	private View remarkEightLayout;
	ImageView addNineImage;
	private ImageView delNineImage;
	private View remarkNineLayout;

	private EditText remarkOneEdit;
	private EditText remarkTwoEdit;
	private EditText remarkThreeEdit;
	private EditText remarkFourEdit;
	private EditText remarkFiveEdit;
	private EditText remarkSixEdit;
	private EditText remarkSevenEdit;
	private EditText remarkEightEdit;
	private EditText remarkNineEdit;

	private TextView uploadText;

	private TitleBar titleBar;

	/**
	 * 1：图片列表；2、3、4：单个 UCMedia
	 */
	private int mediaType = 0;

	/**
	 * When true, initViews skips the MediaType branches entirely and only slot one is used.
	 */
	private boolean isUpdate = false;

	/**
	 * Assigned only in list mode (MediaType 1 without IsUpdate); the order of its items defines
	 * which slot shows which item.
	 */
	private ArrayList<CorpMedia> mediaList;

	/**
	 * Set to null when slot one is deleted in single-media mode, and submitResult then reports
	 * empty data.
	 */
	private UCMedia ucMedia;
	
	/**
	 * Assigned only in update mode when the CorpMedia extra is present; on submit its name is
	 * overwritten with slot one's text.
	 */
	CorpMedia corpMedia ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addpicremark);
		initViews();

	}

	@Override
	public void initViews() {
		super.initViews();
		ActivityStack.getInstance().addActivity(this);
		titleBar = new TitleBar(this);
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		// The title bar's left click is routed to onClick, which closes the screen for
		// R.id.imgv_LeftInfo.
		titleBar.setLeftClickListener(this);
		titleBar.setTitle("添加备注");

		remarkOneLayout = findViewById(R.id.relel_AddRemarkOne);
		remarkTwoLayout = findViewById(R.id.relel_AddRemarkTwo);
		remarkThreeLayout = findViewById(R.id.relel_AddRemarkThree);
		remarkFourLayout = findViewById(R.id.relel_AddRemarkFour);
		remarkFiveLayout = findViewById(R.id.relel_AddRemarkFive);
		remarkSixLayout = findViewById(R.id.relel_AddRemarkSix);
		remarkSevenLayout = findViewById(R.id.relel_AddRemarkSeven);
		remarkEightLayout = findViewById(R.id.relel_AddRemarkEight);
		remarkNineLayout = findViewById(R.id.relel_AddRemarkNine);

		addOneImage = (ImageView) findViewById(R.id.imgv_AddRemardOne);
		delOneImage = (ImageView) findViewById(R.id.imgv_DelRemardOne);
		delOneImage.setOnClickListener(this);
		addTwoImage = (ImageView) findViewById(R.id.imgv_AddRemardTwo);
		delTwoImage = (ImageView) findViewById(R.id.imgv_DelRemardTwo);
		delTwoImage.setOnClickListener(this);
		addThreeImage = (ImageView) findViewById(R.id.imgv_AddRemardThree);
		delThreeImage = (ImageView) findViewById(R.id.imgv_DelRemardThree);
		delThreeImage.setOnClickListener(this);
		addFourImage = (ImageView) findViewById(R.id.imgv_AddRemardFour);
		delFourImage = (ImageView) findViewById(R.id.imgv_DelRemardFour);
		delFourImage.setOnClickListener(this);
		addFiveImage = (ImageView) findViewById(R.id.imgv_AddRemardFive);
		delFiveImage = (ImageView) findViewById(R.id.imgv_DelRemardFive);
		delFiveImage.setOnClickListener(this);
		addSixImage = (ImageView) findViewById(R.id.imgv_AddRemardSix);
		delSixImage = (ImageView) findViewById(R.id.imgv_DelRemardSix);
		delSixImage.setOnClickListener(this);
		addSevenImage = (ImageView) findViewById(R.id.imgv_AddRemardSeven);
		delSevenImage = (ImageView) findViewById(R.id.imgv_DelRemardSeven);
		delSevenImage.setOnClickListener(this);
		addEightImage = (ImageView) findViewById(R.id.imgv_AddRemardEight);
		delEightImage = (ImageView) findViewById(R.id.imgv_DelRemardEight);
		delEightImage.setOnClickListener(this);
		addNineImage = (ImageView) findViewById(R.id.imgv_AddRemardNine);
		delNineImage = (ImageView) findViewById(R.id.imgv_DelRemardNine);
		delNineImage.setOnClickListener(this);

		remarkOneEdit = (EditText) findViewById(R.id.edit_AddRemarkOne);
		remarkTwoEdit = (EditText) findViewById(R.id.edit_AddRemarkTwo);
		remarkThreeEdit = (EditText) findViewById(R.id.edit_AddRemarkThree);
		remarkFourEdit = (EditText) findViewById(R.id.edit_AddRemarkFour);
		remarkFiveEdit = (EditText) findViewById(R.id.edit_AddRemarkFive);
		remarkSixEdit = (EditText) findViewById(R.id.edit_AddRemarkSix);
		remarkSevenEdit = (EditText) findViewById(R.id.edit_AddRemarkSeven);
		remarkEightEdit = (EditText) findViewById(R.id.edit_AddRemarkEight);
		remarkNineEdit = (EditText) findViewById(R.id.edit_AddRemarkNine);

		uploadText = (TextView) findViewById(R.id.txtv_Upload);
		uploadText.setOnClickListener(this);

		// With the default MediaType 0 and no IsUpdate, none of the branches below run and the
		// slots keep their layout visibility.
		mediaType = getIntent().getIntExtra("MediaType", 0);
		isUpdate = getIntent().getBooleanExtra("IsUpdate", false);
		// Update mode reuses slot one for renaming: the title and button text change and its
		// delete image is hidden, so the item cannot be removed.
		if (isUpdate) {
			if (getIntent().getSerializableExtra("CorpMedia") != null) {
				corpMedia = (CorpMedia) getIntent()
						.getSerializableExtra("CorpMedia");
				
				remarkOneEdit.setText(corpMedia.getMediaName());
				remarkOneLayout.setVisibility(View.VISIBLE);
				titleBar.setTitle("修改名称");
				delOneImage.setVisibility(View.GONE);
				uploadText.setText("修改");
				findViewById(R.id.txtv_Help).setVisibility(View.GONE);
			}
			this.loadCorpMedia();
		} else if (mediaType == 1) {
			// A missing ListData extra gives an empty list, so loadMediaList hides all nine slots.
			if (getIntent().getSerializableExtra("ListData") != null) {
				mediaList = (ArrayList<CorpMedia>) getIntent()
						.getSerializableExtra("ListData");
			} else {
				mediaList = new ArrayList<CorpMedia>();
			}

			loadMediaList();
		} else if (mediaType == 2 || mediaType == 3 || mediaType ==4) {
			// A missing extra still yields a new empty UCMedia, so slot one is shown and
			// submitResult has something to return.
			if (getIntent().getSerializableExtra("UCMeida") != null) {
				ucMedia = (UCMedia) getIntent().getSerializableExtra("UCMeida");
			} else {
				ucMedia = new UCMedia();
			}
			showUcMedia(ucMedia);
		}

	}

	/**
	 * Only slot one is used in single-media mode; types 2, 3 and 4 all set the same placeholder
	 * drawable.
	 */
	private void showUcMedia(UCMedia mediaBean) {
		if (mediaBean != null) {
			remarkOneLayout.setVisibility(View.VISIBLE);
			if (mediaType == 2) {
				
				addOneImage.setImageResource(R.drawable.common_upload_audio_play_bg2);
					
			} else if (mediaType == 3) {

				addOneImage.setImageResource(R.drawable.common_upload_audio_play_bg2);
			} else if(mediaType == 4){
				
				addOneImage.setImageResource(R.drawable.common_upload_audio_play_bg2);
			}
		} 
	}

	private void loadCorpMedia() {

		// Only MediaType 1 looks up the file path by the item's FID, and AddPicRemarkImageCallback
		// handles the reply; the branch for types 2 and 3 does nothing here.
		if (mediaType == 1) {
			BeldeLinService.getFilePath(corpMedia.getFID(), 0, new AddPicRemarkImageCallback(this));

		} else if (mediaType == 2 || mediaType == 3) {


		}

	}

	private void loadMediaList() {

		// Slot N is shown, and its thumbnail requested, when the list holds at least N items;
		// otherwise it is hidden. For example, 3 items show slots one to three and hide four to
		// nine. Items past the ninth are never displayed. Each slot passes its own callback class
		// to getBitmapFile.
		if (mediaList.size() >= 1) {
			remarkOneLayout.setVisibility(View.VISIBLE);
			
			BeldeLinService.getBitmapFile(mediaList.get(0).getFID(), 0, mediaList.get(0).getPlayURL(), new AddPicRemarkCacheCallback(this));

		} else {
			
			remarkOneLayout.setVisibility(View.GONE);
		}
		if (mediaList.size() >= 2) {
			remarkTwoLayout.setVisibility(View.VISIBLE);
			BeldeLinService.getBitmapFile(mediaList.get(1).getFID(), 0, mediaList.get(1).getPlayURL(), new SecondSlotImageCallback(this));
		
		} else {
			remarkTwoLayout.setVisibility(View.GONE);
		}
		if (mediaList.size() >= 3) {
			remarkThreeLayout.setVisibility(View.VISIBLE);
			BeldeLinService.getBitmapFile(mediaList.get(2).getFID(), 0, mediaList.get(2).getPlayURL(), new PicRemarkBitmapCallback(this));

		} else {
			remarkThreeLayout.setVisibility(View.GONE);
		}
		if (mediaList.size() >= 4) {
			remarkFourLayout.setVisibility(View.VISIBLE);
			BeldeLinService.getBitmapFile(mediaList.get(3).getFID(), 0, mediaList.get(3).getPlayURL(), new PicLoadCallback(this));

		} else {
			remarkFourLayout.setVisibility(View.GONE);
		}
		if (mediaList.size() >= 5) {
			remarkFiveLayout.setVisibility(View.VISIBLE);
			BeldeLinService.getBitmapFile(mediaList.get(4).getFID(), 0, mediaList.get(4).getPlayURL(), new AddPicRemarkBitmapCallback(this));

		} else {
			remarkFiveLayout.setVisibility(View.GONE);
		}
		if (mediaList.size() >= 6) {
			remarkSixLayout.setVisibility(View.VISIBLE);
			BeldeLinService.getBitmapFile(mediaList.get(5).getFID(), 0, mediaList.get(5).getPlayURL(), new PicThumbBitmapCallback(this));

		} else {
			remarkSixLayout.setVisibility(View.GONE);
		}
		if (mediaList.size() >= 7) {
			remarkSevenLayout.setVisibility(View.VISIBLE);
			BeldeLinService.getBitmapFile(mediaList.get(6).getFID(), 0, mediaList.get(6).getPlayURL(), new AddPicRemarkCallback(this));

		} else {
			remarkSevenLayout.setVisibility(View.GONE);
		}
		if (mediaList.size() >= 8) {
			remarkEightLayout.setVisibility(View.VISIBLE);
			BeldeLinService.getBitmapFile(mediaList.get(7).getFID(), 0, mediaList.get(7).getPlayURL(), new EighthSlotImageCallback(this));

		} else {
			remarkEightLayout.setVisibility(View.GONE);
		}
		if (mediaList.size() >= 9) {
			remarkNineLayout.setVisibility(View.VISIBLE);
			BeldeLinService.getBitmapFile(mediaList.get(8).getFID(), 0, mediaList.get(8).getPlayURL(), new ImageLoadListener(this));

		} else {
			remarkNineLayout.setVisibility(View.GONE);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgv_LeftInfo:
			ActivityStack.getInstance().finishActivity(this);
			break;

		case R.id.imgv_DelRemardOne:

			// Slot one's delete serves both modes: in list mode it removes item 0, and otherwise
			// it hides the slot and drops ucMedia.
			if (mediaType == 1) {
				if (mediaList.size() > 0) {
					mediaList.remove(0);
					shiftRemarks(0);
					loadMediaList();
				}
			} else {

				remarkOneLayout.setVisibility(View.GONE);
				ucMedia = null;
			}
			break;

		case R.id.imgv_DelRemardTwo:

			// The size check makes a tap on an empty slot a no-op. For example, with 3 items,
			// deleting slot two removes index 1, moves remarks three to nine up by one, and the
			// reload shows two slots.
			if (mediaList.size() > 1) {
				mediaList.remove(1);
				shiftRemarks(1);
				
				loadMediaList();
			}
			break;

		case R.id.imgv_DelRemardThree:

			if (mediaList.size() > 2) {
				mediaList.remove(2);
				shiftRemarks(2);
				loadMediaList();
			}
			break;
		case R.id.imgv_DelRemardFour:

			if (mediaList.size() > 3) {
				mediaList.remove(3);
				shiftRemarks(3);
				loadMediaList();
			}
			break;
		case R.id.imgv_DelRemardFive:

			if (mediaList.size() > 4) {
				mediaList.remove(4);
				shiftRemarks(4);
				loadMediaList();
			}
			break;
		case R.id.imgv_DelRemardSix:

			if (mediaList.size() > 5) {
				mediaList.remove(5);
				shiftRemarks(5);
				loadMediaList();
			}
			break;
		case R.id.imgv_DelRemardSeven:

			if (mediaList.size() > 6) {
				mediaList.remove(6);
				shiftRemarks(6);
				loadMediaList();
			}
			break;
		case R.id.imgv_DelRemardEight:

			if (mediaList.size() > 7) {
				mediaList.remove(7);
				shiftRemarks(7);
				loadMediaList();
			}
			break;
		case R.id.imgv_DelRemardNine:

			if (mediaList.size() > 8) {
				mediaList.remove(8);
				shiftRemarks(8);
				loadMediaList();
			}
			break;

		case R.id.txtv_Upload:

			// Update mode copies slot one's text into corpMedia and returns it with result 12; the
			// other modes go through submitResult.
			if(isUpdate) {
				Intent intent = new Intent();
				corpMedia.setMediaName(
						remarkOneEdit.getText().toString());
				intent.putExtra("CorpMedia", corpMedia);
				setResult(12, intent);
				ActivityStack.getInstance().finishActivity(this);
			}else {
				
				submitResult();
			}
			break;

		default:
			break;
		}
	}
	
	
	
	/**
	 * 点击提交  上传
	 */
	private void submitResult() {
		if (mediaType == 1) {

			// Remark texts are copied onto items by index, so the edits must already be in list
			// order, which is why deletions shift them. Items past index 8 keep their names.
			for (int i = 0; i < mediaList.size(); i++) {
				if (i == 0) {
					mediaList.get(i).setMediaName(
							remarkOneEdit.getText().toString());
				} else if (i == 1) {
					mediaList.get(i).setMediaName(
							remarkTwoEdit.getText().toString());
				} else if (i == 2) {
					mediaList.get(i).setMediaName(
							remarkThreeEdit.getText().toString());
				} else if (i == 3) {
					mediaList.get(i).setMediaName(
							remarkFourEdit.getText().toString());
				} else if (i == 4) {
					mediaList.get(i).setMediaName(
							remarkFiveEdit.getText().toString());
				} else if (i == 5) {
					mediaList
							.get(i)
							.setMediaName(remarkSixEdit.getText().toString());
				} else if (i == 6) {
					mediaList.get(i).setMediaName(
							remarkSevenEdit.getText().toString());
				} else if (i == 7) {
					mediaList.get(i).setMediaName(
							remarkEightEdit.getText().toString());
				} else if (i == 8) {
					mediaList.get(i).setMediaName(
							remarkNineEdit.getText().toString());
				}
			}
			// An empty list closes the screen without calling setResult, so the caller gets
			// RESULT_CANCELED rather than result 10.
			if (mediaList.size() <= 0) {
				Toast.makeText(getApplicationContext(), "提交的数据为空,上传失败",
						2000).show();
				
				ActivityStack.getInstance().finishActivity(this);
				return;
			}

			Intent intent = new Intent();
			intent.putExtra("ListData", mediaList);
			
			// Result code 10 marks a list result and 11 marks a single UCMedia, so the caller can
			// tell the two kinds of data apart.
			setResult(10, intent);
			
			ActivityStack.getInstance().finishActivity(this);

		} else {

			// ucMedia is null here only after slot one was deleted in single-media mode.
			if (ucMedia == null) {
				Toast.makeText(getApplicationContext(), "提交的数据为空,上传失败",
						2000).show();
				
				ActivityStack.getInstance().finishActivity(this);
			} else {
				
				Intent intent = new Intent();
				intent.putExtra("UCMedia", ucMedia);
				setResult(11, intent);
				
				ActivityStack.getInstance().finishActivity(this);
			}
		}
	}

	/**
	 * Moves the remark texts after the given slot up by one, so each stays with its item.
	 */
	private void shiftRemarks(int from) {
		EditText[] edits = { remarkOneEdit, remarkTwoEdit, remarkThreeEdit, remarkFourEdit,
				remarkFiveEdit, remarkSixEdit, remarkSevenEdit, remarkEightEdit, remarkNineEdit };
		// For from = 1, the text of edit three moves into edit two, and so on, until edit nine
		// moves into edit eight; edit nine is then cleared. This matches the item that was just
		// removed from mediaList.
		for (int i = from; i < edits.length - 1; i++) {
			edits[i].setText(edits[i + 1].getText().toString());
		}
		edits[edits.length - 1].setText("");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the addActivity call in initViews so the stack does not keep a destroyed
		// activity.
		ActivityStack.getInstance().removeActivity(this);

	}

}
