/*
 * Shows a paged list of applications for one job, whose title and ID come from the launching
 * intent as DutyTitle and DutyID. Refresh and load-more events call loadData, which registers this
 * activity under callback key 6 and asks DataManager for a page starting at loadedCount.
 * onDutyResult parses the reply and fills the adapter, then stops the pending indicator through
 * finishLoading and switches between the list and the empty view.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.adapter.ApplyForPerDAdapter;
import com.beldelin.kkzhaoC.bean.ApplyForPerDInfo;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.SwipeMenuListView;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyForPerDActivity extends BaseActivity implements DutyListCallback, OnRefreshListener, OnLoadListener{
	private String dutyTitle;//职位名称
	private Intent dutyIntent;
	
	private SwipeMenuListView listView;
	ApplyForPerDAdapter<ApplyForPerDInfo> adapter;
	private RelativeLayout noPersonLayout;
	/**
	 * Item count after the last paged reply, sent as the start of the next request; onRefresh and
	 * onResume reset it to 0 to request from the beginning.
	 */
	private int loadedCount = 0;
	private int pageSize = 20;
	/**
	 * Starts at 1, but initListView sets it to 0 right after calling autoRefresh(); no other shown
	 * code changes it.
	 */
	private int pageIndex = 1;
	private boolean refreshing = false;
	private boolean loadingMore = false;
	
	int dutyId = 0;
	
	private boolean pendingRetry = false;
	
	/**
	 * Set the first time a reply lacks LocalFlag and never cleared in this class; the finally
	 * block stops indicators and updates the empty view only while it is true.
	 */
	private boolean localFlagMissing = false;
	
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(this);		
		if(dutyTitle != null && !"".equals(dutyTitle))
		{
			titleBar.setTitle(dutyTitle);
		}	
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(new ApplyForPerDCloseClickListener(this));
		titleBar.setRightIcon(R.drawable.unsuited_icon);
		titleBar.setRightClickListener(new ApplyForPerDUnSuitClickListener(this));;
	}
	
	private void initListView() {
		listView = (SwipeMenuListView) findViewById(R.id.listview_applyfor_perd);
		adapter = new ApplyForPerDAdapter<ApplyForPerDInfo>(this);	
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		listView.setOnLoadListener(this);
		listView.setCanLoadMore(true);
		listView.setCanRefresh(true);
		listView.setAutoLoadMore(true);
		
		listView.autoRefresh();
        pageIndex = 0;		
		
		ApplyForPerDSwipeListener creator = new ApplyForPerDSwipeListener(this);
 		listView.setMenuCreator(creator);
 		listView.setOnMenuItemClickListener(new ApplyForPerDMenuListener(this));
		
 		listView.setOnSwipeListener(new ApplyForPerDScrollListener(this));
		
 		listView.setOnItemClickListener(new ApplyForPerDItemClickListener(this));
	}
	
	/**
	 * Registers under key 6 on every call; only onBackPressed and onDestroy remove the
	 * registration.
	 */
	private void loadData() {		
		DataManager.getInstance().registerCallback(6, this);
		DataManager.getInstance().requestEachDutyCommonList(sessionId, loadedCount, pageSize, dutyId, pageIndex);
	}
	
	@Override
	public void onDutyResult(int result, String results, int kind,
			int cmdId) {
		// cmdId 10010025 and 10010026 go to BaseActivity; every other cmdId with a non-negative
		// result is parsed as this list's reply.
		if(cmdId == 10010026 || cmdId == 10010025)
        {
			super.onDutyResult(result, results, kind, cmdId);
        }
        else if(result >= 0)
        {
        	Logger.logWithTag("ApplyForPerDActivity", "有数据results="+results);
            Logger.log("某职位下申请的数据results="+results);
            if(results != null && !"".equals(results))
            {
            	try {
        			JSONObject jsonobject = new JSONObject(results);  
        			// Without LocalFlag, the reply is a page read through CurNum, StartIndex and
        			// DutyApplyList. With LocalFlag, DutyApplyList replaces all items and
        			// loadedCount is left unchanged.
        			if(jsonobject.isNull("LocalFlag"))
        			{
        				localFlagMissing = true;
        				if(!jsonobject.isNull("CurNum"))
        				{
        					int currentCount = jsonobject.getInt("CurNum");
        					// An empty page clears the list only when nothing has been loaded yet,
        					// and the toast shows on every empty page; loadedCount is not changed.
        					if(currentCount == 0)
        					{
        						if(loadedCount == 0)
        						{
        							adapter.setItems(new ArrayList<ApplyForPerDInfo>());
        						}
        						Toast.makeText(ApplyForPerDActivity.this, "已经没有更多数据了", Toast.LENGTH_SHORT).show(); 
        					}
        					else
        					{
        						if(!jsonobject.isNull("StartIndex"))
        						{
        							int startIndex = jsonobject.getInt("StartIndex");
        							if(!jsonobject.isNull("DutyApplyList"))
        		            		{            						
        		            			List<ApplyForPerDInfo> tempList = JSON.parseArray((jsonobject.getJSONArray("DutyApplyList")).toString(), ApplyForPerDInfo.class); 
        		            			// StartIndex 0 replaces the items and any other start
        		            			// appends; loadedCount then equals the item count, e.g. 20
        		            			// loaded plus 20 at StartIndex 20 gives 40.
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
        							Toast.makeText(ApplyForPerDActivity.this, "网络出问题了！", Toast.LENGTH_SHORT).show();
        						}
        					}
        					// The finally block repeats these two calls for a paged reply; on that
        					// second pass both flags are already cleared, so it only reapplies the
        					// same visibility.
        					finishLoading();
        		        	updateEmptyView();
        				}	
        				
        			}
        			else
        			{
        				if(!jsonobject.isNull("DutyApplyList"))
	            		{            						
	            			List<ApplyForPerDInfo> tempList = JSON.parseArray((jsonobject.getJSONArray("DutyApplyList")).toString(), ApplyForPerDInfo.class); 
	            			adapter.setItems(tempList);	            						
	            		}		
        			}       			   		
        		} catch (JSONException e) {
        			finishLoading();
		        	updateEmptyView();
        			e.printStackTrace();
        		}
        		finally
        		{
        			// Because localFlagMissing is never reset, this also runs for LocalFlag
        			// replies once any earlier reply lacked the flag.
        			if(localFlagMissing)
        			{
        				finishLoading();
        	        	updateEmptyView();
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
        	// A negative result keeps the current items and only ends the pending indicator.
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
    public void onRefresh() 
    {
    	Logger.logWithTag("ApplyForPerDActivity", "onRefresh()");
    	loadedCount = 0;
    	refreshing = true;
    	loadData();
    }
    
    /**
     * Stops only the indicator whose flag is set and then clears that flag, so a repeated call has
     * no further effect.
     */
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
		super.onBackPressed();
		// Key 6 is unregistered here, after the activity has started finishing, and in onDestroy.
		DataManager.getInstance().unregisterCallback(6, this);		
	}

	@Override
	protected void onDestroy() {
		DataManager.getInstance().unregisterCallback(6, this);
		super.onDestroy();
	}
	
	@Override
	protected void onCreate(Bundle instance) {
		super.onCreate(instance);		
		setContentView(R.layout.activity_applyfor_perd);
		dutyIntent = getIntent();
		dutyTitle = dutyIntent.getStringExtra("DutyTitle");
		dutyId = dutyIntent.getIntExtra("DutyID", 0);

		Logger.logWithTag("ApplyForPerDActivity", "DutyTitle="+dutyTitle+"DutyID="+dutyId);
		
		noPersonLayout = (RelativeLayout) findViewById(R.id.rl_no_person);
		
		initTitleBar();
		initListView();
			
	}	
		
	@Override
	protected void onResume() {
		Logger.logWithTag("ApplyForPerDActivity", "onResume()");
		super.onResume();
		// Loads directly through loadData without setting refreshing, so finishLoading has no
		// indicator to stop for this request.
		if(adapter.getCount() <= 0)
		{
			loadedCount = 0;
			loadData();
		}
		
	}
}
