/*
 * Holds references to the views of one chat record row for ChatRecordAdapter. These cover the
 * text, voice, image and file layouts, the left and right sides, the sending, failed and progress
 * states, and the read, recall, fail and play icons. It also keeps the adapter that created it.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldelin.kkzhaoC.widget.RoundProgressBar;

class ChatRecordHolder {
	final ChatRecordAdapter adapter;
	
	View rootView;
	
	ImageView recallButton;
	
	View sendingView;
	
	View failedView;
	
	LinearLayout textLayout;
    
    LinearLayout voiceLayout;
    
    LinearLayout imageLayout;
    
    LinearLayout fileLayout;
	
	LinearLayout progressLayout;
	
	LinearLayout leftLayout;
	
	LinearLayout rightLayout;
	
	LinearLayout actionLayout;
	
	TextView nameText;
	
	TextView timeText;
	
	View contentLayout;
	
	ImageView avatar;
	
	TextView contentText;
	
	TextView sizeText;
	
	RoundProgressBar progressBar;
	
	TextView durationText;
	TextView voiceDurationText;
	ImageView readIcon;
	
	ImageView recallIcon;
	
	ImageView failIcon;
	
	ImageView playIcon;
    
    TextView unreadText;
    
    ImageView statusIcon;// 状态图标

	ChatRecordHolder(ChatRecordAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
