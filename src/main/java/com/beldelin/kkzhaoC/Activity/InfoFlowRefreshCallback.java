/*
 * Applies one page of info-flow results to the activity's list. A positive CurNum adds the parsed
 * InfoList items and notifies the adapter. When this callback was built for a refresh, the list is
 * cleared first. Empty or failed replies show a toast only while the list is empty. The list
 * view's refresh and load-more states are ended on every path.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.InfoItem;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;

import java.util.Map;

class InfoFlowRefreshCallback implements ReplyCallback {
	final InfoFlowActivity activity;
	/**
	 * True for pull-to-refresh, where the new page replaces the list; false for load-more, where
	 * it is appended.
	 */
	private final boolean refresh;
	private final int emptyMessageRes;

	InfoFlowRefreshCallback(InfoFlowActivity activity, boolean refresh, int emptyMessageRes) {
		this.activity = activity;
		this.refresh = refresh;
		this.emptyMessageRes = emptyMessageRes;
	}

	@Override
	public void onReply(int result, String response, int type) {
		if (result >= 0 && response != null) {
			try {
				Map<String, Object> infoListMap = JSON.parseObject(response, new RefreshMapTypeRef(this));

				// CurNum must parse as an integer. A non-numeric CurNum or a missing InfoList
				// throws, and the exception is only logged.
				if (infoListMap.get("CurNum") != null && Integer.valueOf(infoListMap.get("CurNum").toString()) > 0) {
					if (refresh) {
						activity.listdata.removeAll(activity.listdata);
					}
					activity.listdata.addAll(JSON.parseArray(infoListMap.get("InfoList").toString(), InfoItem.class));
					activity.adapter.notifyDataSetChanged();
				} else if ((activity.listdata == null || (activity.listdata != null && activity.listdata.size() == 0))
						&& (infoListMap.get("LocalFlag") != null && Integer.valueOf(infoListMap.get("LocalFlag").toString()) == 0)) {
					// Reached when CurNum is missing or 0, nothing is listed, and LocalFlag is 0;
					// emptyMessageRes selects the text.
					Toast.makeText(activity, emptyMessageRes, 2000).show();
				}
			} catch (Exception e) {
				Logger.info("APPLOG", e.toString());
			}
		} else {
			// A negative result or a null response shows the fixed "no updates" toast only when
			// nothing is listed yet.
			if (activity.listdata.size() <= 0) {
				Toast.makeText(activity, "该企业没有发布任何信息动态", 2000).show();
			}
		}
		// Both are ended because the same callback serves refresh and load-more, so whichever
		// indicator is running stops.
		activity.lsv_InfoFlow.onRefreshComplete();
		activity.lsv_InfoFlow.onLoadMoreComplete();
	}
}
