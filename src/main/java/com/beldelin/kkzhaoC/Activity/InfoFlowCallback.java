/*
 * Handles a reply to an info-flow request for InfoFlowActivity. On a negative result code or a
 * null payload, it only toggles the nomoreinfoflow view by list size and stops the list's refresh
 * and load-more indicators. Otherwise it parses the JSON into a map and, when CurNum is positive,
 * appends or replaces listdata from InfoList before notifying the adapter. The constructor fixes
 * two things per instance: whether items replace the list, and which tip is toasted.
 */
package com.beldelin.kkzhaoC.Activity;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.InfoItem;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;

import java.util.Map;

class InfoFlowCallback implements ReplyCallback {
	final InfoFlowActivity activity;

	/**
	 * When true, a reply with items replaces the current list instead of being appended to it.
	 */
	private final boolean clearList;

	/**
	 * String resource toasted when a server reply (LocalFlag 0) brings no items and the list is
	 * still empty.
	 */
	private final int tipResId;

	InfoFlowCallback(InfoFlowActivity activity, boolean clearList,
			int tipResId) {
		this.activity = activity;
		this.clearList = clearList;
		this.tipResId = tipResId;
	}

	@Override
	public void onReply(int resultCode, String msg, int cmdCode) {
		if (resultCode < 0 || msg == null) {
			if (activity.listdata.size() > 0) {
				activity.nomoreinfoflow.setVisibility(View.GONE);
			}else {
				activity.nomoreinfoflow.setVisibility(View.VISIBLE);
			}
			activity.lsv_InfoFlow.stopRefresh();
			activity.lsv_InfoFlow.stopLoadMore();
		}else {
			try{
				
				Map<String, Object> commentData = JSON.parseObject(msg, new InfoMapTypeRefHolder(this));
				// CurNum must be present and parse to a positive integer: a missing value or 0
				// takes the else branch, and a non-numeric value throws and is only logged.
				if (commentData.get("CurNum") != null && Integer.valueOf(commentData.get("CurNum").toString()) > 0) {
					activity.nomoreinfoflow.setVisibility(View.GONE);
					// Clearing happens only when the reply carries items, so an empty reply never
					// wipes rows already shown.
					if (this.clearList) {
						activity.listdata.removeAll(activity.listdata);
					}
					activity.listdata.addAll(JSON.parseArray(commentData.get("InfoList").toString(), InfoItem.class));
					activity.adapter.notifyDataSetChanged();
				}else {
					if (activity.listdata.size() > 0) {
						activity.nomoreinfoflow.setVisibility(View.GONE);
					}else {
						activity.nomoreinfoflow.setVisibility(View.VISIBLE);
					}
					// An empty reply with a non-zero LocalFlag stays silent.
					if (activity.listdata == null || (activity.listdata != null && activity.listdata.size() == 0)) {
						if (commentData.get("LocalFlag") != null && Integer.valueOf(commentData.get("LocalFlag").toString()) == 0) {
							Toast.makeText(activity, tipResId,
									2000).show();
						}
					}
				}
				
				// LocalFlag 0 means the data came from the server, so the list stops refreshing
				if (commentData.get("LocalFlag") != null && Integer.valueOf(commentData.get("LocalFlag").toString()) == 0) {
					activity.lsv_InfoFlow.stopRefresh();
					activity.lsv_InfoFlow.stopLoadMore();
				}else {
					Logger.debug("BELDELIN",
							"第一次本地请求数据，刷新继续");
				}
				
			}catch (Exception e) {
				Logger.debug("BELDELIN",
						e.toString());
			}
		}
	}
}
