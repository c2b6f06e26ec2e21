/*
 * Shows two paged, swipeable lists of follow records, one for persons and one for companies,
 * switched by tabs, and fills them from server responses delivered to onDutyResult.
 * loadPersonFocus and loadCompanyFocus send requests through DataManager, each with its list's
 * start index, page size and page number. The answers arrive under separate type codes and are
 * parsed with fastjson into UCFollow items. A response starting at index 0 replaces the adapter's
 * items and a later one appends; the start index is then set to the adapter's count, so the next
 * load-more continues from there. showingPerson decides which list refresh and load-more act on
 * and which list updateEmptyState checks, and stopRefreshing closes the spinners after an answer.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.adapter.FocusCompanyAdapter;
import com.beldelin.kkzhaoC.adapter.FocusPersonAdapter;
import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公司关注界面
 */
public class CompFocusActivity extends BaseActivity implements
		DutyListCallback, OnRefreshListener, OnLoadListener {

	/**
	 * 人才关注列表页
	 */
	SwipeMenuListView personListView;
	/**
	 * Holds the person follow rows; its count becomes personStartIndex after each page that has
	 * data.
	 */
	FocusPersonAdapter<UCFollow> personAdapter;

	/**
	 * 公司关注列表页
	 */
	SwipeMenuListView companyListView;
	FocusCompanyAdapter<UCFollow> companyAdapter;

	/**
	 * tab按钮
	 */
	TextView personTabText;
	TextView companyTabText;
	LinearLayout personTabLayout;
	LinearLayout companyTabLayout;

	/**
	 * 返回按钮
	 */
	private ImageView backButton;

	/**
	 * tab的layout
	 */
	private LinearLayout tabLayout;

	/**
	 * 个人为空页面的View
	 */
	private RelativeLayout noPersonLayout;
	private ImageView noPersonImage;

	/**
	 * 是否是显示人才关注
	 */
	boolean showingPerson = true;
	/**
	 * Offset sent with the next person request. onRefresh sets it to 0, and it becomes the
	 * adapter's item count after each page that has data.
	 */
	private int personStartIndex = 0;
	/**
	 * Page size sent with every person request.
	 */
	private int personPageSize = 20;
	/**
	 * Page number sent with person requests. initPersonList sets it to 0 right after its first
	 * request, so only that request goes out with 1.
	 */
	private int personPageNum = 1;
	/**
	 * The refreshing and loading-more flags record which spinner is showing, so stopRefreshing
	 * only completes the ones that were started.
	 */
	private boolean personRefreshing = false;
	private boolean personLoadingMore = false;

	/**
	 * Same paging state as the person fields, used for the company list.
	 */
	private int companyStartIndex = 0;
	private int companyPageSize = 20;
	private int companyPageNum = 1;
	private boolean companyRefreshing = false;
	private boolean companyLoadingMore = false;
	/**
	 * Created and registered once by registerFocusReceiver, and cleared in onDestroy.
	 */
	CompFocusFollowReceiver focusReceiver;
	/**
	 * 是否加载过关注列表
	 */
	private boolean dataLoaded = false;

	/**
	 * Converts density-independent pixels to whole pixels using the screen's display metrics. At
	 * density 2.0, 10 dp gives 20 px; the int cast drops any fraction.
	 */
	int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp, getResources().getDisplayMetrics());
	}

	/**
	 * 初始化tab
	 */
	private void initTabs() {
		personTabText = (TextView) findViewById(R.id.notice);
		companyTabText = (TextView) findViewById(R.id.offer);
		// 人才关注
		personTabLayout = (LinearLayout) findViewById(R.id.LinearLayout_tabnotice1_bg);
		// Each tab gets its own click listener, bound to this activity.
		personTabLayout.setOnClickListener(new FocusTabClickListener(this));
		// 公司关注
		companyTabLayout = (LinearLayout) findViewById(R.id.LinearLayout_tabnotice2_bg);
		companyTabLayout
				.setOnClickListener(new CompFocusSecondTabClickListener(this));

		tabLayout = (LinearLayout) findViewById(R.id.linear_layout_tab);
		// 默认选中人才关注
		personTabLayout.setBackgroundResource(R.drawable.tab_focus);
		companyTabLayout.setBackgroundResource(R.drawable.tab_unfocus);
		personTabText.setTextColor(getResources().getColor(
				R.color.desire_tab_btn_on));
		companyTabText.setTextColor(getResources().getColor(
				R.color.desire_tab_btn_off));
	}

	/**
	 * 初始化返回按钮
	 */
	private void initBackButton() {
		backButton = (ImageView) findViewById(R.id.img_back);
		backButton.setOnClickListener(new CompFocusCloseClickListener(this));
	}

	/**
	 * 初始化人才列表数据
	 */
	private void initPersonList() {
		// Pull to refresh and load more on this list both call back into this activity's onRefresh
		// and onLoadMore.
		personListView = (SwipeMenuListView) findViewById(R.id.listview_company_foucs_person);
		personAdapter = new FocusPersonAdapter<UCFollow>(CompFocusActivity.this);
		personListView.setAdapter(personAdapter);
		personListView.setOnRefreshListener(this);
		personListView.setOnLoadListener(this);
		personListView.setCanLoadMore(true);
		personListView.setCanRefresh(true);
		personListView.setAutoLoadMore(true);
		// The first person request is sent here, before the swipe menus are set up. The refreshing
		// flag and showRefreshing make the spinner visible so stopRefreshing can close it when the
		// answer arrives.
		loadPersonFocus();
		personPageNum = 0;
		personRefreshing = true;
		personListView.showRefreshing();

		// Menu creation, menu item clicks, swipe events and row clicks each get a separate
		// listener bound to this activity.
		CompFocusCallbackListener creator = new CompFocusCallbackListener(
				CompFocusActivity.this);
		// set creator
		personListView.setMenuCreator(creator);
		// step 2. listener item click event
		personListView
				.setOnMenuItemClickListener(new CompFocusSelectListener(
						CompFocusActivity.this));

		// set SwipeListener
		personListView.setOnSwipeListener(new CompFocusScrollListener(
				CompFocusActivity.this));
		personListView.setOnItemClickListener(new RecordPreviewItemClickListener(
				CompFocusActivity.this));
	}

	/**
	 * 初始化公司列表数据
	 */
	private void initCompanyList() {
		// Set up like the person list but sends no request here; onCreate loads the company data.
		companyListView = (SwipeMenuListView) findViewById(R.id.listview_company_foucs_company);
		companyAdapter = new FocusCompanyAdapter<UCFollow>(
				CompFocusActivity.this);
		companyListView.setAdapter(companyAdapter);
		companyListView.setOnRefreshListener(this);
		companyListView.setOnLoadListener(this);
		companyListView.setCanLoadMore(true);
		companyListView.setCanRefresh(true);
		companyListView.setAutoLoadMore(true);
		CompFocusDialogListener creator = new CompFocusDialogListener(
				CompFocusActivity.this);
		// set creator
		companyListView.setMenuCreator(creator);
		// step 2. listener item click event
		companyListView
				.setOnMenuItemClickListener(new CompFocusChoiceListener(
						CompFocusActivity.this));

		// set SwipeListener
		companyListView.setOnSwipeListener(new CompFocusPageListener(
				CompFocusActivity.this));
		companyListView.setOnItemClickListener(new CompFocusItemClickListener(
				CompFocusActivity.this));
	}

	/**
	 * 从服务器加载个人的关注
	 */
	private void loadPersonFocus() {
		// type 1 and mark 1 are passed unchanged to requestPersonFollowList; the company request
		// uses type 2 instead.
		int type = 1;
		int mark = 1;
		DataManager.getInstance().requestPersonFollowList(sessionId, personStartIndex,
				personPageSize, personPageNum, type, mark);
	}

	/**
	 * 从服务器加载企业的关注
	 */
	private void loadCompanyFocus() {
		// Logs the current company offset before each request.
		Logger.log("CompFocusActivity", "indexReward=" + companyStartIndex);
		int type = 2;
		int mark = 1;
		DataManager.getInstance().requestCompanyFollowList(sessionId,
				companyStartIndex, companyPageSize, companyPageNum, type, mark);
	}

	/**
	 * 注册广播接收者
	 */
	private void registerFocusReceiver() {
		// The null check keeps the receiver from being registered twice. unregisterFocusReceiver
		// nulls the field, so the receiver can be registered again later.
		if (focusReceiver == null) {
			focusReceiver = new CompFocusFollowReceiver(this);
			IntentFilter filter = new IntentFilter();
			// Only broadcasts with this action reach the receiver.
			filter.addAction("com.BeldeLin.action.foucs.Person");
			registerReceiver(focusReceiver, filter);
		}
	}

	/**
	 * 注销广播接收者
	 */
	private void unregisterFocusReceiver() {
		if (focusReceiver != null) {
			unregisterReceiver(focusReceiver);
			focusReceiver = null;
		}
	}

	@Override
	public void onDutyResult(int result, String msg, int objid, int type) {
		// Responses with these two type codes go to the base class. 10010021 fills the person list
		// and 10010022 fills the company list; any other type is only logged.
		if (type == 10010026 || type == 10010025) {
			super.onDutyResult(result, msg, objid, type);
		} else {
			Logger.print("企业关注的列表results=" + msg);
			if (type == 10010021) {
				// A negative result, an empty message or unparsable JSON all set dataLoaded and
				// close the spinners without changing the list.
				if (result >= 0) {
					Logger.log("CompFocusActivity", "有数据个人的results=" + msg);
					if (msg == null || "".equals(msg)) {
						dataLoaded = true;
						updateEmptyState();
						stopRefreshing();
					} else {
						try {
							JSONObject reData = new JSONObject(msg);
							// A message with LocalFlag replaces the list outright and leaves
							// dataLoaded as it was. The empty view and spinners are then only
							// updated in the finally block if an earlier answer already set
							// dataLoaded.
							if (!reData.isNull("LocalFlag")) {
								if (!reData.isNull("UCFollowList")) {
									List<UCFollow> pData = JSON.parseArray(
											reData.getJSONArray(
													"UCFollowList")
													.toString(), UCFollow.class);
									personAdapter.setItems(pData);
								}
							} else {
								dataLoaded = true;
								if (!reData.isNull("CurNum")) {
									// A CurNum of 0 shows a toast. When the request started at
									// offset 0 it also empties the adapter.
									if (reData
											.getInt("CurNum") == 0) {
										// On CurNum 0, only a request from offset 0 clears the
										// list; a later page keeps the rows already shown.
										if (personStartIndex == 0) {
											personAdapter.setItems(new ArrayList<UCFollow>());
										}
										Toast.makeText(CompFocusActivity.this,
												"已经没有更多数据了", Toast.LENGTH_SHORT)
												.show();
									} else {
										if (!reData
												.isNull("StartIndex")) {
											int mStartIndex = reData
													.getInt("StartIndex");
											if (!reData
													.isNull("UCFollowList")) {
												List<UCFollow> followData = JSON
														.parseArray(
																reData.getJSONArray(
																		"UCFollowList")
																		.toString(),
																UCFollow.class);
												// A first page at index 0 with 20 rows makes
												// setItems leave 20 rows and personStartIndex 20. A
												// later page with a non-zero StartIndex is appended
												// instead, and 20 more rows move the offset to 40.
												if (mStartIndex == 0) {
													personAdapter
															.setItems(followData);
													personStartIndex = personAdapter
															.getCount();
												} else {
													personAdapter
															.addItems(followData);
													personStartIndex = personAdapter
															.getCount();
												}
											}
										} else {
											// A missing StartIndex shows a network-problem toast
											// and leaves the list unchanged.
											Toast.makeText(
													CompFocusActivity.this,
													"网络出问题了！",
													Toast.LENGTH_SHORT).show();
										}
									}
								}
								updateEmptyState();
								stopRefreshing();
							}

						} catch (JSONException e) {
							dataLoaded = true;
							updateEmptyState();
							stopRefreshing();
							e.printStackTrace();
						} finally {
							// Every server path and the exception path set dataLoaded, so this
							// repeats the update for them. Only a LocalFlag message on a fresh
							// screen skips it.
							if (dataLoaded) {
								updateEmptyState();
								stopRefreshing();
							}
						}
					}
				} else {
					dataLoaded = true;
					updateEmptyState();
					stopRefreshing();
				}
			} else if (type == 10010022) {
				// Mirrors the person branch but never sets dataLoaded. Its finally block updates
				// the empty state and spinners on every path, LocalFlag included.
				if (result >= 0) {
					Logger.log("CompFocusActivity", "企业的results=" + msg);
					if (msg == null || "".equals(msg)) {
						updateEmptyState();
						stopRefreshing();
					} else {
						try {
							JSONObject reData = new JSONObject(msg);
							if (!reData.isNull("LocalFlag")) {
								if (!reData.isNull("UCFollowList")) {
									List<UCFollow> cData = JSON.parseArray(
											reData.getJSONArray(
													"UCFollowList")
													.toString(), UCFollow.class);
									companyAdapter.setItems(cData);
								}
							} else {
								if (!reData.isNull("CurNum")) {
									if (reData
											.getInt("CurNum") == 0) {
										// As with persons, on CurNum 0 only a response to a
										// request from offset 0 clears the company list.
										if (companyStartIndex == 0) {
											companyAdapter.setItems(new ArrayList<UCFollow>());
										}
										Toast.makeText(CompFocusActivity.this,
												"已经没有更多数据了", Toast.LENGTH_SHORT)
												.show();
									} else {
										if (!reData
												.isNull("StartIndex")) {
											int mStartIndex = reData
													.getInt("StartIndex");
											if (!reData
													.isNull("UCFollowList")) {
												List<UCFollow> followData = JSON
														.parseArray(
																reData.getJSONArray(
																		"UCFollowList")
																		.toString(),
																UCFollow.class);
												// The offset follows the adapter count: after a
												// refresh from offset 0 returns 15 rows, the next
												// load-more asks from 15.
												if (mStartIndex == 0) {
													companyAdapter
															.setItems(followData);
													companyStartIndex = companyAdapter
															.getCount();
												} else {
													companyAdapter
															.addItems(followData);
													companyStartIndex = companyAdapter
															.getCount();
												}
											}
										} else {
											Toast.makeText(
													CompFocusActivity.this,
													"网络出问题了！",
													Toast.LENGTH_SHORT).show();
										}
									}
								}
								updateEmptyState();
								stopRefreshing();
							}
						} catch (JSONException e) {
							updateEmptyState();
							stopRefreshing();
							e.printStackTrace();
						} finally {
							updateEmptyState();
							stopRefreshing();
						}
					}
				} else {
					updateEmptyState();
					stopRefreshing();
				}
			}
		}
	}

	/**
	 * 更新空状态
	 */
	public void updateEmptyState() {
		// The person list switches to the empty view only once dataLoaded is true, so before the
		// first answer it stays as it is. The company list is checked without that condition.
		if (showingPerson) {
			if (dataLoaded) {
				if (personAdapter.getCount() <= 0) {
					// Both lists share noPersonLayout and its image for their empty state.
					personListView.setVisibility(View.GONE);
					noPersonLayout.setVisibility(View.VISIBLE);
					noPersonImage
							.setBackgroundResource(R.drawable.none_company_follow);
				} else {
					personListView.setVisibility(View.VISIBLE);
					noPersonLayout.setVisibility(View.GONE);
				}
			}
		} else {
			if (companyAdapter.getCount() <= 0) {
				companyListView.setVisibility(View.GONE);
				noPersonLayout.setVisibility(View.VISIBLE);
				noPersonImage
						.setBackgroundResource(R.drawable.none_company_follow);
			} else {
				companyListView.setVisibility(View.VISIBLE);
				noPersonLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onLoadMore() {
		// Load-more keeps the current start index, so it continues after the rows already shown.
		if (showingPerson) {
			personLoadingMore = true;
			loadPersonFocus();
		} else {
			companyLoadingMore = true;
			loadCompanyFocus();
		}
	}

	@Override
	public void onRefresh() {
		if (showingPerson) {
			// Resetting the offset to 0 makes the response replace the list instead of appending
			// to it.
			personStartIndex = 0;
			personRefreshing = true;
			loadPersonFocus();
		} else {
			companyStartIndex = 0;
			companyRefreshing = true;
			loadCompanyFocus();
		}
	}

	/**
	 * 停止刷新
	 */
	public void stopRefreshing() {
		// The person spinners close only once dataLoaded is set. The company flags are checked on
		// every call, so a call made for a person response also closes the company spinners.
		if (dataLoaded) {
			if (personRefreshing) {
				personListView.onRefreshComplete();
				personRefreshing = false;
			}
			if (personLoadingMore) {
				personListView.onLoadMoreComplete();
				personLoadingMore = false;
			}
		}
		if (companyRefreshing) {
			companyListView.onRefreshComplete();
			companyRefreshing = false;
		}
		if (companyLoadingMore) {
			companyListView.onLoadMoreComplete();
			companyLoadingMore = false;
		}
	}

	/**
	 * 重写返回事件
	 */
	@Override
	public void onBackPressed() {
		// Drops the DataManager callback under the same id used in onCreate before leaving;
		// onDestroy does the same.
		DataManager.getInstance().unregisterCallback(12, this);
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comp_focus);
		// The empty-state views are looked up before any request is sent, because the answers use
		// them in updateEmptyState.
		noPersonLayout = (RelativeLayout) findViewById(R.id.rl_no_person);
		noPersonImage = (ImageView) findViewById(R.id.Img_no_person);
		registerFocusReceiver();
		initBackButton();
		initPersonList();
		initCompanyList();
		initTabs();
		// Registered before the company requests below so their answers reach onDutyResult.
		DataManager.getInstance().registerCallback(12, this);
		// The company list is requested twice from offset 0: first with page number 1, then with
		// page number 0.
		loadCompanyFocus();
		companyPageNum = 0;
		loadCompanyFocus();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterFocusReceiver();
		// Pairs with registerCallback in onCreate; the broadcast receiver is also dropped here.
		DataManager.getInstance().unregisterCallback(12, this);
	}
}
