/*
 * Backs a pager of zoomable pictures, one page for each PhotoAlbum in the list. Each page starts
 * with a placeholder. It then shows the local file at PicSrc if that file exists; otherwise it
 * asks the service for the file behind the FID and lets a callback fill the view.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.PhotoAlbum;
import com.beldelin.kkzhaoC.image.ImageCache;
import com.beldelin.kkzhaoC.imagezoom.PhotoView;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.FileUtils;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.List;

/**
 * One zoomable picture a page: from its local file (PicSrc) when there is one, else by its file id
 * through BeldeLinService.getFilePath.
 */
public class LargePicturePagerAdapter extends PagerAdapter {
	private final Context context;
	private final List<PhotoAlbum> pictures;

	public LargePicturePagerAdapter(Context context, List<PhotoAlbum> pictures) {
		this.context = context;
		this.pictures = pictures;
	}

	@Override
	public int getCount() {
		return pictures.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged,
		// which is how refresh shows a renamed or deleted picture.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		PhotoView view = new PhotoView(context);
		view.setImageResource(R.drawable.common_upload_pic_default);
		PhotoAlbum picture = pictures.get(position);
		// A PicSrc whose file no longer exists falls through to the FID branch. With neither a
		// file nor an FID, the placeholder stays.
		if (!StringUtils.isEmpty(picture.getPicSrc()) && FileUtils.exists(picture.getPicSrc())) {
			// The path serves as both the cache key and the source. A null bitmap leaves the
			// placeholder in place.
			Bitmap bitmap = ImageCache.getInstance(context).getBitmap(picture.getPicSrc(), 0, picture.getPicSrc());
			if (bitmap != null) {
				view.setImageBitmap(bitmap);
			}
		} else if (!StringUtils.isEmpty(picture.getFID())) {
			BeldeLinService.getFilePath(picture.getFID(), 0, new PictureIntoViewCallback(view, picture.getFID(), 0));
		}
		container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/** The list changed (a picture renamed or deleted). */
	public void refresh() {
		notifyDataSetChanged();
	}
}
