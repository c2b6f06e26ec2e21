/*
 * Shows two paged lists of job applications on one screen: ordinary jobs and reward jobs. Each
 * list has its own adapter, offset, page size and refresh/load-more flags. Refresh and load-more
 * events from either list call back into this activity, and isNormalTab decides whose state is
 * used. Requests go through DataManager with this activity registered under callback key 5.
 * onDutyResult tells the two replies apart by cmdId, replaces or appends items, sets the offset to
 * the adapter's count, stops the pending indicator and switches between the list and the shared
 * empty view; back presses follow a two-press rule that opens the home screen.
 */
package com.beldelin.kkzhaoC.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.adapter.ApplyForAdapter;
import com.beldelin.kkzhaoC.adapter.RewardApplyAdapter;
import com.beldelin.kkzhaoC.bean.ApplyForInfo;
import com.beldelin.kkzhaoC.bean.RewardApplyForInfo;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyForActivity extends BaseActivity implements DutyListCallback,
		OnRefreshListener, OnLoadListener {
	
	LinearLayout normalTabLayout;
	
	LinearLayout rewardTabLayout;
	
	TextView noticeTab;	
	TextView offerTab;
	
	/**
	 * Armed by the first back press in exitOnBackPressed; while it is true, the next press opens
	 * the home screen instead of showing the hint.
	 */
	boolean exitPressed;
	
	/**
	 * Kept so the receiver is registered at most once and onDestroy can unregister it; null means
	 * it is not registered.
	 */
	ApplyForClearNumberReceiver clearNumberReceiver;
	
	//普通职位变量声明
	SwipeMenuListView normalListView;
	ApplyForAdapter<ApplyForInfo> normalAdapter;	
	
	//悬赏职位变量声明
	SwipeMenuListView rewardListView;
	RewardApplyAdapter<RewardApplyForInfo> rewardAdapter;
	
	private RelativeLayout noPersonLayout;
	private ImageView noPersonImage;
	
	/**
	 * Chooses which tab's list, offset and flags onRefresh, onLoadMore, onResume and
	 * updateEmptyView act on, and which tab may show the "no more data" toast.
	 */
	boolean isNormalTab = true;//区分普通职位与悬赏职位
	/**
	 * Start index of the next ordinary-job request; after each paged reply it equals the adapter's
	 * item count, e.g. 20 after a first page of 20, so the next load-more asks from item 20.
	 */
	private int normalOffset = 0;//普通职位变量
	private int normalPageSize = 20;
	/**
	 * True while a refresh of the ordinary list awaits its reply; onDutyResult stops the list's
	 * refresh indicator only when this is set, then clears it.
	 */
	private boolean normalRefreshing = false;
	/**
	 * Same as normalRefreshing, but for the load-more indicator.
	 */
	private boolean normalLoadingMore = false;
	
	/**
	 * Same roles as the ordinary-job fields above, for the reward list.
	 */
	private int rewardOffset = 0;//悬赏职位变量
	private int rewardPageSize = 20;
	private boolean rewardRefreshing = false;
	private boolean rewardLoadingMore = false;
	
	/**
	 * Receives message 0 two seconds after the first back press.
	 */
	@SuppressLint("HandlerLeak")
	Handler delayExitHandler = new ApplyForHandler(this);
	
	private boolean exitArmed = false;
	
	/**
	 * Both lists share callback key 5, so the registration is dropped and renewed before every
	 * request, and onDutyResult separates the replies by cmdId. The current offset is sent, so a
	 * refresh (offset 0) asks from the start and a load-more continues after the loaded items.
	 */
	private void loadNormalList() {
		DataManager.getInstance().unregisterCallback(5, this);
		DataManager.getInstance().registerCallback(5, this);	
		DataManager.getInstance().requestDutyList(sessionId, normalOffset, normalPageSize);
	}
	
	/**
	 * Same as loadNormalList but requests the reward-job list; onDutyResult handles that data
	 * under cmdId 10010012.
	 */
	private void loadRewardList() {
		DataManager.getInstance().unregisterCallback(5, this);
		DataManager.getInstance().registerCallback(5, this);	
		DataManager.getInstance().requestRewardDutyList(sessionId, rewardOffset, rewardPageSize);
	}
	
	/**
	 * Wires the ordinary list to this activity's refresh/load callbacks and to the swipe-menu,
	 * swipe and item-click listeners. No request is sent here; onResume reloads the list when it
	 * is empty and the ordinary tab is current.
	 */
	private void initNormalList() {
		normalListView = (SwipeMenuListView) findViewById(R.id.listview_applyfor);
		normalAdapter = new ApplyForAdapter<ApplyForInfo>(this);	
		normalListView.setAdapter(normalAdapter);
		normalListView.setOnRefreshListener(this);
		normalListView.setOnLoadListener(this);
		normalListView.setCanLoadMore(true);
		normalListView.setCanRefresh(true);
		normalListView.setAutoLoadMore(true);
		
		ApplyForNormalMenuCreator creator = new ApplyForNormalMenuCreator(this);
		
 		normalListView.setMenuCreator(creator);
		normalListView.setOnMenuItemClickListener(new ApplyForNormalMenuClickListener(this));
		
		normalListView.setOnSwipeListener(new ApplyForSwipeListener(this));
		
		normalListView.setOnItemClickListener(new ApplyForItemClickListener(this));
	}
		
	private void initRewardList() {
		rewardListView = (SwipeMenuListView) findViewById(R.id.listview_applyfor_reward);
		rewardAdapter = new RewardApplyAdapter<RewardApplyForInfo>(this);	
		rewardListView.setAdapter(rewardAdapter);
		rewardListView.setOnRefreshListener(this);
		rewardListView.setOnLoadListener(this);
		rewardListView.setCanLoadMore(true);
		rewardListView.setCanRefresh(true);
		rewardListView.setAutoLoadMore(true);
		
		// Requests the first reward page at creation with rewardOffset 0 and neither flag set, so
		// the reply fills the list with no indicator to stop.
		loadRewardList();	
		
		ApplyForRewardMenuCreator creator = new ApplyForRewardMenuCreator(this);
 		rewardListView.setMenuCreator(creator);
 		rewardListView.setOnMenuItemClickListener(new ApplyForRewardMenuClickListener(this));
		
 		rewardListView.setOnSwipeListener(new ApplyForListenerAdapter(this));
		
 		rewardListView.setOnItemClickListener(new ApplyForRewardItemClickListener(this));		
	}
	
	/**
	 * The null check keeps the clear-number receiver registered at most once;
	 * unregisterClearReceiver nulls the field, so a later call can register again.
	 */
	private void registerClearReceiver() {
		if (null == clearNumberReceiver) {
			clearNumberReceiver = new ApplyForClearNumberReceiver(this);

			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("com.BeldeLin.action.clear.number");

			registerReceiver(clearNumberReceiver, intentFilter);
		}
	}

	private void unregisterClearReceiver() {
		if (null != clearNumberReceiver) {
			unregisterReceiver(clearNumberReceiver);
			clearNumberReceiver = null;
		}
	}
	
	/**
	 * Dispatches by cmdId: 10010025 and 10010026 go to BaseActivity, 10010011 carries ordinary
	 * jobs and 10010012 reward jobs. Any other cmdId is ignored here.
	 */
	@Override
	public void onDutyResult(int result, String results,
			int kind, int cmdId) {
		//获取用户求职数据
        Logger.log("求职的数据results="+results);
		if(cmdId == 10010026 || cmdId == 10010025)
        {
			super.onDutyResult(result, results, kind, cmdId);
        }
        else if(cmdId == 10010011)//普通职位数据
        {
        	if(result >= 0)
        	{
        		Logger.logWithTag("ApplyForActivity", "有普通职位数据results=result="+result);
                Logger.log("有普通职位数据results="+results+"result="+result);
                if(results != null && !"".equals(results))
                {
                	try {
            			JSONObject jsonobject = new JSONObject(results);  
            			// A reply without CurNum changes no items, but the finally block still
            			// stops the indicators.
            			if(!jsonobject.isNull("CurNum"))
            			{
            				int currentCount = jsonobject.getInt("CurNum");
            				// CurNum 0 means the page is empty. If nothing had been loaded (offset
            				// 0) the list is cleared and the offset is reset to the adapter's
            				// count; otherwise the loaded items stay. The toast shows only while
            				// the ordinary tab is current.
            				if(currentCount == 0)
            				{
            					if(normalOffset == 0)
            					{
            						normalAdapter.setItems(new ArrayList<ApplyForInfo>());
            						normalOffset = normalAdapter.getCount();
            					}
            					if(isNormalTab)
            					{
            						Toast.makeText(ApplyForActivity.this, "已经没有更多数据了", Toast.LENGTH_SHORT).show(); 
            					}
            				}
            				else
            				{
            					if(!jsonobject.isNull("StartIndex"))
            					{
            						int startIndex = jsonobject.getInt("StartIndex");
            						if(!jsonobject.isNull("JobList"))
            	            		{            						
            	            			List<ApplyForInfo> tempList = JSON.parseArray((jsonobject.getJSONArray("JobList")).toString(), ApplyForInfo.class); 
            	            			// StartIndex 0 marks a first page, which replaces the
            	            			// items; any other start appends. Either way the offset
            	            			// becomes the item count, e.g. 20 loaded plus a page of 15
            	            			// at StartIndex 20 gives offset 35.
            	            			if(startIndex == 0)
                	            		{
                	            			normalAdapter.setItems(tempList);
                	            			normalOffset = normalAdapter.getCount();
                	            		}
                	            		else
                	            		{
                	            			normalAdapter.addItems(tempList);
                	            			normalOffset = normalAdapter.getCount();
                	            		}					            						
            	            		}
            					}
            					else
            					{
            						// A nonzero count without StartIndex is shown as a network
            						// problem, and the list stays as it was.
            						Toast.makeText(ApplyForActivity.this, "网络出问题了！", Toast.LENGTH_SHORT).show();
            					}
            				}
            			}
            		} catch (JSONException e) {  
            			e.printStackTrace();
            		}
            		finally
            		{
            			// Runs after success and after a JSONException, so a refresh or load-more
            			// started by onRefresh or onLoadMore has its indicator stopped, and the
            			// empty view reflects the final item count.
            			if(normalRefreshing)
                		{
            				normalListView.stopRefresh();
            				normalRefreshing = false;
                		}
            			if(normalLoadingMore)
                		{
            				normalListView.stopLoadMore();
            				normalLoadingMore = false;
                		}
            			updateEmptyView();
            		}
                }
                else
                {
                	// An empty body with a non-negative result still ends the pending refresh or
                	// load-more.
                	if(normalRefreshing)
            		{
        				normalListView.stopRefresh();
        				normalRefreshing = false;
            		}
        			if(normalLoadingMore)
            		{
        				normalListView.stopLoadMore();
        				normalLoadingMore = false;
            		}
        			updateEmptyView();
                }
        	}
        	else
        	{
        		// A negative result loads nothing: the empty view is updated from the current
        		// items and any pending indicator is stopped.
        		updateEmptyView();
        		if(normalRefreshing)
        		{
    				normalListView.stopRefresh();
    				normalRefreshing = false;
        		}
    			if(normalLoadingMore)
        		{
    				normalListView.stopLoadMore();
    				normalLoadingMore = false;
        		}
        	}
        	
        }
        else if(cmdId == 10010012)//有悬赏职位
        {
        	// Mirrors the ordinary-job branch using the reward adapter, offset and flags; here the
        	// toast shows only while the reward tab is current.
        	if(result >= 0)
        	{
        		Logger.logWithTag("ApplyForActivity", "有悬赏职位数据 results="+results+"result="+result);
                Logger.log("有悬赏职位数据 results="+results+"result="+result);
                if(results != null && !"".equals(results))
                {
                	try {
            			JSONObject jsonobject = new JSONObject(results);  
            			if(!jsonobject.isNull("CurNum"))
            			{
            				int currentCount = jsonobject.getInt("CurNum");
            				if(currentCount == 0)
            				{
            					if(rewardOffset == 0)
            					{
            						rewardAdapter.setItems(new ArrayList<RewardApplyForInfo>());
            						rewardOffset = rewardAdapter.getCount();
            					}
            					if(!isNormalTab)
            					{
                					Toast.makeText(ApplyForActivity.this, "已经没有更多数据了", Toast.LENGTH_SHORT).show(); 
            					}            					
            				}
            				else
            				{
            					if(!jsonobject.isNull("StartIndex"))
            					{
            						int startIndex = jsonobject.getInt("StartIndex");
            						if(!jsonobject.isNull("JobList"))
            	            		{            						
            	            			List<RewardApplyForInfo> tempList = JSON.parseArray((jsonobject.getJSONArray("JobList")).toString(), RewardApplyForInfo.class); 
            	            			if(startIndex == 0)
                	            		{
                	            			rewardAdapter.setItems(tempList);
                	            			rewardOffset = rewardAdapter.getCount();
                	            		}
                	            		else
                	            		{
                	            			rewardAdapter.addItems(tempList);
                	            			rewardOffset = rewardAdapter.getCount();
                	            		}					            						
            	            		}
            					}
            					else
            					{
            						Toast.makeText(ApplyForActivity.this, "网络出问题了！", Toast.LENGTH_SHORT).show();
            					}
            				}
            			}    		
            		} catch (JSONException e) {  
            			e.printStackTrace();
            		}
            		finally
            		{
            			if(rewardRefreshing)
                		{
            				rewardListView.stopRefresh();
            				rewardRefreshing = false;
                		}
            			if(rewardLoadingMore)
                		{
            				rewardListView.stopLoadMore();
            				rewardLoadingMore = false;
                		}
            			updateEmptyView();
            		}
                }
                else
                {
                	if(rewardRefreshing)
            		{
        				rewardListView.stopRefresh();
        				rewardRefreshing = false;
            		}
        			if(rewardLoadingMore)
            		{
        				rewardListView.stopLoadMore();
        				rewardLoadingMore = false;
            		}
        			updateEmptyView();
                }
        	}
        	else
        	{
        		updateEmptyView();
        		if(rewardRefreshing)
        		{
    				rewardListView.stopRefresh();
    				rewardRefreshing = false;
        		}
    			if(rewardLoadingMore)
        		{
    				rewardListView.stopLoadMore();
    				rewardLoadingMore = false;
        		}
        	}       	
        }
	}
	
	/**
	 * The first press arms exitPressed, shows a hint and queues message 0 to delayExitHandler for
	 * two seconds later. A press while armed starts the home screen as a new task, which puts the
	 * app in the background without finishing this activity.
	 */
	public void exitOnBackPressed() {
		if (!exitPressed) {
			exitPressed = true;
			Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT)
					.show();
			delayExitHandler.sendEmptyMessageDelayed(0, 2000);
		} else {
			Intent startMain = new Intent(Intent.ACTION_MAIN);
			startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startMain.addCategory(Intent.CATEGORY_HOME);
			startActivity(startMain);
		}
	}
		
	/**
	 * Both list views call this, so isNormalTab picks the list that loads, not the view that
	 * raised the event. The offset is kept, so the request continues after the loaded items.
	 */
	@Override
    public void onLoadMore() 
	{
		if(isNormalTab)
		{
			normalLoadingMore = true;
			loadNormalList();
		}
		else
		{
			rewardLoadingMore = true;
			loadRewardList();
		}
	  
    }

    /**
     * Resets the current tab's offset to 0 so the request starts from the first item, then marks
     * the refresh as pending so the reply stops its indicator.
     */
    @Override
    public void onRefresh() {
        if(isNormalTab)
        {
        	normalOffset = 0;
    		normalRefreshing = true;
    		loadNormalList();
        }
        else
        {
        	rewardOffset = 0;
    		rewardRefreshing = true;
    		loadRewardList();
        }   
    }
   
    //根据数据长度来判断是否要显示空view
    public void updateEmptyView()
    {
    	if(isNormalTab)//普通职位
    	{
    		if(normalAdapter.getCount() <=0)
        	{
        		normalListView.setVisibility(View.GONE);	
        		noPersonLayout.setVisibility(View.VISIBLE);
        		noPersonImage.setBackgroundResource(R.drawable.none_apply);
        	}
        	else
        	{    		
        		normalListView.setVisibility(View.VISIBLE);
        		noPersonLayout.setVisibility(View.GONE);	
        	}
    	}
    	else
    	{
    		if(rewardAdapter.getCount() <=0)
        	{
        		rewardListView.setVisibility(View.GONE);	
        		noPersonLayout.setVisibility(View.VISIBLE);
        		noPersonImage.setBackgroundResource(R.drawable.none_apply);
        	}
        	else
        	{
        		rewardListView.setVisibility(View.VISIBLE);
        		noPersonLayout.setVisibility(View.GONE);	
        	}
    	}
    }
    
	@Override
	public void onBackPressed() {
		exitOnBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_applyfor);
		
		noPersonLayout = (RelativeLayout) findViewById(R.id.rl_no_person);
		noPersonImage = (ImageView) findViewById(R.id.Img_no_person);
	
		DataManager.getInstance().registerCallback(5, this);
		
		initNormalList();	
		initRewardList();
		
		registerClearReceiver();
		
		noticeTab = (TextView) findViewById(R.id.notice);	
		offerTab = (TextView) findViewById(R.id.offer);
		
		normalTabLayout = (LinearLayout) findViewById(R.id.LinearLayout_tabnotice1_bg);
		normalTabLayout.setOnClickListener(new ApplyForNormalTabClickListener(this));
		
		rewardTabLayout = (LinearLayout) findViewById(R.id.LinearLayout_tabnotice2_bg);
		rewardTabLayout.setOnClickListener(new ApplyForTabClickListener(this));
		
		normalTabLayout.setBackgroundResource(R.drawable.tab_focus);
		rewardTabLayout.setBackgroundResource(R.drawable.tab_unfocus);
	
		noticeTab.setTextColor(getResources().getColor(R.color.desire_tab_btn_on));
		offerTab.setTextColor(getResources().getColor(R.color.desire_tab_btn_off));

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterClearReceiver();
	}

	/**
	 * Reloads only when the current tab's list is empty, starting again from offset 0; a list that
	 * has items keeps them on return.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if(isNormalTab)
		{
			if(normalAdapter.getCount() <= 0)
			{
				normalOffset = 0;
				normalListView.autoRefresh();
			}
		}
		else
		{
			if(rewardAdapter.getCount() <= 0)
			{
				rewardOffset = 0;
				rewardListView.autoRefresh();
			}
		}		
	}
	
	
	
}
