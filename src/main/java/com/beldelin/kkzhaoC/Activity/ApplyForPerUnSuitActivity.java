/*
 * Shows a paged list of applications marked unsuitable for one job, whose DutyID comes from the
 * launching intent, under a fixed title. Refresh and load-more call loadData, which registers
 * under callback key 7 and requests a page starting at loadedCount. onDutyResult fills the
 * adapter, ends the pending indicator and switches to the empty view when no items remain.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.adapter.ApplyForPerUnSuitAdapter;
import com.beldelin.kkzhaoC.bean.ApplyForPerUnSuitInfo;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.SwipeMenuListView;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyForPerUnSuitActivity extends BaseActivity implements DutyListCallback, OnRefreshListener, OnLoadListener{
	
	private Intent dutyIntent;
	
	private SwipeMenuListView listView;
	private ApplyForPerUnSuitAdapter<ApplyForPerUnSuitInfo> adapter;
	private RelativeLayout noPersonLayout;
	/**
	 * Item count after the last paged reply, used as the start of the next request; onRefresh and
	 * onResume reset it to 0.
	 */
	private int loadedCount = 0;
	private int pageSize = 20;
	private int pageIndex = 1;
	private boolean refreshing = false;
	private boolean loadingMore = false;
	
	private int dutyId = 0;
	
	/**
	 * Set when a reply lacks LocalFlag and never cleared here; the finally block stops indicators
	 * and updates the empty view only while it is true.
	 */
	private boolean localFlagMissing = false;
	
	/**
	 * Converts density-independent pixels to pixels using the screen's display metrics and
	 * truncates the fraction, e.g. 10 dp at density 1.5 gives 15.
	 */
	int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp, getResources().getDisplayMetrics());
	}	
	
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this);		
		titleBar.setTitle("不适用申请");
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(new ApplyForPerUnSuitCloseClickListener(this));
	}
	
	private void initListView() {
		listView = (SwipeMenuListView) findViewById(R.id.listview_applyfor_perd_unsuit);
		adapter = new ApplyForPerUnSuitAdapter<ApplyForPerUnSuitInfo>(this);	
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		listView.setOnLoadListener(this);
		listView.setCanLoadMore(true);
		listView.setCanRefresh(true);
		listView.setAutoLoadMore(true);
		
		listView.autoRefresh();
        // Set after autoRefresh() has been called; no other shown code changes pageIndex.
        pageIndex = 0;		
		
		ApplyForPerUnSuitSwipeListener creator = new ApplyForPerUnSuitSwipeListener(this);
 		listView.setMenuCreator(creator);
 		listView.setOnMenuItemClickListener(new ApplyForPerUnSuitMenuListener(this));
		
 		listView.setOnSwipeListener(new ApplyForPerUnSuitScrollListener(this));
		
 		listView.setOnItemClickListener(new ApplyForPerUnSuitItemClickListener(this));
	}
	
	/**
	 * Logs the job ID and registers under key 7 on every call; only onBackPressed removes that
	 * registration.
	 */
	private void loadData() {		
		Logger.logWithTag("ApplyForPerUnSuitActivity", "DutyID="+dutyId);
		DataManager.getInstance().registerCallback(7, this);
		DataManager.getInstance().requestEachUnSuitCommonList(sessionId, loadedCount, pageSize, dutyId, pageIndex);
	}
	
	@Override
	public void onDutyResult(int result, String results, int kind,
			int cmdId) {
		// cmdId 10010025 and 10010026 go to BaseActivity; any other cmdId with a non-negative
		// result is parsed as this list's reply.
		if(cmdId == 10010026 || cmdId == 10010025)
        {
			super.onDutyResult(result, results, kind, cmdId);
        }
        else if(result >= 0)
        {
        	Logger.logWithTag("ApplyForPerUnSuitActivity", "正常职位不合适的有数据results="+results);
            if(results != null && !"".equals(results))
            {
            	try {
        			JSONObject jsonobject = new JSONObject(results);  
        			// Paged replies (no LocalFlag) read items from JobList; replies carrying
        			// LocalFlag replace all items from DutyApplyList and leave loadedCount
        			// unchanged.
        			if(jsonobject.isNull("LocalFlag"))
        			{
        				localFlagMissing = true;
        				if(!jsonobject.isNull("CurNum"))
        				{
        					int currentCount = jsonobject.getInt("CurNum");
        					// An empty page never clears the items here; it only shows the toast.
        					if(currentCount == 0)
        					{
        						Toast.makeText(ApplyForPerUnSuitActivity.this, "已经没有更多数据了", Toast.LENGTH_SHORT).show(); 
        					}
        					else
        					{
        						if(!jsonobject.isNull("StartIndex"))
        						{
        							int startIndex = jsonobject.getInt("StartIndex");
        							if(!jsonobject.isNull("JobList"))
        		            		{            						
        		            			List<ApplyForPerUnSuitInfo> tempList = JSON.parseArray((jsonobject.getJSONArray("JobList")).toString(), ApplyForPerUnSuitInfo.class); 
        		            			// StartIndex 0 replaces the items and anything else
        		            			// appends; loadedCount becomes the item count, e.g. 20
        		            			// after a first page of 20.
        		            			if(startIndex == 0)
            		            		{
            		            			adapter.setItems(tempList);
            		            			loadedCount = adapter.getCount();
            		            		}
            		            		else
            		            		{
            		            			adapter.addItems(tempList);
            		            			loadedCount = adapter.getCount();
            		            		}					            						
        		            		}
        						}
        						else
        						{
        							Toast.makeText(ApplyForPerUnSuitActivity.this, "网络出问题了！", Toast.LENGTH_SHORT).show();
        						}
        					}
        				}	
        				// Runs for every paged reply, even one without CurNum; the finally block
        				// repeats it with both flags already cleared.
        				finishLoading();
        				updateEmptyView();
        			}
        			else
        			{
        				if(!jsonobject.isNull("DutyApplyList"))
	            		{            						
	            			List<ApplyForPerUnSuitInfo> tempList = JSON.parseArray((jsonobject.getJSONArray("DutyApplyList")).toString(), ApplyForPerUnSuitInfo.class); 
	            			adapter.setItems(tempList);     						
	            		}		
        			}
 		
        		} catch (JSONException e) {
        			updateEmptyView();
		        	finishLoading();
        			e.printStackTrace();
        		}
        		finally
        		{
        			// Because localFlagMissing is never reset, this also runs for LocalFlag
        			// replies after any earlier paged reply.
        			if(localFlagMissing)
        			{
        				updateEmptyView();
			        	finishLoading();
        			}
        		}
            }
            else
            {
            	finishLoading();
	        	updateEmptyView();
            }
        	
        }
        else
        {
        	updateEmptyView();
        	finishLoading();
        }
		
	}
	
  //根据数据长度来判断是否要显示空view
    public void updateEmptyView()
    {
    	if(adapter.getCount() <=0)
    	{
    		listView.setVisibility(View.GONE);	
    		noPersonLayout.setVisibility(View.VISIBLE);
    	}
    	else
    	{
    		listView.setVisibility(View.VISIBLE);
    		noPersonLayout.setVisibility(View.GONE);	
    	}
    }
	@Override
    public void onLoadMore() {
		loadingMore = true;
		loadData();
    }

    @Override
    public void onRefresh() {
    	loadedCount = 0;
    	refreshing = true;
    	loadData();
    }
    
    public void finishLoading()
    {
    	if(refreshing)
		{
    		listView.stopRefresh();
    		refreshing = false;
		}
		if(loadingMore)
		{
			listView.stopLoadMore();
			loadingMore = false;
		}
    }
	
	@Override
	public void onBackPressed() {	
		// Removes the key 7 registration before the activity finishes.
		DataManager.getInstance().unregisterCallback(7, this);
		super.onBackPressed();		
	}
	
	@Override
	protected void onCreate(Bundle instance) {
		super.onCreate(instance);		
		setContentView(R.layout.activity_applyfor_per_unsuit);
		
		noPersonLayout = (RelativeLayout) findViewById(R.id.rl_no_person);
		
		dutyIntent = getIntent();
		dutyId = dutyIntent.getIntExtra("DutyID", 0);	
		
		initTitleBar();
		initListView();
			
	}	
	
	@Override
	protected void onResume() {
		super.onResume();	
		// Reloads from the start only when the list is empty; refreshing is not set, so no
		// indicator is stopped for this request.
		if(adapter.getCount() <= 0)
		{
			loadedCount = 0;
			loadData();
		}		
	}
}
