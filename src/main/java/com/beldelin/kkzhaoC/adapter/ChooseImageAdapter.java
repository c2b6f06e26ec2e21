/*
 * Shows photo-album entries as a three-column grid of square thumbnails and lets the user toggle
 * up to nine of them. The adapter is the click listener for both views in each cell.
 * bindViewHolder stores the bean as the tag on each view, and onClick reads it back to flip the
 * checked flag. The toggle also updates the caller's selectedPics map, which the adapter shares
 * with whoever created it. Every toggle redraws the grid, so bindViewHolder rebuilds the overlay
 * and check icon from the bean's flag each time.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.beldelin.kkzhaoC.Activity.ChooseImageActivity;
import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.PhotoAlbum;
import com.beldelin.kkzhaoC.image.ImageLoader;
import com.beldelin.kkzhaoC.utils.BitmapUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.List;
import java.util.Map;

/**
 * 选择图片适配器
 */
public class ChooseImageAdapter extends BaseHolderAdapter<PhotoAlbum> implements
		View.OnClickListener {

	private ImageLoader imageLoader;
	/**
	 * Selected pictures keyed by FID, with the picture source as the value; it is the caller's own
	 * map, so selections made here are visible to the caller directly.
	 */
	private Map<String, String> selectedPics;

	public ChooseImageAdapter(Context context, List<PhotoAlbum> values,
			Map<String, String> selectedPics) {
		super(context, values);
		this.selectedPics = selectedPics;
		this.imageLoader = new ImageLoader(getContext(), this);
	}

	@Override
	protected int getItemLayout(int viewType) {
		return R.layout.chooseimage_griv_item;
	}

	@Override
	protected ViewHolderBase createViewHolder(int position, View contentView) {
		return new ChooseImageHolder(this, contentView);
	}

	/**
	 * Unchecking always succeeds, but checking adds only while fewer than nine entries exist; with
	 * nine selected, a tenth tap shows a toast and leaves the bean unchecked.
	 */
	private void toggleSelection(PhotoAlbum bean) {
		if (bean.getIsChecked()) {
			bean.setIsChecked(false);
			selectedPics.remove(bean.getFID());
		} else {
			if (selectedPics.size() < 9) {
				bean.setIsChecked(true);
				selectedPics.put(bean.getFID(), bean.getPicSrc());
			} else {
				Toast.makeText(context, "最多只能选择九张图片", 2000).show();
			}
		}
		// Rebinding every cell is what makes the overlay and check icon follow the new flag.
		notifyDataSetChanged();
	}

	@Override
	protected void bindViewHolder(ViewHolderBase holder,
			PhotoAlbum bean, int position) {
		ChooseImageHolder vHolder = (ChooseImageHolder) holder;
		final WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// Side length is (display width − 4 × common margin) / 3, leaving room for four margins
		// around three columns; for example, a 1080 px display with 30 px margins gives (1080 −
		// 120) / 3 = 320 px squares.
		vHolder.image
				.setLayoutParams(new RelativeLayout.LayoutParams(
						(wm.getDefaultDisplay().getWidth() - context
								.getResources()
								.getDimensionPixelSize(
										R.dimen.common_margin_dip_Center) * 4) / 3,
						(wm.getDefaultDisplay().getWidth() - context
								.getResources()
								.getDimensionPixelSize(
										R.dimen.common_margin_dip_Center) * 4) / 3));

		// onClick reads these tags back, so they must be set on every bind, because a recycled
		// view still carries its previous bean.
		vHolder.image.setTag(bean);
		vHolder.checkView.setTag(bean);
		Logger.log("BELDELIN", "holder==null"+(holder==null));
		Logger.log("BELDELIN", "bean==null"+(bean==null));
		if (!StringUtils.isBlank(bean.getFID())&& !StringUtils.isBlank(bean.getPicSrc())) {
			Logger.log("BELDELIN", "if (!StringUtils.isBlank(mListData.get(position).getFID())&& !StringUtils.isBlank(mListData.get(position).getPicSrc())) {");
			// A null bitmap falls back to the placeholder background, and beans with a blank FID
			// or source never reach the loader.
			Bitmap bmp = imageLoader.load(bean.getFID(), bean.getPicSrc(), 3,
					ChooseImageActivity.selectEnabled);
			if (bmp != null) {
				Logger.log("BELDELIN", "if (!StringUtils.isBlank(mListData.get(position).getFID())&& !StringUtils.isBlank(mListData.get(position).getPicSrc())) {   \tif (bmp != null) {");
				vHolder.image.setBackgroundDrawable(BitmapUtils.toDrawable(bmp));
			} else {
				vHolder.image
						.setBackgroundResource(R.drawable.common_data_unload_bg);
			}
		} else {
			vHolder.image
					.setBackgroundResource(R.drawable.common_data_unload_bg);
		}
		// The overlay is drawn as the image over the thumbnail background; clearing it with 0
		// matters because a recycled cell may still show an earlier overlay.
		if (bean.getIsChecked()) {
			vHolder.image
					.setImageResource(R.drawable.chooseimage_checked_bg);

			vHolder.checkView
					.setImageResource(R.drawable.infoflow_checked_bg_on);
		} else {
			vHolder.image
					.setImageResource(0);
			vHolder.checkView
					.setImageResource(R.drawable.infoflow_checked_bg_off);
		}
	}

	@Override
	public void onClick(View v) {
		// Both views route to the same toggle, so tapping the thumbnail or the check icon has the
		// same effect.
		switch (v.getId()) {
		case R.id.imgv_ChooseImage:
			toggleSelection((PhotoAlbum) v.getTag());
			break;
		case R.id.imgv_SelectedModel:
			toggleSelection((PhotoAlbum) v.getTag());
			break;
		}
	}

}
