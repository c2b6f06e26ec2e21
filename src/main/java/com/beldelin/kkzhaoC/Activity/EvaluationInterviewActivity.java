/*
 * Shows one interview's details above the list of its evaluations. onCreate reads the interview
 * from the intent and registers for replies before the first request. initViews wires five action
 * links to listener classes that each get this activity. loadComments asks for the list,
 * onDutyResult fills the adapter and resizes the list view, and onRestart asks again. onDestroy
 * undoes the registration and the stack entry that onCreate made.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldelin.kkzhaoC.adapter.InterviewCmtAdapter;
import com.beldelin.kkzhaoC.bean.IViewCmtList;
import com.beldelin.kkzhaoC.bean.InterViewInfo;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.List;

/**
 * One interview (the "InterViewInfo" extra) with its evaluations. From here the staff write an
 * evaluation, see the candidate's details, send an interview notice or an offer, and finish.
 * Comment replies come through DataManager group 25.
 */
public class EvaluationInterviewActivity extends BaseActivity implements DutyListCallback {
	/**
	 * loadComments always asks from index 0 for at most this many rows, and nothing here asks for
	 * a further page.
	 */
	private static final int PAGE_SIZE = 50;

	InterViewInfo interViewInfo;
	InterviewCmtAdapter<IViewCmtList> adapter;
	private ListView commentList;
	private TextView emptyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluation_interview);
		// initViews and loadComments both read this object, so the screen expects the extra to be
		// present.
		interViewInfo = (InterViewInfo) getIntent().getSerializableExtra("InterViewInfo");
		// The callback is registered before loadComments runs, so the reply to the first request
		// can reach onDutyResult.
		DataManager.getInstance().registerCallback(25, this);
		ActivityStack.getInstance().addActivity(this);
		initViews();
		loadComments();
	}

	@Override
	public void initViews() {
		TitleBar titleBar = new TitleBar(this);
		titleBar.setTitle("面试评价");
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.tv_ObjUName)).setText(interViewInfo.getObjUName());
		((TextView) findViewById(R.id.tv_DutyTitle)).setText(interViewInfo.getDutyTitle());
		((TextView) findViewById(R.id.tv_IViewTime)).setText(DateUtils.formatMinute(interViewInfo.getIViewTime()));
		((TextView) findViewById(R.id.tv_IViewDesc)).setText(interViewInfo.getIViewDesc());
		findViewById(R.id.txtv_WriteComment).setOnClickListener(new WriteCommentClickListener(this));
		findViewById(R.id.txtv_InterviewerDetails).setOnClickListener(new InterviewerDetailsClickListener(this));
		findViewById(R.id.txtv_InterviewNotice).setOnClickListener(new InterviewNoticeClickListener(this));
		findViewById(R.id.txtv_Induction).setOnClickListener(new InductionClickListener(this));
		findViewById(R.id.txtv_InterviewFinish).setOnClickListener(new InterviewFinishClickListener(this));
		emptyView = (TextView) findViewById(R.id.txtv_CommentEmpty);
		commentList = (ListView) findViewById(R.id.lsv_Comment);
		adapter = new InterviewCmtAdapter<IViewCmtList>(this, commentList);
		commentList.setAdapter(adapter);
	}

	void loadComments() {
		DataManager.getInstance().requestInterviewCmtList(sessionId, interViewInfo.getIViewID(), 0, PAGE_SIZE);
	}

	@Override
	public void onDutyResult(int status, String json, int odid, int code) {
		// Only code 10010040 is handled as the evaluation list. Every other code goes to
		// BaseActivity's handler unchanged.
		if (code != 10010040) {
			super.onDutyResult(status, json, odid, code);
			return;
		}
		if (status < 0 || json == null || json.length() == 0) {
			Toast.makeText(this, R.string.common_getdata_failed, Toast.LENGTH_SHORT).show();
			return;
		}
		JSONObject reply = JSON.parseObject(json);
		// If the reply has no IViewCmtList array, null is passed to setItems as is.
		List<IViewCmtList> comments = reply.getJSONArray("IViewCmtList") == null ? null
				: JSON.parseArray(reply.getJSONArray("IViewCmtList").toJSONString(), IViewCmtList.class);
		// Any playing clip is stopped before the rows it belongs to are replaced.
		adapter.stopAudio();
		adapter.setItems(comments);
		emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
		// The list sits inside a scroll view, so its height is recomputed after each reload.
		setListViewHeightByContent(commentList);
	}

	/** Back from writing or editing an evaluation: the list again. */
	@Override
	protected void onRestart() {
		super.onRestart();
		loadComments();
	}

	/** Makes a list inside a scroll view as tall as all its rows. */
	public static void setListViewHeightByContent(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}
		int height = 0;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			View item = listAdapter.getView(i, null, listView);
			// measure(0, 0) passes unspecified size specs, so each row reports its natural height.
			item.measure(0, 0);
			height += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// One divider sits between each pair of rows. For example, three rows of 60 px with a 1 px
		// divider give 180 + 2 = 182 px. An empty list gives 0.
		params.height = height + listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0);
		listView.setLayoutParams(params);
	}

	@Override
	protected void onDestroy() {
		// Audio stops first, so no clip keeps playing after the screen is gone.
		adapter.stopAudio();
		DataManager.getInstance().unregisterCallback(25, this);
		ActivityStack.getInstance().removeActivity(this);
		super.onDestroy();
	}
}
