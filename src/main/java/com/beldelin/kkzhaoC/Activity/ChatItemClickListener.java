/*
 * Opens the content behind a tapped chat row, chosen by the record's message type: 2 toggles voice
 * playback, 1 shows the picture in ChatPicActivity, 4 opens the shared item in
 * InfoFlowWebTextActivity for result 300, and 3 plays the video in VideoPlayTESTActivity. Each
 * type matches at most one branch, and other types do nothing.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.ChatRecords;
import com.beldelin.kkzhaoC.bean.InfoItem;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.video.VideoPlayTESTActivity;

class ChatItemClickListener implements AdapterView.OnItemClickListener {
    final ChatActivity chatActivity;

    ChatItemClickListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int idx, long id) {
        Logger.log("ChatActivityNew", "position=" + (idx));
        // The list position is one ahead of the adapter index, so tapping position 1 reads adapter
        // record 0; the same shifted index goes to toggleAudio.
        ChatRecords mChatRecords = (ChatRecords) chatActivity.adapter.getItem(idx - 1);
        int type = mChatRecords.getMsgType();
        Logger.log("ChatActivityNew", "type=" + type);
        // Type 2 plays or stops the voice clip.
        if (type == 2) {
            chatActivity.adapter.toggleAudio(idx - 1);
        }

        if (type == 1) {
            String fid = mChatRecords.getFID();
            Intent intent = new Intent(chatActivity, ChatPicActivity.class);
            intent.putExtra("pic", fid);
            chatActivity.startActivity(intent);
        }

        if (type == 4) {
            // The shared-content fields are copied into a fresh InfoItem that travels as an intent
            // extra, so InfoItem has to be serializable or parcelable.
            InfoItem item = new InfoItem();
            item.setCID(mChatRecords.getObjID());
            item.setViewURL(mChatRecords.getViewURL());
            item.setTitle(mChatRecords.getTitle());
            item.setAbstract(mChatRecords.getAbstract());
            item.setInfoType(mChatRecords.getInfoType());
            item.setIconFID(mChatRecords.getIconFID());
            item.setShareURL(mChatRecords.getShareURL());
            item.setPostX(mChatRecords.getPostX());
            item.setPostY(mChatRecords.getPostY());

            Logger.log("ChatActivityNew", "mChatRecords.getPostX()=" + mChatRecords.getPostX() + "mChatRecords.getPostY()=" + mChatRecords.getPostY());
            // The chat ID of the opened record is stored on the activity before launching, and it
            // stays there when the result for request 300 comes back.
            chatActivity.scrollKey = mChatRecords.getChatID();
            Intent intent = new Intent(chatActivity, InfoFlowWebTextActivity.class);
            intent.putExtra("InfoItem", item);
            chatActivity.startActivityForResult(intent, 300);
        }


        if (type == 3) {
            Logger.log("ChatActivityNew", "进来了mChatRecords.getFID()=" + mChatRecords.getFID());
            Intent intent = new Intent(chatActivity, VideoPlayTESTActivity.class);
            intent.putExtra("tagFid", mChatRecords.getFID());
            intent.putExtra("playonly", true);
            intent.putExtra("playmessage", 1);
            chatActivity.startActivity(intent);
        }
    }
}
