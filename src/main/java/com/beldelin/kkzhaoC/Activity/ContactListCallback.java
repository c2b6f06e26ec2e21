/*
 * Handles the server reply for one page of contacts in SelectContactActivity. A negative status or
 * blank reply is only logged. Otherwise the JSON is read into a string-keyed map, and when CurNum
 * is positive the UCFollowList array is parsed and added to the activity's contacts and the
 * adapter is told to redraw. On every path the list view's refresh and load-more indicators are
 * stopped, and for page 0 the title bar progress is hidden as well.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

class ContactListCallback implements ReplyCallback
{
    final SelectContactActivity activity;
    private final int pageNum;
    /**
     * When true, the existing contacts are removed before the new page is added, so the page
     * replaces the list instead of extending it.
     */
    private final boolean clearFirst;

    ContactListCallback(SelectContactActivity activity, boolean clearList, int pageNum)
    {
        this.activity = activity ;
        this.clearFirst = clearList;
        this.pageNum = pageNum;
    }

    @Override
    public void onReply(int status, String json, int arg1)
    {
        if ((status < 0) || (StringUtils.isBlank(json)))
        {
            Logger.debug("BELDELIN", "MyAttentionActivity TASK_JNI_GET_USER_MYATTENTION 获取数据失败");
        }
        else
        {
            try
            {
                Map<String, Object> contactParams = JSON.parseObject(json, new ContactListTypeRef(this));
                int curNum = 0;
                if (contactParams.get("CurNum") != null)
                {
                    curNum = Integer.valueOf(contactParams.get("CurNum").toString()).intValue();
                }

                // A missing or zero CurNum leaves the list untouched; a non-numeric CurNum throws
                // and lands in the catch, which only logs.
                if (curNum > 0)
                {
                    if(clearFirst){
                        activity.contacts.removeAll(activity.contacts);
                    }
                    activity.contacts.addAll(JSON.parseArray(contactParams.get("UCFollowList").toString(),
                            UCFollow.class));
                    activity.contactAdapter.notifyDataSetChanged();
                }
            }
            catch (Exception e)
            {
                Logger.error("BELDELIN", e.toString());
            }
        }
        if (pageNum == 0)
        {
            activity.titleBar.setProgressVisibility(View.GONE);
        }
        activity.contactListView.stopRefresh();
        activity.contactListView.stopLoadMore();
    }
    
}
