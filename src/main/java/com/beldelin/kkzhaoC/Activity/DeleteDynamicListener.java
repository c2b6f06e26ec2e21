package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.beldelin.kkzhaoC.bean.DynamicListInfo;
import com.beldelin.kkzhaoC.service.DataManager;

class DeleteDynamicListener implements
        View.OnClickListener {

    private final int position;

    DeleteDynamicListener(DynamicLongClickListener activity, int position) {
        this.longClickListener = activity;
        this.position = position;
    }

    final DynamicLongClickListener longClickListener;

    @Override
    public void onClick(View arg0) {
        long iid = ((DynamicListInfo) longClickListener.activity.dynamicAdapter
                .getItem(position - 1)).getInteractID();
        DataManager.getInstance().deleteDynamic(longClickListener.activity.sessionId, iid);
        longClickListener.activity.dynamicAdapter.removeItem(position - 1);
        longClickListener.activity.dynamicOffset = longClickListener.activity.dynamicOffset - 1;
        longClickListener.activity.updateTabs();
        longClickListener.activity.loadingDialog
                .dismiss();
    }
}
