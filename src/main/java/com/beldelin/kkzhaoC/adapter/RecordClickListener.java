/*
 * Opens the sender's profile when a chat record is tapped. onClick reads the record at the
 * position fixed at construction from the adapter's records. It then starts CompanyRecordActivity
 * or RecordPreviewActivity with the sender's id, nickname and portrait id.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Intent;
import android.view.View;

import com.beldelin.kkzhaoC.Activity.CompanyRecordActivity;
import com.beldelin.kkzhaoC.Activity.RecordPreviewActivity;
import com.beldelin.kkzhaoC.bean.ChatRecords;

class RecordClickListener implements View.OnClickListener {
	final ChatRecordAdapter adapter;
	
	private final int position;
	
	RecordClickListener(ChatRecordAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		// The position is captured when the listener is created, so if records changes afterwards
		// it can refer to a different record.
		ChatRecords record = (ChatRecords) adapter.records.get(position);
		
		String userName = record.getNickName();
		
		// 发送者不是自己时，ID大于600000000的跳转企业页面，小于的跳转个人页面
		long sendId = record.getSendId();
		// Taps on the user's own messages do nothing. Ids above 600000000 open the company page
		// and ids below it the personal page; exactly 600000000 matches neither branch.
		if (sendId != adapter.userId && sendId > 600000000L) {
			Intent intent = new Intent();
			intent.putExtra("CurrentCorpCorpid", sendId);
			intent.putExtra("CurrentCorpNickName", userName);
			intent.putExtra("CurrentCorpHeadpictureFid", record.getPortraitFID());
			intent.putExtra("IsSendMessageGone", true);
			intent.setClass(adapter.context, CompanyRecordActivity.class);
			adapter.context.startActivity(intent);
		} else if (sendId != adapter.userId && sendId < 600000000L) {
			Intent intent = new Intent();
			intent.putExtra("CurrentUcUcid", sendId);
			intent.putExtra("CurrentUserNickName", userName);
			intent.putExtra("CurrentUserHeadpictureFid", record.getPortraitFID());
			intent.putExtra("IsSendMessageGone", true);
			intent.setClass(adapter.context, RecordPreviewActivity.class);
			adapter.context.startActivity(intent);
		}
	}
}
