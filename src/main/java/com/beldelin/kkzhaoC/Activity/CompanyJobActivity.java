/*
 * Lists a company's job positions in a paged list and opens either a job's details or the company
 * record page. initViews reads the corp id, name and head picture file id from intent extras,
 * builds a JobPositionAdapter over the jobs list and starts a refresh. onRefresh and onLoadMore
 * call loadJobs, which queues a BeldeLinService task whose result goes to a
 * CompanyJobResultCallback. Tapping the right title-bar control forwards the three extras to
 * CompanyRecordActivity, and tapping a list item sends that JobPosition to JobInfoActivity1. The
 * activity registers with ActivityStack in initViews and unregisters in onDestroy before the
 * superclass call.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.adapter.JobPositionAdapter;
import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.widget.CommonListView;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyJobActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener,
OnRefreshListener , OnLoadListener{

    private TitleBar titleBar;
    
    // 职位列表
    List< JobPosition > jobs;
    JobPositionAdapter adapter;
    CommonListView listView;
    
    String corpNickName;
    //公司头像文件ID
    private String corpHeadPictureFid;
    //公司id
    private long corpId=0;

	/**
	 * 加载数据
	 * 
	 * @param direction 加载方向
	 * @param startIndex 加载的index
	 * @param byRefresh 是否为下拉刷新
	 * @param resId 提示文字的资源ID
	 */
	private void loadJobs(final int direction, int startIndex, final boolean byRefresh,
			final int resId) {

		/// 设置请求参数
		Map< String, Object > data = new HashMap< String, Object >();
		// CorpId, DutyType 0, DutyState 1 and GetType 0 are the same for every page; only
		// StartIndex changes between requests.
		data.put("CorpId", corpId);
		data.put("DutyType", 0);
		data.put("DutyState", 1);
		data.put("GetType", 0);
		data.put("StartIndex", startIndex);
		// Page size is 20, so each load-more moves StartIndex forward by however many jobs are
		// already held.
		data.put("GetNum", 20);

		/// 服务
		Task task = new Task(1005007, data);
		// The callback gets byRefresh, direction and resId; loadJobs itself does not touch jobs or
		// the adapter.
		BeldeLinService.addCallbackTask(task, new CompanyJobResultCallback(this, byRefresh, direction, resId));

	}
	
	
    @Override
	public void initViews() {
		super.initViews();
		
		//将当前活动压入栈中
		ActivityStack.getInstance().addActivity(this);
		
        titleBar = new TitleBar(this);

        /// 设置公司名称
        corpNickName = getIntent().getStringExtra("CurrentCorpNickName") ;
		// The title comes straight from the extra and is null when "CurrentCorpNickName" is
		// absent.
		titleBar.setTitle(corpNickName);
        
		//设置返回图标
        titleBar.setLeftImage(R.drawable.common_titlebar_return_icon);

        /// 找到职位的ListView
        listView = (CommonListView) findViewById(R.id.clv_searchCompany);
        
        /// 设置监听
        listView.setOnLoadListener(this);
        listView.setOnRefreshListener (this);
        
        // 设置可刷新，可上翻页
        listView.setCanRefresh(true);
        listView.setCanLoadMore(true);
        listView.setCanLoadMore(true);
        listView.setAutoLoadMore(true);
        
		/// 设置职位列表点击事件
		listView.setOnItemClickListener(this);
		
		//设置监听事件
        titleBar.setLeftClickListener(this);
        titleBar.setRightClickListener(this);
        
        /// 构造职位列表
 		jobs = new ArrayList<JobPosition>();
 		adapter = new JobPositionAdapter(this,jobs);
        // The adapter is given the jobs list itself, so adding to jobs changes what the adapter
        // shows.
        listView.setAdapter(adapter);
        
        ///获得公司的corpId
        corpId=getIntent().getLongExtra("CurrentCorpCorpid", 0);
        Logger.log("logName" ,"corpId"+getIntent().getLongExtra("CurrentCorpCorpid", 0));
    	
        //获得公司的头像文件ID
        corpHeadPictureFid=getIntent().getStringExtra("CurrentCorpHeadpictureFid");
        Logger.log("logName" ,"ConstantConfigCurrentCorpHeadpictureFid");
        
        //获得公司名称
        corpNickName=getIntent().getStringExtra("CurrentCorpNickName");
        
        // Called last so that corpId, the adapter and the listeners are all in place before the
        // first load.
        listView.startRefresh();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_company_job);
		initViews();
	}

	@Override
	protected void onDestroy() {
		//将当前活动移出栈
		ActivityStack.getInstance().removeActivity(this);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.imgv_LeftInfo:
			/// 后退
			ActivityStack.getInstance().finishActivity(this);
			break;
		case R.id.imgv_RightInfo:
			/// 打开公司记录页
			intent = new Intent();
			intent.setClass(this, CompanyRecordActivity.class);
			// These extras use the same keys that initViews reads, so the values this activity
			// received are passed on to CompanyRecordActivity unchanged.
			intent.putExtra("CurrentCorpCorpid", corpId);
            Logger.log("logName", ".getCorpID()" + corpId);
            
            intent.putExtra("CurrentCorpNickName", corpNickName);
            Logger.log("logName", ".getFullName" +corpNickName);
            
            intent.putExtra("CurrentCorpHeadpictureFid",
                    corpHeadPictureFid);
            Logger.log("logName", ".getPortraitFID" + corpHeadPictureFid);
			startActivity(intent);
			
			break;
		}

	}

	/**
	 * 点击职位列表事件
	 */
	@Override
	public void onItemClick(AdapterView< ? > parent, View convertView, int position, long id) {
		// The list position is one ahead of the jobs index: position 1 maps to jobs.get(0).
		JobPosition  job = jobs.get(position - 1);
		
		Intent intent = new Intent(this, JobInfoActivity1.class);
		 
		// RewdFlag is true only when getRewardFlag() is exactly 1; 0 or any other value sends
		// false.
		if(job.getRewardFlag()==1)
		{
			intent.putExtra("RewdFlag", true);
		}
		else
		{
			intent.putExtra("RewdFlag", false);
		}
		
		/// 如果职位没有企业名，使用当前公司的名称
		if(StringUtils.isEmpty(job.getFullName()))
		{
			job.setFullName(corpNickName);
		}
		
		// putExtra accepts this object only as a Serializable or Parcelable value, so JobPosition
		// must remain one of those.
		intent.putExtra("JobPosition", job);
		
        Logger.log("logName", ".getDutyID()" + job.getDutyID());
        Logger.log("APP_LOG","CompanyActivity传入的corpid为"+intent.getLongExtra("CurrentCorpCorpid", 0));
        startActivity(intent);
		
	}

	@Override
	public void onRefresh() {
		// A refresh always starts at index 0 and uses the get-data-failed message resource.
		loadJobs(0, 0, true, R.string.common_getdata_failed);
	}

	@Override
	public void onLoadMore() {
		// Example: with 40 jobs loaded, StartIndex is 40; with a null list it falls back to 0.
		loadJobs(0, jobs != null ? jobs.size() : 0,
				false, R.string.common_nomore_data);
	}

	

	
}
