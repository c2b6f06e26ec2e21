/*
 * Handles one page of a paged video-list reply for CompanyVideoActivity. The refresh flag, page
 * index and empty-message resource are fixed when the request is made. A refresh reply replaces
 * videoList and any other reply appends to it. After every reply the list's refresh and load-more
 * indicators stop, and page 0 also hides the title bar's loading indicator.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

class CompanyVideoListCallback implements ReplyCallback {

	final CompanyVideoActivity activity;
	
	/**
	 * When refresh is true, the list is cleared before the new items are added.
	 */
	private final boolean refresh;
	/**
	 * Page 0 is the only page that shows the empty toast and hides the title bar indicator.
	 */
	private final int pageIndex;
	/**
	 * String resource id shown as a toast when the first page comes back empty.
	 */
	private final int emptyMessageRes;
	
	CompanyVideoListCallback(CompanyVideoActivity activity, boolean refresh, int pageIndex, int emptyMessageRes) {
		this.activity = activity;
		
		this.refresh = refresh;
		this.pageIndex = pageIndex;
		this.emptyMessageRes = emptyMessageRes;
	}
	
	@Override
	public void onReply(int replyId, String rawData, int id) {
		
		if(replyId >= 0 && !StringUtils.isEmpty(rawData)) {

			// Parse errors are logged and swallowed, so the indicator reset below still runs.
			try {
				Map<String, Object> result = JSON.parseObject(rawData, new CompanyVideoMapTypeReference(this));
				
				if(result.get("UCMediaList") != null){
					
					if (refresh) {
						activity.videoList.removeAll(activity.videoList);
					}
					
					activity.videoList.addAll(JSON.parseArray(result.get("UCMediaList").toString(), CorpMedia.class));
					
					activity.adapter.notifyDataSetChanged();
					
				}else{

					// The empty toast needs both an empty list and page 0; e.g. a page 2 without
					// UCMediaList after loaded items shows nothing.
					if (activity.videoList == null
							|| (activity.videoList != null && activity.videoList.size() == 0)) {

						if (pageIndex == 0) {
							Toast.makeText(activity, emptyMessageRes,
									2000).show();
						}
					}
				}
				
			} catch (Exception e) {
				Logger.error("ACME", e.toString());
			}

		}else {

			Logger.debug("ACME",
					"ApplyJobRecordActivity  TASK_JNI_GET_USER_APPLYJOBLIST  获取数据失败");
		}
		
		// Runs on success and on failure, so neither the pull-to-refresh nor the load-more state
		// is left active after a reply.
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();

		if (pageIndex == 0) {
			activity.titleBar.setLoadingVisibility(View.GONE);
		}
		
	}
	
}
