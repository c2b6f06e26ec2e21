/*
 * Shows the user's job positions in a paged, swipeable list with pull-to-refresh and load-more,
 * narrowed by a four-choice filter popup. List, auto-update, full-refresh and single-job requests
 * go through the DataManager singleton. Their answers come back asynchronously in onDutyResult,
 * which branches on the numeric id. The refreshing and loadingMore flags record which list gesture
 * is waiting, so the handler stops the right indicator, and pageIndex carries the number of loaded
 * items into the next request. A refresh dialog, built on demand from a view inflated once, shows
 * the server's auto-update state and whether today's manual full refresh has been used, tracked as
 * a date string in shared preferences.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.Dialog.Effectstype;
import com.beldelin.kkzhaoC.adapter.InRecruitAdapter;
import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.SwipeMenuListView;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DutyListCallback so DataManager responses arrive in onDutyResult, and
 * OnLoadListener/OnRefreshListener so the SwipeMenuListView drives paging through onLoadMore and
 * onRefresh.
 */
public class InRecruitActivity extends BaseActivity implements
		View.OnClickListener, DutyListCallback,
		OnLoadListener, OnRefreshListener {

	private LayoutInflater inflater;
	ImageView autoImage;
	TextView autoText;
	ImageView handImage;
	TextView handText;
	/**
	 * Inflated once in onCreate and reused by every updateRefreshState call, so the auto and hand
	 * views are looked up again from this same view each time the dialog opens.
	 */
	private View refreshView;
	private ImageView noPersonImage;

	com.beldelin.kkzhaoC.Dialog.DialogBuilder refreshDialog;

	InRecruitAdapter<JobPosition> adapter;

	private SwipeMenuListView listView;
	/**
	 * Holds the number of items already in the adapter rather than a page number: after each
	 * non-empty page it is set from adapter.getCount(). For example, a first page of 20 items sets
	 * it to 20, so the next load-more asks from 20; onRefresh and the filter clicks put it back to
	 * 0.
	 */
	private int pageIndex = 0;
	private int pageSize = 20;

	/**
	 * Set before a request is issued and cleared in onDutyResult when the matching list indicator
	 * is stopped, so only the gesture actually pending gets stopped.
	 */
	private boolean refreshing = false;
	private boolean loadingMore = false;

	/**
	 * Sent unchanged with every list request; onClick sets the pair together for each filter
	 * entry.
	 */
	private int typeFilter = 0;
	private int statusFilter = 0;

	// Selected entry of the filter popup (0..3)
	private int filterMode = 0;

	private ImageView leftImage;
	private LinearLayout centerLayout;
	private TextView centerTitleText;
	private ImageView rightImage;
	private RelativeLayout releaseFrameLayout;

	PopupWindow filterPopup;
	private TextView allPositionText;
	private TextView inRecruitText;
	private TextView rewardText;
	private TextView noReleaseText;

	/**
	 * Filled from the AutoUpdate key of the auto-update response. updateRefreshState draws state 0
	 * and state 1; any other value leaves the auto views as they were.
	 */
	int autoUpdate = 0;

	/**
	 * The key RecordupdateJobListDate holds the formatted date of the last manual full refresh, or
	 * an empty string after a failed one.
	 */
	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inrecruit);

		// Registered before any request is sent so that every response reaches onDutyResult; the
		// matching unregister is in onBackPressed.
		DataManager.getInstance().registerCallback(16, this);
		prefs = CommonUtils.getConfigPrefs(this);

		// Its answer is handled in the 10010037 branch of onDutyResult, which only stores
		// autoUpdate.
		DataManager.getInstance().requestAutoUpdate(sessionId);
		inflater = LayoutInflater.from(this);
		refreshView = inflater.inflate(R.layout.inrecruit_refresh_view, null);

		noPersonImage = (ImageView) findViewById(R.id.Img_no_person);
		initViews4();
		listView = (SwipeMenuListView) findViewById(R.id.listview_inRecruit);
		adapter = new InRecruitAdapter<JobPosition>(this);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);

		listView.setOnLoadListener(this);
		listView.setCanLoadMore(true);
		listView.setCanRefresh(true);
		listView.setAutoLoadMore(true);
		// The flag is raised before refresh() so that the result of the first list load stops the
		// refresh indicator.
		refreshing = true;
		listView.refresh();

		InRecruitMenuCreator creator = new InRecruitMenuCreator(this);
		listView.setMenuCreator(creator);
		listView
				.setOnMenuItemClickListener(new DeleteJobItemListener(this));
		listView.setOnSwipeListener(new NoOpSwipeListener(this));
		listView.setOnItemClickListener(new ItemClickListener(
				this));
	}

	/**
	 * Builds the popup only on the first call and caches it in filterPopup. The four filter
	 * TextViews are assigned only here, so onClick's filter cases can run only after the popup has
	 * been shown once. Every call recolours the entries so that the one matching filterMode is
	 * orange with the check-on icon and the rest are gray with check-off.
	 */
	void showFilterPopup(View v) {
		if (filterPopup == null) {
			LayoutInflater layoutInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = layoutInflater.inflate(
					R.layout.in_recruit_pupwindow, null);
			View layout = view
					.findViewById(R.id.linel_Common_InfoFlow_Popupwindow);
			view.setOnTouchListener(
					new PopupTouchListener(this, layout));
			allPositionText = (TextView) view
					.findViewById(R.id.txtv_All_position);
			allPositionText.setOnClickListener(this);
			inRecruitText = (TextView) view
					.findViewById(R.id.txtv_inRecruit_position);
			inRecruitText.setOnClickListener(this);
			rewardText = (TextView) view.findViewById(R.id.txtv_reward_position);
			rewardText.setOnClickListener(this);
			noReleaseText = (TextView) view
					.findViewById(R.id.txtv_txtv_no_release_position);
			noReleaseText.setOnClickListener(this);
			// The width taken from the dimension resource is replaced by MATCH_PARENT before every
			// show, so the popup always fills the window.
			filterPopup = new PopupWindow(view,
					getResources()
							.getDimensionPixelSize(
									R.dimen.infoflow_lsv_item_applyjobstate_popupwindow_width),
					LayoutParams.WRAP_CONTENT, true);
		}
		// Only values 0 to 3 are handled; any other filterMode leaves the colours from the
		// previous showing.
		if (filterMode == 0) {
			allPositionText
					.setTextColor(getResources().getColor(R.color.common_orange_Text));
			allPositionText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.common_list_check_on_icon, 0);
			inRecruitText
					.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			inRecruitText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.common_list_check_off_icon, 0);
			rewardText
					.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			rewardText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.common_list_check_off_icon, 0);
			noReleaseText
					.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			noReleaseText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.common_list_check_off_icon, 0);
			Logger.log("BELDELIN", "全部");
		} else if (filterMode == 1) {
			allPositionText
					.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			allPositionText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.common_list_check_off_icon, 0);
			inRecruitText
					.setTextColor(getResources().getColor(R.color.common_orange_Text));
			inRecruitText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.common_list_check_on_icon, 0);
			rewardText
					.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			rewardText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.common_list_check_off_icon, 0);
			noReleaseText
					.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			noReleaseText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.common_list_check_off_icon, 0);
		} else if (filterMode == 2) {
			allPositionText
					.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			allPositionText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.common_list_check_off_icon, 0);
			inRecruitText
					.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			inRecruitText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.common_list_check_off_icon, 0);
			rewardText
					.setTextColor(getResources().getColor(R.color.common_orange_Text));
			rewardText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.common_list_check_on_icon, 0);
			noReleaseText
					.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			noReleaseText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.common_list_check_off_icon, 0);
		} else if (filterMode == 3) {
			allPositionText
					.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			allPositionText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.common_list_check_off_icon, 0);
			inRecruitText
					.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			inRecruitText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.common_list_check_off_icon, 0);
			rewardText
					.setTextColor(getResources().getColor(R.color.common_CenterGray_Text));
			rewardText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.common_list_check_off_icon, 0);
			noReleaseText
					.setTextColor(getResources().getColor(R.color.common_orange_Text));
			noReleaseText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.common_list_check_on_icon, 0);
		}
		// Setting a background drawable together with outside-touchable lets PopupWindow dismiss
		// itself when the user touches outside its content.
		filterPopup.setFocusable(true);
		filterPopup.setOutsideTouchable(true);
		filterPopup.setBackgroundDrawable(new BitmapDrawable());
		filterPopup.setWidth(LayoutParams.MATCH_PARENT);
		filterPopup.setHeight(LayoutParams.MATCH_PARENT);
		filterPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
	}

	/**
	 * Converts dp to pixels with the display density and truncates the float; for example, 10 dp
	 * at density 2.0 gives 20 px, and 3 dp at 1.5 gives 4 px.
	 */
	final int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				getResources().getDisplayMetrics());
	}

	/**
	 * Binds the title-bar views and gives each one a separate listener object that holds this
	 * activity.
	 */
	private void initViews4() {
		leftImage = (ImageView) findViewById(R.id.imgv_LeftInfo);
		centerLayout = (LinearLayout) findViewById(R.id.linear_center);
		rightImage = (ImageView) findViewById(R.id.imgv_right);
		centerTitleText = (TextView) findViewById(R.id.tv_center);
		releaseFrameLayout = (RelativeLayout) findViewById(R.id.action_release_frame_layout);
		leftImage.setOnClickListener(new LeftClickListener(this));
		rightImage.setOnClickListener(new RightClickListener(this));
		centerLayout.setOnClickListener(new CenterClickListener(this));

		releaseFrameLayout
				.setOnClickListener(new ReleaseClickListener(this));
	}

	/**
	 * Sends the current offset, page size and filter pair; the answer comes back to onDutyResult
	 * in the 10010027 branch.
	 */
	private void requestJobList() {
		Logger.log("InRecruitActivity", "再招职位的请求");
		DataManager.getInstance().requestDutyRecruit(sessionId, pageIndex,
				pageSize, typeFilter, statusFilter, "InRecruitListBack");
	}

	/**
	 * Binds the dialog's auto and hand views again from refreshView on every call and sets the
	 * auto indicator from the argument. It then checks the stored date against today to choose the
	 * hand indicator, attaches click listeners, and shows the dialog from
	 * DialogBuilder.getInstance with refreshView as its custom view.
	 */
	public void updateRefreshState(int autoUpdate) {
		autoText = (TextView) refreshView.findViewById(R.id.tv_auto);
		autoImage = (ImageView) refreshView.findViewById(R.id.img_auto);
		handImage = (ImageView) refreshView.findViewById(R.id.img_hand);
		handText = (TextView) refreshView.findViewById(R.id.tv_hand);

		if (autoUpdate == 0) {
			autoImage.setBackgroundResource(R.drawable.freshen_auto_on);
			autoText.setTextColor(getResources().getColor(R.color.duty_refresh_color));
			autoText.setText("自动刷新");
		} else if (autoUpdate == 1) {
			autoImage.setBackgroundResource(R.drawable.freshen_auto_off);
			autoText.setText("自动刷新：关");
			autoText.setTextColor(getResources().getColor(R.color.hotred));
		}

		// The manual refresh is allowed once per day
		String dateStr = new SimpleDateFormat("yyyy年MM月dd日")
				.format(new Date(System.currentTimeMillis()));
		// The stored value matches only if it was written in this exact pattern on the same
		// calendar day, in the default time zone. An empty stored string never matches, so the
		// button shows as available.
		if (prefs.getString("RecordupdateJobListDate", "").equals(dateStr)) {
			handImage.setBackgroundResource(R.drawable.freshen_all_done);
			handText.setText("今日已刷新");
		} else {
			handImage.setBackgroundResource(R.drawable.freshen_all_off);
			handText.setText("全部刷新");
		}

		autoImage.setOnClickListener(new AutoRefreshToggleListener(this));
		handImage.setOnClickListener(new DailyRefreshClickListener(this));

		refreshDialog = com.beldelin.kkzhaoC.Dialog.DialogBuilder.getInstance(this);
		refreshDialog
				.withTitle("职位刷新")
				.withTitleColor("#555555")
				.withMessageColor("#555555")
				.withDialogColor("#fbfbfb")
				.withCancelable(false)
				.withCancelableOnTouchOutside(false)
				.withDuration(200)
				.withEffect(Effectstype.Fall)
				.withMessage(null)
				.withCustomView(refreshView, this)
				.withButton2Text("关闭")
				.setButton2Click(
						new DismissDialogClickListener(
								this)).show();
	}

	/**
	 * The code treats a negative result as a failed request; results is a JSON string that may be
	 * null or empty.
	 */
	@Override
	public void onDutyResult(int result, String results, int ResultsLenth,
			int id) {
		// These two message ids are handled by the base activity
		if (id == 10010026 || id == 10010025) {
			super.onDutyResult(result, results, ResultsLenth, id);
			return;
		}
		Logger.log("InRecruitActivity", "再招职位的数据results=" + results + "result=" + result);
		Logger.log("再招职位的数据results=" + results + "result=" + result);
		if (id == 10010027) {
			// Job list page

			if (result >= 0) {
				// An empty body stops any pending indicator but keeps the items already loaded,
				// then re-checks the empty view.
				if (results == null || "".equals(results)) {
					if (refreshing) {
						listView.stopRefresh();
						refreshing = false;
					}
					if (loadingMore) {
						listView.stopLoadMore();
						loadingMore = false;
					}
					updateEmptyView();
					return;
				}
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(results);
					if (!jsonObject.isNull("JobList")) {
						List<JobPosition> list = JSON.parseArray(
								jsonObject.getJSONArray("JobList").toString(),
								JobPosition.class);
						if (list != null && list.size() > 0) {
							// A zero offset means a refresh, so the page replaces the adapter
							// contents; otherwise it is appended. In both cases the offset becomes
							// the new total count.
							if (pageIndex == 0) {
								adapter.setItems(list);
								pageIndex = adapter.getCount();
							} else {
								adapter.addItems(list);
								pageIndex = adapter.getCount();
							}
						} else {
							// An empty page clears the list only when reloading from the start;
							// during load-more the items already shown stay.
							if (pageIndex == 0) {
								adapter.clearAll();
							}
							updateEmptyView();
						}
						if (refreshing) {
							listView.stopRefresh();
							refreshing = false;
						}
						if (loadingMore) {
							listView.stopLoadMore();
							loadingMore = false;
						}
					} else {
						// A missing or null JobList is treated like the end of the data: a
						// first-page request clears the list, and a toast tells the user there are
						// no more positions.
						if (pageIndex == 0) {
							adapter.clearAll();
						}
						updateEmptyView();
						if (refreshing) {
							listView.stopRefresh();
							refreshing = false;
						}
						if (loadingMore) {
							listView.stopLoadMore();
							loadingMore = false;
						}
						Toast.makeText(InRecruitActivity.this, "已经没有更多的职位了！",
								Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					updateEmptyView();
					e.printStackTrace();
				} finally {
					// The finally block runs after both the parsing path and the catch, so the
					// empty view always matches the adapter count once parsing ends.
					updateEmptyView();
				}
			} else {
				// A failed request clears the list only on a first-page load, so a failed
				// load-more keeps what is already shown.
				if (pageIndex == 0) {
					adapter.clearAll();
				}
				Toast.makeText(InRecruitActivity.this, "网络不好，稍后再试！",
						Toast.LENGTH_SHORT).show();
				updateEmptyView();
				if (refreshing) {
					listView.stopRefresh();
					refreshing = false;
				}
				if (loadingMore) {
					listView.stopLoadMore();
					loadingMore = false;
				}
			}
		} else if (id == 10010037) {
			// Auto update state
			Logger.log("InRecruitActivity", "获取再招职位的更新状态results=" + results);
			if (result >= 0) {
				if (results == null || "".equals(results)) {
					return;
				}
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(results);
					if (!jsonObject.isNull("AutoUpdate")) {
						// Only stores the value; the dialog shows it the next time
						// updateRefreshState is called with it.
						autoUpdate = jsonObject.getInt("AutoUpdate");
						Logger.log("InRecruitActivity", "AutoUpdate=" + autoUpdate);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else if (id == 10010038) {
			// Refresh of all jobs
			if (result >= 0) {
				// A successful full refresh reloads the list from the start and closes the refresh
				// dialog if it was created.
				listView.refresh();
				if (refreshDialog != null) {
					refreshDialog.dismiss();
				}
			} else {
				// On failure the stored date is cleared so the manual refresh shows as available
				// again. This step writes to handImage and handText, so it relies on
				// updateRefreshState having bound them earlier.
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("RecordupdateJobListDate", "");
				editor.commit();
				handImage.setBackgroundResource(R.drawable.freshen_all_off);
				handText.setText("全部刷新");
				Toast.makeText(InRecruitActivity.this, "刷新失败！",
						Toast.LENGTH_SHORT).show();
			}
		} else if (id == 10010041) {
			// Refresh of a single job
			if (result >= 0) {
				Logger.log("single", "单条results=" + results + "ResultsLenth=" + ResultsLenth);
				JSONObject jsonObject;
				long lastDate = 0;
				try {
					jsonObject = new JSONObject(results);
					if (!jsonObject.isNull("UpdateDate")) {
						lastDate = jsonObject.getLong("UpdateDate");
						Logger.log("InRecruitActivity", "UpdateDate=" + lastDate);
					}
					// Passes success, the UpdateDate timestamp (0 when the key is absent) and
					// ResultsLenth to the adapter; a JSONException skips this call.
					adapter.onUpdateResult(true, lastDate, ResultsLenth);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				adapter.onUpdateResult(false, 0, 0);
			}
		}
	}

	/**
	 * Swaps the list for the no-person image whenever the adapter holds no items.
	 */
	public void updateEmptyView() {
		if (adapter.getCount() <= 0) {
			listView.setVisibility(View.GONE);
			noPersonImage.setVisibility(View.VISIBLE);
		} else {
			listView.setVisibility(View.VISIBLE);
			noPersonImage.setVisibility(View.GONE);
		}
	}

	@Override
	public void onLoadMore() {
		// Keeps pageIndex unchanged, so the request continues from the number of items already
		// loaded.
		loadingMore = true;
		Logger.log("InRecruitActivity", "加载更多了此时的index=" + pageIndex);
		requestJobList();
	}

	@Override
	public void onRefresh() {
		// Resetting the offset before the request makes the result handler replace, rather than
		// append to, the adapter contents.
		pageIndex = 0;
		refreshing = true;
		requestJobList();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 100 reloads the whole list. Request code 1000 inserts the returned
		// JobPosition at the given position, which defaults to 0; no intent or no object means no
		// change.
		switch (requestCode) {
		case 100:
			listView.refresh();
			break;
		case 1000:
			Logger.log("InRecruitActivity", "获得的进来了吗");
			if (data != null) {
				JobPosition info = (JobPosition) data
						.getSerializableExtra("JobPosition");
				Logger.log("InRecruitActivity",
						"jsonPutCorpInfo=" + JSON.toJSONString(info));
				int position = data.getIntExtra("position", 0);
				if (info != null) {
					adapter.insertItem(info, position);
				}
			}
			break;
		}
	}

	@Override
	public void onBackPressed() {
		DataManager.getInstance().unregisterCallback(16, this);
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Each filter case sets filterMode and the type/status pair sent to the server: all (0,0),
		// in recruit (0,1), reward (2,0) and no release (0,2). It then updates the title, closes
		// the popup and reloads the list with refreshing raised.
		switch (v.getId()) {
		case R.id.txtv_All_position:
			filterMode = 0;
			centerTitleText.setText("全部职位");
			typeFilter = 0;
			statusFilter = 0;
			filterPopup.dismiss();
			refreshing = true;
			listView.refresh();
			// Zeroing the offset makes the next list result replace the adapter items instead of
			// appending to them.
			pageIndex = 0;
			break;
		case R.id.txtv_inRecruit_position:
			filterMode = 1;
			typeFilter = 0;
			statusFilter = 1;
			centerTitleText.setText("在招职位");
			filterPopup.dismiss();
			refreshing = true;
			listView.refresh();
			pageIndex = 0;
			break;
		case R.id.txtv_reward_position:
			filterMode = 2;
			typeFilter = 2;
			statusFilter = 0;
			centerTitleText.setText("悬赏职位");
			filterPopup.dismiss();
			refreshing = true;
			listView.refresh();
			pageIndex = 0;
			break;
		case R.id.txtv_txtv_no_release_position:
			filterMode = 3;
			typeFilter = 0;
			statusFilter = 2;
			centerTitleText.setText("未发布职位");
			filterPopup.dismiss();
			refreshing = true;
			listView.refresh();
			pageIndex = 0;
			break;
		default:
			break;
		}
	}
}
