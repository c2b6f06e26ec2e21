/*
 * Shows the company's job positions in a full-window list so one can be picked for an interview.
 * initViews passes the duty id from the CurrentCorpDutyid extra (0 if absent) to the adapter as
 * the selected one. loadPositions then queues task 1005007 once. Paging and refresh are turned
 * off, so that single request is the only load. Item clicks go to PositionItemClickListener, and
 * the cancel text closes the screen through ActivityStack.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beldelin.kkzhaoC.adapter.ApplyJobStateAdapter;
import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectInterviewPositionActivity extends BaseActivity implements OnClickListener{
	
	ProgressBar progressBar;
	CommonListView positionListView;
	ApplyJobStateAdapter positionAdapter;
	List<JobPosition> positions;
	View rootLayout;
	private TextView cancelText;

	private int currentDutyId;
	
	private void loadPositions(int flag,int startIndex,boolean isFirstPage,int failureprompt){
		progressBar.setVisibility(View.VISIBLE);
		Map<String, Object> requestParams = new HashMap<String, Object>();
		// Positions are looked up with the current user's id as CorpId and DutyState 1. Up to 500
		// come back in one reply, since no further pages are ever requested.
		requestParams.put("CorpId", CommonUtils.getUserId(this));
		requestParams.put("DutyType", 0);
		requestParams.put("DutyState", 1);
		requestParams.put("GetType", 0);
		requestParams.put("StartIndex", startIndex);
		requestParams.put("GetNum", 500);
        BeldeLinService.addCallbackTask(new Task(1005007, requestParams), new JobListCallback(this, isFirstPage));

	}
	
	@Override
	public void initViews() {
		super.initViews();
		ActivityStack.getInstance().addActivity(SelectInterviewPositionActivity.this);
		positionListView = (CommonListView)findViewById(R.id.lsv_SelectInterViewPosition);
		positionListView.setOnItemClickListener(new PositionItemClickListener(this));
		positionListView.setCanLoadMore(false);
		positionListView.setCanRefresh(false);
		cancelText = (TextView)findViewById(R.id.txtv_Cancel);
		cancelText.setOnClickListener(this);
		
		progressBar = (ProgressBar)findViewById(R.id.prog_Loading);
		rootLayout = findViewById(R.id.relel_SelectInterViewPosition);
		
		positions = new ArrayList<JobPosition>();
		currentDutyId = getIntent().getIntExtra("CurrentCorpDutyid", 0);
		positionAdapter = new ApplyJobStateAdapter(this, positions);
		// Set before the list receives the adapter, so the selection is already known when rows
		// are first built.
		positionAdapter.setSelectedDutyId(currentDutyId);
	
		positionListView.setAdapter(positionAdapter);
		
		loadPositions(0,0,true,R.string.common_getdata_failed);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.txtv_Cancel:
			ActivityStack.getInstance().finishActivity(SelectInterviewPositionActivity.this);
			break;
		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectinterviewposition);
		// Stretches the window to fill the screen after the layout is set and before the views are
		// wired.
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		initViews();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.getInstance().removeActivity(SelectInterviewPositionActivity.this);
	}

}
