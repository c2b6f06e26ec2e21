/*
 * Lists the user's own comments in a pull-to-refresh list that loads more items automatically.
 * onCreate sets the layout and calls initViews, which registers the activity in ActivityStack,
 * wires the list and triggers the first refresh. Refresh and load-more both go through
 * requestComments, which sends task 1002175. MyCommentListCallback gets the refresh flag and
 * decides how each page is applied. onDestroy releases the adapter and removes the activity from
 * the stack.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.adapter.CommentAdapter;
import com.beldelin.kkzhaoC.bean.MyComment;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.CommonListView;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCommentActivity extends BaseActivity implements OnClickListener,OnRefreshListener,OnLoadListener  {

	CommonListView listView;
	CommentAdapter adapter;
	/**
	 * One list shared with CommentAdapter; its size is the offset for the next page.
	 */
	List<MyComment> comments;
	private TitleBar titleBar;
	ImageView emptyView;

	
	/**
	 * 描述：获取我的点评列表
	 *  
	 */
	private void requestComments(int LocalFlag,final int startIndex,final boolean refresh,final int emptyMessageId){
			// CmtType 0 and GetNum 20 are fixed. StartIndex is the offset. The callback receives
			// refresh and LocalFlag to decide how the page is applied.
			Map map = new HashMap();
			map.put("LocalFlag", LocalFlag);
			map.put("CmtType", 0);
			map.put("GetNum", 20);
			map.put("StartIndex", startIndex);
			Logger.log("BELDELIN","MyCommentActivity 请求数据传入的参数为："+JSON.toJSONString(map));
			BeldeLinService.addCallbackTask(new Task(1002175, map),new MyCommentListCallback(this, refresh,LocalFlag));	
	}
	
	@Override
	public void initViews() {
		super.initViews();
		// Added to the stack here and removed in onDestroy; the back icon finishes through the
		// stack too.
		ActivityStack.getInstance().addActivity(this);
		// 获取标题栏实例
		titleBar = new TitleBar(this);
		titleBar.setTitle("我的点评");
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
        titleBar.setLeftClickListener(this);
		
		listView = (CommonListView) findViewById(R.id.lsv_MyComment);
		listView.setOnRefreshListener(this);
		listView.setOnLoadListener(this);
		listView.setCanRefresh(true);
		listView.setCanLoadMore(true);
		listView.setAutoLoadMore(true);
		
		comments = new ArrayList<MyComment>();
		adapter = new CommentAdapter(this,comments);
		emptyView = (ImageView) findViewById(R.id.imgv_NoneComment);
		listView.setAdapter(adapter);
		// 触发首次加载
		listView.refresh();
	}
	
	@Override
	public void onRefresh() {
		// A refresh reloads from the start and replaces the rows.
		requestComments(0, 0, true, R.string.common_getdata_failed);
	}
	
	@Override
	public void onLoadMore() {//初次加载跟刷新加载具体看MyCommentListCallback
		// The current size is the start index: 40 items held ask from 40 on, appended.
		requestComments(0, comments != null ? comments.size() : 0, false, R.string.common_nomore_data);
	}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.imgv_LeftInfo:
					ActivityStack.getInstance().finishActivity(this);
					break;
			}
		}
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_mycomment);
			initViews();
		}
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
			// The adapter is released after the base onDestroy, then the stack entry is removed.
			adapter.release();
			ActivityStack.getInstance().removeActivity(this);

		}
}
