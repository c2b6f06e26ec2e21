/*
 * Looks up each child view of one feed row once, when the holder is built. It registers the
 * adapter as the listener for the interactive parts, so InfoFlowAdapter receives clicks, long
 * clicks and double clicks for every row. The views are kept in package-visible fields.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.widget.CommonSurfaceView;
import com.beldelin.kkzhaoC.widget.NinePictureGridView;

class FeedItemHolder extends ViewHolderBase {
	
	/**
	 * The same adapter that is passed to the base class, kept under its own field.
	 */
	final InfoFlowAdapter adapter7;

	
	View webShowView;
	
	View commonShowLayout;
	
	ImageView senderHeadView;

	TextView senderNameView;

	TextView sendTimeView;

	ImageView shieldCollectView;

	TextView messageContentView;
	
	TextView expandView;

	NinePictureGridView pictureGridView;

	CommonSurfaceView videoView;
	
	ImageView playVideoCover;

	TextView playRadioView;
	
	TextView playingRadioView;
	
	ImageView thumbnailView;
	
	TextView titleView;
	
	TextView abstractView;
	
	View transferLayout;
	
	View commentLayout;

	ImageView praiseIcon;
	
	View praiseLayout;

	TextView transferCountView;
	
	TextView commentCountView;
	
	TextView praiseCountView;
	
	ImageView visitDeviceIcon;
	
	TextView visitDeviceView;
	
	/**
	 * The play-video layout, its cover and the loading bar are only looked up and get no
	 * listeners.
	 */
	View playVideoLayout;
	
	ProgressBar loadingView;
	
	/**
	 * Each lookup that gets a listener is used at once. A layout missing one of those IDs
	 * therefore makes the constructor throw NullPointerException.
	 */
	public FeedItemHolder(InfoFlowAdapter adapter, View view) {
		super(adapter, view);
		
		adapter7 = adapter;

		// The thumbnail, title and abstract views take no listeners of their own.
		thumbnailView = (ImageView) view.findViewById(R.id.imgv_webshow_Thumbnail);
		titleView = (TextView) view.findViewById(R.id.txtv_webshow_Title);
		abstractView = (TextView) view.findViewById(R.id.txtv_webshow_Abstract);
		
		commonShowLayout = view.findViewById(R.id.linel_CommonShow);
		
		senderHeadView = (ImageView) view.findViewById(R.id.imgv_SenderHeadPicture);
		senderHeadView.setOnClickListener(adapter);
		
		senderNameView = (TextView) view.findViewById(R.id.txtv_MessageSender);
		senderNameView.setOnClickListener(adapter);
		
		sendTimeView = (TextView) view.findViewById(R.id.txtv_MessageSendTime);
		
		shieldCollectView = (ImageView) view.findViewById(R.id.imgv_ShieldCollect);
		shieldCollectView.setOnClickListener(adapter);
		
		messageContentView = (TextView) view.findViewById(R.id.txtv_MessageContent);
        // The message text reacts to long clicks only, not plain clicks.
        messageContentView.setOnLongClickListener(adapter);
		
		expandView = (TextView) view.findViewById(R.id.txtv_ClickExpand);
		expandView.setOnClickListener(adapter);
		
		pictureGridView = (NinePictureGridView) view.findViewById(R.id.griv_NinePicture);
		
		playRadioView = (TextView) view.findViewById(R.id.txtv_PlayRadio);
        // Both radio text views share the adapter as their click listener.
        playRadioView.setOnClickListener(adapter);
        
        playingRadioView = (TextView) view.findViewById(R.id.txtv_PlayRadio_Playing);
        playingRadioView.setOnClickListener(adapter);

		videoView = (CommonSurfaceView) view.findViewById(R.id.surf_PlayVideo);
        // The video surface uses the widget's own double-click listener instead of a plain click
        // listener.
        videoView.setOnDoubleClickListener(adapter);
        
        playVideoLayout = view.findViewById(R.id.relel_PlayVideo);
        
        playVideoCover = (ImageView) view.findViewById(R.id.imgv_PlayVideo);
        
        loadingView = (ProgressBar) view.findViewById(R.id.prog_Loading);
        
        webShowView = view.findViewById(R.id.inclu_WebShow);
        // The whole web-show block acts as a single click target.
        webShowView.setOnClickListener(adapter);
		
		transferLayout = view.findViewById(R.id.linel_Transfer);
		transferLayout.setOnClickListener(adapter);
		
		commentLayout = view.findViewById(R.id.linel_Comment);
		commentLayout.setOnClickListener(adapter);
		
		praiseIcon = (ImageView) view.findViewById(R.id.imgv_Praise);
		
		praiseLayout = view.findViewById(R.id.linel_Praise);
		praiseLayout.setOnClickListener(adapter);
		
		// The counter and device views get no listener of their own.
		transferCountView = (TextView) view.findViewById(R.id.txtv_Transfer);
		
		commentCountView = (TextView) view.findViewById(R.id.txtv_Comment);
	
		praiseCountView = (TextView) view.findViewById(R.id.txtv_Praise);
		
		visitDeviceIcon = (ImageView) view.findViewById(R.id.imgv_VisitDevice);
		
		visitDeviceView = (TextView) view.findViewById(R.id.txtv_VisitDevice);
	}
}
