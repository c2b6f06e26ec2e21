/*
 * Deletes a MessageActivity list entry on a swipe-menu tap. It asks DataManager to delete the
 * entry by session id and interact id, and removes it from the adapter. It then resets the paging
 * offset, updates the tabs and ends the list's load-more state.
 */
package com.beldelin.kkzhaoC.Activity;

import com.beldelin.kkzhaoC.bean.DynamicListInfo;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;

class MessageSwipeMenuItemClickListener implements SwipeMenuItemClickListener {
    final MessageActivity activity;

    MessageSwipeMenuItemClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu,
                            int index) {
        DynamicListInfo info = (DynamicListInfo) activity.dynamicAdapter.getItem(position);
        long interactID = info.getInteractID();
        DataManager.getInstance().deleteDynamic(activity.sessionId, interactID);
        activity.dynamicAdapter.removeItem(position);

        // The offset becomes the new item count, so 20 rows minus one deleted gives 19, matching
        // the rows still in the adapter.
        activity.dynamicOffset = activity.dynamicAdapter.getCount();

        activity.updateTabs();

        activity.dynamicList.onLoadMoreComplete();

    }
}
