/*
 * Shows the user's fans in two swipe-menu lists, one of persons and one of companies, each with
 * pull-to-refresh and load-more. Both lists send their requests through DataManager and get their
 * replies in onDutyResult. That method picks the list by request code, parses the JSON into
 * UCFollow items, and either replaces or appends the adapter contents. Each list keeps its own
 * start offset, page size, page number and busy flags, and showingPersons decides which list the
 * refresh, load-more and empty-view logic act on. Reply handling ends by calling updateEmptyView
 * and finishRefresh, so spinners stop and the empty-result layout matches the adapter.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.adapter.FansCompanyAdapter;
import com.beldelin.kkzhaoC.adapter.FansPersonAdapter;
import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.service.DataManager;
import com.beldelin.kkzhaoC.service.DutyListCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;
import com.beldelin.kkzhaoC.widget.SwipeMenuListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own refresh, load-more and DataManager callback for both lists, so each callback has
 * to look at showingPersons or at the request code to know which list it serves.
 */
public class FansActivity extends BaseActivity implements DutyListCallback,OnRefreshListener, OnLoadListener {


    /**
     * 标题跳转键
     */
    private ImageView backButton;

    /**
     * tab 二层布局
     */
    private LinearLayout tabLayout;
    /**
     * Clickable backgrounds of the two tabs; initTabs paints the first as focused at start, which
     * matches showingPersons starting as true.
     */
    LinearLayout tabNotice1Layout,tabNotice2Layout;
    /**
     * tab 文本
     */
    TextView noticeText, offerText;
    /**
     * 个人粉丝列表
     */
    SwipeMenuListView personListView;
    /**
     * 个人粉丝适配器
     */
    FansPersonAdapter<UCFollow> personAdapter;


    /**
     * 企业粉丝列表
     */
    SwipeMenuListView companyListView;
    /***
     * 企业粉丝适配器
     */
    FansCompanyAdapter<UCFollow> companyAdapter;


    /**
     * Offset of the next person request. Each reply with items resets it to the adapter's item
     * count, and a refresh sets it back to 0. Example: a first reply of 20 items leaves it at 20,
     * so the next load-more asks from item 20.
     */
    private int personStartIndex = 0;
    private int personPageSize = 20;
    /**
     * Page number sent with each person request: 1 for the request made in initPersonList, and 0
     * for the requests after it, because initPersonList sets it to 0 right after that first call.
     */
    private int personPage=1;
    /**
     * Set by onRefresh and cleared by finishRefresh after the person list is told that its refresh
     * is over.
     */
    private boolean personRefreshing=false;
    /**
     * Person-list load-more flag, set in onLoadMore and cleared in finishRefresh.
     */
    private boolean isLoadingMore =false;

    /**
     * Company counterparts of the person fields above, updated the same way by the 10010032 branch
     * of onDutyResult.
     */
    private int companyStartIndex = 0;
    private int companyPageSize = 20;
    private int companyPage=1;
    private boolean companyRefreshing=false;
    private boolean companyLoadingMore =false;

    /**
     * Selects which list onRefresh, onLoadMore and updateEmptyView act on.
     */
    boolean showingPersons = true;

    /**
     * Becomes true once a person reply is handled as final data (no LocalFlag) or fails. Until
     * then, finishRefresh leaves the person spinners running and updateEmptyView leaves the person
     * visibility alone.
     */
    private boolean personDataLoaded=false;




    /** 没有粉丝时的提示布局 */
    private RelativeLayout noResultLayout;
    /**
     * Shared by both lists; updateEmptyView swaps its background depending on which list is empty.
     */
    private ImageView noResultImage;



    /**
     * Finds the tab views, gives each tab a click listener that receives this activity, and paints
     * the first tab as selected.
     */
    private void initTabs() {
        noticeText = (TextView) findViewById(R.id.notice);
        offerText = (TextView) findViewById(R.id.offer);

        tabNotice1Layout = (LinearLayout) findViewById(R.id.LinearLayout_tabnotice1_bg);
        tabNotice1Layout.setOnClickListener(new FansFirstTabClickListener(this));

        tabNotice2Layout = (LinearLayout) findViewById(R.id.LinearLayout_tabnotice2_bg);
        tabNotice2Layout.setOnClickListener(new FansSecondTabClickListener(this));

        tabLayout = (LinearLayout) findViewById(R.id.linear_layout_tab);
        //默认第一个 tab 选中
        tabNotice1Layout.setBackgroundResource(R.drawable.tab_focus);
        tabNotice2Layout.setBackgroundResource(R.drawable.tab_unfocus);
        noticeText.setTextColor(getResources().getColor(R.color.desire_tab_btn_on));
        offerText.setTextColor(getResources().getColor(R.color.desire_tab_btn_off));
    }

    private void initBackButton() {
        backButton=(ImageView) findViewById(R.id.img_back);
        backButton.setOnClickListener(new FansBackClickListener(this));
    }
    /**
     * Uses this activity as the person list's refresh and load-more listener, then sends the first
     * person request before changing personPage, so only that request carries page 1.
     */
    private void initPersonList() {
        personListView = (SwipeMenuListView) findViewById(R.id.listview_fans_person);
        personAdapter = new FansPersonAdapter<UCFollow>(this);
        personListView.setAdapter(personAdapter);
        //刷新时回调
        personListView.setOnRefreshListener(this);
        //加载是回调
        personListView.setOnLoadListener(this);
        //可加载更多
        personListView.setCanLoadMore(true);
        //可刷新
        personListView.setCanRefresh(true);
        //自动加载更多
        personListView.setAutoLoadMore(true);
        //加载数据
        loadPersons();
        personPage=0;
        personListView.startRefresh();
        // The menu creator, menu-item, swipe and item-click handlers are separate classes, and
        // each one receives this activity.
        FansRefreshCallback ium = new FansRefreshCallback(this);
        personListView.setMenuCreator(ium);
        personListView.setOnMenuItemClickListener(new FansItemStateCallback(this));
        personListView.setOnSwipeListener(new FansPageEmptyCallback(this));

        personListView.setOnItemClickListener(new FansRecordItemClickListener(this));

    }


    /**
     * Mirrors initPersonList for the company list but has no startRefresh call; its first request
     * also carries companyPage 1 before the page drops to 0.
     */
    private void initCompanyList() {
        companyListView = (SwipeMenuListView) findViewById(R.id.listview_fans_company);
        companyAdapter = new FansCompanyAdapter<UCFollow>(this);
        companyListView.setAdapter(companyAdapter);
        companyListView.setOnRefreshListener(this);
        companyListView.setOnLoadListener(this);
        companyListView.setCanLoadMore(true);
        companyListView.setCanRefresh(true);
        companyListView.setAutoLoadMore(true);

        loadCompanies();
        companyPage=0;
        FansLoadCallback im = new FansLoadCallback(this);
        companyListView.setMenuCreator(im);
        companyListView.setOnMenuItemClickListener(new FansPageStateCallback(this));
        companyListView.setOnSwipeListener(new FansScrollEmptyCallback(this));

        companyListView.setOnItemClickListener(new FansItemClickListener(this));

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        // The empty-result views must be found before any reply reaches updateEmptyView, which
        // dereferences them.
        noResultLayout = (RelativeLayout) findViewById(R.id.rl_no_person);
        noResultImage = (ImageView) findViewById(R.id.Img_no_person);
        // Registered under key 20 so list results reach onDutyResult. onDestroy removes it
        // again.
        DataManager.getInstance().registerCallback(20, this);
        initBackButton();
        initPersonList();
        initCompanyList();
        // These company requests follow the one made in initCompanyList, and by now companyPage is
        // already 0.
        loadCompanies();
        companyPage=0;
        loadCompanies();
        initTabs();
    }
    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Dispatches on lastRequestCode: 10010031 replies fill the person list, 10010032 replies fill
     * the company list, two other codes go to BaseActivity's handler, and any other code is
     * ignored. A negative key, null or empty results, or a JSONException ends the request without
     * touching the adapter.
     */
    @Override
    public void onDutyResult(int key, String results, int errorCode, int lastRequestCode) {

        if ((lastRequestCode == 10010026)||(lastRequestCode == 10010025)) {
            super.onDutyResult(key, results, errorCode, lastRequestCode);
            return;
        }
        if(lastRequestCode==10010031) {
            if (key >= 0) {
                Logger.log("FansActivity", "有数据fan person results=" + results);
                Logger.log("有数据fan person results=" + results);
                // Fields are read with org.json. The UCFansList array is then turned back into
                // text and parsed by fastjson into UCFollow objects.
                if (results != null && !"".equals(results)) {
                    try {
                        JSONObject resJson = new JSONObject(results);
                        // A reply that carries LocalFlag only replaces the adapter's items and
                        // leaves personDataLoaded and personStartIndex unchanged. Unless
                        // personDataLoaded was already set, the spinners and the empty view wait
                        // for a later reply.
                        if (!resJson.isNull("LocalFlag")) {
                            if (!resJson.isNull("UCFansList")) {
                                List<UCFollow> UCFollowList = JSON.parseArray(resJson.getJSONArray("UCFansList").toString(), UCFollow.class);
                                //添加到适配器
                                personAdapter.setItems(UCFollowList);
                            }

                        } else {
                            personDataLoaded=true;
                            if (!resJson.isNull("CurNum")) {
                                // With CurNum 0 the adapter is kept as it is and only a toast is
                                // shown.
                                if (resJson.getInt("CurNum") == 0) {
                                    Toast.makeText(this, "已经没有更多数据了", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (!resJson.isNull("StartIndex")) {
                                        int startIndex = resJson.getInt("StartIndex");

                                        if (!resJson.isNull("UCFansList")) {
                                            List<UCFollow> UCFollowList = JSON.parseArray(resJson.getJSONArray("UCFansList").toString(), UCFollow.class);
                                            // StartIndex 0 replaces the list, as after a
                                            // pull-to-refresh, and any other value appends. Either
                                            // way the next offset is the new item count; for
                                            // example, 20 items followed by 15 more gives 35.
                                            if (startIndex == 0) {
                                                personAdapter.setItems(UCFollowList);
                                                personStartIndex = personAdapter.getCount();
                                            } else {
                                                personAdapter.addItems(UCFollowList);
                                                personStartIndex = personAdapter.getCount();
                                            }

                                        }
                                    } else {
                                        // A reply without StartIndex adds nothing and shows a
                                        // network-error toast.
                                        Toast.makeText(this, "网络出问题了！", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            updateEmptyView();
                            finishRefresh();
                        }


                    } catch (JSONException e) {

                        personDataLoaded=true;
                        updateEmptyView();
                        finishRefresh();
                        e.printStackTrace();
                    } finally {
                        // Runs after every path through the try, so the calls above run again;
                        // finishRefresh has already cleared its flags by then, so the second call
                        // ends no spinner a second time.
                        if(personDataLoaded){
                            updateEmptyView();
                            finishRefresh();
                        }
                    }
                } else {
                    // Empty results and a negative key still count as loaded, so the spinner stops
                    // and the empty layout can appear.
                    personDataLoaded=true;
                    updateEmptyView();
                    finishRefresh();
                }

            } else {

                personDataLoaded=true;
                updateEmptyView();
                finishRefresh();
            }
        }else if (lastRequestCode == 10010032){
            if (key >= 0) {
                Logger.log("FansActivity", "有数据fans Company results=" + results);
                Logger.log("有数据fans Company results=" + results);
                if (results != null && !"".equals(results)) {
                    try {
                        JSONObject resJson = new JSONObject(results);
                        // As with persons, LocalFlag data only replaces the items, but here the
                        // finally block below still runs updateEmptyView and finishRefresh.
                        if (!resJson.isNull("LocalFlag")) {
                            if (!resJson.isNull("UCFansList")) {
                                List<UCFollow> UCFollowList = JSON.parseArray(resJson.getJSONArray("UCFansList").toString(), UCFollow.class);
                                //添加到适配器
                                companyAdapter.setItems(UCFollowList);
                            }

                        } else {
                            if (!resJson.isNull("CurNum")) {
                                if (resJson.getInt("CurNum") == 0) {
                                    Toast.makeText(this, "已经没有更多数据了", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (!resJson.isNull("StartIndex")) {
                                        int startIndex = resJson.getInt("StartIndex");

                                        if (!resJson.isNull("UCFansList")) {
                                            List<UCFollow> UCFollowList = JSON.parseArray(resJson.getJSONArray("UCFansList").toString(), UCFollow.class);
                                            // Uses the same replace-or-append rule as the person
                                            // branch, so companyStartIndex stays equal to the item
                                            // count.
                                            if (startIndex == 0) {
                                                companyAdapter.setItems(UCFollowList);
                                                companyStartIndex = companyAdapter.getCount();
                                            } else {
                                                companyAdapter.addItems(UCFollowList);
                                                companyStartIndex = companyAdapter.getCount();
                                            }

                                        }
                                    } else {
                                        Toast.makeText(this, "网络出问题了！", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            updateEmptyView();
                            finishRefresh();
                        }


                    } catch (JSONException e) {

                        updateEmptyView();
                        finishRefresh();
                        e.printStackTrace();
                    } finally {

                        // Unlike the person branch, this runs unconditionally after every company
                        // reply that reaches the try.
                        updateEmptyView();
                        finishRefresh();
                    }
                } else {
                    updateEmptyView();
                    finishRefresh();
                }

            } else {

                updateEmptyView();
                finishRefresh();
            }
        }
    }

    /**
     * Stops whichever spinner is active and clears its flag, so a repeated call does nothing. The
     * person side is only touched once personDataLoaded is true, the company side at any time, and
     * both lists are checked whatever showingPersons is.
     */
    public void finishRefresh() {

        if(personDataLoaded) {

            if (personRefreshing) {
                personListView.onRefreshComplete();
                personRefreshing = false;
            }
            if (isLoadingMore) {

                personListView.onLoadMoreComplete();
                isLoadingMore = false;
            }
        }

        if(companyRefreshing){
            companyListView.onRefreshComplete();
            companyRefreshing=false;
        }
        if(companyLoadingMore){

            companyListView.onLoadMoreComplete();
            companyLoadingMore = false;
        }

    }

    /**
     * 上拉加载更多用的回调
     */
    @Override
    public void onLoadMore() {
        // Keeps the current start offset, so the request continues from the item count left by the
        // last reply.
        if(showingPersons) {
            isLoadingMore =true;
            loadPersons();
        }else{
            companyLoadingMore =true;
            loadCompanies();
        }
    }

    /**
     * 下拉刷新用的回调
     */
    @Override
    public void onRefresh() {
        // Resetting the offset to 0 asks for the first page again; a reply with StartIndex 0 then
        // replaces the items instead of appending them.
        if(showingPersons){
            personStartIndex=0;
            personRefreshing=true;
            loadPersons();
        }else{
            companyStartIndex=0;
            companyRefreshing=true;
            loadCompanies();
        }
    }

    /**
     * 根据当前Adapter的数据量向用户显示无数据的提示条
     */
    public void updateEmptyView() {

        // Only the list in view is checked. When its adapter has no items, the list is hidden and
        // noResultLayout is shown with a list-specific image; otherwise the reverse happens.
        if (showingPersons) {


            // Before the first final person reply, the visibility is left as the layout defines
            // it.
            if(personDataLoaded){
                if (personAdapter.getCount() <= 0) {
                    personListView.setVisibility(View.GONE);

                    noResultLayout.setVisibility(View.VISIBLE);
                    noResultImage.setBackgroundResource(R.drawable.none_company_fan);
                } else {

                    personListView.setVisibility(View.VISIBLE);
                    noResultLayout.setVisibility(View.GONE);
                }
            }

        } else {
            if (companyAdapter.getCount() <= 0) {
                companyListView.setVisibility(View.GONE);

                noResultLayout.setVisibility(View.VISIBLE);
                noResultImage.setBackgroundResource(R.drawable.none_company_follow);
            } else {

                companyListView.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Sends the person request with the current offset, page size and page; sessionId is inherited
     * from BaseActivity.
     */
    public  void  loadPersons(){
        DataManager.getInstance().requestFansPersonList(sessionId, personStartIndex, personPageSize, personPage);
    }

    /**
     * Sends the company request in the same way, using the company offset, page size and page.
     */
    public  void  loadCompanies(){
        DataManager.getInstance().requestFansCompanyList(sessionId, companyStartIndex, companyPageSize, companyPage);
    }

    @Override
    public void onBackPressed() {
        // Unregisters here as well as in onDestroy, so the callback is removed as soon as back is
        // pressed.
        DataManager.getInstance().unregisterCallback(20, this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        DataManager.getInstance().unregisterCallback(20, this);
        super.onDestroy();
    }
}
