/*
 * Shows the user's saved items as a list that supports pull-to-refresh and automatic loading of
 * further pages. Both gestures go through loadData, which sends task 1002141 with a page size of
 * 20 and a start offset. The reply goes to a CollectCallback, which is told whether to clear the
 * list and which toast text to use. The list object given to InfoListAdapter is the one whose size
 * sets the next offset.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.beldelin.kkzhaoC.adapter.InfoListAdapter;
import com.beldelin.kkzhaoC.bean.InfoItem;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.common.VarargsCallback;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.widget.CommonListView;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectActivity extends BaseActivity implements
        View.OnClickListener, VarargsCallback, OnRefreshListener, OnLoadListener {
    /** 信息收藏列表ListView */
    CommonListView listView;
    /** 信息收藏列表适配器 */
    InfoListAdapter adapter;

    List<InfoItem> infoItems;

    /** 头部控件 */
    private TitleBar titleBar;
    ImageView emptyImage;

    /** 加载数据 */
    private void loadData(int callbackId, int start, boolean clear,
                          int emptyToastId) {
        Map<String, Object> bodyMap = new HashMap<String, Object>();
        int getNum = 20;
        bodyMap.put("GetNum", getNum);
        // Offset-based paging: StartIndex is the number of rows already held, not a page number.
        bodyMap.put("StartIndex", start);

        BeldeLinService.addCallbackTask(new Task(
                        1002141, bodyMap),
                new CollectCallback(this, clear, callbackId, emptyToastId));
    }

    /** 初始化控件 */
    @Override
    public void initViews() {
        ActivityStack.getInstance().addActivity(this);

        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
        titleBar.setLeftClickListener(this);
        titleBar.setTitle("我的收藏");

        listView = (CommonListView) findViewById(R.id.lsv_MyPage_Collect);
        emptyImage = (ImageView) findViewById(R.id.imgv_NoneCollect);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);
        listView.setAutoLoadMore(true);
        listView.setOnRefreshListener(this);
        listView.setOnLoadListener(this);
        infoItems = new ArrayList<InfoItem>();
        adapter = new InfoListAdapter(this, infoItems);
        listView.setAdapter(adapter);
        listView.startRefresh();
    }

    //上拉加载更多
    @Override
    public void onLoadMore() {
        // For example, with 40 items already shown the next request asks for 20 starting at index
        // 40. A null list falls back to 0. The no-more-data text is what the callback receives for
        // this path.
        int startIndex = infoItems != null ? infoItems.size() : 0;
        loadData(0, startIndex, false, R.string.common_nomore_data);
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // Refresh always restarts at index 0 and asks the callback to clear existing items, with
        // the get-data-failed text as its message.
        loadData(0, 0, true, R.string.common_getdata_failed);
    }

    /** 单击响应事件 */
    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
        case R.id.imgv_LeftInfo:
            ActivityStack.getInstance().finishActivity(this);
            break;
        case R.id.txtv_CenterInfo:
            listView.setSelection(0);
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_collect);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the adapter before removing this activity from the stack.
        adapter.release();
        ActivityStack.getInstance().finishActivity(this);
    }
}
