/*
 * Searches the info stream by keyword and pages through the results in a CommonListView.
 * searchInfo and onLoadMore each queue task 1002124 with the current keyword text. A fresh search
 * asks from Cid 0 with CListFlag 1, while loading more passes the CID of the last loaded item with
 * CListFlag 0. Replies go to the callback objects passed in, and the infoItems list is shared with
 * infoAdapter. A KeyWord extra starts a search at once, and a result from a detail screen updates
 * one item's comment count.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;

import com.beldelin.kkzhaoC.adapter.InfoAdapter;
import com.beldelin.kkzhaoC.bean.InfoItem;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.common.VarargsCallback;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;
import com.beldelin.kkzhaoC.widget.CommonListView;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchInfoFlowActivity extends BaseActivity implements OnClickListener,VarargsCallback,OnLoadListener{

		View infoSearchLayout;
		TitleBar titleBar;
		private EditText keywordEdit;         //关键字
		ImageView logoImage;
		ImageView searchImage;
		CommonListView infoListView;
		InfoAdapter infoAdapter;
		Map<String, Object> requestParams;
		List<InfoItem> infoItems;
		
		//搜索 数据
		private void searchInfo(){
			Map<String, Object> requestParams = new HashMap<String, Object>();
			requestParams.put("Cid", 0);
			
			requestParams.put("CListFlag", 1);
			requestParams.put("GetType", 0 );
			requestParams.put("GetNum", 20);
			requestParams.put("KeyWords", keywordEdit.getText().toString());
			// The request id is the hash of the current millisecond time written as a decimal
			// string, so it changes from call to call but is not guaranteed unique; it is logged
			// so a request can be matched to it.
			int rand = String.valueOf(System.currentTimeMillis()).hashCode();
			requestParams.put("AppUIid", rand);
			Logger.info("BELDELIN", "TASK_JNI_GET_USER_INFOSTREAMLIST调用时生成的AppUIid为" + rand);
            BeldeLinService.addCallbackTask(new Task(1002124, requestParams), new InfoFlowSearchCallback(this));

			// The progress indicator is shown after the task is queued; nothing in this class
			// hides it again.
			titleBar.setProgressVisibility(View.VISIBLE);
		}
		
		@Override
		public void onCallback(Object... obj) {
			
		}
		
		@Override
		public void initViews() {
			ActivityStack.getInstance().addActivity(SearchInfoFlowActivity.this);
			titleBar = new TitleBar(this);
			titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
			titleBar.setLeftClickListener(this);
			titleBar.setTitle("搜索信息");
			// Title clicks arrive in onClick with the title view as their source.
			titleBar.setTitleClickListener(this);
			searchImage = (ImageView)findViewById(R.id.imgv_Common_InfoSearch);
			infoSearchLayout = findViewById(R.id.linel_Common_InfoSearch);
			infoSearchLayout.setOnClickListener(this);
			findViewById(R.id.btn_Common_InfoSearch).setOnClickListener(this);
			logoImage = (ImageView)findViewById(R.id.common_InfoSearch_Logo);
			logoImage.setVisibility(View.VISIBLE);
			
			keywordEdit = (EditText)findViewById(R.id.edit_Common_InfoSearch);
			
			keywordEdit.addTextChangedListener(new SearchLogoTextWatcher(this));
			
			infoListView = (CommonListView)findViewById(R.id.lsv_Common_InfoSearch);
			// Paging only: refresh is off, while load-more is on and automatic, with both routed
			// to onLoadMore.
			infoListView.setCanLoadMore(true);
			infoListView.setCanRefresh(false);
			infoListView.setAutoLoadMore(true);
			infoListView.setOnLoadListener(this);


			infoItems = new ArrayList<InfoItem>();
			infoAdapter = new InfoAdapter(this,infoItems);
			
			infoListView.setAdapter(infoAdapter);
			
			// Arriving with a non-empty KeyWord fills the field and runs the search immediately
			// instead of waiting for the search button.
			if(!StringUtils.isEmpty(getIntent().getStringExtra("KeyWord"))){
				keywordEdit.setText(getIntent().getStringExtra("KeyWord"));
				searchInfo();
			}
		}

		@Override
		public void onLoadMore() {
			Map<String, Object> requestParams = new HashMap<String, Object>();
			// Paging continues from the last item's CID, and an empty list falls back to 0 while
			// CListFlag stays 0. Example: if the last of 20 loaded items has CID 812, the next
			// request asks for 20 more from Cid 812.
			if(infoItems != null && infoItems.size() > 0){
				requestParams.put("Cid", infoItems.get(infoItems.size()-1).getCID());
				Logger.info("BELDELIN", "listdata.get(listdata.size()-1).getCID()" + infoItems.get(infoItems.size()-1).getCID());
			}else{
				requestParams.put("Cid", 0);
			}
			
			requestParams.put("CListFlag", 0);
			requestParams.put("GetType", 0 );
			requestParams.put("GetNum", 20);
			requestParams.put("KeyWords", keywordEdit.getText().toString());
			int rand = String.valueOf(System.currentTimeMillis()).hashCode();
			requestParams.put("AppUIid", rand);

            BeldeLinService.addCallbackTask(new Task(1002124, requestParams), new InfoFlowLoadMoreCallback(this));

		}
		
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			if(data != null){
				// Only result 221 for request 202 is applied: the item at the returned Position (0
				// if missing) takes the returned CmtNum, and the adapter redraws.
				if(requestCode == 202 && resultCode == 221){
					infoItems.get(data.getIntExtra("Position", 0)).setCmtNum(data.getLongExtra("CmtNum", 0));
					infoAdapter.notifyDataSetChanged();
				}
				super.onActivityResult(requestCode, resultCode, data);
			}
			
		}
		@Override
		public void onBackPressed() {
			ActivityStack.getInstance().finishActivity(SearchInfoFlowActivity.this);
			// Runs right after finishing, so the screen closes with a fade-out and no enter
			// animation.
			this.overridePendingTransition(0, android.R.anim.fade_out);
		}
		@Override
		public void onClick(View v) {
			
			switch (v.getId()) {
			case R.id.imgv_LeftInfo://左上角返回键Imageview
				onBackPressed();
				break;
			case R.id.btn_Common_InfoSearch:					//搜索
				searchInfo();
				break;
			case R.id.txtv_CenterInfo:
				infoListView.setSelection(0);
				break;
			default:
				break;
			}	
		}
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.activity_searchinfoflow);
			initViews();
		}
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
			// Lets the adapter release what it holds before the activity is taken off the
			// ActivityStack.
			infoAdapter.release();
			ActivityStack.getInstance().removeActivity(SearchInfoFlowActivity.this);
		}
}
