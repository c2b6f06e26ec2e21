/*
 * Shows the comments on one info item below a header that carries the item itself. The constructor
 * builds the header once and adds it to the CommonListView, setInfoItem fills it, and
 * updatePlayState switches its two audio views. Header audio, header video and row audio all fetch
 * a file path through BeldeLinService.getFilePath with a callback object. stopAll is the shared
 * reset before anything new starts. Deleting goes through a PopupWindow built in confirmDelete.
 */
package com.beldelin.kkzhaoC.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.InfoItem;
import com.beldelin.kkzhaoC.bean.Infocmt;
import com.beldelin.kkzhaoC.image.ImageLoader;
import com.beldelin.kkzhaoC.opus.OpusPlayer;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.video.VideoPlayer;
import com.beldelin.kkzhaoC.widget.CommonListView;

import java.util.List;

/**
 * Comments on one info item (CommentActivity). The list's header shows the item itself, with its
 * own audio and video; each row is one comment, which its writer can delete.
 */
public class CommentListAdapter extends BaseHolderAdapter<Infocmt> implements View.OnClickListener {
	/**
	 * Null until setInfoItem; the header click cases dereference it, so it must be set before the
	 * header can be tapped.
	 */
	InfoItem infoItem;
	/**
	 * One audio player shared by the header and every comment row.
	 */
	OpusPlayer audioPlayer = new OpusPlayer();
	VideoPlayer videoPlayer;
	/** Comment row whose audio plays, or -1. */
	int playingPosition = -1;
	CommentHandler playHandler = new CommentHandler(this);
	/** The delete confirmation. */
	PopupWindow dialog;
	private ImageLoader imageLoader;
	private View header;
	private TextView headerPlayView, headerPlayingView;

	/**
	 * The context is cast to Activity for the video player, so it must be one. The header is added
	 * here, before this adapter can reach setAdapter, which older Android versions require.
	 */
	public CommentListAdapter(Context context, List<Infocmt> items, CommonListView listView) {
		super(context, items);
		videoPlayer = new VideoPlayer((Activity) context);
		imageLoader = new ImageLoader(context, this);
		// The list is passed only for layout params; the header is attached by addHeaderView
		// below.
		header = inflater.inflate(R.layout.comment_lsv_header, listView, false);
		headerPlayView = (TextView) header.findViewById(R.id.txtv_PlayRadio);
		headerPlayView.setOnClickListener(this);
		headerPlayingView = (TextView) header.findViewById(R.id.txtv_PlayRadio_Playing);
		headerPlayingView.setOnClickListener(this);
		header.findViewById(R.id.surf_PlayVideo).setOnClickListener(this);
		listView.addHeaderView(header);
	}

	public void setInfoItem(InfoItem item) {
		infoItem = item;
		// A null item clears infoItem but leaves the header's old text in place.
		if (item == null) {
			return;
		}
		((TextView) header.findViewById(R.id.txtv_MessageSender)).setText(item.getNickName());
		((TextView) header.findViewById(R.id.txtv_MessageSendTime)).setText(
				item.getMTime() > 0 ? DateUtils.formatRelativeTime(item.getMTime()) : "");
		((TextView) header.findViewById(R.id.txtv_MessageContent)).setText(
				!StringUtils.isEmpty(item.getInfoBody()) ? item.getInfoBody() : item.getTitle());
		((TextView) header.findViewById(R.id.txtv_Comment)).setText("评论 " + item.getCmtNum());
		header.findViewById(R.id.surf_PlayVideo).setVisibility(
				StringUtils.isEmpty(item.getVideoFID()) ? View.GONE : View.VISIBLE);
		// Both audio views get the same seconds, so switching between them keeps the label; 61000
		// ms gives 61.
		String seconds = StringUtils.formatDuration(item.getADuration() / 1000);
		headerPlayView.setText(seconds);
		headerPlayingView.setText(seconds);
		updatePlayState(item);
	}

	/** Shows whether the item's own audio plays. */
	void updatePlayState(InfoItem item) {
		// Without an audio file both audio views hide.
		if (item == null || StringUtils.isEmpty(item.getAudioFID())) {
			headerPlayView.setVisibility(View.GONE);
			headerPlayingView.setVisibility(View.GONE);
			return;
		}
		// The item's own playing flag shows exactly one of the two views.
		headerPlayView.setVisibility(item.getIsAudioPlaying() ? View.GONE : View.VISIBLE);
		headerPlayingView.setVisibility(item.getIsAudioPlaying() ? View.VISIBLE : View.GONE);
		((TextView) header.findViewById(R.id.txtv_Comment)).setText("评论 " + item.getCmtNum());
	}

	@Override
	protected int getItemLayout(int position) {
		return R.layout.comment_lsv_item;
	}

	@Override
	protected ViewHolderBase createViewHolder(int position, View convertView) {
		return new CommentRowHolder(this, convertView);
	}

	@Override
	protected void bindViewHolder(ViewHolderBase viewHolder, Infocmt item, int position) {
		CommentRowHolder holder = (CommentRowHolder) viewHolder;
		holder.playView.setTag(position);
		holder.playingView.setTag(position);
		holder.deleteView.setTag(position);
		// Either flag makes the row anonymous: Anonym 0 with UCID 0 still counts. Anonymous rows
		// get the guest name and the default picture.
		boolean anonymous = item.getAnonym() == 1 || item.getUCID() == 0;
		holder.nameView.setText(anonymous || StringUtils.isEmpty(item.getNickName()) ? "游客" : item.getNickName());
		holder.timeView.setText(item.getMTime() > 0 ? DateUtils.formatRelativeTime(item.getMTime()) : "");
		holder.contentView.setText(item.getCmtBody());
		holder.contentView.setVisibility(StringUtils.isEmpty(item.getCmtBody()) ? View.GONE : View.VISIBLE);
		android.graphics.Bitmap bitmap = anonymous || StringUtils.isEmpty(item.getPortraitFID()) ? null
				: imageLoader.getBitmap(item.getPortraitFID(), 0);
		// A missing bitmap falls back to the default head picture, so a recycled row never keeps
		// another writer's portrait.
		if (bitmap != null) {
			holder.headView.setImageBitmap(bitmap);
		} else {
			holder.headView.setImageResource(R.drawable.common_headpicture_imgv_tourist);
		}
		// Only the writer sees the delete button.
		holder.deleteView.setVisibility(item.getUCID() != 0 && item.getUCID() == CommonUtils.getUserId(context)
				? View.VISIBLE : View.GONE);
		if (StringUtils.isEmpty(item.getAudioFID())) {
			holder.playView.setVisibility(View.GONE);
			holder.playingView.setVisibility(View.GONE);
		} else {
			// A row shows as playing only when its own flag and playingPosition agree.
			boolean playing = item.isIsAudioPlaying() && position == playingPosition;
			holder.playView.setVisibility(playing ? View.GONE : View.VISIBLE);
			holder.playingView.setVisibility(playing ? View.VISIBLE : View.GONE);
			String seconds = StringUtils.formatDuration(item.getADuration() / 1000);
			holder.playView.setText(seconds);
			holder.playingView.setText(seconds);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Any audio or row mark is cleared before the header's audio is fetched.
		case R.id.txtv_PlayRadio:
			stopAll();
			BeldeLinService.getFilePath(infoItem.getAudioFID(), 0, new RadioPlayStartCallback(this));
			break;
		case R.id.txtv_PlayRadio_Playing:
			stopAll();
			break;
		case R.id.surf_PlayVideo:
			// The video surface toggles: a tap while playing only stops the video.
			if (videoPlayer.isPlaying()) {
				videoPlayer.stop();
			} else {
				stopAll();
				BeldeLinService.getFilePath(infoItem.getVideoFID(), 0, new CommentVideoPlayCallback(this, v));
			}
			break;
		// A row play tap uses a different callback depending on whether audio was already playing.
		// This case does not clear row flags or call notifyDataSetChanged itself.
		case R.id.txtv_PlayRadio1: {
			int position = (Integer) v.getTag();
			if (audioPlayer.isPlaying()) {
				audioPlayer.stop();
				infoItem.setIsAudioPlaying(false);
				BeldeLinService.getFilePath(items.get(position).getAudioFID(), 0, new CommentAudioPlayCallback(this, position));
			} else {
				BeldeLinService.getFilePath(items.get(position).getAudioFID(), 0, new CommentAudioStartCallback(this, position));
			}
			break;
		}
		case R.id.txtv_PlayRadio1_Playing:
			stopAll();
			break;
		case R.id.txtv_DeleteCmt:
			confirmDelete(v);
			break;
		// Reached from the popup's cancel button, which confirmDelete wires to this adapter.
		case R.id.btn_CancelDelete:
			dialog.dismiss();
			break;
		default:
			break;
		}
	}

	/** Stops whatever audio plays and clears the playing marks. */
	private void stopAll() {
		if (audioPlayer.isPlaying()) {
			audioPlayer.stop();
		}
		// The range check guards against a list that shrank since the row was marked.
		if (playingPosition >= 0 && playingPosition < items.size()) {
			items.get(playingPosition).setIsAudioPlaying(false);
		}
		playingPosition = -1;
		if (infoItem != null) {
			infoItem.setIsAudioPlaying(false);
		}
		notifyDataSetChanged();
		// notifyDataSetChanged rebinds only the rows, so the header is updated separately.
		updatePlayState(infoItem);
	}

	private void confirmDelete(View row) {
		View view = inflater.inflate(R.layout.comment_delete_popupwindow, null);
		View box = view.findViewById(R.id.linel_DeleteComment);
		view.setOnTouchListener(new CommentOutsideTouchListener(this, box));
		// The tapped delete view is handed over; its tag holds the row position set in
		// bindViewHolder.
		view.findViewById(R.id.btn_DeleteComment).setOnClickListener(new DeleteCommentClickListener(this, row));
		view.findViewById(R.id.btn_CancelDelete).setOnClickListener(this);
		// A full-screen focusable popup. Each tap builds a new one and replaces the dialog field.
		dialog = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		// A background drawable is set so that outside touches and the back key can dismiss the
		// popup on older Android versions.
		dialog.setBackgroundDrawable(new BitmapDrawable());
		dialog.setOutsideTouchable(true);
		dialog.showAtLocation(row, Gravity.CENTER, 0, 0);
	}

	public void release() {
		if (audioPlayer.isPlaying()) {
			audioPlayer.stop();
		}
		if (videoPlayer.isPlaying()) {
			videoPlayer.stop();
		}
		// The video player is released after being stopped.
		videoPlayer.release();
		// The popup may never have been created, so null is checked.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/** Views of one comment row. */
	static class CommentRowHolder extends ViewHolderBase {
		ImageView headView;
		TextView nameView, timeView, contentView, playView, playingView, deleteView;

		CommentRowHolder(CommentListAdapter adapter, View view) {
			super(adapter, view);
			headView = (ImageView) view.findViewById(R.id.imgv_UserHeadPic);
			nameView = (TextView) view.findViewById(R.id.txtv_UserName);
			timeView = (TextView) view.findViewById(R.id.txtv_CommentTime);
			contentView = (TextView) view.findViewById(R.id.txtv_CommentContent);
			playView = (TextView) view.findViewById(R.id.txtv_PlayRadio1);
			// Each id here must match a case in onClick, because the adapter is the one listener
			// for every button.
			playView.setOnClickListener(adapter);
			playingView = (TextView) view.findViewById(R.id.txtv_PlayRadio1_Playing);
			playingView.setOnClickListener(adapter);
			deleteView = (TextView) view.findViewById(R.id.txtv_DeleteCmt);
			deleteView.setOnClickListener(adapter);
		}
	}
}
