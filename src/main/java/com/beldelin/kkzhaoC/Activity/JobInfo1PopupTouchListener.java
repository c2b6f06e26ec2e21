/*
 * Closes the activity's share popup when a touch is released outside an anchor view. On each event
 * it reads the anchor's current bounds and compares them with the touch position. It returns true
 * for every event, so it consumes every touch it receives, including ones that do not dismiss.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.MotionEvent;
import android.view.View;

class JobInfo1PopupTouchListener implements View.OnTouchListener{
    final JobInfoActivity1 activity;

    JobInfo1PopupTouchListener(JobInfoActivity1 activity, View paramView) {
        this.activity = activity;
        this.anchorView = paramView;
    }

    private final View anchorView;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int top = this.anchorView.getTop();
        int bottom = this.anchorView.getBottom();
        int left = this.anchorView.getLeft();
        int right = this.anchorView.getRight();

        int x = (int) event.getX();
        int y = (int) event.getY();

        // The anchor's bounds are relative to its parent, while the event's coordinates are
        // relative to the touched view, so the test assumes both use one frame. The edges count as
        // inside: with left 0 and right 300, x 301 dismisses but x 300 does not.
        if ((event.getAction() == MotionEvent.ACTION_UP) && (y < top || y > bottom || x < left || x > right)) {
            activity.sharePopup.dismiss();
        }
        return true;
    }
}
