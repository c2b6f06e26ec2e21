/*
 * Lists a company's CorpMedia audio clips and implements the click and long-click handlers, which
 * read the row position from the view tag set in bindViewHolder. A tap hands a copy of the whole
 * list and the tapped position to the player. A long press chooses delete or collect by comparing
 * ownerId with the signed-in user, confirms in an AlertDialog and sends one task through
 * BeldeLinService. The adapter keeps that dialog so release can close it.
 */
package com.beldelin.kkzhaoC.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.Activity.CompanyAudioPlayerActivity;
import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.bean.Task;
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
 * A company's audio list: a tap plays the clips from there in CompanyAudioPlayerActivity; a long
 * press deletes one (the owner) or collects it into one's own show space (others).
 */
public class AudioAdapter extends BaseHolderAdapter<CorpMedia> implements View.OnClickListener, View.OnLongClickListener {
	private final long ownerId;
	private AlertDialog dialog;

	public AudioAdapter(Context context, List<CorpMedia> items, long ownerId) {
		super(context, items);
		this.ownerId = ownerId;
	}

	@Override
	protected int getItemLayout(int position) {
		return R.layout.companyshowcenteraudio_lsv_item;
	}

	@Override
	protected ViewHolderBase createViewHolder(int position, View view) {
		return new CompanyAudioHolder(this, view);
	}

	@Override
	protected void bindViewHolder(ViewHolderBase holderBase, CorpMedia media, int position) {
		CompanyAudioHolder holder = (CompanyAudioHolder) holderBase;
		holder.description.setText(StringUtils.isEmpty(media.getMediaName()) ? "企业音频" : media.getMediaName());
		// Duration is treated as milliseconds and cut to whole seconds: 65400 shows as 65秒 before
		// the formatted time.
		holder.time.setText(media.getDuration() / 1000 + "秒  " + DateUtils.formatDate(media.getMTime()));
		// Each bind resets the row to the idle icon, hiding loading and playing marks left on a
		// recycled view.
		holder.icon.setVisibility(View.VISIBLE);
		holder.loadingIcon.setVisibility(View.GONE);
		holder.playingIcon.setVisibility(View.GONE);
		// Both views carry the position; onClick ignores any view whose tag is not an Integer.
		holder.icon.setTag(position);
		holder.background.setTag(position);
	}

	@Override
	public void onClick(View v) {
		if (!(v.getTag() instanceof Integer)) {
			return;
		}
		Intent intent = new Intent(context, CompanyAudioPlayerActivity.class);
		// ArrayList is Serializable, so this resolves to putExtra(String, Serializable); the copy
		// also keeps later changes to items out of the intent.
		intent.putExtra("ListData", new ArrayList<CorpMedia>(items));
		intent.putExtra("Position", (Integer) v.getTag());
		context.startActivity(intent);
	}

	@Override
	public boolean onLongClick(View v) {
		// Needs the Integer tag set in bindViewHolder; it is cast here without a check.
		final CorpMedia media = items.get((Integer) v.getTag());
		// Owner means ownerId equals the current user's id; that one flag picks both the dialog
		// text and the action.
		final boolean own = ownerId == CommonUtils.getUserId(context);
		dialog = new AlertDialog.Builder(context).setTitle(own ? "删除音频" : "转藏音频")
				.setMessage(own ? "是否确定删除该音频,删除后将不能恢复?" : "是否确定转藏该音频,转藏后将保存到自已的展示空间?")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						if (own) {
							delete(media);
						} else {
							collect(media);
						}
					}
				}).setNegativeButton("取消", null).show();
		// Returning true consumes the long press, so no click follows it.
		return true;
	}

	private void delete(final CorpMedia media) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("MediaFid", media.getFID());
		BeldeLinService.addCallbackTask(new Task(1002172, params), new ReplyCallback() {
			@Override
			public void onReply(int status, String json, int id) {
				// The clip leaves the list only on a non-negative status. It is removed as an
				// object, not by position, so a shifted list still loses the right clip.
				if (status >= 0) {
					items.remove(media);
					notifyDataSetChanged();
				}
				Toast.makeText(context, status >= 0 ? "删除成功" : "删除失败", Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void collect(CorpMedia media) {
		Map<String, Object> params = new HashMap<String, Object>();
		// The whole clip goes as a fastjson string under Media, whereas delete sends only its FID.
		params.put("Media", JSON.toJSONString(media));
		BeldeLinService.addCallbackTask(new Task(1002176, params), new ReplyCallback() {
			@Override
			public void onReply(int status, String json, int id) {
				Toast.makeText(context, status >= 0 ? "转藏成功" : "转藏失败", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/** The screen goes: an open dialog goes with it. */
	public void release() {
		// Safe to call at any time; with no dialog, or one already closed, nothing happens.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
