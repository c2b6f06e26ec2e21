/*
 * Collects extra talent search filters: gender, job status, job nature, work years, diploma,
 * salary and work place. onActivityResult matches each request and result code pair and reads the
 * returned Constant. It stores the Constant's key in the shared KeyWordJson and its label in
 * RecordKeyword, and copies both into local fields and the row's text. The location result is
 * instead a JSON array of Constants that fills the province, city and county IDs in order.
 * onResume restores labels and keys from the same two singletons, so earlier choices reappear when
 * the screen is shown again.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.Constant;
import com.beldelin.kkzhaoC.bean.JobSearchRequest;
import com.beldelin.kkzhaoC.bean.KeyWordJson;
import com.beldelin.kkzhaoC.bean.RecordKeyword;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.List;

public class TalenSearchMore extends BaseActivity {

	/** 所有选项列表的返回结果类 */
	private Constant selectedConstant;
	/** 工作经验布局 */
	private RelativeLayout workExpLayout;
	/** 最低学历布局 */
	private RelativeLayout educationLayout;
	/** 期望薪资布局 */
	private RelativeLayout salaryLayout;
	/** 工作地点布局 */
	private RelativeLayout workPlaceLayout;
	/** 工作经验 */
	TextView workYearText;
	/** 最低学历 */
	TextView degreeText;
	/** 期望薪资 */
	TextView salaryText;
	/** 工作地点 */
	TextView workPlaceText;
	/** 关键字实例 */
	KeyWordJson keyWordJson;
	/** 最近搜索记录保存 */
	RecordKeyword recordKeyword;
	/** 求职条件 */
	private JobSearchRequest searchRequest;
	/** 性别 */
	String sexValue;
	/**
	 * Each chosen filter is held twice: the label in a ...Value field and the key in the matching
	 * ...Key field. Both are set from a result in onActivityResult or restored in onResume.
	 */
	String jobStatusValue;
	String natureValue;
	String jobYearValue;
	String diplomaValue;
	String salaryValue;
	int genderKey;
	int jobStatusKey;
	int jobTypeKey;
	int jobYearKey;
	int diplomaKey;
	int salaryKey;
	private RelativeLayout sexLayout, jobStatusLayout, natureLayout;
	private Button clearButton, selectButton;

	/** 性别 */
	TextView sexText;

	/** 求职状态 */
	TextView jobStatusText;
	/** 工作性质 */
	TextView natureText;

	/** 选择填加地点数据 */
	private String locationJson = "";
	/** 工作地数据 */
	String workPlaceValue = "";
	/** 省份ID */
	int provinceKey = 0;
	/** 城市ID */
	int cityKey = 0;
	/** 县ID */
	int countyKey = 0;


	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(TalenSearchMore.this);
		titleBar.setTitle("更多筛选条件");
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(new TalenSearchMoreBackListener(TalenSearchMore.this));
	}


	/**
	 * 从已选数据中获取key
	 */

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// A null Intent changes nothing, whatever the codes are.
		if (data != null) {
			// A filter is applied only when its request code comes with its own result code, for
			// example 109 with 209 for gender. Any other pairing is ignored.
			if (requestCode == 109 && resultCode == 209) {

				// 获得返回数据，并显示在前台
				selectedConstant = (Constant) data.getExtras().get("CONSTANT");
				// The result carries a Constant under the CONSTANT extra; a null one leaves this
				// filter unchanged.
				if (selectedConstant != null) {
					genderKey = selectedConstant.getKey();
					sexValue = selectedConstant.getValue();
					sexText.setText(sexValue);
					recordKeyword.setSex(sexValue);
					// The key goes to KeyWordJson, which is serialized into the search request,
					// and the label goes to RecordKeyword, which is read back for display.
					keyWordJson.setGender(selectedConstant.getKey());
				}
			} else if (requestCode == 104 && resultCode == 204) {
				// 求职状态
				selectedConstant = (Constant) data.getExtras().get("CONSTANT");
				if (selectedConstant != null) {
					jobStatusKey = selectedConstant.getKey();
					jobStatusValue = selectedConstant.getValue();
					jobStatusText.setText(jobStatusValue);
					recordKeyword.setJobstatu(jobStatusValue);
					keyWordJson.setJobStatus(selectedConstant.getKey());
				}
			} else if (requestCode == 107 && resultCode == 207) {
				// 工作性质
				selectedConstant = (Constant) data.getExtras().get("CONSTANT");
				if (selectedConstant != null) {
					jobTypeKey = selectedConstant.getKey();
					natureValue = selectedConstant.getValue();
					natureText.setText(natureValue);
					recordKeyword.setWorkNatrue(natureValue);
					keyWordJson.setJobType(selectedConstant.getKey());
				}
			}if (requestCode == 102 && resultCode == 202) {
				// 工作年限
				selectedConstant = (Constant) data.getExtras().get("CONSTANT");
				if (selectedConstant != null) {
					jobYearKey =selectedConstant.getKey();
					jobYearValue = selectedConstant.getValue();
					workYearText.setText(jobYearValue);
					keyWordJson.setJobYear(selectedConstant.getKey());
					recordKeyword.setJobYearStr(selectedConstant.getValue());
				}
			} else if (requestCode == 101 && resultCode ==201) {
				// 最低学历
				selectedConstant = (Constant) data.getExtras().get("CONSTANT");
				if (selectedConstant != null) {
					diplomaKey = selectedConstant.getKey();
					diplomaValue = selectedConstant.getValue();
					degreeText.setText(diplomaValue);
					keyWordJson.setDiploma(selectedConstant.getKey());
					recordKeyword.setDiplomaStr(selectedConstant.getValue());
				}

			} else if (requestCode == 103 && resultCode == 203) {
				// 期望薪资
				selectedConstant = (Constant) data.getExtras().get("CONSTANT");
				if (selectedConstant != null) {
					salaryKey = selectedConstant.getKey();
					 salaryValue = selectedConstant.getValue();
					salaryText.setText(salaryValue);
					keyWordJson.setSalary(selectedConstant.getKey());
					recordKeyword.setSalaryStr(selectedConstant.getValue());
				}
			} else if (requestCode == 10 && resultCode == 6666) {
				// location_result holds a JSON array of Constants parsed with fastjson. A null
				// list leaves the work place and all three IDs unchanged.
				locationJson = data.getStringExtra("location_result");
				List<Constant> list = JSON.parseArray(locationJson, Constant.class);
				if (list != null) {
					String result = "";
					// Index 0 sets the province ID, 1 the city ID and 2 the county ID. A shorter
					// list clears the later IDs to 0, and entries past index 2 only add to
					// the text.
					cityKey = 0;
					countyKey = 0;
					searchRequest.setCityID(0);
					searchRequest.setCountyID(0);
					keyWordJson.setCityID(0);
					keyWordJson.setCountyID(0);
					// For example, a two-entry list of a province with key 11 and a city with key
					// 1101 sets provinceKey to 11 and cityKey to 1101, and countyKey stays at 0.
					for (int i = 0; i < list.size(); i++) {
						// Labels are joined with no separator, so a province label followed by a
						// city label becomes a single string in workPlaceText and RecordKeyword.
						result += list.get(i).getValue();
						if (i == 0)
						  { 
							     searchRequest.setProvID(list.get(i).getKey());
							     provinceKey=list.get(i).getKey();
							     keyWordJson.setProvID(list.get(i).getKey());
						  }
						else if (i == 1)
						  {
							    cityKey=list.get(i).getKey();
							    searchRequest.setCityID(list.get(i).getKey());
							    keyWordJson.setCityID(list.get(i).getKey());
						  }
						else if (i == 2)
						  {
							   countyKey=list.get(i).getKey();
							    searchRequest.setCountyID(list.get(i).getKey());
							    keyWordJson.setCountyID(list.get(i).getKey());
						  }
					}
					workPlaceText.setText(result);
					recordKeyword.setWorkplace(result);
				}
			}
		}
	}

	/**
	 * Gets the two shared singletons that results write to and onResume reads, and creates a fresh
	 * searchRequest. It then finds each row and button and attaches a listener that is given this
	 * activity.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_talen_search_more);
		keyWordJson = KeyWordJson.getInstance();
		recordKeyword = RecordKeyword.getInstance();
		searchRequest = new JobSearchRequest();
		/** 初始化titleBar */
		initTitleBar();
		sexText = (TextView) findViewById(R.id.tv_sex);
		jobStatusText = (TextView) findViewById(R.id.tv_applyjob_status);
		natureText = (TextView) findViewById(R.id.tv_job_Nature);
		workYearText = (TextView) findViewById(R.id.tv_work_year);
		degreeText = (TextView) findViewById(R.id.tv_degree);
		salaryText = (TextView) findViewById(R.id.tv_salary);
		workPlaceText = (TextView) findViewById(R.id.tv_work_place);
		sexLayout = (RelativeLayout) findViewById(R.id.rl_sex);
		sexLayout.setOnClickListener(new SexClickListener(TalenSearchMore.this));
		jobStatusLayout = (RelativeLayout) findViewById(R.id.rl_applyjob_status);
		jobStatusLayout.setOnClickListener(new JobStatusClickListener(this));
		natureLayout = (RelativeLayout) findViewById(R.id.rl_job_Nature);
		natureLayout.setOnClickListener(new NatureClickListener(TalenSearchMore.this));
		clearButton = (Button) findViewById(R.id.btn_search_clear);
		clearButton.setOnClickListener(new ClearClickListener(TalenSearchMore.this));
		selectButton = (Button) findViewById(R.id.btn_search_select);
		selectButton.setOnClickListener(new SelectClickListener(TalenSearchMore.this));

		// 工作经验
		workExpLayout = (RelativeLayout) findViewById(R.id.rl_work_experience);
		workExpLayout.setOnClickListener(new WorkExpMoreClickListener(TalenSearchMore.this));
		// 最低学历
		educationLayout = (RelativeLayout) findViewById(R.id.rl_Record_schooling);
		educationLayout.setOnClickListener(new SchoolingClickListener(TalenSearchMore.this));
		// 期望薪资
		salaryLayout = (RelativeLayout) findViewById(R.id.rl_salary);

		salaryLayout.setOnClickListener(new SalaryMoreClickListener(TalenSearchMore.this));

		// 工作地点
		workPlaceLayout = (RelativeLayout) findViewById(R.id.rl_work_place);
		workPlaceLayout.setOnClickListener(new WorkPlaceClickListener(TalenSearchMore.this));


	}

	/**
	 * Restores each row whose saved label is non-empty, taking the label from RecordKeyword and
	 * the key from KeyWordJson. A null or empty label leaves that row's text and fields as they
	 * were.
	 */
	@Override
	protected void onResume() {

		super.onResume();
		// 性别

		String sex = recordKeyword.getSex();
		if (sex != null && !"".equals(sex)) {
			sexText.setText(sex);
			sexValue = sex;
			genderKey = keyWordJson.getGender();
		}
		// 求职状态
		String Jobstatu = recordKeyword.getJobstatu();
		if (Jobstatu != null && !"".equals(Jobstatu)) {
			jobStatusText.setText(Jobstatu);
			jobStatusValue = Jobstatu;
			jobStatusKey = keyWordJson.getJobStatus();
		}
		// 工作性质
		
		String WorkNatrue = recordKeyword.getWorkNatrue();
		if (WorkNatrue != null && !"".equals(WorkNatrue)) {
			natureText.setText(WorkNatrue);
			natureValue = WorkNatrue;
			jobTypeKey = keyWordJson.getJobType();
		}
		// 工作年限
		String Year0 = recordKeyword.getJobYearStr();
		if (Year0 != null && !"".equals(Year0)) {
			workYearText.setText(Year0);
			jobYearValue = Year0;
			jobYearKey = keyWordJson.getJobYear();
		}
		// 学历
		String degree = recordKeyword.getDiplomaStr();
		if (degree != null && !"".equals(degree)) {
			degreeText.setText(degree);
			diplomaValue = degree;
			diplomaKey = keyWordJson.getDiploma();
		}
		// 期望薪资
		String salaryStr = recordKeyword.getSalaryStr();
		if (salaryStr != null && !"".equals(salaryStr)) {
			salaryText.setText(salaryStr);
			salaryValue = salaryStr;
			salaryKey = keyWordJson.getSalary();
		}
		// 工作地点
		String workPlace = recordKeyword.getWorkplace();
		// The three location IDs are read together from KeyWordJson, but only when a work place
		// label has been saved.
		if (workPlace != null && !"".equals(workPlace)) {
			workPlaceText.setText(workPlace);
			workPlaceValue = workPlace;
			    provinceKey= keyWordJson.getProvID();
			    cityKey= keyWordJson.getCityID();
			    countyKey= keyWordJson.getCountyID();
		}


	}

}
