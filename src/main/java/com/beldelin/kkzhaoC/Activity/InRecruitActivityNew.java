/*
 * Lists job positions in three tabs, each with its own SwipeMenuListView, InRecruitAdapter, row
 * offset and refresh and load-more flags. Per the currentTab comment the tabs are recruiting,
 * reward and not released, and currentTab picks which one is shown. Pull-to-refresh, load-more and
 * reloads all go through loadJobList to DataManager. Replies come back later to onDutyResult,
 * which picks the tab by callback ID, replaces or appends rows depending on that tab's offset,
 * ends the list's loading state, and updates the visible list and the shared empty image. Swipe
 * menus on each row send per-row requests or open the release screen, and coming back from any
 * started screen reloads all three tabs.
 */
package com.beldelin.kkzhaoC.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.Dialog.Effectstype;
import com.beldelin.kkzhaoC.adapter.InRecruitAdapter;
import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.SwipeMenu;
import com.beldelin.kkzhaoC.widget.SwipeMenuCreator;
import com.beldelin.kkzhaoC.widget.SwipeMenuItem;
import com.beldelin.kkzhaoC.widget.SwipeListener;
import com.beldelin.kkzhaoC.widget.SwipeMenuItemClickListener;
import com.beldelin.kkzhaoC.widget.SwipeMenuListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InRecruitActivityNew extends BaseActivity implements DutyListCallback, OnRefreshListener, OnLoadListener {

    /**
     * All three lists live in one layout, and updateListVisibility leaves only the current tab's
     * list visible. Each list is paired with the adapter of the same prefix below, and onCreate
     * joins them through bindListView.
     */
    SwipeMenuListView recruitmentList;
    SwipeMenuListView rewardList;
    SwipeMenuListView notReleaseList;


    /**
     * Hold the rows of each tab. After each page is applied, the matching offset is set to the
     * adapter's getCount, which keeps the rows shown and the next request's start position
     * aligned.
     */
    InRecruitAdapter<JobPosition> recruitmentAdapter;
    InRecruitAdapter<JobPosition> rewardAdapter;
    InRecruitAdapter<JobPosition> notReleaseAdapter;
    /**
     * One empty-state image is shared by all tabs. updateEmptyView shows it whenever the current
     * tab's adapter has no rows.
     */
    ImageView emptyImage;
    private ImageView leftInfoImage;
    private RelativeLayout releaseLayout;
    private TextView rightText;
    /**
     * Shared progress dialog, shown before each update request and dismissed in the 10010038
     * branch of onDutyResult and in onDestroy. The null checks elsewhere rebuild it if it is
     * missing.
     */
    ProgressDialog progressDialog;
    DialogBuilder dialog;
    LinearLayout recruitmentTabBg, rewardTabBg, notReleaseTabBg;
    TextView recruitmentTab, rewardTab, notReleaseTab;
    /**
     * Read by updateListVisibility, updateEmptyView, onRefresh, onLoadMore and the right-text
     * click. Any value other than 0, 1 or 2 makes all of them do nothing.
     */
    int currentTab = 0; // 0:招聘中 1:悬赏中 2:未发布//

    /**
     * Passed with each request through loadJobList. In onDutyResult the replies are told apart by
     * callback ID, not by these strings.
     */
    private String recruitmentBackTag = "InRecruitmentListBack";
    private String rewardBackTag = "InrewardListBack";
    private String notReleaseBackTag = "InNotreleaseListBack";

    /**
     * Per-tab paging state. The offset is the row the next request starts at, and zero means the
     * reply replaces the rows. The page size is sent as it is. The two flags record that a refresh
     * or a load-more is pending, so finishListLoading can end the right indicator. Example: after
     * two full pages of 20 the offset is 40, and load-more asks for rows from 40 on.
     */
    private int recruitmentOffset = 0;
    private int recruitmentPageSize = 20;
    private boolean recruitmentRefreshing = false;
    private boolean recruitmentLoadingMore = false;
    private int rewardOffset = 0;
    private int rewardPageSize = 20;
    private boolean rewardRefreshing = false;
    private boolean rewardLoadingMore = false;
    private int notReleaseOffset = 0;
    private int notReleasePageSize = 20;
    private boolean notReleaseRefreshing = false;
    private boolean notReleaseLoadingMore = false;
    /**
     * Tab of the reply being handled in onDutyResult (0, 1 or 2), or -1 outside one.
     * finishListLoading reads it so that only that tab's list is completed.
     */
    private int resultTab = -1;

    int recruitmentPageNo = 1;
    int rewardPageNo = 1;


    /**
     * dp转为px
     */
    int dpToPx(int dp) {
        // Scales by the current display density and truncates toward zero. At a density of 2.0, 90
        // dp gives 180 px. At 1.5, 45 dp gives 67.5, which becomes 67.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 请求职位列表数据
     */
    private void loadJobList(int offset, int pagesize, int jobState, int jobType, String strTag) {
        Logger.log("InRecruitActivityNew", "再招职位的请求");
        // The request returns at once, and its reply arrives later in onDutyResult. This class
        // uses the jobState and jobType pairs (1, 1) for the recruiting tab, (2, 1) for reward and
        // (0, 2) for not released.
        DataManager.getInstance().requestDutyRecruit(sessionId, offset, pagesize, jobState, jobType, strTag);
    }

    @Override
    public void onDutyResult(int result, String results, int state, int callbackID) {
        // The list callback IDs are mapped to tab indexes before any branch runs, so every
        // finishListLoading call in that branch completes only the list this reply belongs to. Any
        // other ID leaves -1.
        resultTab = callbackID == 10010046 ? 0 : callbackID == 10010047 ? 1 : callbackID == 10010048 ? 2 : -1;
        // These two IDs go to the base activity's handler. Nothing else in this method runs for
        // them except the final resultTab reset.
        if (callbackID == 10010026 || callbackID == 10010025) {
            super.onDutyResult(result, results, state, callbackID);
        } else if (callbackID == 10010046) {
            Logger.log("InRecruitActivityNew", "正在招聘中的数据results=" + results + "========result=" + result);
            // A negative result is treated as a failed request and shows the network toast. A
            // result of zero or more with a null or empty body is treated as no more positions.
            if (result >= 0) {
                if (results != null && !"".equals(results)) {
                    try {
                        JSONObject reo = new JSONObject(results);
                        // When JobList is null or absent, a toast is shown and the tab's rows and
                        // offset are left as they were.
                        if (!reo.isNull("JobList")) {
                            List<JobPosition> positionList = JSON.parseArray(reo.getJSONArray("JobList").toString(), JobPosition.class);
                            // An empty page at a nonzero offset is ignored, so a load-more past
                            // the end keeps the current rows and offset.
                            if (positionList != null && (positionList.size() > 0 || recruitmentOffset == 0)) {
                                // An offset of zero means this result replaces the rows; any other
                                // offset appends it. The offset then becomes the adapter's item
                                // count, so a first page of 20 gives 20 and a second page of 20
                                // gives 40. An empty first page empties the tab.
                                if (recruitmentOffset == 0) {
                                    recruitmentAdapter.setItems(positionList);
                                    recruitmentOffset = recruitmentAdapter.getCount();
                                } else {
                                    recruitmentAdapter.addItems(positionList);
                                    recruitmentOffset = recruitmentAdapter.getCount();
                                }
                            }
                        } else {
                            Toast.makeText(InRecruitActivityNew.this, "已经没有更多的职位了！", Toast.LENGTH_SHORT).show();
                        }
                        // Loading is ended and the views updated on the success path, after a
                        // JSONException, and again in finally. Once finishListLoading has cleared
                        // a flag, the later calls do nothing more for that list.
                        finishListLoading();
                        updateListVisibility();
                        updateEmptyView();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        finishListLoading();
                        updateListVisibility();
                        updateEmptyView();
                    } finally {
                        finishListLoading();
                        updateListVisibility();
                        updateEmptyView();
                    }
                } else {
                    // Even with no body, the list's indicator is ended and the views are updated
                    // before the toast, using the same resultTab filter.
                    finishListLoading();
                    updateListVisibility();
                    updateEmptyView();
                    Toast.makeText(InRecruitActivityNew.this, "已经没有更多的职位了！", Toast.LENGTH_SHORT).show();
                }
            } else {
                finishListLoading();
                updateListVisibility();
                updateEmptyView();
                Toast.makeText(InRecruitActivityNew.this, "网络不好，稍后再试！", Toast.LENGTH_SHORT).show();
            }
        }/** 悬赏中 */
        else if (callbackID == 10010047) {
            // Same steps as the recruiting branch, but with rewardOffset and rewardAdapter. An
            // empty first page clears the reward tab.
            Logger.log("InRecruitActivityNew", "正在悬赏中的数据results=" + results + "========result=" + result);

            if (result >= 0) {
                if (results != null && !"".equals(results)) {

                    try {
                        JSONObject reo = new JSONObject(results);
                        if (!reo.isNull("JobList")) {

                            List<JobPosition> positionList = JSON
                                    .parseArray(reo.getJSONArray("JobList").toString(), JobPosition.class);
                            // Offset zero replaces the reward rows and any other offset appends
                            // them. Either way, rewardOffset becomes the new row count.
                            if (positionList != null && (positionList.size() > 0 || rewardOffset == 0)) {
                                if (rewardOffset == 0) {
                                    rewardAdapter.setItems(positionList);
                                    rewardOffset = rewardAdapter.getCount();
                                } else {
                                    rewardAdapter.addItems(positionList);
                                    rewardOffset = rewardAdapter.getCount();
                                }
                            }
                        } else {
                            Toast.makeText(InRecruitActivityNew.this, "已经没有更多的职位了！", Toast.LENGTH_SHORT).show();
                        }
                        finishListLoading();
                        updateListVisibility();
                        updateEmptyView();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        finishListLoading();
                        updateListVisibility();
                        updateEmptyView();
                    } finally {
                        finishListLoading();
                        updateListVisibility();
                        updateEmptyView();
                    }
                } else {
                    finishListLoading();
                    updateListVisibility();
                    updateEmptyView();
                    Toast.makeText(InRecruitActivityNew.this, "已经没有更多的职位了！", Toast.LENGTH_SHORT).show();
                }
            } else {
                finishListLoading();
                updateListVisibility();
                updateEmptyView();
                Toast.makeText(InRecruitActivityNew.this, "网络不好，稍后再试！", Toast.LENGTH_SHORT).show();
            }
        }
        /**
         * 未发布
         */
        else if (callbackID == 10010048) {
            // Same steps for the not-released tab, with notReleaseOffset and notReleaseAdapter.
            // This branch also prints the reply through Logger.print as well as logging it.
            Logger.log("InRecruitActivityNew", "未发布的数据results=" + results + "========result=" + result);
            Logger.print("未发布的数据results=" + results + "========result=" + result);
            if (result >= 0) {
                if (results != null && !"".equals(results)) {

                    try {
                        JSONObject reo = new JSONObject(results);
                        if (!reo.isNull("JobList")) {

                            List<JobPosition> positionList = JSON
                                    .parseArray(reo.getJSONArray("JobList").toString(), JobPosition.class);
                            // As in the other tabs, an empty page is applied only at offset zero,
                            // where it empties the not-released list.
                            if (positionList != null && (positionList.size() > 0 || notReleaseOffset == 0)) {
                                if (notReleaseOffset == 0) {
                                    notReleaseAdapter.setItems(positionList);
                                    notReleaseOffset = notReleaseAdapter.getCount();
                                } else {
                                    notReleaseAdapter.addItems(positionList);
                                    notReleaseOffset = notReleaseAdapter.getCount();
                                }
                            }
                        } else {
                            Toast.makeText(InRecruitActivityNew.this, "已经没有更多的职位了！", Toast.LENGTH_SHORT).show();
                        }
                        finishListLoading();
                        updateListVisibility();
                        updateEmptyView();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        finishListLoading();
                        updateListVisibility();
                        updateEmptyView();
                    } finally {
                        finishListLoading();
                        updateListVisibility();
                        updateEmptyView();
                    }
                } else {
                    finishListLoading();
                    updateListVisibility();
                    updateEmptyView();
                    Toast.makeText(InRecruitActivityNew.this, "已经没有更多的职位了！", Toast.LENGTH_SHORT).show();
                }
            } else {
                finishListLoading();
                updateListVisibility();
                updateEmptyView();
                Toast.makeText(InRecruitActivityNew.this, "网络不好，稍后再试！", Toast.LENGTH_SHORT).show();
            }
        }
        /**
         * 已经结束的职位
         */
        else if (callbackID == 10010049) {
            // This ID is only logged. No adapter, offset or flag changes.
            Logger.log("InRecruitActivityNew", "已经结束的数据results=" + results + "========result=" + result);

        } else if (callbackID == 10010038) {
            // The shared dialog is dismissed before the result is checked, so it closes on both
            // success and failure.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (result >= 0) {
                // On success the recruitment list is loaded again from its first row.
                recruitmentOffset = 0;
                recruitmentRefreshing = true;
                // Setting recruitmentRefreshing means the reply to this reload ends the recruiting
                // list's refresh indicator in finishListLoading.
                loadJobList(recruitmentOffset, recruitmentPageSize, 1, 1, recruitmentBackTag);
                Toast.makeText(InRecruitActivityNew.this, "刷新成功！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(InRecruitActivityNew.this, "刷新失败！", Toast.LENGTH_SHORT).show();
            }

        }
        // Cleared after every reply, including the ones passed to the base class, so the next
        // reply starts with no tab chosen.
        resultTab = -1;
    }

    public void stopRefresh(SwipeMenuListView mListView) {
        // Calls the widget's refresh() on the given list. onCreate uses this to start the
        // recruiting tab instead of calling loadJobList for it.
        mListView.refresh();
    }

    public void bindListView(SwipeMenuListView mListView, InRecruitAdapter<JobPosition> mAdapter) {
        // This activity is the refresh and load-more listener for all three lists, and those
        // callbacks carry no list argument. onRefresh and onLoadMore therefore choose the tab from
        // currentTab.
        mListView.setAdapter(mAdapter);
        mListView.setOnRefreshListener(this);
        mListView.setOnLoadListener(this);
        mListView.setCanLoadMore(true);
        mListView.setCanRefresh(true);
        mListView.setAutoLoadMore(true);
    }

    public void updateListVisibility() {
        // Shows the current tab's list and hides the other two, whatever its row count. The empty
        // case is covered by the image in updateEmptyView.
        if (currentTab == 0) {
            if (recruitmentAdapter.getCount() > 0) {
                recruitmentList.setVisibility(View.VISIBLE);
                rewardList.setVisibility(View.GONE);
                notReleaseList.setVisibility(View.GONE);
            } else {
                recruitmentList.setVisibility(View.VISIBLE);
                rewardList.setVisibility(View.GONE);
                notReleaseList.setVisibility(View.GONE);
            }
        } else if (currentTab == 1) {
            if (rewardAdapter.getCount() > 0) {
                recruitmentList.setVisibility(View.GONE);
                rewardList.setVisibility(View.VISIBLE);
                notReleaseList.setVisibility(View.GONE);
            } else {
                recruitmentList.setVisibility(View.GONE);
                rewardList.setVisibility(View.VISIBLE);
                notReleaseList.setVisibility(View.GONE);
            }
        } else if (currentTab == 2) {
            if (notReleaseAdapter.getCount() > 0) {
                recruitmentList.setVisibility(View.GONE);
                rewardList.setVisibility(View.GONE);
                notReleaseList.setVisibility(View.VISIBLE);
            } else {
                recruitmentList.setVisibility(View.GONE);
                rewardList.setVisibility(View.GONE);
                notReleaseList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Only the visible tab is refreshed. Its offset is reset and its refreshing flag set, and
        // finishListLoading clears that flag when the matching reply arrives.
        if (currentTab == 0) {
            // Refresh starts again at offset zero, so its result replaces the rows.
            recruitmentOffset = 0;
            recruitmentRefreshing = true;
            loadJobList(recruitmentOffset, recruitmentPageSize, 1, 1, recruitmentBackTag);
        } else if (currentTab == 1) {
            rewardOffset = 0;
            rewardRefreshing = true;
            loadJobList(rewardOffset, rewardPageSize, 2, 1, rewardBackTag);
        } else if (currentTab == 2) {
            notReleaseOffset = 0;
            notReleaseRefreshing = true;
            loadJobList(notReleaseOffset, notReleasePageSize, 0, 2, notReleaseBackTag);
        }
    }

    @Override
    public void onLoadMore() {
        // Unlike refresh, the offset is kept, so the request starts after the rows already shown.
        // With 20 rows loaded it asks for rows 20 to 39.
        if (currentTab == 0) {
            // Load-more asks for the rows after those loaded; its result is appended.
            recruitmentLoadingMore = true;
            loadJobList(recruitmentOffset, recruitmentPageSize, 1, 1, recruitmentBackTag);
        } else if (currentTab == 1) {
            rewardLoadingMore = true;
            loadJobList(rewardOffset, rewardPageSize, 2, 1, rewardBackTag);
        } else if (currentTab == 2) {
            notReleaseLoadingMore = true;
            loadJobList(notReleaseOffset, notReleasePageSize, 0, 2, notReleaseBackTag);
        }
    }

    /** Reloads all three tabs from their first rows. */
    void reloadLists() {
        // Offsets are zeroed first so that each reply replaces its tab's rows. The refreshing
        // flags are not set here, so these replies do not call onRefreshComplete. Each reply is
        // matched to its tab by callback ID.
        recruitmentOffset = 0;
        rewardOffset = 0;
        notReleaseOffset = 0;
        loadJobList(recruitmentOffset, recruitmentPageSize, 1, 1, recruitmentBackTag);
        loadJobList(rewardOffset, rewardPageSize, 2, 1, rewardBackTag);
        loadJobList(notReleaseOffset, notReleasePageSize, 0, 2, notReleaseBackTag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not checked, so every return reloads all tabs, a
        // cancelled edit included.
        super.onActivityResult(requestCode, resultCode, data);
        // back from publishing, editing or a detail: states and rows may have changed
        reloadLists();
    }

    public void updateEmptyView() {
        // Uses the same currentTab as updateListVisibility. Tab switches, replies and swipe
        // deletions all call it so the image follows the list being viewed.
        if (currentTab == 0) {
            if (recruitmentAdapter.getCount() > 0) {
                emptyImage.setVisibility(View.GONE);
            } else {
                emptyImage.setVisibility(View.VISIBLE);
            }
        } else if (currentTab == 1) {
            if (rewardAdapter.getCount() > 0) {
                emptyImage.setVisibility(View.GONE);
            } else {
                emptyImage.setVisibility(View.VISIBLE);
            }
        } else if (currentTab == 2) {
            if (notReleaseAdapter.getCount() > 0) {
                emptyImage.setVisibility(View.GONE);
            } else {
                emptyImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only the list whose result just arrived is completed; outside a list result, every list
     * whose flag is set is completed. Each flag is cleared right after its call, so one set flag
     * completes its list once.
     */
    public void finishListLoading() {
        // Each list has separate refresh and load-more flags, so a refresh and a load-more on the
        // same list can both be pending, and one reply for that tab ends both.
        if (recruitmentRefreshing && (resultTab < 0 || resultTab == 0)) {
            recruitmentList.onRefreshComplete();
            recruitmentRefreshing = false;
        }
        if (recruitmentLoadingMore && (resultTab < 0 || resultTab == 0)) {
            recruitmentList.onLoadMoreComplete();
            recruitmentLoadingMore = false;
        }
        if (rewardRefreshing && (resultTab < 0 || resultTab == 1)) {
            rewardList.onRefreshComplete();
            rewardRefreshing = false;
        }
        if (rewardLoadingMore && (resultTab < 0 || resultTab == 1)) {
            rewardList.onLoadMoreComplete();
            rewardLoadingMore = false;
        }
        if (notReleaseRefreshing && (resultTab < 0 || resultTab == 2)) {
            notReleaseList.onRefreshComplete();
            notReleaseRefreshing = false;
        }
        if (notReleaseLoadingMore && (resultTab < 0 || resultTab == 2)) {
            notReleaseList.onLoadMoreComplete();
            notReleaseLoadingMore = false;
        }
    }

    /**
     * Builds the swipe menus and click handlers for the three lists. Each menu adds a grey titled
     * item first and a red delete icon second, so in the click handlers index 0 is the titled
     * action and index 1 is delete. It must run after onCreate has found the lists.
     */
    public void initSwipeMenus() {
        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            // Both items are set to dpToPx(90), which is 180 px each at a density of 2.0.
            @Override
            public void create(SwipeMenu menu) {
                // create "open" item
                SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(0xC9, 0xC9,
                        0xCE)));
                // set item width
                openItem.setWidth(dpToPx(90));
                // set item title
                openItem.setTitle("再 招");
                // set item title fontsize
                openItem.setTitleSize(18);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);

                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(dpToPx(90));
                // set a icon
                deleteItem.setIcon(R.drawable.icon_del_job);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        recruitmentList.setMenuCreator(creator);

        // step 2. listener item click event
        recruitmentList.setOnMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu,
                                           int index) {
                // Index 0 refreshes the position, index 1 deletes it.
                switch (index) {
                    case 0: {// 再招职位
                        // Rebuilt only when null. onCreate has already created one, so the
                        // existing dialog is normally reused.
                        if (progressDialog == null) {
                            progressDialog = new ProgressDialog(InRecruitActivityNew.this);
                        }
                        progressDialog.show();
                        // The row's DutyID is put into a one-entry DutyList with UpdateType 1 and
                        // CurNum 1. The refresh-all paths send UpdateType 0 with no list.
                        JobPosition jobinfo = recruitmentAdapter.getItem(position);
                        // Refreshes this position's date; the reply reloads the list.
                        DataManager.getInstance().updateJoblist(sessionId, "{\"UpdateType\":1,\"CurNum\":1,\"DutyList\":[{\"DutyID\":"
                                + jobinfo.getDutyID() + "}]}");
                        break;
                    }
                    case 1: {
                        // Delete is handed to RecruitmentSwipeItemClickListener with the same
                        // arguments. updateEmptyView then runs at once, so it reflects the adapter
                        // as that call leaves it.
                        new RecruitmentSwipeItemClickListener(InRecruitActivityNew.this).onMenuItemClick(position, menu, index);
                        updateEmptyView();
                        break;
                    }
                }
            }
        });

        // set SwipeListener
        recruitmentList.setOnSwipeListener(new SwipeListener() {

            @Override
            public void onSwipeStart(int position) {
                // swipe start
            }

            @Override
            public void onSwipeEnd(int position) {
                // swipe end
            }
        });

        // listen item click
        recruitmentList.setOnItemClickListener(new RecruitmentItemClickListener(this));


        // -----------------------------------------------------------------------------------------//
        // step 1. create a MenuCreator
        SwipeMenuCreator creator2 = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "open" item
                SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(0xC9, 0xC9,
                        0xCE)));
                // set item width
                openItem.setWidth(dpToPx(90));
                // set item title
                openItem.setTitle("取消悬赏");
                // set item title fontsize
                openItem.setTitleSize(18);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);

                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(dpToPx(90));
                // set a icon
                deleteItem.setIcon(R.drawable.icon_del_job);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        rewardList.setMenuCreator(creator2);

        // step 2. listener item click event
        rewardList.setOnMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu,
                                           int index) {
                switch (index) {
                    case 0: {// 取消悬赏
                        // The reward flag is set to 0 on the item the adapter returns, and the
                        // whole object is sent as JSON to addCorpJob. The row is then removed
                        // locally without waiting for a reply.
                        JobPosition jobinfo = rewardAdapter.getItem(position);
                        // Saved as a normal position; it leaves the reward tab.
                        jobinfo.setRewardFlag(0);
                        DataManager.getInstance().addCorpJob(sessionId, JSON.toJSONString(jobinfo));
                        rewardAdapter.removeItem(position);
                        // The offset drops with the row so it keeps matching the row count: with
                        // 40 rows loaded, cancelling one leaves 39, and the next load-more starts
                        // at 39. The check stops it going below zero.
                        if (rewardOffset > 0) {
                            rewardOffset--;
                        }
                        updateEmptyView();
                        break;
                    }
                    case 1: {
                        // Delete on the reward tab goes to RewardSwipeItemClickListener, and the
                        // empty image is rechecked straight after.
                        new RewardSwipeItemClickListener(InRecruitActivityNew.this).onMenuItemClick(position, menu, index);
                        updateEmptyView();
                        break;
                    }
                }
            }
        });

        // set SwipeListener
        rewardList.setOnSwipeListener(new SwipeListener() {

            @Override
            public void onSwipeStart(int position) {
                // swipe start
            }

            @Override
            public void onSwipeEnd(int position) {
                // swipe end
            }
        });

        // listen item click
        rewardList.setOnItemClickListener(new RewardItemClickListener(this));

        // -----------------------------------------------------------------------------------------//
        // step 1. create a MenuCreator
        SwipeMenuCreator creator3 = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "open" item
                SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(0xC9, 0xC9,
                        0xCE)));
                // set item width
                openItem.setWidth(dpToPx(90));
                // set item title
                openItem.setTitle("修改职位");
                // set item title fontsize
                openItem.setTitleSize(18);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);

                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(dpToPx(90));
                // set a icon
                deleteItem.setIcon(R.drawable.icon_del_job);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        notReleaseList.setMenuCreator(creator3);

        // step 2. listener item click event
        notReleaseList.setOnMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu,
                                           int index) {
                switch (index) {
                    case 0: {// 修改职位
                        // Uses request code 100, the same as the release button. Because
                        // onActivityResult ignores the code, both returns reload every tab.
                        Intent i = new Intent(InRecruitActivityNew.this, ReleaseActivity.class);
                        JobPosition job = notReleaseAdapter.getItem(position);
                        // The edit screen gets the selected item; no request is sent from here.
                        i.putExtra("JobPosition", job);
                        startActivityForResult(i, 100);
                        break;
                    }
                    case 1: {
                        // Delete on the not-released tab goes to NotReleaseSwipeItemClickListener,
                        // followed by the same empty-image check.
                        new NotReleaseSwipeItemClickListener(InRecruitActivityNew.this).onMenuItemClick(position, menu, index);
                        updateEmptyView();
                        break;
                    }
                }
            }
        });

        // set SwipeListener
        notReleaseList.setOnSwipeListener(new SwipeListener() {

            @Override
            public void onSwipeStart(int position) {
                // swipe start
            }

            @Override
            public void onSwipeEnd(int position) {
                // swipe end
            }
        });

        // listen item click
        notReleaseList.setOnItemClickListener(new NotReleaseItemClickListener(this));

        // -----------------------------------------------------------------------------------------//
        // step 1. create a MenuCreator
        SwipeMenuCreator creator4 = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(dpToPx(90));
                // set a icon
                deleteItem.setIcon(R.drawable.icon_del_recruitmeng);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };

    }// initSwipeMenus//

    /**
     * Asks for confirmation before refreshing all positions. The dialog is set not cancelable and
     * not closable by an outside touch, so only its buttons close it. Button 1 shows the progress
     * dialog, sends UpdateType 0 and closes. Button 2 only closes.
     */
    public void showRefreshDialog() {
        // The builder is stored in the dialog field, which the left icon's click reads to tell
        // whether it is already showing.
        dialog = DialogBuilder.getInstance(InRecruitActivityNew.this);
        Effectstype effect = Effectstype.Fall;
        dialog.withTitle("全部刷新").withTitleColor("#555555").withDividerColor("#11000000")
                .withMessage("是否确定刷新全部在招职位？").withMessageColor("#555555").withDialogColor("#fbfbfb")
                .withIcon(getResources().getDrawable(R.drawable.icon)).withCancelableOnTouchOutside(false).withCancelable(false).withDuration(200)
                .withEffect(effect).withButton1Text("确定").withButton2Text("取消")
                .withCustomView(null, InRecruitActivityNew.this)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (progressDialog == null) {
                            progressDialog = new ProgressDialog(InRecruitActivityNew.this);
                        }
                        progressDialog.show();
                        DataManager.getInstance().updateJoblist(sessionId, "{\"UpdateType\":0}");
                        dialog.dismiss();
                    }
                }).setButton2Click(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 注销
     */
    @Override
    public void onBackPressed() {
        // Unregisters with the same 16 used in onCreate before the activity finishes. onDestroy
        // unregisters again.
        DataManager.getInstance().unregisterCallback(16, InRecruitActivityNew.this);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inrecruit_new);
        // The dialog and the DataManager registration are set up before any request is sent below,
        // so the first replies can reach onDutyResult.
        progressDialog = new ProgressDialog(InRecruitActivityNew.this);
        DataManager.getInstance().registerCallback(16, InRecruitActivityNew.this);

        emptyImage = (ImageView) findViewById(R.id.Img_no_person);
        recruitmentList = (SwipeMenuListView) findViewById(R.id.listview_recruitment);
        recruitmentAdapter = new InRecruitAdapter<JobPosition>(this);

        rewardList = (SwipeMenuListView) findViewById(R.id.listview_reward);
        rewardAdapter = new InRecruitAdapter<JobPosition>(this);

        notReleaseList = (SwipeMenuListView) findViewById(R.id.listview_Notrelease);
        notReleaseAdapter = new InRecruitAdapter<JobPosition>(this);

        // 3个tab bar//
        recruitmentTabBg = (LinearLayout) findViewById(R.id.LinearLayout_tabnotice_recruitment_bg);
        rewardTabBg = (LinearLayout) findViewById(R.id.LinearLayout_tabnotice_reward_bg);
        notReleaseTabBg = (LinearLayout) findViewById(R.id.LinearLayout_tabnotice_Notrelease_bg);

        notReleaseTab = (TextView) findViewById(R.id.tv_Notrelease);
        rewardTab = (TextView) findViewById(R.id.tv_reward);
        recruitmentTab = (TextView) findViewById(R.id.tv_recruitment);
        // currentTab is set before updateListVisibility and updateEmptyView because both read it.
        // Switching tabs sends no request; it only shows rows already loaded.
        recruitmentTabBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                currentTab = 0;
                recruitmentTabBg.setBackgroundResource(R.drawable.tab_focus);
                rewardTabBg.setBackgroundResource(R.drawable.tab_unfocus);
                notReleaseTabBg.setBackgroundResource(R.drawable.tab_unfocus);
                recruitmentTab.setTextColor(getResources().getColor(R.color.desire_tab_btn_on));
                rewardTab.setTextColor(getResources().getColor(R.color.desire_tab_btn_off));
                notReleaseTab.setTextColor(getResources().getColor(R.color.desire_tab_btn_off));
                updateListVisibility();
                updateEmptyView();
            }
        });

        rewardTabBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                currentTab = 1;
                recruitmentTabBg.setBackgroundResource(R.drawable.tab_unfocus);
                rewardTabBg.setBackgroundResource(R.drawable.tab_focus);
                notReleaseTabBg.setBackgroundResource(R.drawable.tab_unfocus);

                recruitmentTab.setTextColor(getResources().getColor(R.color.desire_tab_btn_off));
                rewardTab.setTextColor(getResources().getColor(R.color.desire_tab_btn_on));
                notReleaseTab.setTextColor(getResources().getColor(R.color.desire_tab_btn_off));
                updateListVisibility();
                updateEmptyView();
            }
        });

        notReleaseTabBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                currentTab = 2;
                recruitmentTabBg.setBackgroundResource(R.drawable.tab_unfocus);
                rewardTabBg.setBackgroundResource(R.drawable.tab_unfocus);
                notReleaseTabBg.setBackgroundResource(R.drawable.tab_focus);

                recruitmentTab.setTextColor(getResources().getColor(R.color.desire_tab_btn_off));
                rewardTab.setTextColor(getResources().getColor(R.color.desire_tab_btn_off));
                notReleaseTab.setTextColor(getResources().getColor(R.color.desire_tab_btn_on));
                updateListVisibility();
                updateEmptyView();
            }
        });

        // 默认选中第一个tab//
        recruitmentTabBg.setBackgroundResource(R.drawable.tab_focus);
        rewardTabBg.setBackgroundResource(R.drawable.tab_unfocus);
        notReleaseTabBg.setBackgroundResource(R.drawable.tab_unfocus);

        recruitmentTab.setTextColor(getResources().getColor(R.color.desire_tab_btn_on));
        rewardTab.setTextColor(getResources().getColor(R.color.desire_tab_btn_off));
        notReleaseTab.setTextColor(getResources().getColor(R.color.desire_tab_btn_off));

        // bindlistview//
        bindListView(recruitmentList, recruitmentAdapter);
        bindListView(rewardList, rewardAdapter);
        bindListView(notReleaseList, notReleaseAdapter);

        // 加载数据//
        stopRefresh(recruitmentList);
        loadJobList(rewardOffset, rewardPageSize, 2, 1, rewardBackTag);
        loadJobList(notReleaseOffset, notReleasePageSize, 0, 2, notReleaseBackTag);

        // Runs after the lists are found and bound, because it attaches menus and listeners to
        // them.
        initSwipeMenus(); // 初始化菜单//

        leftInfoImage = (ImageView) this.findViewById(R.id.imgv_LeftInfo);
        leftInfoImage.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Acts as a toggle: a showing dialog is closed, and otherwise the confirmation
                // from showRefreshDialog opens.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                } else {
                    showRefreshDialog();
                }
            }
        });
        releaseLayout = (RelativeLayout) this.findViewById(R.id.action_release_frame_layout);
        releaseLayout.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(InRecruitActivityNew.this, ReleaseActivity.class);
                // Opens the release screen for a new position. On return, onActivityResult reloads
                // all tabs.
                startActivityForResult(intent, 100);
            }
        });

        rightText = (TextView) this.findViewById(R.id.tv_right);
        rightText.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Only the recruiting tab responds. It sends the refresh-all request at once,
                // without the confirmation the left icon shows.
                if (currentTab == 0) {
                    if (progressDialog == null) {
                        progressDialog = new ProgressDialog(InRecruitActivityNew.this);
                    }
                    progressDialog.show();
                    DataManager.getInstance().updateJoblist(sessionId, "{\"UpdateType\":0}");
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops replies reaching this activity after it is destroyed, then dismisses the shared
        // progress dialog if one exists.
        DataManager.getInstance().unregisterCallback(16, InRecruitActivityNew.this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

}
