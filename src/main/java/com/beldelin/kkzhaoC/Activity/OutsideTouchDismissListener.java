/*
 * Closes the activity's popup when a touch is released outside a given anchor view's bounds. It is
 * meant to be set as a touch listener. Every event it sees is consumed.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.MotionEvent;
import android.view.View;

class OutsideTouchDismissListener implements View.OnTouchListener {

    final RecordPreviewActivity activity;
    private final View anchorView;


    OutsideTouchDismissListener(
        final RecordPreviewActivity activity,
        final View anchorView) {
        super();
        this.activity = activity;
        this.anchorView = anchorView;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Despite its name, height holds the anchor's top edge. All four bounds come from the
        // anchor's layout position.
        int height = anchorView.getTop();
        int bottom = anchorView.getBottom();
        int left = anchorView.getLeft();
        int right = anchorView.getRight();

        // Event coordinates are relative to the touched view v and are compared directly with the
        // anchor's bounds, so the two must share a coordinate frame.
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Only ACTION_UP can dismiss. Edges count as inside because the comparisons are strict.
        // With top 100 and bottom 400, a release at y=450 dismisses and one at y=400 does not.
        if (event.getAction() == MotionEvent.ACTION_UP
            && (y < height || y > bottom || x < left || x > right)) {
            activity.popupWindow.dismiss();

        }
        return true; // 这里如果返回true的话，touch事件将被拦截
        // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss

    }

}
