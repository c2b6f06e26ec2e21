/*
 * Lists the comments for one company, identified by the ucid and dutyId intent extras, with
 * pull-to-refresh and automatic load-more, and lets the user write a new comment. loadComments
 * queues service task 1002159 for 20 comments from a start index. It passes the refresh flag and
 * page tag to CompanyCommentResultCallback. The send bar opens WriteCommentActivity for a result.
 * A returned comment goes to the top of the same list the adapter shows, without a reload. When
 * the IsMySelf extra is true, a header view is added before the adapter is set.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.adapter.CompanyCommentAdapter;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.UserComment;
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

public class CompanyCommentActivity extends BaseActivity implements OnClickListener,
        OnRefreshListener, OnLoadListener {
    private TitleBar titleBar;
    CommonListView listView;
    List<UserComment> comments;
    CompanyCommentAdapter adapter;
    private View sendView;
    /**
     * Placeholder image for an empty list; hidden here once a new comment is added locally.
     */
    ImageView emptyView;
    /**
     * Both ids default to 0 when their extras are missing and are sent as Ucid and DutyId.
     */
    private long ucid = 0;
    private int dutyId = 0;

    //------------------------------private method-------------------------------------
    /**
     * 根据起始位置加载评论列表 <br/>
     */
    private void loadComments(int pageIndexTag, int startIndex, boolean isRefresh, int msgId) {
        Map<String, Object> pa = new HashMap<String, Object>();
        pa.put("Ucid", ucid);//ucid
        pa.put("DutyId", dutyId);
        pa.put("GetNum", 20);
        pa.put("StartIndex", startIndex);
        Logger.debug("APPLOG", "CompanyCommentActivity 请求数据传入的参数为："+JSON.toJSONString(pa));
        // The reply is handled asynchronously by CompanyCommentResultCallback, which receives the
        // refresh flag and page tag.
        BeldeLinService.addCallbackTask(new Task(1002159, pa),
                new CompanyCommentResultCallback(this, isRefresh, pageIndexTag));
    }

    @Override
    public void initViews() {
        super.initViews();
        ActivityStack.getInstance().addActivity(this);
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
        titleBar.setLeftClickListener(this);
        titleBar.setTitle("评论");
        //imageview控件
        emptyView=(ImageView)findViewById(R.id.imgv_NoneComment);
        //底部写评论黄色空间
        sendView = findViewById(R.id.linel_SendComment);
        sendView.setOnClickListener(this);
        listView = (CommonListView) findViewById(R.id.lsv_CompanyComment);
        //是自己的话添加列表头部
        if(getIntent().getBooleanExtra("IsMySelf", false)==true){
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.companycomment_lsv_header, null);
        listView.addHeaderView(view);
        }
        listView.setOnRefreshListener(this);
        listView.setOnLoadListener(this);
        listView.setCanLoadMore(true);
        listView.setCanRefresh(true);
        listView.setAutoLoadMore(true);
        // Created once and kept as the same instance, so onLoadMore and onActivityResult work on
        // the list the adapter displays.
        comments = new ArrayList<UserComment>();
        //获取传递过来的ucid,和dutyid
        ucid = getIntent().getLongExtra("CurrentUcUcid", 0);
        dutyId = getIntent().getIntExtra("CurrentCorpDutyid", 0);
        adapter = new CompanyCommentAdapter(CompanyCommentActivity.this, comments);
        listView.setAdapter(adapter);
        // The ids are read above this call, so any request it triggers carries them.
        listView.startRefresh();
    }

    @Override
    public void onLoadMore() {
        // The next start index is the number of comments already held: with 20 loaded it asks for
        // 20 more from index 20.
        loadComments(0, comments != null ? comments.size() : 0, false,R.string.common_nomore_data);
    }

    @Override
    public void onRefresh() {
            // A refresh always restarts from index 0.
            loadComments(0,0, true, R.string.common_getdata_failed);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            Logger.debug("APPLOG","已经进入了onActivityResult");
        // Only a non-null result with result code 220 and a UserCmt extra is used; the comment
        // goes in at index 0 so it shows first, and the empty placeholder is hidden.
        if(data != null){
            if (resultCode == 220) {
                UserComment info = (UserComment) data.getExtras().get("UserCmt");
                if (info != null) {
                    comments.add(0, info);
                    Logger.debug("APPLOG", "data.getExtras().get(InfoCmt)" + JSON.toJSONString(info));
                    emptyView.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    Logger.debug("APPLOG", "infocmt为空");
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgv_LeftInfo:
                ActivityStack.getInstance().finishActivity(this);
                break;
            case R.id.linel_SendComment:
                //跳转到发表评论页面
                Intent intent = new Intent();
                // Passes the same ids on so the new comment is written for this company;
                // onActivityResult checks result code 220, not request code 201.
                intent.putExtra("CurrentUcUcid", ucid);
                intent.putExtra("CurrentCorpDutyid", dutyId);
                intent.setClass(
                        getApplicationContext(),
                        WriteCommentActivity.class);
                startActivityForResult(intent, 201);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companycomment);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the adapter and removes the activity from ActivityStack, matching the add in
        // initViews.
        adapter.release();
        ActivityStack.getInstance().removeActivity(this);
    }
}
