/*
 * Lists reward rows for not-applicable applications in a swipe-menu list that supports
 * pull-to-refresh and automatic load-more. onDutyResult parses the payload's "TalentList" array
 * with fastjson into NofitApplyReInfo rows, replacing or appending them in the adapter depending
 * on "localflag" and loadedCount. onRefresh and onLoadMore set a flag and call loadData. The
 * finally block after each parse, and the branches for empty payloads and negative dutyType, clear
 * those flags, stop the list view's indicators and choose between the list and the no-person
 * layout by row count.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.adapter.NoApplyRewardAdapter;
import com.beldelin.kkzhaoC.bean.NofitApplyReInfo;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.SwipeMenuListView;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NofitApplyReActivity extends BaseActivity implements DutyListCallback, OnRefreshListener, OnLoadListener {
  private SwipeMenuListView listView;
  private NoApplyRewardAdapter<NofitApplyReInfo> adapter;
  private RelativeLayout noPersonLayout;

  /**
   * 0 means the next "localflag" result replaces the rows; otherwise they are appended. Both parse
   * branches then set it to the adapter count.
   */
  private int loadedCount = 0;
  private int pageSize = 20;
  private int pageNo = 1;
  /**
   * Pending-request markers set by onRefresh and onLoadMore, and cleared when the list view is
   * told the request finished.
   */
  private boolean isRefreshing = false;
  private boolean isLoadingMore = false;
  private int totalCount = 0;
  private int lastCount = 0;

  /**
   * Converts dp to pixels through the display metrics and truncates, e.g. 10 dp at density 2.0
   * gives 20.
   */
  int dpToPx(int dp){
    return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,
      this.getResources().getDisplayMetrics());
  }
  private void initTitleBar(){
    TitleBar titleBar = new TitleBar(this);
    titleBar.setTitle("android工程师");
    titleBar.setLeftText("返回");
    titleBar.setLeftClickListener(new CloseNofitApplyReListener(this));
  }

  private void initListView() {
    listView = (SwipeMenuListView) findViewById(R.id.listview_no_fit_reward);
    adapter = new NoApplyRewardAdapter<NofitApplyReInfo>(this);
    listView.setAdapter(adapter);

    listView.setOnRefreshListener(this);
    listView.setOnLoadListener(this);
    listView.setCanLoadMore(true);
    listView.setCanRefresh(true);
    listView.setAutoLoadMore(true);

    // Called before the swipe menu and click listeners are attached.
    loadData();

    NofitApplyReMenuCreator creator = new NofitApplyReMenuCreator(this);
    listView.setMenuCreator(creator);
    listView.setOnMenuItemClickListener(new NofitApplyReMenuItemClickListener(this));

    listView.setOnSwipeListener(new NofitApplyReSwipeListener(this));

    listView.setOnItemClickListener(new IgnoreNofitApplyReItemClickListener(this));
  }

  private void loadData(){
  }

  @Override
  public void onDutyResult(int dutyType, String payload, int retCount, int error) {
    // A negative dutyType is treated as failure; retCount and error are not read.
    if(dutyType >= 0){
      Logger.log("ApplyForReDActivity", "有数据");
      if (payload != null && !"".equals(payload)) {
        try {
          JSONObject jsonObject = new JSONObject(payload);
          // Without "localflag" the rows are replaced and loadedCount becomes the adapter total.
          if(jsonObject.isNull("localflag")){
            String strJson = jsonObject.getJSONArray("TalentList").toString();
            List<NofitApplyReInfo> listMessage = JSON.parseArray(strJson, NofitApplyReInfo.class);
            adapter.setItems(listMessage);
            loadedCount = adapter.getCount();
          }else{
            String strJson = jsonObject.getJSONArray("TalentList").toString();
            List<NofitApplyReInfo> listMessage = JSON.parseArray(strJson, NofitApplyReInfo.class);

            // Example: onRefresh sets loadedCount to 0, so a page of 20 replaces the rows and
            // loadedCount becomes 20; a load-more page of 15 is then appended, giving 35.
            if(loadedCount == 0){
              adapter.setItems(listMessage);
              loadedCount = adapter.getCount();
            }else{
              adapter.addItems(listMessage);
              loadedCount = adapter.getCount();
            }

            if(isRefreshing){
              listView.onRefreshComplete();
              isRefreshing = false;
            }

            if(isLoadingMore){
              listView.onLoadMoreComplete();
              isLoadingMore = false;
            }
          }

        } catch (JSONException e) {
          // On a JSONException, such as a missing "TalentList", only the visibility is set here;
          // the flags are cleared in finally.
          if(adapter.getCount() <= 0){
            listView.setVisibility(View.GONE);
            noPersonLayout.setVisibility(View.VISIBLE);
          }else{
            noPersonLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
          }
          e.printStackTrace();
        } finally {
          // Runs after every parse attempt, so the indicators stop even when the payload lacked
          // "localflag" or failed to parse; after the localflag branch the flags are already false
          // and these checks do nothing.
          if(isRefreshing){
            listView.onRefreshComplete();
            isRefreshing = false;
          }
          if(isLoadingMore){
            listView.onLoadMoreComplete();
            isLoadingMore = false;
          }
          if(adapter.getCount() <= 0){
            listView.setVisibility(View.GONE);
            noPersonLayout.setVisibility(View.VISIBLE);
          }else{
            noPersonLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
          }
        }
      }else{
        // A null or empty payload keeps the current rows and only finishes the pending indicators.
        if(isRefreshing){
          listView.onRefreshComplete();
          isRefreshing = false;
        }
        if(isLoadingMore){
          listView.onLoadMoreComplete();
          isLoadingMore = false;
        }

        if(adapter.getCount() <= 0){
          listView.setVisibility(View.GONE);
          noPersonLayout.setVisibility(View.VISIBLE);
        }else{
          listView.setVisibility(View.VISIBLE);
          noPersonLayout.setVisibility(View.GONE);
        }
      }
    }else{

      if(adapter.getCount() <= 0){
        listView.setVisibility(View.GONE);
        noPersonLayout.setVisibility(View.VISIBLE);
      }else{
        listView.setVisibility(View.VISIBLE);
        noPersonLayout.setVisibility(View.GONE);
      }


      if(isRefreshing){
        listView.onRefreshComplete();
        isRefreshing = false;
      }

      if(isLoadingMore){
        listView.onLoadMoreComplete();
        isLoadingMore = false;
      }
    }

  }

  @Override
  public void onLoadMore() {
    isLoadingMore = true;
    loadData();
  }

  @Override
  public void onRefresh() {
    // Resetting to 0 makes the next localflag result replace the rows instead of appending to
    // them.
    loadedCount = 0;
    isRefreshing = true;
    loadData();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_no_fit_reward_applyfor);
    noPersonLayout = (RelativeLayout)findViewById(R.id.rl_no_person);
    initTitleBar();
    initListView();
  }
}
