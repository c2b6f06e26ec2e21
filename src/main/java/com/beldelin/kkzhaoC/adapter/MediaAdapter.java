/*
 * Lays out a company's media list as pager pages of three slots each, filling pictures by file id
 * or showing a video icon. Each slot's image view carries its absolute list index as tag, which
 * the click handlers read back. A tap opens the large-picture screen with the whole list, or the
 * video player for that item. A long press by the owner asks for confirmation, sends a delete task
 * and, on success, removes the item and rebuilds all pages.
 */
package com.beldelin.kkzhaoC.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.Activity.ShowLargePictureActivity;
import com.beldelin.kkzhaoC.Activity.VideoPlayerActivity;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.bean.PhotoAlbum;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.Video;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The show space's photo (mType 1) or video (mType 3) strip: pages of three. A tap opens the
 * picture large or plays the video; the owner deletes one with a long press.
 */
public class MediaAdapter extends PagerAdapter implements View.OnClickListener, View.OnLongClickListener {
	/**
	 * The three slots of a page in order; index i of each array belongs to slot i.
	 */
	private static final int[] IMAGES = {R.id.imgv_PhotoOne, R.id.imgv_PhotoTwo, R.id.imgv_PhotoThree};
	private static final int[] CONTAINERS = {R.id.relel_PhotoOne, R.id.relel_PhotoTwo, R.id.relel_PhotoThree};
	private static final int[] DESCS = {R.id.txtv_PhotoOneDesc, R.id.txtv_PhotoTwoDesc, R.id.txtv_PhotoThreeDesc};
	private static final int[] TIMES = {R.id.txtv_PhotoOneTime, R.id.txtv_PhotoTwoTime, R.id.txtv_PhotoThreeTime};

	private final Context context;
	private final List<CorpMedia> items;
	private final int mType;
	private final long ownerId;

	public MediaAdapter(Context context, List<CorpMedia> items, int mType, long ownerId) {
		this.context = context;
		this.items = items;
		this.mType = mType;
		this.ownerId = ownerId;
	}

	@Override
	public int getCount() {
		// Rounds up: 7 items give (7+2)/3 = 3 pages, 6 items give 2, and none give 0.
		return (items.size() + 2) / 3;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/** Pages are made again on each change. */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int page) {
		View view = makePage(container, page);
		container.addView(view);
		return view;
	}

	/** The page's row of three, not yet added to parent. */
	View makePage(ViewGroup parent, int page) {
		// Inflated with attachToRoot false, so the caller adds the view or returns it itself.
		View view = LayoutInflater.from(context).inflate(R.layout.companyvideo_lsv_item, parent, false);
		for (int i = 0; i < 3; i++) {
			// Example: page 2 of 7 items fills slot 0 with item 6 and hides slots 1 and 2.
			// INVISIBLE keeps their space, so the row stays aligned.
			int index = page * 3 + i;
			if (index >= items.size()) {
				view.findViewById(CONTAINERS[i]).setVisibility(View.INVISIBLE);
				continue;
			}
			CorpMedia media = items.get(index);
			ImageView image = (ImageView) view.findViewById(IMAGES[i]);
			// The tag is the index into items, not the slot, so the handlers need no page number.
			image.setTag(index);
			image.setOnClickListener(this);
			image.setOnLongClickListener(this);
			// For mType 1, the picture loads asynchronously over a placeholder. Any other type
			// shows only the video icon.
			if (mType == 1) {
				image.setImageResource(R.drawable.common_upload_pic_default);
				BeldeLinService.getFilePath(media.getFID(), 0, new PictureIntoViewCallback(image, media.getFID(), 0));
			} else {
				image.setImageResource(R.drawable.common_upload_video_list_selector);
			}
			// An empty name falls back to 企业图片 or 企业视频, depending on the type.
			String name = media.getMediaName();
			((TextView) view.findViewById(DESCS[i])).setText(!StringUtils.isEmpty(name) ? name
					: (mType == 1 ? "企业图片" : "企业视频"));
			((TextView) view.findViewById(TIMES[i])).setText(DateUtils.formatDate(media.getMTime()));
		}
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public void onClick(View v) {
		int index = (Integer) v.getTag();
		if (mType == 1) {
			// The whole list is converted so the large-picture screen can page through all of it,
			// starting at the tapped index.
			ArrayList<PhotoAlbum> pictures = new ArrayList<PhotoAlbum>();
			for (CorpMedia media : items) {
				PhotoAlbum picture = new PhotoAlbum();
				picture.setFID(media.getFID());
				picture.setPicId(media.getObjID());
				picture.setPicDisplayName(media.getMediaName());
				pictures.add(picture);
			}
			Intent intent = new Intent(context, ShowLargePictureActivity.class);
			intent.putExtra("ListData", pictures);
			intent.putExtra("Position", index);
			intent.putExtra("CurrentUcUcid", ownerId);
			context.startActivity(intent);
		} else {
			CorpMedia media = items.get(index);
			Video video = new Video();
			video.setFID(media.getFID());
			// An empty PlayURL is replaced by a fixed play address built from the FID.
			video.setLocalFile(StringUtils.isEmpty(media.getPlayURL())
					? "http://video.example:88/play?fid=" + media.getFID() : media.getPlayURL());
			Intent intent = new Intent(context, VideoPlayerActivity.class);
			intent.putExtra("Video", video);
			context.startActivity(intent);
		}
	}

	@Override
	public boolean onLongClick(View v) {
		// Returning false for anyone but the owner leaves the long press unhandled.
		if (ownerId != CommonUtils.getUserId(context)) {
			return false;
		}
		final CorpMedia media = items.get((Integer) v.getTag());
		new AlertDialog.Builder(context).setTitle(mType == 1 ? "删除图片" : "删除视频")
				.setMessage("是否确定删除,删除后将不能恢复?")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						delete(media);
					}
				}).setNegativeButton("取消", null).show();
		return true;
	}

	private void delete(final CorpMedia media) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("MediaFid", media.getFID());
		// A status of 0 or more counts as success: the item is removed with List.remove(Object),
		// and because getItemPosition returns POSITION_NONE, every page is rebuilt with the
		// shifted indices. A negative status only shows a toast.
		BeldeLinService.addCallbackTask(new Task(1002172, params), new ReplyCallback() {
			@Override
			public void onReply(int status, String json, int id) {
				if (status >= 0) {
					items.remove(media);
					notifyDataSetChanged();
					Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
