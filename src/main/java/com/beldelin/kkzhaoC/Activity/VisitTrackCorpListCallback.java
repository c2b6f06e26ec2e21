/*
 * Handles one page of company visitors for VisitTrackActivity. A successful reply is parsed into a
 * map. A positive CurNum means UCVisitorList holds entries, which are appended to companyVisits,
 * after the list is emptied first when clearExisting is set. Otherwise the empty layout follows
 * whether rows already exist. On every path the list view's refresh and load-more indicators are
 * stopped.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.List;
import java.util.Map;

class VisitTrackCorpListCallback implements ReplyCallback {

	/**
	 * clear chooses replacing or appending, page is compared with 0 to decide on the empty toast,
	 * and message is the toast's string resource id.
	 */
	VisitTrackCorpListCallback(VisitTrackActivity a, boolean clear, int page, int message) {
        activity = a;
        clearExisting = clear;
        pageNo = page;
        emptyMessageResId = message;
    }

    @Override
    public void onReply(int status, String result, int tag) {
        if (status >= 0 && !StringUtils.isEmpty(result)) {
            try {
                Map<String, Object> map = JSON.parseObject(
                        result,
                        new VisitTrackCorpTypeReference(this));
                // A non-numeric CurNum throws here and is caught below, which leaves the list
                // unchanged.
                if (map.get("CurNum") != null && Integer.valueOf(map.get("CurNum").toString()) > 0) {
                    activity.emptyLayout.setVisibility(View.GONE);
                    //成功获取消息。
                    if (clearExisting) {
                        // Removing the list's own contents empties it before the new page is
                        // added.
                        activity.companyVisits.removeAll(activity.companyVisits);
                    }
                    String tracks = map.get("UCVisitorList").toString();//消息列表
                    List<UCFollow> visits = JSON.parseArray(tracks, UCFollow.class);
                    activity.companyVisits.addAll(visits);
                    activity.companyAdapter.notifyDataSetChanged();
                } else {
                	if (activity.companyVisits.size() > 0) {
                    	activity.emptyLayout.setVisibility(View.GONE);
                    } else {
                    	activity.emptyLayout.setVisibility(View.VISIBLE);
                    }
                    // 没有获取到消息。
                	if ((activity.companyVisits == null || (activity.companyVisits != null && activity.companyVisits.size() == 0)) && pageNo == 0) {
                        // The toast appears only for the first page with no rows, so a later page
                        // that is empty stays silent.
                        Toast.makeText(activity, emptyMessageResId, 2000).show();
                    }
                }
            } catch (Exception e) {
                Logger.error("BELDELIN", e.toString());
            }
        } else {
        	if (activity.companyVisits.size() > 0) {
            	activity.emptyLayout.setVisibility(View.GONE);
            } else {
            	activity.emptyLayout.setVisibility(View.VISIBLE);
            }
            Logger.debug("BELDELIN", "VisitTrackActivity  TASK_JNI_GET_USER_VISITTRACKLIST  获取数据失败");
        }
        // The indicators are stopped after every outcome, including failures and parse errors.
        activity.companyListView.stopRefresh();
        activity.companyListView.stopLoadMore();
    }

    final VisitTrackActivity activity;
    private final boolean clearExisting;
    private final int pageNo;
    private final int emptyMessageResId;

}
