/*
 * Limits selection in ChooseImageActivity while images scroll fast, through the static
 * ChooseImageActivity.selectEnabled flag. The flag is on when the list rests and off during a
 * fling. During other scrolling it is set from the estimated speed each time the first visible row
 * changes.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.AbsListView;

import com.beldelin.kkzhaoC.utils.Logger;

class ImageScrollListener implements AbsListView.OnScrollListener {
    private long lastTime;
    private int lastFirstVisible;
    final ChooseImageActivity chooseImageActivity;

    ImageScrollListener(ChooseImageActivity chooseImageActivity) {
        this.chooseImageActivity = chooseImageActivity;
        this.lastFirstVisible = 0;
        this.lastTime = System.currentTimeMillis();
    }

    @Override
    public void onScroll(AbsListView view,
                         int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // The rate is 100000 divided by the milliseconds since the first visible row last changed.
        // With 8 visible items, 500 ms gives 200 and turns selection off, while 25000 ms gives 4
        // and turns it on.
        float f = System.currentTimeMillis() - this.lastTime;
        if (firstVisibleItem != this.lastFirstVisible) {
            double d = 1.0F / f * 100000.0F;
            this.lastFirstVisible = firstVisibleItem;
            this.lastTime = System.currentTimeMillis();
            Logger.logDebug("BELDELIN", "Speed: " + d + " elements/second");
            ChooseImageActivity.selectEnabled = (d < visibleItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 0 is idle, 2 is fling and 1 is touch scroll; idle re-enables selection and redraws the
        // adapter's views.
        if (scrollState == 0) {
            Logger.logDebug("BELDELIN", "IDLE - Reload!");
            ChooseImageActivity.selectEnabled = true;
            chooseImageActivity.adapter.notifyDataSetChanged();
            Logger.log("BELDELIN", "您已经进入了if (scrollState == SCROLL_STATE_IDLE) {");
            return;
        }
        if (scrollState == 2) {
            ChooseImageActivity.selectEnabled = false;
            chooseImageActivity.scrolled = true;
            Logger.log("BELDELIN", "您已经进入了} else if(scrollState == SCROLL_STATE_FLING){");
            return;
        }
        if (scrollState == 1) {
            chooseImageActivity.scrolled = false;
            Logger.log("BELDELIN", "您已经进入了else if(scrollState == SCROLL_STATE_TOUCH_SCROLL)");
        }
    }
}
