/*
 * Shows interview comments (IViewCmtList) as rows with edit and delete icons and an optional voice
 * clip. PlayClickListener calls togglePlay, which flips the isPlaying flags, records the row in
 * playingPosition and asks AudioPlayer to play. bindView reads those flags to start or drop the
 * speaking animation. When playback ends, onAnimationStop posts to PlayStateHandler, which clears
 * the row's flag and refreshes the list, while onResult can start a clip that arrives later
 * through the service callback.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.Bigpic;
import com.beldelin.kkzhaoC.bean.IViewCmtList;
import com.beldelin.kkzhaoC.opus.AnimationStopListener;
import com.beldelin.kkzhaoC.opus.AudioPlayer;
import com.beldelin.kkzhaoC.service.ResultCallback;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.MyTextView;

import java.io.File;

public class InterviewCmtAdapter<T> extends BaseListAdapter<T> implements AnimationStopListener, ResultCallback {

	private AudioPlayer audioPlayer;
	private Handler handler = new PlayStateHandler(this);

	/**
	 * Index of the last row tapped; it starts at 0, so the very first tap on row 0 takes the
	 * same-row branch of togglePlay.
	 */
	private int		playingPosition = 0;

	/**
	 * Kept so that DeleteCmtClickListener can resize the list after a removal.
	 */
	ListView listView;

	public InterviewCmtAdapter(Context context, ListView listView) {
		super(context);
		this.listView = listView;
		audioPlayer = new AudioPlayer();
		// Registers this adapter as the service's ResultCallback, so that fetched results reach
		// onResult.
		service.bindCallback(context, this);
	}

	/** A clip fetched after the tap plays if its row is still the marked one. */
	@Override
	public void onResult(int tag, String json) {
		// Only results with tag 0 are parsed; any other tag leaves pic null, and nothing plays.
		Bigpic pic = tag == 0 ? JSON.parseObject(json, Bigpic.class) : null;
		// The bounds check yields no row when the marked index lies past the end of items, for
		// example if the list shrank after the tap.
		IViewCmtList row = playingPosition < items.size() ? (IViewCmtList) items.get(playingPosition) : null;
		if (pic != null && row != null && row.isPlaying() && pic.getFID() != null && pic.getFID().equals(row.getAVFID())) {
			audioPlayer.play(new File(pic.getLocalFile()), playingPosition, true, this);
		}
	}

	@Override
	protected View createView() {
		return inflater.inflate(R.layout.evaluation_adapter_item, null);
	}

	public void togglePlay(int position) {
		File file = null;

		// Tapping the marked row again flips its flag: a playing row is cleared and play is called
		// with false, while an idle row is set and play is called with true.
		if (position == playingPosition) {
			if (((IViewCmtList) items.get(position)).isPlaying()) { 
				((IViewCmtList) items.get(position)).setPlaying(false);
				String avfid = ((IViewCmtList) items.get(position)).getAVFID();
				Logger.log("EvaluationAdapter", "语音的fid=" + avfid + "position=" + position);
				String Audiopath = null;
				Audiopath = service.loadImagePath(avfid, 0);
				Logger.log("EvaluationAdapter", "Audiopath=" + Audiopath);
				if (Audiopath != null) {
					file = new File(Audiopath);
				}
				if (file != null) {
					audioPlayer.play(file, position, false, this);
				}
			} else {
				((IViewCmtList) items.get(position)).setPlaying(true);
				String avfid = ((IViewCmtList) items.get(position)).getAVFID();
				Logger.log("EvaluationAdapter", "语音的fid=" + avfid + "position=" + position);
				String Audiopath = null;
				Audiopath = service.loadImagePath(avfid, 0);
				Logger.log("EvaluationAdapter", "Audiopath=" + Audiopath);
				if (Audiopath != null) {
					file = new File(Audiopath);
				}
				if (file != null) {
					audioPlayer.play(file, position, true, this); // 播放音频
				}
			}

		} else {		
			((IViewCmtList) items.get(playingPosition)).setPlaying(false);
			((IViewCmtList) items.get(position)).setPlaying(true);
			// Switching rows, for example from 2 to 5, clears row 2's flag, sets row 5's flag and
			// moves playingPosition to 5 before row 5's clip is loaded.
			playingPosition = position;

			String avfid = ((IViewCmtList) items.get(position)).getAVFID();
			Logger.log("EvaluationAdapter", "语音的fid=" + avfid + "position=" + position);
			String Audiopath = null;
			Audiopath = service.loadImagePath(avfid, 0);
			Logger.log("EvaluationAdapter", "Audiopath=" + Audiopath);
			// A null path leaves the flag set without playing now; onResult may start the clip if
			// a matching result arrives while the row stays marked.
			if (Audiopath != null) {
				file = new File(Audiopath);
			}
			if (file != null) {
				audioPlayer.play(file, position, true, this); // 播放音频
			}
		}
		// The refresh makes bindView redraw the rows from the new flags, which starts or drops
		// each row's animation.
		notifyDataSetChanged(); // 刷新
	}

	@Override
	protected void bindView(final int position, View view, final T item) {
		InterviewCmtHolder holder = new InterviewCmtHolder(this);
		holder.staffName = (TextView) view.findViewById(R.id.item_StaffName);
		holder.staffTitle = (TextView) view.findViewById(R.id.item_StaffTitle);
		holder.cmtBody = (MyTextView) view.findViewById(R.id.item_CmtBody);
		holder.deleteButton = (ImageView) view.findViewById(R.id.img_delete); 
		holder.modifyButton = (ImageView) view.findViewById(R.id.img_Modify);
		holder.audioLayout = (LinearLayout) view.findViewById(R.id.Linear_AVFID);
		holder.audioIcon = (ImageView)view.findViewById(R.id.item_audio_img);
		holder.deliveryDate = (TextView)view.findViewById(R.id.item_delivery_date);
		final IViewCmtList comment = (IViewCmtList) item;
		holder.modifyButton.setOnClickListener(new EditCmtClickListener(this, comment));
		// Both listeners capture this bind's comment, and the delete listener also keeps the row
		// index.
		holder.deleteButton.setOnClickListener(new DeleteCmtClickListener(this, comment, position));

		String deliveryDate = DateUtils.formatMinute(comment.getCmtTime());
		if((deliveryDate != null) && !("".equals(deliveryDate))){
			holder.deliveryDate.setText(deliveryDate);
		}else{
			holder.deliveryDate.setText("");
		}	

		String name = comment.getStaffName();
		if (name != null && !"".equals(name)) {
			holder.staffName.setText(name);
		} else {
			holder.staffName.setText("");
		}

		String title = comment.getStaffTitle();
		if (title != null && !"".equals(title)) {
			holder.staffTitle.setText(title);
		} else {
			holder.staffTitle.setText("");
		}
		String cmtBody = comment.getCmtBody();
		if (cmtBody != null && !"".equals(cmtBody)) {
			holder.cmtBody.setText(cmtBody);
		} else {
			holder.cmtBody.setText("");
		}

		AnimationDrawable audioAnim = null;

		String avfid = comment.getAVFID();

		// A playing row gets the animated drawable, started here, and every other row gets the
		// static icon.
		if (comment.isPlaying()) {
			holder.audioIcon.setImageResource(R.drawable.audio_animation_anther);
			audioAnim = (AnimationDrawable) holder.audioIcon.getDrawable();
			audioAnim.start();
		} else {

			if (audioAnim != null) {
				audioAnim.stop();
			}
			holder.audioIcon.setImageResource(R.drawable.chat_audio_left);
		}

		// Only AV file IDs of exactly 32 characters show the audio bar and make it tappable; any
		// other value hides the bar.
		if (avfid != null && avfid.length() == 32) {
			holder.audioLayout.setVisibility(View.VISIBLE);
			holder.audioLayout.setOnClickListener(new PlayClickListener(this, position));
		} else {
			holder.audioLayout.setVisibility(View.GONE);
		}
	}

	public void stopAudio() {
		audioPlayer.stop();
	}

	@Override
	public void onAnimationStop(int position) {
		// 2001 is the code that PlayStateHandler matches; posting it moves the flag reset and
		// refresh onto the looper thread the handler was created on.
		Message msg = new Message();
		msg.what = 2001;
		msg.arg1 = position;
		handler.sendMessage(msg);
	}
}
