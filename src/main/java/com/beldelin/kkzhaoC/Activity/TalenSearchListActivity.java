/*
 * Shows a paged list of talent search results and lets the user narrow it by salary, work years
 * and education through drop-down popups. Each request serializes the shared KeyWordJson singleton
 * and passes it to DataManager.searchTalent along with startIndex and pageSize. The reply arrives
 * through onDutyResult under callback type 4, which replaces or appends adapter rows and moves
 * startIndex to the row count. A popup pick writes the key into KeyWordJson and its label into the
 * shared RecordKeyword, then sets needReload and restarts the refresh. onResume copies the
 * RecordKeyword labels back onto the filter texts.
 */
package com.beldelin.kkzhaoC.Activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.adapter.PopupWindowAdapter;
import com.beldelin.kkzhaoC.adapter.TalentListAdapter;
import com.beldelin.kkzhaoC.bean.JobSearchRequest;
import com.beldelin.kkzhaoC.bean.KeyWordJson;
import com.beldelin.kkzhaoC.bean.RecordKeyword;
import com.beldelin.kkzhaoC.bean.SearchTalenListInfo;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil.NormalConstCategory;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.SwipeMenuListView;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人力搜索列表
 *
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class TalenSearchListActivity extends BaseActivity  implements AdapterView.OnItemClickListener, DutyListCallback, OnRefreshListener,
OnLoadListener {

	private SwipeMenuListView talentListView;
	private KeyWordJson keyWordJson;
	private ImageView noPersonImage;
	/**
	 * Offset of the next page to request. onRefresh resets it to 0, and each parsed reply sets it
	 * to the adapter's row count, so it always equals the number of rows already loaded.
	 */
	private int startIndex = 0;
	/**
	 * Number of rows asked for in each request.
	 */
	private int pageSize = 20;
	/**
	 * isRefreshing and isLoadingMore record which list operation is pending. onDutyResult uses
	 * them to end only that operation, with onRefreshComplete or onLoadMoreComplete, and then
	 * clears the flag.
	 */
	private boolean isRefreshing = false;
	private boolean isLoadingMore = false;
	/**
	 * When true, the next onRefresh empties the adapter before requesting, so old rows disappear
	 * at once after a filter change instead of staying until the reply replaces them. onRefresh
	 * sets it back to false.
	 */
	private boolean needReload = false;
	private Intent intent;
	/**
	 * 适配器
	 */
	private PopupWindowAdapter popupAdapter;

	/**
	 * Holds the rows shown in the list. Its count drives both startIndex and whether the list or
	 * the no-person image is visible.
	 */
	TalentListAdapter<SearchTalenListInfo> talentAdapter;
	/** 工作年限PopupWindow */
	PopupWindow workExpPopup;
	/** 期望薪水PopupWindow */
	PopupWindow salaryPopup;
	/** 求职条件 */
	private JobSearchRequest searchRequest;
	/** 最低学历PopupWindow */
	PopupWindow educationPopup;
	/** 工作经验 */
	private TextView workYearText;
	/** 最低学历 */
	private TextView educationText;
	/** 期望薪资 */
	private TextView salaryText;
	/** 记录搜索条件  */
	private RecordKeyword recordKeyword;
	/** 显示更多搜索条件按钮 */
	private TextView moreText;
	/** 工作经验布局 */
	private LinearLayout workExpLayout;
	private LinearLayout salaryLayout;
	private LinearLayout recordLayout;

	/**
	 * Uses the current keyword as the title, or a fixed talent-search title when the keyword is
	 * null or empty. keyWordJson must already be assigned.
	 */
	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(TalenSearchListActivity.this);
		if (keyWordJson.getKeyWord() != null
				&& !"".equals(keyWordJson.getKeyWord()))
			titleBar.setTitle(keyWordJson.getKeyWord());
		else
			titleBar.setTitle("人才搜索");
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(new TalenSearchListBackListener(TalenSearchListActivity.this));
	}


	/**
	 * Enables pull refresh and automatic load-more. It registers this activity for callback type 4
	 * before calling startRefresh, so the first reply has a receiver, and then hooks up item
	 * clicks.
	 */
	private void initListView() {

		talentListView = (SwipeMenuListView) findViewById(R.id.listview_talent_search_list);
		talentListView.setOnRefreshListener(this);
		talentListView.setOnLoadListener(this);
		talentListView.setCanLoadMore(true);
		talentListView.setCanRefresh(true);
		talentListView.setAutoLoadMore(true);
		talentAdapter = new TalentListAdapter<SearchTalenListInfo>(TalenSearchListActivity.this);
		talentListView.setAdapter(talentAdapter);
		DataManager.getInstance().registerCallback(4, this);
		talentListView.startRefresh();

		talentListView.setOnItemClickListener(new TalentItemClickListener(TalenSearchListActivity.this));

	}

	/**
	 * 请求人才列表的数据
	 */

	private void requestTalentList() {
		// fastjson serializes every filter set on the singleton at this moment, so a load-more
		// page carries the same criteria as the page before it unless a filter changed in between.
		String jsonKeyWord = JSON.toJSONString(keyWordJson);
		Logger.log("TalenSearchListActivity", "搜索人才的jsonjsonKeyWord=" + jsonKeyWord + "index="
				+ startIndex);
		// Nothing is returned here; the reply is handled in onDutyResult.
		DataManager.getInstance().searchTalent(sessionId, startIndex,
				pageSize, jsonKeyWord);
	}

	
	
	
	
	

	/**
	 * Builds the salary popup once, from the salary_range string array, preselecting the row
	 * stored in searchRequest, and then shows it below v on each call. onItemClick sets the field
	 * back to null, so the next call rebuilds the popup with the new selection.
	 */
	@SuppressLint("InlinedApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void ShowSalary(View v) {
		if (salaryPopup == null) {
			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = layoutInflater.inflate(R.layout.popup_salary, null);
			/** 外布局 */
			View outLinear = view.findViewById(R.id.ll_PopupWindow_salary);

			view.setOnTouchListener(new SalaryTouchListener(TalenSearchListActivity.this, outLinear));


			ListView listview = (ListView) view.findViewById(R.id.lv_PopupWindow_salary);
			listview.setOnItemClickListener(this);

			// Each row is a one-entry map keyed tv_popupWindow, added in array order, so a row's
			// click position equals its index in salary_range.
			List<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
			for (int i = 0; i < getResources().getStringArray(R.array.salary_range).length; i++) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("tv_popupWindow", getResources().getStringArray(R.array.salary_range)[i]);

				data.add(map);
			}
			// popupAdapter is shared by all three popups, so it points at whichever adapter was
			// built last. onItemClick notifies that one.
			popupAdapter = new PopupWindowAdapter(TalenSearchListActivity.this, data);
			if (searchRequest != null)
				popupAdapter.setSelectedPosition(searchRequest.getSalaryRange());

			listview.setAdapter(popupAdapter);
			salaryPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);

		}
		salaryPopup.setFocusable(true);
		salaryPopup.setOutsideTouchable(true);
		// A background drawable is set so that touches outside the popup, and the back key, can
		// dismiss it.
		salaryPopup.setBackgroundDrawable(new BitmapDrawable());
		WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// The popup width is still MATCH_PARENT, which is -1, and -1 / 2 is 0 in integer division.
		// So xpos is half the display width; for a 1080-pixel display it is 540.
		int xpos = manager.getDefaultDisplay().getWidth() / 2 - salaryPopup.getWidth() / 2;

		salaryPopup.setWidth(LayoutParams.MATCH_PARENT);
		salaryPopup.setHeight(LayoutParams.MATCH_PARENT);
		salaryPopup.showAsDropDown(v, xpos, 5);

	}

	
	
	/**
	 * 显示工作年限PopupWindow
	 * 
	 * @param v
	 */
	@SuppressLint("InlinedApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void ShowWorkExp(View v) {
		// Same lazy build and show as ShowSalary, with rows taken from the search_work_year array.
		if (workExpPopup == null) {
			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = layoutInflater.inflate(R.layout.popup_work_year, null);
			View outLinear = view.findViewById(R.id.Linear_work_year);

			view.setOnTouchListener(new WorkYearTouchListener(TalenSearchListActivity.this, outLinear));

			ListView listview = (ListView) view.findViewById(R.id.ListView_work_year);
			listview.setOnItemClickListener(this);

			List<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
			for (int i = 0; i < getResources().getStringArray(R.array.search_work_year).length; i++) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("tv_popupWindow", getResources().getStringArray(R.array.search_work_year)[i]);

				data.add(map);
			}
			popupAdapter = new PopupWindowAdapter(TalenSearchListActivity.this, data);
			if (searchRequest != null)
				popupAdapter.setSelectedPosition(searchRequest.getJobTime());

			listview.setAdapter(popupAdapter);
			workExpPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);

		}
		workExpPopup.setFocusable(true);
		workExpPopup.setOutsideTouchable(true);
		workExpPopup.setBackgroundDrawable(new BitmapDrawable());
		WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// Works out as in ShowSalary: half the display width.
		int xpos = manager.getDefaultDisplay().getWidth() / 2 - workExpPopup.getWidth() / 2;
		workExpPopup.setWidth(LayoutParams.MATCH_PARENT);
		workExpPopup.setHeight(LayoutParams.MATCH_PARENT);
		workExpPopup.showAsDropDown(v, xpos, 5);

	}

	/**
	 * 处理人才搜索的返回结果
	 */
	@Override
	public void onDutyResult(int resultCode, String result, int requestType,
			int errorCode) {
		// Two specific error codes go to the BaseActivity handler and skip all of the list
		// handling below.
		if (errorCode == 10010026
				|| errorCode == 10010025)
			super.onDutyResult(resultCode, result, requestType, errorCode);
		else {
			// A negative resultCode counts as a failed request. Rows already shown stay, the empty
			// image appears only when the adapter has no rows, and any pending refresh or
			// load-more is ended.
			if (resultCode < 0) {

				if(talentAdapter.getCount()<=0){
				talentListView.setVisibility(View.GONE);
				noPersonImage.setVisibility(View.VISIBLE);
			}else{
				talentListView.setVisibility(View.VISIBLE);
				noPersonImage.setVisibility(View.GONE);
			}
				if (isRefreshing) {
					talentListView.onRefreshComplete();
					isRefreshing = false;
				}
				if (isLoadingMore) {
					talentListView.onLoadMoreComplete();
					isLoadingMore = false;
				}
			} else {

				Logger.log("TalenSearchListActivity","搜索列表的数据 results="+ result);
				Logger.log("搜索列表的数据 results="+ result);
				// A null or empty body skips parsing; the else branch ends pending operations and
				// sets visibility the same way.
				if (result != null && !"".equals(result)) {

					JSONObject jobj;
					try {
						jobj = new JSONObject(result);
						/* 获取当前条数 */
						if(!jobj.isNull("CurNum")){
							// A reply without CurNum changes no rows. A CurNum of 0 only shows a
							// no-more-data toast.
							if(jobj.getInt("CurNum")==0){
								Toast.makeText(TalenSearchListActivity.this, "已经没有更多数据了", Toast.LENGTH_SHORT).show();
							}else{
								// The StartIndex in the reply, not the requested offset, chooses
								// between replace and append: 0 replaces the rows, and any other
								// value appends. For example, a refresh that returns StartIndex 0
								// with 20 rows sets startIndex to 20. A load-more that then
								// returns StartIndex 20 with 15 rows appends them and sets
								// startIndex to 35.
								if (!jobj.isNull("StartIndex")) {
									int startindex = jobj.getInt("StartIndex");
									// A missing or null TalentList leaves both the adapter and
									// startIndex unchanged.
									if(!jobj.isNull("TalentList")){
										String list = jobj.getJSONArray("TalentList").toString();
										final List<SearchTalenListInfo> listInfo = JSON.parseArray(list, SearchTalenListInfo.class);
										if(startindex==0){
											talentAdapter.setItems(listInfo);
											startIndex = talentAdapter.getCount();
										}
										else{
											talentAdapter.addItems(listInfo);
											startIndex = talentAdapter.getCount();
										}
									}
								}else{
									// A reply that has CurNum but no StartIndex shows a
									// network-problem toast and changes no rows.
									Toast.makeText(TalenSearchListActivity.this, "网络出问题了！", Toast.LENGTH_SHORT).show();
								}
							}
						}
						// The pending refresh or load-more is ended after every parse, whether or
						// not the rows changed.
						if (isRefreshing) {
							talentListView.onRefreshComplete();
							isRefreshing = false;
						}
						if (isLoadingMore) {
							talentListView.onLoadMoreComplete();
							isLoadingMore = false;
						}
					} catch (JSONException e) {
						// A malformed body also ends pending operations, and the list keeps its
						// current rows.
						if (isRefreshing) {
							talentListView.onRefreshComplete();
							isRefreshing = false;
						}
						if (isLoadingMore) {
							talentListView.onLoadMoreComplete();
							isLoadingMore = false;
						}
						if (talentAdapter.getCount() <= 0) {
							talentListView.setVisibility(View.GONE);
							noPersonImage.setVisibility(View.VISIBLE);
						} else {
							noPersonImage.setVisibility(View.GONE);
							talentListView.setVisibility(View.VISIBLE);
						}
						e.printStackTrace();
					}
					finally{
						// Runs after both the parsed path and the failed path, so the empty image
						// always reflects the row count left by this reply.
						if (talentAdapter.getCount() <= 0) {
							talentListView.setVisibility(View.GONE);
							noPersonImage.setVisibility(View.VISIBLE);
						} else {
							noPersonImage.setVisibility(View.GONE);
							talentListView.setVisibility(View.VISIBLE);
						}
					}
				} else {

					if (isRefreshing) {
						talentListView.onRefreshComplete();
						isRefreshing = false;
					}
					if (isLoadingMore) {
						talentListView.onLoadMoreComplete();
						isLoadingMore = false;
					}
					if (talentAdapter.getCount() <= 0) {
						talentListView.setVisibility(View.GONE);
						noPersonImage.setVisibility(View.VISIBLE);
					} else {
						talentListView.setVisibility(View.VISIBLE);
						noPersonImage.setVisibility(View.GONE);
					}
				}
			}

		}

	}

	/**
	 * Requests the next page from the current startIndex; onDutyResult clears isLoadingMore.
	 */
	@Override
	public void onLoadMore() {
		isLoadingMore = true;
		requestTalentList();
	}

	/**
	 * Restarts paging at offset 0. Rows are cleared first only when needReload is set; otherwise
	 * the old rows stay until a reply with StartIndex 0 replaces them.
	 */
	@Override
	public void onRefresh() {
		startIndex = 0;
		isRefreshing = true;
		if (needReload) {
			talentAdapter.clearAll();
			needReload = false;
		}
		requestTalentList();
	}

	/**
	 * A result code of 1000 from any started activity, whatever the request code, forces a cleared
	 * reload with the current filters.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (resultCode == 1000) {
			needReload = true;
			talentListView.startRefresh();
		}
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		DataManager.getInstance().unregisterCallback(4, this);
	}

	@Override
	protected void onDestroy() {
		DataManager.getInstance().unregisterCallback(4, this);
		super.onDestroy();
	}

	/**
	 * The singletons, noPersonImage and the search extra are set before initListView, because that
	 * method registers the callback and calls startRefresh, and onDutyResult uses noPersonImage.
	 * initTitleBar reads keyWordJson, so the singleton must be fetched first.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_talen_search_list);
		recordKeyword = recordKeyword.getInstance();
		keyWordJson = KeyWordJson.getInstance();
		noPersonImage = (ImageView) findViewById(R.id.Img_no_person);
		intent = getIntent();
		// A true search extra makes the first refresh clear the adapter before requesting.
		needReload = intent.getBooleanExtra("search", false);
		/** 初始化titleBar */
		initTitleBar();
		/** 初始化ListView */
		initListView();

		searchRequest = new JobSearchRequest();
		workExpLayout = (LinearLayout) findViewById(R.id.Linear_Work_experience);
		salaryLayout = (LinearLayout) findViewById(R.id.Linear_salary);
		recordLayout = (LinearLayout) findViewById(R.id.linear_Record);
		moreText = (TextView) findViewById(R.id.Linear_more);
		workYearText = (TextView) findViewById(R.id.tv_work_year);
		educationText = (TextView) findViewById(R.id.tv_education);
		salaryText = (TextView) findViewById(R.id.tv_salary);
		workExpLayout.setOnClickListener(new WorkExpClickListener(TalenSearchListActivity.this));
		salaryLayout.setOnClickListener(new SalaryClickListener(TalenSearchListActivity.this));

		recordLayout.setOnClickListener(new RecordClickListener(TalenSearchListActivity.this));

		moreText.setOnClickListener(new MoreClickListener(TalenSearchListActivity.this));

	}

	/**
	 * PopwindowItem点击时初始化
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Clicks from all three popup lists arrive here, and the list id selects the filter. A
		// position of 0 or more is stored in searchRequest, and its label is shown. The key goes
		// to keyWordJson and the label to recordKeyword, and the list restarts with needReload so
		// the adapter is cleared first. The popup is then dismissed and its field set to null.
		switch (parent.getId()) {
		case R.id.ListView_work_year:
			popupAdapter.notifyDataSetChanged();

			// The list position itself is the filter key: the third row sends 2.
			searchRequest.setJobExp(position);

			if (searchRequest.getJobExp() >= 0)
				workYearText.setText(getResources().getStringArray(R.array.search_work_year)[position]);
			else
				workYearText.setText("");

			if (searchRequest.getJobExp() >= 0) {
				keyWordJson.setJobYear(position);

				needReload = true;
				talentListView.startRefresh();
				// The list is shown and the empty image hidden right away, while the new request
				// runs.
				noPersonImage.setVisibility(View.GONE);
				talentListView.setVisibility(View.VISIBLE);
				recordKeyword.setJobYearStr(getResources().getStringArray(R.array.search_work_year)[position]);
			}

			workExpPopup.dismiss();
			workExpPopup = null;
			break;
 
		case R.id.lv_PopupWindow_salary:
			popupAdapter.notifyDataSetChanged();
			searchRequest.setSalaryRange(position);

			// The salary label comes from ConstantDataUtil's SALARY_RANGE names at the same index,
			// not from the popup's string array.
			if (searchRequest.getSalaryRange() >= 0)
				salaryText.setText(ConstantDataUtil.getInstance().getNormalConstName(TalenSearchListActivity.this, NormalConstCategory.SALARY_RANGE, searchRequest.getSalaryRange()));
			else
				salaryText.setText("");

			if (searchRequest.getSalaryRange() >= 0) {
				keyWordJson.setSalary(searchRequest.getSalaryRange());
				needReload = true;
				talentListView.startRefresh();
				noPersonImage.setVisibility(View.GONE);
				talentListView.setVisibility(View.VISIBLE);
				recordKeyword.setSalaryStr(ConstantDataUtil.getInstance().getNormalConstName(TalenSearchListActivity.this, NormalConstCategory.SALARY_RANGE, searchRequest.getSalaryRange()));
			}
			/** 取消popwindow */
			salaryPopup.dismiss();
			salaryPopup = null;
			break;
		case R.id.lv_PopupWindow_education:
			popupAdapter.notifyDataSetChanged();
			searchRequest.setDiploma(position);

			if (searchRequest.getDiploma() >= 0)
				educationText.setText(ConstantDataUtil.getInstance().getNormalConstName(TalenSearchListActivity.this, NormalConstCategory.EDUCATION1, searchRequest.getDiploma()));
			else
				educationText.setText("");

			if (searchRequest.getDiploma() >= 0) {

				keyWordJson.setDiploma(searchRequest.getDiploma());
				needReload = true;
				talentListView.startRefresh();
				noPersonImage.setVisibility(View.GONE);
				talentListView.setVisibility(View.VISIBLE);
				recordKeyword.setDiplomaStr(ConstantDataUtil.getInstance().getNormalConstName(TalenSearchListActivity.this, NormalConstCategory.EDUCATION1, searchRequest.getDiploma()));

			}
			/** 取消popwindow */
			educationPopup.dismiss();
			educationPopup = null;
			break;

		default:
			break;
		}
	}



	/**
	 * 显示最低学历PopupWindow
	 * 
	 * @param v
	 */
	@SuppressLint("InlinedApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void showEducationWindow(View v) {

		// Same lazy build and show as ShowSalary, with rows from search_education_text and the
		// preselected row taken from searchRequest.getDiploma().
		if (educationPopup == null) {
			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = layoutInflater.inflate(R.layout.popup_education, null);
			// 外布局
			View outLinear = view.findViewById(R.id.ll_PopupWindow_education);

			view.setOnTouchListener(new EducationTouchListener(TalenSearchListActivity.this, outLinear));
			ListView listview = (ListView) view.findViewById(R.id.lv_PopupWindow_education);
			listview.setOnItemClickListener(this);

			List<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
			for (int i = 0; i < getResources().getStringArray(R.array.search_education_text).length; i++) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("tv_popupWindow", getResources().getStringArray(R.array.search_education_text)[i]);

				data.add(map);
			}
			popupAdapter = new PopupWindowAdapter(TalenSearchListActivity.this, data);
			if (searchRequest != null)
				popupAdapter.setSelectedPosition(searchRequest.getDiploma());

			listview.setAdapter(popupAdapter);
			educationPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);

		}
		educationPopup.setFocusable(true);
		educationPopup.setOutsideTouchable(true);
		educationPopup.setBackgroundDrawable(new BitmapDrawable());
		WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		int xpos = manager.getDefaultDisplay().getWidth() / 2 - educationPopup.getWidth() / 2;
		educationPopup.setWidth(LayoutParams.MATCH_PARENT);
		educationPopup.setHeight(LayoutParams.MATCH_PARENT);
		// 显示在v的下方，纵向偏移5
		educationPopup.showAsDropDown(v, xpos, 5);

	}


	/**
	 * Copies the labels saved in the shared RecordKeyword back onto the three filter texts, so
	 * labels written to that instance by TalenSearchMore appear here too. A null or empty label
	 * blanks its text.
	 */
	@Override
	protected void onResume() {

		super.onResume();


		String Year0 = recordKeyword.getJobYearStr();
		if (Year0 != null && !"".equals(Year0)) {
			workYearText.setText(Year0);
		} else {
			workYearText.setText("");
		}
		String diplomaStr = recordKeyword.getDiplomaStr();
		if (diplomaStr != null && !"".equals(diplomaStr)) {
			educationText.setText(diplomaStr);
		} else {
			educationText.setText("");
		}
		String salaryStr = recordKeyword.getSalaryStr();
		if (salaryStr != null && !"".equals(salaryStr)) {
			salaryText.setText(salaryStr);
		} else {
			salaryText.setText("");
		}

	}
}
