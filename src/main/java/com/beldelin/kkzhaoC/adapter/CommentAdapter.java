/*
 * Lists the user's own comments with a voice toggle and a delete confirmation per row. One
 * OpusPlayer is shared by all rows, and playingPosition marks the row whose voice plays. A play
 * tap stops any voice and, for a different row, fetches the file path through
 * BeldeLinService.getFilePath with a PlayCallback. That callback starts playback, marks the row
 * and later clears the mark on the handler's thread. A delete tap opens a DialogBuilder dialog
 * whose DeleteListener removes the row locally, shifts playingPosition and queues the server task.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.Dialog.Effectstype;
import com.beldelin.kkzhaoC.bean.MyComment;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.opus.AudioStateCallback;
import com.beldelin.kkzhaoC.opus.OpusPlayer;
import com.beldelin.kkzhaoC.service.AuthCallback;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's own comments on companies and persons (MyCommentActivity): whom or which position
 * each is about, its text and voice, and a delete button (task 1002161).
 */
public class CommentAdapter extends BaseHolderAdapter<MyComment> implements View.OnClickListener {
	/**
	 * A single player for every row, so at most one voice plays at a time.
	 */
	OpusPlayer audioPlayer = new OpusPlayer();
	/** Brings the player's end, reported on its worker thread, to the list's thread. */
	final Handler handler = new Handler();
	/** Row whose voice plays, or -1. */
	int playingPosition = -1;
	/** Callback of the voice that was last started. */
	PlayCallback playingCallback;

	public CommentAdapter(Context context, List<MyComment> items) {
		super(context, items);
	}

	@Override
	protected int getItemLayout(int position) {
		return R.layout.mycomment_lsv_item;
	}

	@Override
	protected ViewHolderBase createViewHolder(int position, View convertView) {
		return new MyCommentHolder(this, convertView);
	}

	@Override
	protected void bindViewHolder(ViewHolderBase viewHolder, MyComment item, int position) {
		MyCommentHolder holder = (MyCommentHolder) viewHolder;
		// Positions ride in the view tags and are reset on each bind, so a recycled row's buttons
		// point at the item now shown.
		holder.playView.setTag(position);
		holder.deleteView.setTag(position);
		// A null nickname becomes "" so the text never reads "null". Nickname "A" with duty title
		// "B" gives "A · B"; a null nickname with "B" gives " · B".
		String about = item.getNickName() == null ? "" : item.getNickName();
		if (!StringUtils.isEmpty(item.getDutyTitle())) {
			about = about + " · " + item.getDutyTitle();
		}
		holder.nameView.setText(about);
		// A time of zero or less leaves the time view blank.
		holder.timeView.setText(item.getMTime() > 0 ? DateUtils.formatRelativeTime(item.getMTime()) : "");
		holder.contentView.setText(item.getCmtBody());
		holder.contentView.setVisibility(StringUtils.isEmpty(item.getCmtBody()) ? View.GONE : View.VISIBLE);
		if (StringUtils.isEmpty(item.getAVFID())) {
			holder.playView.setVisibility(View.GONE);
		} else {
			holder.playView.setVisibility(View.VISIBLE);
			// The duration is in milliseconds and integer division gives whole seconds, so 4500
			// shows as 4. The playing row shows the stop label instead.
			holder.playView.setText(position == playingPosition ? "停止"
					: StringUtils.formatDuration(item.getDuration() / 1000));
		}
	}

	@Override
	public void onClick(View v) {
		final int position = (Integer) v.getTag();
		switch (v.getId()) {
		case R.id.txtv_PlayRadio1:
			// Captured before playingPosition is reset. Tapping the playing row then only stops
			// it, while tapping another row stops the current voice and starts the new one.
			boolean same = position == playingPosition;
			if (audioPlayer.isPlaying()) {
				audioPlayer.stop();
			}
			// Cleared even when the player had already finished by itself.
			playingPosition = -1;
			notifyDataSetChanged();
			if (!same) {
				// The row is marked only when PlayCallback.onAuth gets the path, not here.
				BeldeLinService.getFilePath(items.get(position).getAVFID(), 0, new PlayCallback(this, position));
			}
			break;
		case R.id.txtv_DeleteCmt:
			final DialogBuilder dialog = DialogBuilder.getInstance(context);
			dialog.withTitle("删除评论").withTitleColor("#555555").withDividerColor("#11000000")
					.withMessage("是否要删除此条评论？").withMessageColor("#555555").withDialogColor("#fbfbfb")
					.withCancelableOnTouchOutside(true).withDuration(200).withEffect(Effectstype.Fall)
					.withButton1Text("确定").withButton2Text("取消")
					.setButton1Click(new DeleteListener(this, dialog, position))
					.setButton2Click(new DeleteListener(this, dialog, -1)).show();
			break;
		default:
			break;
		}
	}

	/**
	 * Only stops playback; playingPosition and the row labels are left as they are.
	 */
	public void release() {
		if (audioPlayer.isPlaying()) {
			audioPlayer.stop();
		}
	}

	static class MyCommentHolder extends ViewHolderBase {
		TextView nameView, timeView, contentView, playView, deleteView;

		MyCommentHolder(CommentAdapter adapter, View view) {
			super(adapter, view);
			nameView = (TextView) view.findViewById(R.id.txtv_UserName);
			timeView = (TextView) view.findViewById(R.id.txtv_CommentTime);
			contentView = (TextView) view.findViewById(R.id.txtv_CommentContent);
			playView = (TextView) view.findViewById(R.id.txtv_PlayRadio1);
			// The adapter is the listener for both buttons and tells them apart by view id in
			// onClick.
			playView.setOnClickListener(adapter);
			deleteView = (TextView) view.findViewById(R.id.txtv_DeleteCmt);
			deleteView.setOnClickListener(adapter);
		}
	}

	/** Plays the fetched voice file; the row goes back to idle when it ends. */
	static class PlayCallback implements AuthCallback, AudioStateCallback, Runnable {
		final CommentAdapter adapter;
		final int position;

		PlayCallback(CommentAdapter adapter, int position) {
			this.adapter = adapter;
			this.position = position;
		}

		@Override
		public void onAuth(boolean success, String message, String path) {
			if (success) {
				// playingCallback records the newest start, which run() compares against.
				adapter.audioPlayer.play(new File(path), this);
				adapter.playingCallback = this;
				adapter.playingPosition = position;
				adapter.notifyDataSetChanged();
			} else {
				Toast.makeText(adapter.context, R.string.common_getaudio_failed, Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		public void onFinished(boolean finished) {
			// The finished flag is ignored, so any end clears the row. The work is posted so the
			// list is touched only on the handler's thread.
			adapter.handler.post(this);
		}

		@Override
		public void run() {
			// If an older voice reports its end after a newer one started, playingCallback no
			// longer equals it. The newer row then stays marked.
			if (adapter.playingCallback == this) {
				adapter.playingPosition = -1;
				adapter.notifyDataSetChanged();
			}
		}
	}

	/** Confirm (position of the row) or cancel (-1) of the delete dialog; the reply's toast. */
	static class DeleteListener implements View.OnClickListener, ReplyCallback {
		final CommentAdapter adapter;
		final DialogBuilder dialog;
		final int position;

		DeleteListener(CommentAdapter adapter, DialogBuilder dialog, int position) {
			this.adapter = adapter;
			this.dialog = dialog;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			dialog.dismiss();
			// This also catches a confirm arriving after the list shrank below the captured
			// position.
			if (position < 0 || position >= adapter.items.size()) {
				return;
			}
			Map<String, Object> param = new HashMap<String, Object>();
			// The id is read before removal, because removal shifts later rows down one index.
			param.put("CmtId", adapter.items.get(position).getCmtID());
			adapter.items.remove(position);
			// Keeps the mark on the same comment. Deleting row 1 while row 3 plays moves
			// playingPosition to 2, and deleting the playing row itself stops its voice.
			if (position < adapter.playingPosition) {
				adapter.playingPosition--;
			} else if (position == adapter.playingPosition) {
				adapter.audioPlayer.stop();
				adapter.playingPosition = -1;
			}
			adapter.notifyDataSetChanged();
			// The row is already gone locally. onReply only shows a toast and never restores it.
			BeldeLinService.addCallbackTask(new Task(1002161, param), this);
		}

		@Override
		public void onReply(int status, String result, int uniqueId) {
			// Success needs a non-negative status and a non-empty result.
			Toast.makeText(adapter.context, status >= 0 && !StringUtils.isEmpty(result) ? "删除评论成功" : "删除评论失败",
					Toast.LENGTH_SHORT).show();
		}
	}
}
