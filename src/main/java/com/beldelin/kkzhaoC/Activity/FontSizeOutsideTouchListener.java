/*
 * Touch listener that closes the activity's fontSizePopup when a finger lifts outside an anchor
 * view's bounds, and consumes every touch it receives.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.MotionEvent;
import android.view.View;

class FontSizeOutsideTouchListener implements View.OnTouchListener {
    final SetUpActivity activity;
    private final View anchorView;

    FontSizeOutsideTouchListener(SetUpActivity setUpActivity, View view) {
        this.activity = setUpActivity;
        this.anchorView = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int top = this.anchorView.getTop();
        int bottom = this.anchorView.getBottom();
        int left = this.anchorView.getLeft();
        int right = this.anchorView.getRight();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Action 1 is MotionEvent.ACTION_UP. Bounds are inclusive: with left 10 and right 110, a
        // lift at x 110 keeps the popup and x 111 dismisses it.
        if (event.getAction() == 1 && (y < top || y > bottom || x < left || x > right)) {
            this.activity.fontSizePopup.dismiss();
        }
        return true;
    }
}
