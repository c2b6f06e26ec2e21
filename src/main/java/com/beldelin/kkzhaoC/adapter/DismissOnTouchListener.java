/*
 * Closes the adapter's dialog when a touch is released outside the anchor view's rectangle, and
 * consumes every touch event it receives.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.MotionEvent;
import android.view.View;

class DismissOnTouchListener implements View.OnTouchListener {

    final InfoAdapter     owner;

    private final View     anchorView;

    DismissOnTouchListener(InfoAdapter owner, View anchorView) {
        this.owner = owner;
        this.anchorView = anchorView;
    }

    public boolean onTouch(View v, MotionEvent event) {
        int top = anchorView.getTop();
        int bottom = anchorView.getBottom();
        int left = anchorView.getLeft();
        int right = anchorView.getRight();
        int x = (int) event.getX();
        int y = (int) event.getY();

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Edges count as inside: with left 10 and right 200, a release at x=200 keeps the
            // dialog, x=201 closes it; down and move events never close it.
            if (y < top || y > bottom || x < left || x > right) {
                owner.dialog.dismiss();
            }
        }

        return true;
    }
}
