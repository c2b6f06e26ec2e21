/*
 * Builds request Tasks from a numeric task code and an optional parameter map and queues them on
 * BeldeLinService, one request per button. onCreate inflates the layout and then calls initViews.
 * initViews binds the eleven buttons to this activity as their click listener and asks
 * CorpInfoManager for company info. onClick maps each view id to one request method. Each request
 * method builds its own parameter map, and every callback object is given this activity.
 */
package com.beldelin.kkzhaoC.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.beldelin.kkzhaoC.R;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.common.CorpInfoManager;
import com.beldelin.kkzhaoC.service.BeldeLinService;

import java.util.HashMap;
import java.util.Map;

/**
 * Test screen: each button sends one BeldeLinService task with a fixed task code and fixed
 * parameters, and hands the result to its own callback object.
 */
public class TestOneActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * The button references are only used to attach the listener in initViews; onClick dispatches
	 * on the view id, not on these fields.
	 */
	private Button setPortraitButton;
	private Button statusButton;
	private Button modifyHomeButton;
	private Button totalCountButton;
	private Button emergencyCountButton;
	private Button deleteJobButton;
	private Button addJobButton;
	private Button autoUpdateGetButton;
	private Button autoUpdateButton;
	private Button updateDateButton;
	private Button jobListButton;

	private void requestJobTotalCount() {
		// The count queries take no parameters, so the Task gets a null map.
		BeldeLinService.addCallbackTask(new Task(1005000, null), new TestOneCorpTotalJobCountCallback(this));
	}

	private void requestEmergencyCount() {
		BeldeLinService.addCallbackTask(new Task(1005001, null), new TestOneCorpEmergencyJobCountCallback(this));
	}

	private void requestDeleteJob() {
		Map<String, Object> params = new HashMap<String, Object>();
		// Stored as a boxed Integer; this id selects the job to delete.
		params.put("DutyId", 16);
		BeldeLinService.addCallbackTask(new Task(1005002, params), new TestOneDelCorpJobInfoCallback(this));
	}

	private void requestAddJob() {
		Map<String, Object> params = new HashMap<String, Object>();
		// The whole job record is passed as one JSON string under JobInfo rather than as separate
		// map entries, so the map value is text, not a nested map.
		params.put("JobInfo", "{\"CorpID\":\"600032512\", \"NickName\":\"示例科技\", \"DutyID\":\"0\", \"DutyTitle\":\"Android开发经理\", \"HeadCount\":\"1\", \"JobType\":\"1\", \"IssueDate\":\"1411640184\", \"UpdateDate\":\"1411640184\", \"JobLoc\":\"北京-朝阳区\", \"ProvID\":\"625\", \"CityID\":\"62515\", \"CountyID\":\"0\", \"JobYear\":\"0\", \"DipLoma\":\"7\", \"MinSalary\":\"0\", \"MaxSalary\":\"0\", \"DutyDesc\":\"职位描述:1、可独立进行Android终端应用的设计和开发，确保性能、质量和安全；负责公司产品Android应用、开发和优化；2、参与产品研究\", \"ApplyCount\":\"1\", \"IsUgent\":\"0\", \"MatchScore\":\"3\", \"RecmdTime\":\"1421757234\", \"RewardFlag\":\"0\", \"RewardFee\":\"0\"}");
		BeldeLinService.addCallbackTask(new Task(1005003, params), new TestOneAddCorpJobInfoCallback(this));
	}

	private void requestAutoUpdateGet() {
		BeldeLinService.addCallbackTask(new Task(1005004, null), new TestOneCorpJobAutoUpdateStateCallback(this));
	}

	private void requestSetAutoUpdate() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("AutoType", 1);
		BeldeLinService.addCallbackTask(new Task(1005005, params), new TestOneSetCorpJobAutoUpdateStateCallback(this));
	}

	private void requestUpdateDate() {
		Map<String, Object> params = new HashMap<String, Object>();
		// The value is a JSON string whose CurNum of 4 matches the four DutyID entries in its
		// DutyList array.
		params.put("DutyList", "{\"UpdateType\":1,\"CurNum\":4,\"DutyList\":[{\"DutyID\":14},{\"DutyID\":2 },{\"DutyID\":1 },{\"DutyID\":3 }]}");
		BeldeLinService.addCallbackTask(new Task(1005006, params), new TestOneSetCorpUpdateJobTimeCallback(this));
	}

	private void requestJobList() {
		Map<String, Object> params = new HashMap<String, Object>();
		// Paging starts at offset 0 and asks for at most 20 entries; DutyState 1 is the only
		// parameter that differs from requestUnpublishedJobList.
		params.put("DutyType", 0);
		params.put("DutyState", 1);
		params.put("GetType", 0);
		params.put("StartIndex", 0);
		params.put("GetNum", 20);
		BeldeLinService.addCallbackTask(new Task(1005007, params), new TestOneCorpJobListCallback(this));
	}

	/**
	 * Uses the same task code and paging as requestJobList but sends DutyState 0 and routes the
	 * reply to a separate callback; the corp_set_portrait button triggers it.
	 */
	private void requestUnpublishedJobList() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("DutyType", 0);
		params.put("DutyState", 0);
		params.put("GetType", 0);
		params.put("StartIndex", 0);
		params.put("GetNum", 20);
		BeldeLinService.addCallbackTask(new Task(1005007, params), new TestOneCorpJobListRetryCallback(this));
	}

	private void requestUserCorpId() {
		Map<String, Object> params = new HashMap<String, Object>();
		// Sent as an int, the same number that requestModifyCorpHome sends as CorpId.
		params.put("Ucid", 600032512);
		BeldeLinService.addCallbackTask(new Task(1005009, params), new TestOneCorpStatusCallback(this));
	}

	private void requestModifyCorpHome() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("CorpId", 600032512);
		// CorpHome is one JSON string holding every profile field; the numbers inside it are
		// quoted strings, unlike the int CorpId entry beside it.
		params.put("CorpHome", "{\"UCID\":\"600032512\", \"NickName\":\"样本科技\", \"FullName\":\"北京样本科技信息技术有限公司\", \"BizType\":\"3\", \"BizClass\":\"100\", \"BizIndustry\":\"10000\", \"HeadCount\":\"3\", \"ProvID\":\"0\", \"CityID\":\"0\", \"CountyID\":\"0\", \"FixPhone\":\"13800000000\", \"Email\":\"user@mail.example\", \"WebHome\":\"http://www.corp.example/\", \"Address\":\"示例市示例区示例路1号\", \"PostCode\":\"000000\", \"BriefIntro\":\"移动社交招聘服务平台公司\", \"CorpIntro\":\"示例科技公司专注于社交化网络招聘业务，通过求职者、企业雇主互动参与方式和搜索爬虫、数据挖掘技术结合的方式，构建一个庞大的涵盖求职者阅历、能力、兴趣、知识、社交活动等特征的私人职业空间，同时涵盖企业雇主的招聘职位、企业大事件、产品、核心竞争力等特征的企业空间。\", \"FillRatio\":\"0\", \"SynBase\":\"1\", \"VDuration\":\"0\", \"VMimeID\":\"0\", \"VideoSize\":\"0\", \"Longitude\":\"2.0000000000000\", \"Latitude\":\"0.0000000000000\", \"MoreInfo\":\"0\", \"MoreMedia\":\"0\"}");
		BeldeLinService.addCallbackTask(new Task(1005010, params), new TestOneSetCorpHomeCallback(this));
	}

	@Override
	public void initViews() {
		super.initViews();
		// These lookups only find the buttons because onCreate calls setContentView before
		// initViews.
		totalCountButton = (Button)findViewById(R.id.corp_job_total_count);
		totalCountButton.setOnClickListener(this);

		emergencyCountButton = (Button)findViewById(R.id.corp_job_emergency_count);
		emergencyCountButton.setOnClickListener(this);

		deleteJobButton = (Button)findViewById(R.id.corp_job_del);
		deleteJobButton.setOnClickListener(this);

		addJobButton = (Button)findViewById(R.id.corp_job_add);
		addJobButton.setOnClickListener(this);

		autoUpdateGetButton = (Button)findViewById(R.id.corp_joblist_get_auto_update);
		autoUpdateGetButton.setOnClickListener(this);

		autoUpdateButton = (Button)findViewById(R.id.corp_joblist_auto_update);
		autoUpdateButton.setOnClickListener(this);

		updateDateButton = (Button)findViewById(R.id.corp_joblist_update_date);
		updateDateButton.setOnClickListener(this);

		jobListButton = (Button)findViewById(R.id.corp_job_list);
		jobListButton.setOnClickListener(this);

		setPortraitButton = (Button)findViewById(R.id.corp_set_portrait);
		setPortraitButton.setOnClickListener(this);

		statusButton = (Button)findViewById(R.id.corp_status);
		statusButton.setOnClickListener(this);

		modifyHomeButton = (Button)findViewById(R.id.corp_home_modify);
		modifyHomeButton.setOnClickListener(this);

		// Requested once, each time the views are set up, and independently of the button
		// handlers.
		CorpInfoManager.getInstance().getCorpInfo();
	}

	@Override
	public void onClick(View v) {
		// Ids without a case fall through and do nothing.
		switch(v.getId()){
			case R.id.corp_job_total_count:
				requestJobTotalCount();
				break;
			case R.id.corp_job_emergency_count:
				requestEmergencyCount();
				break;
			case R.id.corp_job_del:
				requestDeleteJob();
				break;
			case R.id.corp_job_add:
				requestAddJob();
				break;
			case R.id.corp_joblist_get_auto_update:
				requestAutoUpdateGet();
				break;
			case R.id.corp_joblist_auto_update:
				requestSetAutoUpdate();
				break;
			case R.id.corp_joblist_update_date:
				requestUpdateDate();
				break;
			case R.id.corp_job_list:
				requestJobList();
				break;
			case R.id.corp_set_portrait:
				requestUnpublishedJobList();
				break;
			case R.id.corp_status:
				requestUserCorpId();
				break;
			case R.id.corp_home_modify:
				requestModifyCorpHome();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before initViews; otherwise the findViewById lookups return null and
		// setOnClickListener throws.
		setContentView(R.layout.activity_testone);

		initViews();
	}
}
