/*
 * Shows a refreshable list of audio items for the company whose ucid arrives in the
 * "CurrentUcUcid" intent extra, loading more items automatically as the user scrolls. Every
 * request goes through loadAudioList. It queues BeldeLinService task 1002407 for 20 items of MType
 * 2 from a start index, and hands the reply to CompanyAudioResultCallback along with the refresh
 * flag, page index and a message string id. Refresh asks from index 0 and load-more asks from the
 * current size of mediaList, the same list AudioAdapter displays. initViews resolves views from
 * the layout, so it runs after setContentView.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.beldelin.kkzhaoC.adapter.AudioAdapter;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.common.VarargsCallback;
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

public class CompanyAudioActivity extends BaseActivity implements
        OnClickListener, VarargsCallback,OnRefreshListener, OnLoadListener {
    TitleBar titleBar;
    CommonListView listView;
    List<CorpMedia> mediaList;
    com.beldelin.kkzhaoC.adapter.AudioAdapter adapter;
    /**
     * Read from the intent in initViews; when the extra is absent it stays 0 and 0 is sent as
     * CorpId.
     */
    private long ucid=0l;
    /**
     * 根据起始位置加载音频列表 <br/>
     *
     */
    private void loadAudioList(int pageIndex,int startIndex, boolean isRefresh, int msgId) {
        // Shows the title bar progress before queuing; the task is asynchronous, so this method
        // returns at once.
        titleBar.setProgressVisibility(0);
        Map<String, Object> pa = new HashMap<String, Object>();
        pa.put("CorpId", ucid);//ucid
        pa.put("MType", 2);
        pa.put("GetNum", 20);
        pa.put("StartIndex", startIndex);
        // msgId is a string resource for the callback: load-more passes the no-more-data text,
        // refresh passes the fetch-failed text.
        BeldeLinService.addCallbackTask(new Task(1002407, pa), new CompanyAudioResultCallback(this,isRefresh, pageIndex, msgId));
    }
    @Override
    public void initViews() {
        ActivityStack.getInstance().addActivity(this);
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
        titleBar.setLeftClickListener(this);
        //获取listview
        listView = (CommonListView) findViewById(R.id.lsv_CompanyAudio);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);
        listView.setAutoLoadMore(true);
        listView.setOnRefreshListener(this);
        listView.setOnLoadListener(this);
        //获取传递过来的ucid
        ucid = getIntent().getLongExtra("CurrentUcUcid", 0);
        //实例化音频列表,做adapter
        mediaList = new ArrayList<CorpMedia>();
        // The adapter gets the very list onLoadMore measures, so items added to it move the next
        // start index forward.
        adapter = new AudioAdapter(CompanyAudioActivity.this,mediaList,ucid);
        listView.setAdapter(adapter);
        //当前用户是自己时
         if(ucid == CommonUtils.getUserId(CompanyAudioActivity.this)){
             titleBar.setTitle("我的音频");
            listView.startRefresh();
        }else{
            titleBar.setTitle("企业音频");
            listView.startRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        int i=0;
        if (mediaList != null) {
            // The start index is the number of items already held: with 40 loaded, the request
            // asks for 20 more from index 40.
            i=mediaList.size();
        }
        if(ucid == CommonUtils.getUserId(CompanyAudioActivity.this)){
            loadAudioList(0, i,false,R.string.common_nomore_data); //加载更多，isRefresh为false
        }else{
            loadAudioList(0,i,false,R.string.common_nomore_data); //加载更多，isRefresh为false
        }
    }

    @Override
    public void onRefresh() {
        // Both branches send an identical request from index 0; the user check does not change the
        // parameters.
        if(ucid == CommonUtils.getUserId(CompanyAudioActivity.this)){
            loadAudioList(0,0,true,R.string.common_getdata_failed);//isRefresh为true是刷新

        }else{
            loadAudioList(0,0,true,R.string.common_getdata_failed);//isRefresh为true是刷新

        }
    }

    @Override
    public void onCallback(Object... objects) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgv_LeftInfo:
                // Back icon in the title bar; closing is delegated to ActivityStack.
                ActivityStack.getInstance().finishActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews finds lsv_CompanyAudio in this layout, so the layout must be set first.
        setContentView(R.layout.activity_companyaudio);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
             //释放资源
        adapter.release();
        // Undoes the ActivityStack registration made in initViews.
        ActivityStack.getInstance().removeActivity(this);
    }
}
