package com.beldelin.kkzhaoC.adapter;

import android.os.Handler;
import android.os.Message;

import com.beldelin.kkzhaoC.bean.IViewCmtList;

/**
 * Clears a row's playing flag when the player reports that it stopped.
 */
class PlayStateHandler extends Handler{
	final InterviewCmtAdapter adapter;
	PlayStateHandler(InterviewCmtAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message paramMessage) { int i;
		super.handleMessage(paramMessage);
		i = paramMessage.what;
		switch (i) {
		case 2001:
			// arg1 is the row index sent by onAnimationStop, and it must still lie within items.
			int j = paramMessage.arg1;
			((IViewCmtList) this.adapter.items.get(j)).setPlaying(false);
			this.adapter.notifyDataSetChanged();		
			break;
		}
	}


}
