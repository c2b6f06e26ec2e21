/*
 * One-shot layout listener that copies one TextView's measured height into another's layout
 * params. It then unregisters itself, so it acts only on the first global layout.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.TextView;

class HeightSyncLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SelectWayToTellFriend activity;
    private final TextView resizedView;
    private final TextView sourceView;

    HeightSyncLayoutListener(SelectWayToTellFriend friend, TextView textView, TextView textView2) {
        this.activity = friend;
        this.resizedView = textView;
        this.sourceView = textView2;
    }

    @Override
    public void onGlobalLayout() {
        // This runs after layout, when getMeasuredHeight holds a measured value, whereas before
        // the first measure it would be 0.
        this.resizedView.getLayoutParams().height = this.sourceView.getMeasuredHeight();
        ViewTreeObserver observer = this.resizedView.getViewTreeObserver();
        // API 16 added removeOnGlobalLayoutListener, and older releases only have
        // removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= 16) {
            observer.removeOnGlobalLayoutListener(this);
        } else {
            observer.removeGlobalOnLayoutListener(this);
        }
    }
}
