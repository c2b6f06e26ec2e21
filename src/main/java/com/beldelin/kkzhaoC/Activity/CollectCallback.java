/*
 * Applies one reply page of collected info items to CollectActivity. A positive CurNum replaces or
 * extends infoItems from InfoList; otherwise the empty image and an empty-list toast are shown as
 * needed. The refresh and load-more indicators are ended after every reply, whether it succeeded,
 * failed or threw while parsing.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.InfoItem;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;

import java.util.Map;

class CollectCallback implements ReplyCallback {
    final CollectActivity collectActivity;
    /**
     * When clearList is true, a reply with items replaces the list instead of appending to it;
     * pageNum 0 is the only page for which an empty result toasts.
     */
    private final boolean clearList;
    private final int pageNum;
    private final int emptyTipResId;

    CollectCallback(CollectActivity collectActivity, boolean clearList, int pageNum, int emptyTipResId) {
        this.collectActivity = collectActivity;
        this.clearList = clearList;
        this.pageNum = pageNum;
        this.emptyTipResId = emptyTipResId;
    }

    @Override
    public void onReply(int result, String json, int code) {
        if ((result >= 0) && (json != null)) {
            try {
                Map<String, Object> map = JSON.parseObject(json, new CollectMapTypeReference(this));
                // A CurNum that is not a number throws and is caught below, leaving the list
                // untouched.
                if ((map.get("CurNum") != null) && (Integer.valueOf(map.get("CurNum").toString()).intValue() > 0)) {
                    collectActivity.emptyImage.setVisibility(View.GONE);
                    if (clearList) {
                        collectActivity.infoItems.removeAll(collectActivity.infoItems);
                    }
                    collectActivity.infoItems.addAll(JSON.parseArray(map.get("InfoList").toString(), InfoItem.class));
                    collectActivity.adapter.notifyDataSetChanged();
                } else {
                    // With no new items, the empty image shows only if nothing is already listed:
                    // CurNum 0 with 5 items kept leaves it hidden, while an empty list on page 0
                    // shows both the image and the toast.
                    if (collectActivity.infoItems.size() > 0) {
                        collectActivity.emptyImage.setVisibility(View.GONE);
                    } else {
                        collectActivity.emptyImage.setVisibility(View.VISIBLE);
                    }

                    if ((collectActivity.infoItems == null) || ((collectActivity.infoItems != null) && (collectActivity.infoItems.size() == 0))) {
                        if (pageNum == 0) {
                            Toast.makeText(collectActivity, this.emptyTipResId, 2000).show();
                        }
                    }
                }
            } catch (Exception e) {
                Logger.log("BELDELIN", e.toString());
            }
        } else {
            if (collectActivity.infoItems.size() > 0)
                collectActivity.emptyImage.setVisibility(View.GONE);
            else
                collectActivity.emptyImage.setVisibility(View.VISIBLE);
        }
        collectActivity.listView.onRefreshComplete();
        collectActivity.listView.onLoadMoreComplete();
    }
}
