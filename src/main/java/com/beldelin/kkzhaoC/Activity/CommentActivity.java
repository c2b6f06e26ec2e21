/*
 * Lists the comments on one information item and lets the user add a new one. The item arrives as
 * a serializable "InfoItem" extra. The first load and each refresh request the newest 20 comments
 * with task 1002134, while load-more pages backwards from the id of the last comment held. Writing
 * a comment opens WriteCommentActivity, and the returned comment is put at the top of the list
 * with the item's comment count raised by one. Leaving returns the caller's "Position" and the
 * updated count with result code 221.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.adapter.CommentListAdapter;
import com.beldelin.kkzhaoC.bean.InfoItem;
import com.beldelin.kkzhaoC.bean.Infocmt;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.common.VarargsCallback;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.CommonListView;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息评论列表Activity
 * 
 */
public class CommentActivity extends BaseActivity implements
		View.OnClickListener, VarargsCallback, OnRefreshListener, OnLoadListener {

	/** 头部控件 */
	private TitleBar titleBar;

	/**
	 * 信息评论列表ListView
	 */
	CommonListView listView;

	/**
	 * 信息评论列表适配器
	 */
	CommentListAdapter adapter;

	/**
	 * 请求的参数列表
	 */
	Map<String, Object> requestParams;
	/**
	 * Shared with CommentListAdapter. Index 0 is the top row, where new comments are inserted.
	 */
	List<Infocmt> comments;
	/**
	 * 在发表评论界面发表的最新评论
	 */
	private Infocmt newComment;

	/**
	 * Stays null if the extra is missing or is not an InfoItem; in that case initViews, onRefresh
	 * and onLoadMore never send a request.
	 */
	InfoItem infoItem;

	ProgressBar progressBar;

	/** 完成 将结果返回到调用该界面的Activity */
	private void finishWithResult() {
		Intent intent = new Intent();
		// Position is echoed back from the launching intent (Bundle.getInt gives 0 when it is
		// absent), so the caller can match the returned CmtNum to its own row.
		intent.putExtra("Position", getIntent().getExtras().getInt("Position"));
		intent.putExtra("CmtNum", infoItem.getCmtNum());
		setResult(221, intent);
		ActivityStack.getInstance().finishActivity(this);
	}

	@Override
	public void onCallback(Object... arg1) {
	}

	/** 初始化数据 */
	@Override
	public void initViews() {
		ActivityStack.getInstance().addActivity(this);

		titleBar = new TitleBar(this);
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(this);
		titleBar.setRightText("发表评论");
		titleBar.setRightClickListener(this);
		titleBar.setTitle("评论");

		progressBar = (ProgressBar) findViewById(R.id.prog_Loading);
		progressBar.setVisibility(View.VISIBLE);

		listView = (CommonListView) findViewById(R.id.lsv_MyPage_Comment);
		// 设置列表可以加载更多和刷新
		listView.setCanLoadMore(true);
		listView.setCanRefresh(true);
		//自动加载评论信息
		listView.setAutoLoadMore(true);
		listView.setOnRefreshListener(this);
		listView.setOnLoadListener(this);

		comments = new ArrayList<Infocmt>();
		adapter = new CommentListAdapter(this, comments, listView);
		listView.setAdapter(adapter);
		// Any failure reading the extra is logged and swallowed rather than crashing the screen.
		try {
			infoItem = (InfoItem) (getIntent().getExtras()
					.getSerializable("InfoItem"));

			adapter.setInfoItem(infoItem);
			adapter.notifyDataSetChanged();
		} catch (Exception e) {
			Logger.error("APPLOG", e.toString());
		}

		if (infoItem != null) {
			Map<String, Object> bodyMap = new HashMap<String, Object>();
			bodyMap.put("Cid", infoItem.getCID());
			Logger.logInfo("APPLOG", "infoItem.getCID()" + infoItem.getCID());
			// CmtId 0 with ListFlag 1 is the form used for a fresh first page. onRefresh sends the
			// same body, and onLoadMore switches to ListFlag 0.
			bodyMap.put("CmtId", 0);
			bodyMap.put("ListFlag", 1);
			bodyMap.put("GetNum", 20);
			Task task = new Task(1002134, bodyMap);
			CommentLoadCallback infoCmtLoadCallback = new CommentLoadCallback(
					this);
			BeldeLinService.addCallbackTask(task, infoCmtLoadCallback);
		}
	}

	/**
	 * 上拉加载更多评论列表
	 */
	@Override
	public void onLoadMore() {
		if (infoItem != null) {
			Map<String, Object> bodyMap = new HashMap<String, Object>();
			bodyMap.put("Cid", infoItem.getCID());
			// Cursor paging by comment id: the id of the last row held is sent, and prepending new
			// comments in onActivityResult does not change that last row. With an empty list it
			// falls back to 0.
			if ((comments != null) && (comments.size() > 0)) {
				int size = comments.size();
				bodyMap.put("CmtId", comments.get(size - 1).getCmtID());
			} else
				bodyMap.put("CmtId", 0);
			bodyMap.put("ListFlag", 0);
			bodyMap.put("GetNum", 20);
			Task task = new Task(1002134, bodyMap);
			CommentMoreCallback infoCmtMoreCallback = new CommentMoreCallback(
					this);
			BeldeLinService.addCallbackTask(task, infoCmtMoreCallback);
		}
	}

	/**
	 * 下拉刷新评论列表
	 */
	@Override
	public void onRefresh() {
		if (infoItem != null) {
			Map<String, Object> bodyMap = new HashMap<String, Object>();
			bodyMap.put("Cid", infoItem.getCID());
			bodyMap.put("CmtId", 0);
			bodyMap.put("ListFlag", 1);
			bodyMap.put("GetNum", 20);
			Task task = new Task(1002134, bodyMap);
			CommentRefreshCallback infoCmtRefreshCallback = new CommentRefreshCallback(
					this);
			BeldeLinService.addCallbackTask(task, infoCmtRefreshCallback);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.logInfo("APPLOG", "已经进入了onActivityResult");
		if (data != null) {
			// Only result code 220 is handled, whatever the request code. The new comment's
			// portrait FID is filled from the user preferences, defaulting to an empty string.
			if (resultCode == 220) {
				newComment = (Infocmt) (data.getExtras().get("InfoCmt"));
				if (newComment != null) {
					newComment.setPortraitFID(CommonUtils.getUserPrefs(
							getApplicationContext()).getString(
							"CurrentUserHeadpictureFid", ""));
					comments.add(0, newComment);
					Logger.logInfo(
							"APPLOG",
							"data.getExtras().get(InfoCmt)"
									+ JSON.toJSONString(newComment));
					if (infoItem != null) {
						long cmtNum = infoItem.getCmtNum();
						// For example, a count of 5 becomes 6. The adapter is then given the item
						// again and refreshed.
						infoItem.setCmtNum(cmtNum + 1);
					}
					adapter.setInfoItem(infoItem);
					adapter.notifyDataSetChanged();
				} else {
					Logger.logInfo("APPLOG", "infocmt为空");
				}
			}
			// super is only reached when data is non-null.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		// Back does not call super. It goes through finishWithResult so the caller receives code
		// 221.
		finishWithResult();
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.imgv_LeftInfo:
			finishWithResult();
			break;
		case R.id.btn_RightInfo:// 跳转到发表评论界面
			intent = new Intent();
			if(infoItem !=null){
				// Cid is added only when the item is known, while IsInfoCmt is always set. The
				// reply comes back to onActivityResult under request code 201.
				intent.putExtra("Cid", infoItem.getCID());
			}
			intent.putExtra("IsInfoCmt", true);
			intent.setClass(CommentActivity.this, WriteCommentActivity.class);
			startActivityForResult(intent, 201);
			break;
        default:
		    break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_comment);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		adapter.release();
		ActivityStack.getInstance().finishActivity(this);
	}

}
