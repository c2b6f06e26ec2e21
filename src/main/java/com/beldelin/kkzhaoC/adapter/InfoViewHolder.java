/*
 * Plain container for the views of one info row, covering its header, text, audio, video, picture
 * and bottom action areas. Each view is a public field that the list adapter fills directly; the
 * class holds no behaviour.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beldelin.kkzhaoC.widget.CommonSurfaceView;
import com.beldelin.kkzhaoC.widget.NinePictureGridView;

/**
 * 动弹列表使用的ViewHolder，所有字段均定义为public，不作为数据传输之用，而只是作为这个集合。
 * 
 */
class InfoViewHolder {

	public View rootView;
	public ImageView avatarImage;
	public TextView nameText;
	public TextView timeText;
	public TextView titleText;
	public TextView contentText;
	public View audioLayout;
	public ImageView playIcon;
	public TextView countText;
	public ProgressBar progressBar;
	public View videoLayout;
	public CommonSurfaceView videoView;
	public NinePictureGridView pictureGrid;
	public ImageView photoImage;
	public View bottomLayout;
	public TextView forwardText;
	public TextView likeText;
	public TextView commentText;
	public ImageView moreIcon;
}
