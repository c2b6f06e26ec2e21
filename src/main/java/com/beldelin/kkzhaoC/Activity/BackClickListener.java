package com.beldelin.kkzhaoC.Activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ChatPicActivity mChatPicActivity;

    BackClickListener(ChatPicActivity chatPicActivity) {
        this.mChatPicActivity = chatPicActivity;
    }

    @Override
    public void onClick(View view) {
        mChatPicActivity.onBackPressed();
    }
}
