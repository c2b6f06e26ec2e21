/*
 * Lists the user's followed contacts for picking one, with refresh and automatic paging. Every
 * load goes through loadContacts, which shows the title-bar progress and queues task 1002129. Its
 * ContactListCallback is told whether the page is the first and which LocalFlag was asked for.
 * Opening fires two first-page requests, LocalFlag 1 then 0, while refresh and load-more use
 * LocalFlag 0 only. Item clicks are handled by ContactItemClickListener.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.beldelin.kkzhaoC.adapter.MyAttentionAdapter;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.widget.CommonListView;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectContactActivity extends BaseActivity implements OnClickListener,OnRefreshListener,OnLoadListener{

	CommonListView contactListView;
	MyAttentionAdapter contactAdapter;
	List<UCFollow> contacts;
	TitleBar titleBar;
	
	private void loadContacts(int attentionFlag,int startIndex,boolean isFirstPage,int failureprompt){
		
		titleBar.setProgressVisibility(View.VISIBLE);
		Map<String, Object> requestParams = new HashMap<String, Object>();
		requestParams.put("LocalFlag", attentionFlag);
		// Pages hold 20 contacts; StartIndex is the number of contacts already held, as onLoadMore
		// computes it.
		requestParams.put("GetNum",20);
		requestParams.put("StartIndex", startIndex);
		requestParams.put("OrderBy", 1);
        BeldeLinService.addCallbackTask(new Task(1002129, requestParams), new ContactListCallback(this,isFirstPage,attentionFlag));
	}
	
	@Override
	public void initViews() {
		super.initViews();
		ActivityStack.getInstance().addActivity(SelectContactActivity.this);
		titleBar = new TitleBar(this);
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(this);
		titleBar.setTitle("请选择联系人");
		contactListView = (CommonListView)findViewById(R.id.lsv_MyContact);  //我的关注--人列表
		contactListView.setOnRefreshListener(this);
		contactListView.setOnLoadListener(this);
		contactListView.setCanLoadMore(true);
		contactListView.setCanRefresh(true);
		contactListView.setAutoLoadMore(true);
		contactListView.setOnItemClickListener(new ContactItemClickListener(this));

		contacts = new ArrayList<UCFollow>();
		contactAdapter = new MyAttentionAdapter(this, contacts);

		contactListView.setAdapter(contactAdapter);

		// Both requests go out before either answers; each callback carries its own flag, so the
		// two first pages can be told apart.
		loadContacts(1,0,true,R.string.common_getdata_failed);
		loadContacts(0,0,true,R.string.common_getdata_failed);

	}
	@Override
	public void onLoadMore() {
		// Continues from the number of contacts already held; for example, 40 loaded means
		// StartIndex 40.
		loadContacts(0, contacts !=null ? contacts.size() : 0,false,R.string.common_nomore_data);
	}
	@Override
	public void onRefresh() {
		// Refresh restarts at offset 0 as a first page, and only for LocalFlag 0.
		loadContacts(0, 0,true,R.string.common_getdata_failed);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgv_LeftInfo:
			ActivityStack.getInstance().finishActivity(SelectContactActivity.this);
			break;
		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectcontact);
		initViews();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.getInstance().removeActivity(SelectContactActivity.this);
	}

}
