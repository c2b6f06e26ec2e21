/*
 * Shows a list of comments, each with author name and portrait, relative time, text that folds
 * past 180 characters, a delete button for the viewer's own posts, and a voice clip player. Every
 * clickable view in a row carries its row position as a tag, and the adapter itself is the one
 * click listener, so onClick reads the tag to find the comment. Playback runs through one shared
 * OpusPlayer: playComment asks BeldeLinService for a local file path, a callback starts the player
 * and records playingPosition, and completion is posted to playbackHandler, which clears the row
 * and redraws. Deletion passes through a confirm dialog whose listener removes the row and sends a
 * server task.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.beldelin.kkzhaoC.Activity.CompanyRecordActivity;
import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.Activity.RecordPreviewActivity;
import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.Dialog.Effectstype;
import com.beldelin.kkzhaoC.bean.UserComment;
import com.beldelin.kkzhaoC.image.ImageLoader;
import com.beldelin.kkzhaoC.opus.OpusPlayer;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.List;

public class CompanyCommentAdapter extends BaseHolderAdapter<UserComment> implements View.OnClickListener{
	/**
	 * playingAnimation holds the background of the last playing button bound while audio was
	 * playing, so a later bind while the player is idle can stop it.
	 */
	private AnimationDrawable idleAnimation, playingAnimation;
	private ImageLoader imageLoader;
	/**
	 * Completion listeners post message 2 here; a Handler built with no looper argument runs on
	 * the thread that built the adapter, so list updates happen there and not on the player's
	 * thread.
	 */
	Handler playbackHandler = new PlaybackHandler(this);
	
	/**
	 * Row whose clip is playing, or -1 when none; bindViewHolder reads it to choose the playing
	 * button, and the callbacks check it against items.size() before use because rows can be
	 * deleted.
	 */
	int playingPosition = -1;

	// 语音播放器（opus格式）
	OpusPlayer audioPlayer = new OpusPlayer();

	public CompanyCommentAdapter(Context context,List<UserComment> items){
		super(context,items);
		imageLoader = new ImageLoader(context, this);
	}

	@Override
	protected int getItemLayout(int position) {
		return R.layout.companycomment_lsv_item2;
	}

	@Override
	protected ViewHolderBase createViewHolder(int position,View view) {
		return new CompanyCommentViewHolder(this,view);
	}

	@Override
	protected void bindViewHolder(ViewHolderBase holder,UserComment item, int position) {
		CompanyCommentViewHolder viewHolder = (CompanyCommentViewHolder)holder;
		// The tags carry the row position to onClick and playComment, which cast them back to
		// Integer; they are set on every bind so each tag matches the row the view currently
		// shows.
		viewHolder.headImage.setTag(position);
		viewHolder.nameText.setTag(position);
		viewHolder.deleteButton.setTag(position);
		viewHolder.playButton.setTag(position);
		viewHolder.playingButton.setTag(position);
		viewHolder.deleteButton.setTag(position);
		viewHolder.expandButton.setTag(position);

		// While any clip plays, this row's playing-button background is started even if that
		// button is hidden further down; the background must be an AnimationDrawable or the cast
		// throws.
		if(audioPlayer.isPlaying()){
			playingAnimation = (AnimationDrawable) viewHolder.playingButton.getBackground();
			playingAnimation.start();
		}else{
			if (playingAnimation!=null){
				playingAnimation.stop();
			}
		}
		
		// Named, non-anonymous authors show their nickname; with no nickname, only the viewer's
		// own comment falls back to the stored nickname, then the real name, then the guest label
		// 游客.
		if ((item.getAnonym() != 1) && (item.getUCID() != 0))
		{
			viewHolder.nameText.setEnabled(true);
			if (!StringUtils.isEmpty(item.getNickName()))
			{
				viewHolder.nameText.setText(item.getNickName());
			}
			else
			{
				if (CommonUtils.getUserId(context) == item.getCmtUCID() || CommonUtils.getUserId(context) == item.getUCID()){
					if (!StringUtils.isEmpty(CommonUtils.getUserPrefs(context).getString("CurrentUserNickName", ""))){
						viewHolder.nameText.setText(CommonUtils.getUserPrefs(context).getString("CurrentUserNickName", ""));
					}else{
						if (!StringUtils.isEmpty(CommonUtils.getUserPrefs(context).getString("CurrentUserRealName", ""))){
							viewHolder.nameText.setText(CommonUtils.getUserPrefs(context).getString("CurrentUserRealName", ""));
						}else{
							viewHolder.nameText.setText("游客");
						}
					}
				}else{
					viewHolder.nameText.setText("游客");
				}
			}
		}
		else
		{
			viewHolder.nameText.setText("游客");
			// A disabled view delivers no clicks, so an anonymous name does not open a profile.
			viewHolder.nameText.setEnabled(false);
		}
		
		// An MTime of zero or less means no time is known and leaves the text empty.
		if(item.getMTime() > 0){
			viewHolder.timeText.setText(DateUtils.formatRelativeTime(item.getMTime()));
		}else{
			viewHolder.timeText.setText("");
		}
		
		if(!StringUtils.isEmpty(item.getCmtBody())){
			viewHolder.contentText.setVisibility(View.VISIBLE);
			viewHolder.contentText.setText(item.getCmtBody());
		}else{
			viewHolder.contentText.setVisibility(View.GONE);
		}
		// 只有评论者本人才显示删除按钮; a comment just written has no server id until the list reloads
		if(item.getUCID()!=0 && CommonUtils.getUserId(context)==item.getUCID() && item.getCmtID()!=0){
			viewHolder.deleteButton.setVisibility(View.VISIBLE);
		}else{
			viewHolder.deleteButton.setVisibility(View.GONE);
		}
		 // 匿名或没有用户ID时显示游客头像
		 if ((item.getAnonym() == 1) || (item.getUCID() == 0))
		 {
			 viewHolder.headImage.setImageResource(R.drawable.common_headpicture_imgv_tourist);
		 }
		 else
		 {
			// A missing portrait id and a bitmap the loader cannot return yet both fall back to
			// the tourist portrait.
			if (!StringUtils.isEmpty(items.get(position).getPortraitFID())){
					Bitmap bitmap = imageLoader.getBitmap(items.get(position).getPortraitFID(),0);
					if(bitmap!=null){
						viewHolder.headImage.setImageBitmap(bitmap);
					}else{
						viewHolder.headImage.setImageResource(R.drawable.common_headpicture_imgv_tourist);
					}
				}else{
					viewHolder.headImage.setImageResource(R.drawable.common_headpicture_imgv_tourist);
				}
			}
		
		// No audio or AV file id hides both play buttons, and so does an AV type of video/mp4, so
		// only voice clips get a button.
		if(StringUtils.isEmpty(items.get(position).getAudioFID()) && StringUtils.isEmpty(items.get(position).getAVFID())){
			viewHolder.playButton.setVisibility(View.GONE);
			viewHolder.playingButton.setVisibility(View.GONE);
		}else if(items.get(position).getAVMime() != null && (items.get(position).getAVMime() == null || items.get(position).getAVMime().equals("video/mp4"))){
			viewHolder.playButton.setVisibility(View.GONE);
			viewHolder.playingButton.setVisibility(View.GONE);
		}else{
			
			// Only the row at playingPosition shows the playing button, and only while the player
			// is still running.
			if(audioPlayer.isPlaying() && position == playingPosition ){
				viewHolder.playingButton.setVisibility(View.VISIBLE);
				viewHolder.playButton.setVisibility(View.GONE);
				
			}else{
				viewHolder.playingButton.setVisibility(View.GONE);
				viewHolder.playButton.setVisibility(View.VISIBLE);
			}
			// Duration is in milliseconds and shown in whole seconds, e.g. 45500 becomes 45 before
			// formatDuration.
			viewHolder.playButton.setText(StringUtils.formatDuration(Integer.parseInt(String.valueOf(items.get(position).getDuration()/1000))));
			
			viewHolder.playingButton.setText(StringUtils.formatDuration(Integer.parseInt(String.valueOf(items.get(position).getDuration()/1000))));
			// Clip buttons widen with length as min + center * duration / 91000, so a 45500 ms
			// clip gets min plus half of center; durations of 1000 ms or less, or 91000 ms or
			// more, take the minimum width.
			if(items.get(position).getDuration() > 1000 &&items.get(position).getDuration() < 91000){
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.playButton.getLayoutParams();
				if(items.get(position).getDuration() < 91000)
					params.width = (int) (context.getResources().getDimensionPixelSize(R.dimen.common_txtv_playradio_min_width) + context.getResources().getDimensionPixelSize(R.dimen.common_txtv_playradio_center_width)*items.get(position).getDuration()/91000);
				else
					params.width = (context.getResources().getDimensionPixelSize(R.dimen.common_txtv_playradio_min_width) + context.getResources().getDimensionPixelSize(R.dimen.common_txtv_playradio_center_width)*91000/91000);
				// Both buttons get the same params object, so they keep equal width when
				// bindViewHolder switches between them.
				viewHolder.playButton.setLayoutParams(params);
				viewHolder.playingButton.setLayoutParams(params);
			}else{
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.playButton.getLayoutParams();
				params.width = context.getResources().getDimensionPixelSize(R.dimen.common_txtv_playradio_min_width);
				viewHolder.playButton.setLayoutParams(params);
				viewHolder.playingButton.setLayoutParams(params);
			}
			
		}
		 
		// Comments whose word count exceeds 180 show only the first 180 characters until the
		// expand button sets isExpansion (全文 expands, 收起 folds); substring needs the body to hold
		// at least 180 characters.
		if (item.getWordCount() > 180)
        {
            if (item.getIsExpansion())
            {
                
            		viewHolder.contentText.setText(item.getCmtBody());
                viewHolder.expandButton.setText("收起");
            }
            else
            {
            		viewHolder.contentText.setText(item.getCmtBody().substring(0, 180));
            		viewHolder.expandButton.setText("全文");
            }
            
            viewHolder.expandButton.setVisibility(View.VISIBLE);
        }
        else
        {
        	    viewHolder.expandButton.setVisibility(View.GONE);
            
        }
		
        if (items.get(position).getAVMime() != null)
        {
            if (items.get(position).getAVMime().equals("video/mp4"))
            {
            }
        }
        // Sets the device icon and label from the comment's terminal type.
        CommonUtils.setVisitDeviceView(item.getTermType(), viewHolder.deviceImage, viewHolder.deviceText);
	}
	

	// 停止播放并释放引用
		public void release()
		{
			// Call only when the list is torn down: afterwards audioPlayer, items and
			// playbackHandler are null, so any later bind or click would fail.
			if (audioPlayer.isPlaying())
			{
				audioPlayer.stop();
				
			}
			audioPlayer = null;
			items = null;
			inflater = null;
			idleAnimation = null;
			playingAnimation = null;
			playbackHandler = null;
		}
		
		@Override
		public void onClick(View view)
		{
			// One listener serves every row; the view id picks the action and the view's tag gives
			// the row.
			switch (view.getId())
			{
			case R.id.txtv_DeleteUCCmt:
				int position = (Integer) view
						.getTag();
				confirmDelete(position);
				break;
			case R.id.txtv_PlayRadio1:
			case R.id.txtv_PlayRadio1_Playing:
				playComment(view);
				break;
			case R.id.txtv_UserName:
			case R.id.imgv_UserHeadPic:
					int pos = (Integer) view
							.getTag();
					UserComment cmt = items
							.get(pos);
					// Only another user's non-anonymous comment opens a profile page.
					if ((CommonUtils.getUserId(context) != cmt
							.getUCID())
							&& (cmt.getAnonym() != 1))
					{
						// Author ids above 600000000 open CompanyRecordActivity, positive ids
						// below it open RecordPreviewActivity, and an id of exactly 600000000
						// opens neither.
						if ((cmt.getUCID() > 0)
								&& (cmt.getUCID() > 600000000))
						{
							Intent intent = new Intent();
							intent.setClass(context,
									CompanyRecordActivity.class);
							intent.putExtra(
									"CurrentCorpCorpid",
									cmt.getUCID());
							intent.putExtra(
									"CurrentCorpNickName",
									cmt.getNickName());
							intent.putExtra(
									"CurrentCorpHeadpictureFid",
									cmt.getPortraitFID());
							context.startActivity(intent);
						}
						else if ((cmt.getUCID() > 0)
								&& (cmt.getUCID() < 600000000))
						{
							Intent intent = new Intent();
							intent.setClass(context,
									RecordPreviewActivity.class);
							intent.putExtra(
									"CurrentUcUcid",
									cmt.getUCID());
							intent.putExtra(
									"CurrentUserNickName",
									cmt.getNickName());
							intent.putExtra(
									"CurrentUserHeadpictureFid",
									cmt.getPortraitFID());
							context.startActivity(intent);
						}
					}
					break;
			case R.id.txtv_ShowAllContent:
				int pos1 = (Integer) view.getTag();
				UserComment model = items.get(pos1);
				if (model.getIsExpansion())
				{
				    model.setIsExpansion(false);
				}
				else
				{
				    model.setIsExpansion(true);
				}
				// Redrawing rebinds the row, which reads the toggled flag to show the full or the
				// folded text.
				notifyDataSetChanged();
				break;
			default:
				break;
			}
		}
		
	private void playComment(View view){
		int position = (Integer)view.getTag();
		// The audio id is preferred over the AV id; with neither, the tap is ignored.
		String fid = null;
		if(!StringUtils.isEmpty(items.get(position).getAudioFID())){
			fid = items.get(position).getAudioFID();
		}else if(!StringUtils.isEmpty(items.get(position).getAVFID())){
			fid = items.get(position).getAVFID();
		}else{
			return;
		}
		                    
		Logger.debug("BELDELIN", "CompanyCommentAdapter2 播放音频的fid为："+fid);
		// A tap during playback always stops the current clip: tapping the playing row only clears
		// its state, while any other row fetches its file and StopPreviousAudioCallback starts it
		// and clears the old row. When idle, StartAudioCallback starts the clip.
		if(audioPlayer.isPlaying()){
			Logger.debug("BELDELIN", "isPlaying");
			audioPlayer.stop();
			if(playingPosition == position){
				items.get(position).setIsAudioPlaying(false);
				playingPosition = -1;
				notifyDataSetChanged();
			}else{
				Logger.debug("BELDELIN", "lastPlayTextView.not equals(v)");
				BeldeLinService.getFilePath(fid, 0, new StopPreviousAudioCallback(this, position));
			}
		}else{
			Logger.debug("BELDELIN", "is not Playing");
			BeldeLinService.getFilePath(fid, 0, new StartAudioCallback(this, position));
		}
    }
	
	private void confirmDelete(final int position) {
		final DialogBuilder dialog = DialogBuilder.getInstance(context);
		Effectstype effect = Effectstype.Fall;
		// 确定 runs DeleteConfirmListener for this position and 取消 only dismisses the dialog.
		dialog.withTitle("删除评论").withTitleColor("#555555").withDividerColor("#11000000")
		.withMessage("是否要删除此条评论？").withMessageColor("#555555").withDialogColor("#fbfbfb")
		.withIcon(context.getResources().getDrawable(R.drawable.icon)).withCancelableOnTouchOutside(true)
		.withDuration(200).withEffect(effect).withButton1Text("确定").withButton2Text("取消")
		.setButton1Click(new DeleteConfirmListener(this, dialog, position))
		.setButton2Click(new DialogCancelListener(this, dialog)).show();
	}

}
