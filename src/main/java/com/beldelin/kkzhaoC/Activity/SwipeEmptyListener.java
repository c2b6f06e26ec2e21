package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.widget.SwipeListener;

class SwipeEmptyListener implements
        SwipeListener {

    SwipeEmptyListener(MessageActivity activity) {
        this.activity = activity;
    }

    final MessageActivity activity;

    @Override
    public void onSwipeStart(int arg0) {

    }

    @Override
    public void onSwipeEnd(int arg0) {

    }
}
