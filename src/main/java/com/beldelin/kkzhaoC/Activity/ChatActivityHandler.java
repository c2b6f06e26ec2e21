/*
 * Handles messages for ChatActivity by their what code. Code 600 carries a Picture, as
 * PictureLoadTask posts it. The handler copies that Picture into a ChatRecords, sends the record's
 * JSON through the native SendMessage with chatActivity.sessionId, then appends it to the adapter
 * and scrolls down. Code 601 carries a RecordResult that is sent as audio only after a long enough
 * press released inside, and the Photos id launches an image picker. Every branch touches views or
 * starts activities, so it runs on the handler's looper thread.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.bean.ChatRecords;
import com.beldelin.kkzhaoC.bean.Picture;
import com.beldelin.kkzhaoC.jni.BeldeLinJni;
import com.beldelin.kkzhaoC.opus.RecordResult;
import com.beldelin.kkzhaoC.utils.Logger;

class ChatActivityHandler extends Handler {
    final ChatActivity chatActivity;

    ChatActivityHandler(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 600: {
                // l1, a new message id, is used as chat ID and app chat ID, and l2, whole seconds
                // since the epoch, as send and chat time.
                long l1 = ChatActivity.nextMsgId();
                long l2 = System.currentTimeMillis() / 1000L;
                Picture picture = (Picture) message.obj;
                // Every size, time, file ID and local path of the picture, in its plain, MP and PC
                // variants, is copied field by field; a field added to Picture is not carried over
                // unless it is set here too.
                ChatRecords records = new ChatRecords();
                records.setChatID(l1);
                records.setCTime(picture.getCTime());
                records.setDelOnSucc(picture.getDelOnSucc());
                records.setFID(picture.getFID());
                records.setFileSize(picture.getFileSize());
                records.setHeight(picture.getHeight());
                records.setLocalFile(picture.getLocalFile());
                records.setMediaType(picture.getMediaType());
                records.setMIME(picture.getMIME());
                records.setMPCTime(picture.getMPCTime());
                records.setMPHeight(picture.getMPHeight());
                records.setMPLocalFile(picture.getMPLocalFile());
                records.setMPMTime(picture.getMPMTime());
                records.setMPPicFID(picture.getMPPicFID());
                records.setMPPicSize(picture.getMPPicSize());
                records.setMPWidth(picture.getMPWidth());
                records.setMTime(picture.getMTime());
                records.setPCCTime(picture.getPCCTime());
                records.setPCHeight(picture.getPCHeight());
                records.setPCLocalFile(picture.getPCLocalFile());
                records.setPCMTime(picture.getPCMTime());
                records.setPCPicFID(picture.getPCPicFID());
                records.setPCPicSize(picture.getPCPicSize());
                records.setPCWidth(picture.getPCWidth());
                records.setPicType(picture.getPicType());
                records.setWidth(picture.getWidth());
                records.setAppChatID(l1);
                records.setPortraitFID(chatActivity.headPictureFid);
                records.setNickName(chatActivity.nickName);
                // Message type 1 is the type ChatItemClickListener opens in ChatPicActivity;
                // receiver and sender come from the activity's peerId and senderId.
                records.setLocalChatID(0);
                records.setMsgType(1);
                records.setRecvId(chatActivity.peerId);
                records.setSendId(chatActivity.senderId);
                records.setSendTime(l2);
                records.setChatTime(l2);
                String json = JSON.toJSONString(records);
                // The native call takes byte lengths, not character counts: "SendMessageBack"
                // gives 15, and under Android's default UTF-8 each Chinese character in the JSON,
                // for example in a nickname, adds three bytes.
                int i = json.getBytes().length;
                int i1 = "SendMessageBack".getBytes().length;
                Logger.log("ChatActivityNew", "发送json 图片的数据=" + json);
                Logger.log("RJApplicationhandler", "发送json 图片的 handler=" + chatActivity.sessionId);
                Logger.log("发送json 图片的 handler=" + chatActivity.sessionId);
                Logger.log("ChatActivityNew", "发送消息图片的时候的参数 RJApplication.getInstance().getHandle()=" + chatActivity.sessionId);
                Logger.log("ChatActivityNew", "发送json 图片jni 的返回值 i="
                        + BeldeLinJni.getInstance().SendMessage(chatActivity.sessionId, json, i, "SendMessageBack", i1));
                // The record is shown whatever SendMessage returns, since that return value is
                // only logged.
                chatActivity.adapter.addRecord(records);
                chatActivity.adapter.notifyDataSetChanged();
                chatActivity.listView.setSelection(chatActivity.adapter.getCount());
                break;
            }
            case 601: {
                RecordResult recordResult = (RecordResult) message.obj;
                // Audio is sent only when pressDuration exceeds 1000 and the release was inside; a
                // press of 800 is dropped. Clearing releaseInside afterwards keeps a later 601
                // from sending again until it is set anew.
                if (chatActivity.pressDuration > 1000 && chatActivity.releaseInside) {
                    chatActivity.sendAudioMessage(recordResult);
                    chatActivity.releaseInside = false;
                }
                break;
            }
            case R.id.Photos: {
                // Opens the system content picker limited to images on external storage; the
                // choice comes back to ChatActivity's activity result with request code 3.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                chatActivity.startActivityForResult(intent, 3);
                break;
            }
            default:
                break;
        }
    }
}
