/*
 * Lists not-applicable applications in a swipe-menu list that supports pull-to-refresh and
 * automatic load-more, filled from results that DataManager delivers for callback type 6.
 * onDutyResult parses the payload's "TalentList" array with fastjson into NofitApplyforInfo rows,
 * then either replaces or appends them in the adapter. onRefresh and onLoadMore set a flag and
 * register for results again. Each later result clears the matching flag, tells the list view to
 * stop its indicator, and shows either the list or the no-person layout depending on whether the
 * adapter holds any rows.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.adapter.ApplyForPerAdapter;
import com.beldelin.kkzhaoC.bean.NofitApplyforInfo;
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

public class NFitApplyActivity extends BaseActivity implements DutyListCallback, OnRefreshListener, OnLoadListener {

  private SwipeMenuListView listView;
  private ApplyForPerAdapter<NofitApplyforInfo> adapter;
  private RelativeLayout noPersonLayout;

  /**
   * Rows held after the last paged result; 0 makes the next result that carries "localflag"
   * replace the adapter contents instead of appending, and onRefresh resets it to 0.
   */
  private int loadedCount = 0;
  private int pageSize = 20;
  private int pageNo = 1;
  /**
   * Set by onRefresh and onLoadMore, and cleared once onRefreshComplete or onLoadMoreComplete has
   * been called for the pending request.
   */
  private boolean isRefreshing = false;
  private boolean isLoadingMore = false;
  private int totalCount = 0;
  private int lastCount = 0;

  /**
   * Converts density-independent pixels using the screen's display metrics and truncates toward
   * zero, e.g. 15 dp at density 1.5 gives 22.5, returned as 22.
   */
  int dpToPx(int dp){
    return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,
      this.getResources().getDisplayMetrics());
  }

  private void initTitleBar(){
    TitleBar titleBar = new TitleBar(this);
    titleBar.setTitle("不适用申请");
    titleBar.setLeftImage(R.drawable.common_titlebar_return_icon);
    titleBar.setLeftClickListener(new CloseNFitApplyListener(this));
  }

  private void initListView() {
    listView = (SwipeMenuListView) findViewById(R.id.listview_no_fit_apply);
    adapter = new ApplyForPerAdapter<NofitApplyforInfo>(this);
    listView.setAdapter(adapter);

    listView.setOnRefreshListener(this);
    listView.setOnLoadListener(this);
    listView.setCanLoadMore(true);
    listView.setCanRefresh(true);
    listView.setAutoLoadMore(true);

    NFitApplyMenuCreator creator = new NFitApplyMenuCreator(this);
    listView.setMenuCreator(creator);
    listView.setOnMenuItemClickListener(new NFitApplyMenuItemClickListener(this));

    listView.setOnSwipeListener(new NFitApplySwipeListener(this));

    listView.setOnItemClickListener(new IgnoreNFitItemClickListener(this));
  }

  private void loadData(){
    // Results come back later through onDutyResult, keyed by type 6.
    DataManager.getInstance().registerCallback(6, this);
  }


  @Override
  public void onDutyResult(int dutyType, String payload, int retCount, int error) {
    // A negative dutyType is handled as a failed request; retCount and error are not read.
    if(dutyType >= 0){
      Logger.log("NFitApplyActivity", "有数据");
      if (payload != null && !"".equals(payload)) {
        try {
          JSONObject jsonObject = new JSONObject(payload);
          // isNull is true when the key is absent or holds JSON null; in that case the parsed list
          // replaces all rows.
          if(jsonObject.isNull("localflag")){
            // getJSONArray throws JSONException when "TalentList" is missing or is not an array,
            // which sends control to the catch block.
            String strJson = jsonObject.getJSONArray("TalentList").toString();
            List<NofitApplyforInfo> listMessage = JSON.parseArray(strJson, NofitApplyforInfo.class);
            adapter.setItems(listMessage);
          }else{
            String strJson = jsonObject.getJSONArray("TalentList").toString();
            List<NofitApplyforInfo> listMessage = JSON.parseArray(strJson, NofitApplyforInfo.class);

            // Example: after a refresh loadedCount is 0, so a page of 20 is set and loadedCount
            // becomes 20; a following load-more appends 20 more and it becomes 40.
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
          // Stopping the indicators here keeps a malformed payload from leaving the list stuck in
          // its refreshing or loading state.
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
          e.printStackTrace();
        } finally {
          // Runs after both the parse and the catch, so the empty layout is shown exactly when the
          // adapter ends up with no rows.
          if(adapter.getCount() <= 0){
            listView.setVisibility(View.GONE);
            noPersonLayout.setVisibility(View.VISIBLE);
          }else{
            noPersonLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
          }
        }
      }else{
        // A null or empty payload keeps the current rows and only ends the pending indicators.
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
    // Resetting to 0 makes the next localflag result replace the list rather than append to it.
    loadedCount = 0;
    isRefreshing = true;
    loadData();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_no_fit_applyfor);
    noPersonLayout = (RelativeLayout)findViewById(R.id.rl_no_person);
    initTitleBar();
    initListView();
  }
}
