/*
 * Binds conversation summaries to rows of the my_messages_listitem layout: avatar, nickname,
 * unread badge, a preview of the last message and its relative time. setItems is overridden to
 * drop entries whose peer id is 1000 before the base class copies the list, and bindView gives
 * that id the system avatar. Text previews go through EmojiManager, which hands styled text to a
 * MessageEmojiCallback that writes it into the row's message view.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.MessageListInfo;
import com.beldelin.kkzhaoC.emoji.EmojiManager;
import com.beldelin.kkzhaoC.emoji.EmojiconTextView;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.Logger;

import java.util.List;

public class MessageAdapter<T> extends BaseListAdapter<T> {

	public MessageAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createView() {
		return inflater.inflate(R.layout.my_messages_listitem, null);
	}

	@Override
	protected void bindView(int position, View convertView, T item) {
		MessageViewHolder holder = new MessageViewHolder(this);
		holder.avatarView = (ImageView) convertView
				.findViewById(R.id.item_header_icon);
		holder.nicknameView = (TextView) convertView
				.findViewById(R.id.item_nickname);
		holder.timeView = (TextView) convertView.findViewById(R.id.item_time);
		holder.messageView = (EmojiconTextView) convertView
				.findViewById(R.id.item_message);
		holder.unreadView = (TextView) convertView
				.findViewById(R.id.item_unread_num);
		MessageListInfo msgInfo = (MessageListInfo) item;
		//ID 1000 是消息平台的一个通讯者ID,表示系统信息
		{
			if(msgInfo.getPeerID() == 1000)
			{
				holder.avatarView.setImageResource(R.drawable.message_system_head);
			}
			else
			{
				String fid = msgInfo.getPortraitFID();//头像
				Logger.log("MessageAdapter","PortraitFID="+fid);
				if (fid != null && !fid.equals("")) {
					Bitmap b = service.loadImage(fid, 0);
					if(b != null) {
						holder.avatarView.setImageBitmap(b);
					} else {
						holder.avatarView.setImageResource(R.drawable.head_default);						
					}
				} else {
					holder.avatarView.setImageResource(R.drawable.head_default);
				}
			}
		}
		int num = msgInfo.getUnreadNum();// 未读消息数
		// The badge has three bands: 1 to 9 uses the small background, 10 to 99 the wider one, and
		// 100 or more, say 150, keeps the wider background but shows 99+. Zero or less uses
		// INVISIBLE rather than GONE, so the badge keeps its space in the layout.
		if (num > 0) {
			holder.unreadView.setVisibility(View.VISIBLE);
			if (num < 10) {
				holder.unreadView
				.setBackgroundResource(R.drawable.new_num_icon01);
				holder.unreadView.setText(String.valueOf(num));
			} else if(num < 100){
				holder.unreadView
						.setBackgroundResource(R.drawable.new_num_icon02);
				holder.unreadView.setText(String.valueOf(num));
			}
			else{
				holder.unreadView
				.setBackgroundResource(R.drawable.new_num_icon02);
				holder.unreadView.setText("99+");
			}
		} else {
			holder.unreadView.setVisibility(View.INVISIBLE);
		}

		String nickName = msgInfo.getNickName();// 昵称
		if (nickName != null && !"".equals(nickName)) {
			holder.nicknameView.setText(nickName);
		} else {
			holder.nicknameView.setText("");
		}
		
		int mstype = msgInfo.getMsgType();
		String mstxt = msgInfo.getMsgBody();
		// Only type 0 goes through emoji parsing, and only when the body is non-empty. Types 1 to
		// 4, 10 and 11 get fixed bracketed labels. Any other type, or an empty type-0 body, leaves
		// the message view as it was.
		if(mstype == 0){
			if (mstxt != null && !"".equals(mstxt)) {			
				EmojiManager.getInstance().parseEmoji(context,mstxt,new MessageEmojiCallback(this,holder));
			}
		}
		else if(mstype == 1){
			holder.messageView.setText("<图片>");
		}
		else if(mstype == 2){
			holder.messageView.setText("<语音>");
		}
		else if(mstype == 3){
			holder.messageView.setText("<视频信息>");
		}
		else if(mstype == 4){
			holder.messageView.setText("<图文信息>");
		}
		else if(mstype == 10){
			holder.messageView.setText("<面试通知>");
		}
		else if(mstype == 11){
			holder.messageView.setText("<入职通知>");
		}
		
		// The time view is written only when formatting yields a non-empty string.
		String timeStr = DateUtils.formatRelativeTime(msgInfo.getLastTime());// 时间
		if (timeStr != null && !"".equals(timeStr)) {
			holder.timeView.setText(timeStr);
		}

	}
	/**
	 * Removes the system-peer entries from the caller's list in place before the base class copies
	 * it. For example, with peer ids 1000, 1000, 7 both leading entries go and only 7 is copied. A
	 * null list throws NullPointerException at items.size().
	 */
	@Override
	public void setItems(List<T> items) {
		// 过滤掉ID为1000的系统消息
		for(int i=0;i<items.size();++i)
		{
			MessageListInfo info = (MessageListInfo)items.get(i);
			if(info.getPeerID() == 1000)
			{
				items.remove(info);
				// Stepping the index back after a removal makes the loop check the element that
				// shifted into slot i.
				--i;
			}
		}
		super.setItems(items);
 	}

}
