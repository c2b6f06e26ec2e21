/*
 * Lists every video of one account in a pull-to-refresh list that loads more pages automatically.
 * The account id comes from the "CurrentUcUcid" intent extra, and a request is made once at
 * creation. More requests follow from onRefresh, which restarts at index 0, and from onLoadMore,
 * which continues from the current list size. Every request goes through loadVideos, which queues
 * a service task whose callback is told whether this is a refresh and which message resource to
 * use.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.beldelin.kkzhaoC.adapter.CompanyVideoAdapter;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.bean.MediaList;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.widget.CommonListView;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyVideoActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadListener {
    TitleBar titleBar;
    CommonListView listView;
    CompanyVideoAdapter adapter;
    /**
     * Shared with the adapter; its size is the start index for the next page.
     */
    List<CorpMedia> videoList;

    private List<MediaList> mediaLists;

    private long corpId;

    /**
     * Always requests MType 3 with 20 items from the given offset. isRefresh, mType and btips are
     * passed only to CompanyVideoListCallback, and btips is the string resource for the message it
     * may show.
     */
    private void loadVideos(final int mType, int offset, boolean isRefresh, int btips) {
        // Hides the title bar's right control before every request.
        titleBar.setRightVisibility(View.GONE);
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("CorpId", corpId);
        param.put("MType", 3);
        param.put("GetNum", 20);
        param.put("StartIndex", offset);
        Task task = new Task(1002407, param);
        CompanyVideoListCallback mCallback = new CompanyVideoListCallback(this, isRefresh, mType, btips);
        BeldeLinService.addCallbackTask(task, mCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_companyvideo);

        initViews();
    }

    @Override
    public void initViews() {
        super.initViews();

        ActivityStack.getInstance().addActivity(this);

        titleBar = new TitleBar(this);
        titleBar.setLeftImage(R.drawable.common_titlebar_return_icon);
        titleBar.setLeftClickListener(this);

        listView = (CommonListView) findViewById(R.id.lsv_CompanyVideo);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);
        listView.setAutoLoadMore(true);
        listView.setOnRefreshListener(this);
        listView.setOnLoadListener(this);

        Intent intent = getIntent();
        corpId = intent.getLongExtra("CurrentUcUcid", 0);

        videoList = new ArrayList<CorpMedia>();
        mediaLists = new ArrayList<MediaList>();

        adapter = new CompanyVideoAdapter(this, videoList, corpId);

        listView.setAdapter(adapter);

        if (corpId == CommonUtils.getUserId(this)) {
            titleBar.setTitle("我的视频");
            // The first load starts at index 0 as a refresh with the "get data failed" message,
            // and showRefreshing displays the list's refresh indicator while the request runs.
            loadVideos(0, 0, true, R.string.common_getdata_failed);
            listView.showRefreshing();
        } else {
            titleBar.setTitle("企业视频");
            loadVideos(0, 0, true, R.string.common_getdata_failed);
            listView.showRefreshing();
        }

    }

    @Override
    public void onLoadMore() {
        // After two full pages (40 videos) the next request starts at index 40; a null list falls
        // back to 0.
        int offset = videoList != null ? videoList.size() : 0;
        if (corpId == CommonUtils.getUserId(this)) {
            loadVideos(0, offset, false, R.string.common_nomore_data);
        } else {
            loadVideos(0, offset, false, R.string.common_nomore_data);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from index 0 with the refresh flag set, so the callback can
        // replace the list rather than append to it.
        if (corpId == CommonUtils.getUserId(this)) {
            loadVideos(0, 0, true, R.string.common_getdata_failed);
        } else {
            loadVideos(0, 0, true, R.string.common_getdata_failed);
        }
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
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with addActivity in initViews.
        ActivityStack.getInstance().removeActivity(this);

    }

}
