/*
 * Handles a search reply for SearchInfoFlowActivity by replacing the shown results rather than
 * extending them. A failed reply, or a CurNum that is missing or zero, shows logoImage. A positive
 * CurNum clears infoItems, fills them from InfoList, refreshes the adapter and hides logoImage.
 * The title bar progress is hidden in every case, even after a parse error, which is only logged.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.InfoItem;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;

class InfoFlowSearchCallback implements ReplyCallback
{
    final SearchInfoFlowActivity activity;

    InfoFlowSearchCallback(SearchInfoFlowActivity activity)
    {
        this.activity = activity;
    }

    public void onReply(int returnCode, String info, int otherInfo)
    {
        if (returnCode < 0 || info == null)
        {
            activity.logoImage.setVisibility(View.VISIBLE);
        }
        else
        {
            try
            {
                activity.requestParams = JSON.parseObject(info, new InfoFlowRefreshTypeRef(this));
                int curNum = 0;
                if (activity.requestParams.get("CurNum") != null)
                {
                    curNum = Integer.valueOf(activity.requestParams.get("CurNum").toString()).intValue();
                }

                if (curNum > 0)
                {
                    // Clearing happens only once a non-empty result has arrived, so an empty
                    // result leaves the previous items in infoItems.
                    activity.infoItems.removeAll(activity.infoItems);
                    activity.infoItems.addAll(JSON.parseArray(activity.requestParams.get("InfoList").toString(),
                            InfoItem.class));
                    activity.infoAdapter.notifyDataSetChanged();
                    activity.logoImage.setVisibility(View.GONE);
                }
                else
                {
                    activity.logoImage.setVisibility(View.VISIBLE);
                }

            }
            catch (Exception e)
            {
                Logger.debug("BELDELIN", e.toString());
            }
        }
        activity.titleBar.setProgressVisibility(View.GONE);

    }
}
