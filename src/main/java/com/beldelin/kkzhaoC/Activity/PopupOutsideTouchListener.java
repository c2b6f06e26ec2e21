package com.beldelin.kkzhaoC.Activity;

import android.view.MotionEvent;
import android.view.View;

class PopupOutsideTouchListener implements View.OnTouchListener {

    PopupOutsideTouchListener(MoreActivity activity, View view) {
        this.activity = activity;
        anchorView = view;
    }

    private final View anchorView;
    final MoreActivity activity;

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        int upY = anchorView.getTop();
        int downY = anchorView.getBottom();
        int l = anchorView.getLeft();
        int r = anchorView.getRight();

        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (y < upY || y > downY || x < l || x > r) {
                    activity.popupWindow.dismiss();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
