package com.beldelin.kkzhaoC.adapter;

import android.os.Handler;
import android.os.Message;


/**
 * Created with the default constructor, so it uses the creating thread's Looper and handles
 * messages on that thread.
 */
class ChatHandler extends Handler {
	final ChatRecordAdapter adapter;

	ChatHandler(ChatRecordAdapter chatRecordAdapter) {
		adapter = chatRecordAdapter;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Message 2001 carries the record position in arg1; it clears that record's playing flag,
		// when the records replaced meanwhile still reach it, and redraws the list.
		switch (msg.what) {
		// 播放停止
		case 2001:
			int position = msg.arg1;
			if (position < adapter.records.size())
				adapter.records.get(position).setPlaying(false);
			adapter.notifyDataSetChanged();
			break;
		}
	}	
}
