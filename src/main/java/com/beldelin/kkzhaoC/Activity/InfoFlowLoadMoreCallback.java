/*
 * Handles the reply to a load-more request in SearchInfoFlowActivity. A usable reply is parsed
 * into the activity's requestParams map. A positive CurNum appends the InfoList entries to
 * infoItems and refreshes the adapter, while a missing or zero CurNum shows a no-more-data toast.
 * Parse errors are only logged, and the list's load-more indicator is stopped in every case.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.bean.InfoItem;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;

class InfoFlowLoadMoreCallback implements ReplyCallback
{
    final SearchInfoFlowActivity activity;

    InfoFlowLoadMoreCallback(SearchInfoFlowActivity activity)
    {
        this.activity = activity;
    }

    public void onReply(int returnCode, String info, int otherInfo)
    {
        if (returnCode >= 0 && info != null)
        {
            try
            {
                // This overwrites the activity's requestParams, which InfoFlowSearchCallback also
                // assigns, so the map holds whichever reply arrived last.
                activity.requestParams = JSON.parseObject(info, new InfoFlowLoadMoreTypeRef(this));
                int curNum = 0;
                if (activity.requestParams.get("CurNum") != null)
                {
                    curNum = Integer.valueOf(activity.requestParams.get("CurNum").toString()).intValue();
                }

                if (curNum > 0)
                {
                    activity.infoItems.addAll(JSON.parseArray(activity.requestParams.get("InfoList").toString(),
                            InfoItem.class));

                    activity.infoAdapter.notifyDataSetChanged();
                }
                else
                {
                    Toast.makeText(activity, R.string.common_nomore_data, 2000).show();
                }

            }
            catch (Exception e)
            {
                Logger.debug("BELDELIN", e.toString());
            }
        }
        activity.infoListView.stopLoadMore();
    }
}
