/*
 * Shows the same paged company audio list as the first audio screen, but on the common_add_radio
 * layout and with its own CompanyAudio2ResultCallback. loadAudioList queues service task 1002407
 * for 20 items of MType 2 from a start index. It passes the refresh flag, page index and a message
 * string id to the callback. initViews sends a first request with page index 1 and then calls
 * startRefresh on the list. Later refreshes request from index 0 with page index 0, and load-more
 * requests from the current size of mediaList, the list the adapter shows.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.beldelin.kkzhaoC.adapter.AudioAdapter;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.bean.MediaList;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.common.ActivityStack;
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

public class CompanyAudioActivity2 extends BaseActivity implements
        OnClickListener, OnRefreshListener, OnLoadListener {
    TitleBar titleBar;
    CommonListView listView;
    List<CorpMedia> mediaList;
    List<MediaList> mediaListInfo;
    com.beldelin.kkzhaoC.adapter.AudioAdapter adapter;
    private long ucid=0l;
    /**
     * 根据起始位置加载音频列表 <br/>
     *
     */
    private void loadAudioList(int pageIndex,int startIndex, boolean isRefresh, int msgId) {
        // Turns on the title bar progress before the asynchronous request is queued.
        titleBar.setProgressVisibility(0);
        Map<String, Object> pa = new HashMap<String, Object>();
        pa.put("CorpId", ucid);//ucid
        pa.put("MType", 2);
        pa.put("GetNum", 20);
        pa.put("StartIndex", startIndex);
        BeldeLinService.addCallbackTask(new Task(1002407, pa), new CompanyAudio2ResultCallback(this,isRefresh, pageIndex, msgId));
    }
    @Override
    public void initViews() {
        // Runs BaseActivity's own view setup before this screen looks up its views.
        super.initViews();
        ActivityStack.getInstance().addActivity(this);
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
        titleBar.setLeftClickListener(this);
        //获取listview
        listView = (CommonListView) findViewById(R.id.lsv_CompanyAudio);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);
        listView.setAutoLoadMore(true);
        listView.setOnRefreshListener(CompanyAudioActivity2.this);
        listView.setOnLoadListener(CompanyAudioActivity2.this);
        //获取传递过来的ucid
        ucid = getIntent().getLongExtra("CurrentUcUcid", 0);
        //实例化音频列表,做adapter
        mediaList = new ArrayList<CorpMedia>();
        // Adapter and onLoadMore share mediaList, so its size is the paging cursor.
        adapter = new AudioAdapter(CompanyAudioActivity2.this,mediaList,ucid);
        listView.setAdapter(adapter);
        //当前用户是自己时
         if(ucid == CommonUtils.getUserId(CompanyAudioActivity2.this)){
             // The only request sent with page index 1; refresh and load-more always pass 0. The
             // list's startRefresh is called right after it.
             loadAudioList(1,0,true,R.string.common_getdata_failed);
             listView.startRefresh();
             // The title is set after the request and startRefresh, and is the only thing the self
             // check changes.
             titleBar.setTitle("我的音频");
         }else{
             loadAudioList(1,0,true,R.string.common_getdata_failed);
              listView.startRefresh();
             titleBar.setTitle("企业音频");
         }
    }

    @Override
    public void onLoadMore() {
        int i=0;
        if (mediaList != null) {
            // The start index equals the items already held: with 20 loaded, the next request
            // starts at index 20 and asks for 20.
            i=mediaList.size();
        }
        if(ucid == CommonUtils.getUserId(CompanyAudioActivity2.this)){
            loadAudioList(0, i,false,R.string.common_nomore_data); //加载更多，isRefresh为false
        }else{
            loadAudioList(0,i,false,R.string.common_nomore_data); //加载更多，isRefresh为false
        }
    }

    @Override
    public void onRefresh() {
        // Both branches send the same refresh request from index 0.
        if(ucid == CommonUtils.getUserId(CompanyAudioActivity2.this)){
            loadAudioList(0,0,true,R.string.common_getdata_failed);//isRefresh为true是刷新

        }else{
            loadAudioList(0,0,true,R.string.common_getdata_failed);//isRefresh为true是刷新

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgv_LeftInfo:
                // Back icon in the title bar; closing goes through ActivityStack.
                ActivityStack.getInstance().finishActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews looks up lsv_CompanyAudio in this layout, so setContentView has to come first.
        setContentView(R.layout.common_add_radio);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
             //释放资源
        adapter.release();
        // Removes the entry added to ActivityStack in initViews.
        ActivityStack.getInstance().removeActivity(this);
    }
}
