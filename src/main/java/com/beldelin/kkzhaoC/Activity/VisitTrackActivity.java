/*
 * Shows two paged lists of visit records, one for talent (UCType 1) and one for companies (UCType
 * 2), both requested as task 1002157 through BeldeLinService. onCreate sets the layout, then
 * initViews wires both CommonListViews to shared refresh and load-more handlers and starts the
 * first load of each list, and initTabs styles the first tab as focused. The talentSelected flag
 * decides which list a refresh or load-more request goes to. The activity is added to
 * ActivityStack in initViews and removed in onDestroy.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.adapter.UCFollowAdapter;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.widget.CommonListView;
import com.beldelin.kkzhaoC.widget.OnLoadListener;
import com.beldelin.kkzhaoC.widget.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 访客记录
public class VisitTrackActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadListener {

	TextView noticeText;
	TextView offerText;
	CommonListView talentListView;
	CommonListView companyListView;
	ImageView emptyLayout;
	private LinearLayout tabLayout;
	LinearLayout tabNotice1Layout;
	LinearLayout tabNotice2Layout;
    private ImageView leftInfoImage;

	/**
	 * Backing lists handed to the adapters; their sizes become the StartIndex offset for load-more
	 * requests.
	 */
	List<UCFollow> talentVisits;
	List<UCFollow> companyVisits;
	UCFollowAdapter talentAdapter;
	UCFollowAdapter companyAdapter;
	/**
	 * Chooses which list onRefresh and onLoadMore fetch; it starts true, matching initTabs, which
	 * shows the first tab as focused.
	 */
	boolean talentSelected = true;

	/**
	 * Requests a page of 20 talent records starting at offset len. For example, with 40 items
	 * already shown, load-more sends StartIndex 40 and GetNum 20. refresh, maxIdx and msgId are
	 * passed on to the callback together with this activity.
	 */
	private void loadTalentVisits(int maxIdx, int len, final boolean refresh, final int msgId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("LocalFlag", maxIdx);
		params.put("GetNum", 20);
		params.put("StartIndex", len);
		params.put("UCType", 1);

		BeldeLinService.addCallbackTask(new Task(1002157, params),
				new VisitTrackUserListCallback(this, refresh, maxIdx, msgId));
	}

	/**
	 * Same request as loadTalentVisits, but UCType 2 selects the company list and a different
	 * callback handles the result.
	 */
	private void loadCompanyVisits(int maxIdx, int len, final boolean refresh, final int msgId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("LocalFlag", maxIdx);
		params.put("GetNum", 20);
		params.put("StartIndex", len);
		params.put("UCType", 2);

		BeldeLinService.addCallbackTask(new Task(1002157, params),
				new VisitTrackCorpListCallback(this, refresh, maxIdx, msgId));
	}

	/**
	 * Sets the first tab to the focus drawable and on-color and the second to the unfocus drawable
	 * and off-color, so the initial look matches talentSelected being true.
	 */
	private void initTabs() {
		noticeText = (TextView) findViewById(R.id.notice);
		offerText = (TextView) findViewById(R.id.offer);
		tabNotice1Layout = (LinearLayout) findViewById(R.id.LinearLayout_tabnotice1_bg);
		tabNotice1Layout.setOnClickListener(new VisitTrackFirstTabClickListener(this));
		tabNotice2Layout = (LinearLayout) findViewById(R.id.LinearLayout_tabnotice2_bg);
		tabNotice2Layout.setOnClickListener(new VisitTrackSecondTabClickListener(this));

		tabLayout = (LinearLayout) findViewById(R.id.linear_layout_tab);
		tabNotice1Layout.setBackgroundResource(R.drawable.tab_focus);
		tabNotice2Layout.setBackgroundResource(R.drawable.tab_unfocus);
		noticeText.setTextColor(getResources().getColor(R.color.desire_tab_btn_on));
		offerText.setTextColor(getResources().getColor(R.color.desire_tab_btn_off));
	}

    @Override
    public void initViews() {
        super.initViews();

        // Paired with removeActivity in onDestroy.
        ActivityStack.getInstance().addActivity(this);

        leftInfoImage = (ImageView) findViewById(R.id.imgv_LeftInfo);
        leftInfoImage.setImageResource(R.drawable.common_titlebar_return_icon);
        leftInfoImage.setOnClickListener(this);

        emptyLayout = (ImageView) findViewById(R.id.imgv_NoneVisitor);

		talentListView = (CommonListView) findViewById(R.id.lsv_TalentVisitTrack);
		talentListView.setOnRefreshListener(this);
		talentListView.setOnLoadListener(this);
        talentListView.setOnItemClickListener(new VisitTrackUserItemClickListener(this));

		companyListView = (CommonListView) findViewById(R.id.lsv_CompanyVisitTrack);
		companyListView.setOnRefreshListener(this);
		companyListView.setOnLoadListener(this);
        companyListView.setOnItemClickListener(new VisitTrackCorpItemClickListener(this));

		talentListView.setCanLoadMore(true);
		talentListView.setCanRefresh(true);
		talentListView.setAutoLoadMore(true);

		companyListView.setCanLoadMore(true);
		companyListView.setCanRefresh(true);
		companyListView.setAutoLoadMore(true);

		// Each list is created before its adapter because the adapter is built around that list
		// instance.
		companyVisits = new ArrayList<UCFollow>();
		companyAdapter = new UCFollowAdapter(this, companyVisits);
		companyListView.setAdapter(companyAdapter);

		talentVisits = new ArrayList<UCFollow>();
		talentAdapter = new UCFollowAdapter(this, talentVisits);
		talentListView.setAdapter(talentAdapter);

		// Both lists load at offset 0 as refreshes when the screen opens, whichever tab is
		// selected.
		loadTalentVisits(0, 0, true, R.string.common_getdata_failed);
		loadCompanyVisits(0, 0, true, R.string.common_getdata_failed);

		talentListView.showRefreshing();
		companyListView.showRefreshing();
	}

	@Override
	public void onLoadMore() {
		if (talentSelected) {
			// If the list is null, the offset falls back to 0; this load-more reports
			// common_nomore_data instead of common_getdata_failed.
			loadTalentVisits(0, talentVisits != null ? talentVisits.size() : 0, false, R.string.common_nomore_data);
		} else {
			loadCompanyVisits(0, companyVisits != null ? companyVisits.size() : 0, false,
					R.string.common_nomore_data);
		}
	}

	@Override
	public void onRefresh() {
		if (talentSelected) {
			loadTalentVisits(0, 0, true, R.string.common_getdata_failed);
		} else {
			loadCompanyVisits(0, 0, true, R.string.common_getdata_failed);
		}
	}

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgv_LeftInfo:
                ActivityStack.getInstance().finishActivity(this);
                break;

            default:
                break;
        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_visittrack);
		// initViews must run after setContentView so findViewById can find the views.
		initViews();
		initTabs();
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
    }

}
