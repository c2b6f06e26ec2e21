/*
 * Collects filters for a talent search: work years, degree, salary and workplace. Results from
 * other screens come back through onActivityResult, matched by request and result code pairs. Each
 * key is stored in the KeyWordJson singleton, and its display text is kept in the RecordKeyword
 * singleton. The workplace's ids are also stored in JobSearchRequest. onResume reads RecordKeyword
 * to refill the labels, so choices carry over between visits for as long as those singletons keep
 * them.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.Constant;
import com.beldelin.kkzhaoC.bean.JobSearchRequest;
import com.beldelin.kkzhaoC.bean.KeyWordJson;
import com.beldelin.kkzhaoC.bean.RecordKeyword;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.List;

public class TalenSearchActivity extends BaseActivity {
	EditText searchEdit;// 搜索输入框
	private TextView workYearText;			//工作年限内容控件
	private TextView degreeText;			//学历
	private TextView salaryText;			//期望薪酬
	private TextView workplaceText;			//工作地点
	private RelativeLayout workExperienceLayout; // 工作年限
	private RelativeLayout schoolingLayout;		// 学历
	private RelativeLayout salaryLayout;		// 薪水
	private RelativeLayout workPlaceLayout;		// 工作地点
	private Button searchButton;		// 搜索
	private Constant selectedConstant;
	private JobSearchRequest searchRequest;		//搜索请求		
	KeyWordJson keyWordJson;					//关键字json实体类  
	private RecordKeyword recordKeyword;		//记录关键字的实体类  		
	/**
	 * These hold the keys of the last work year, degree and salary picks, which are also copied
	 * into keyWordJson.
	 */
	int workYearKey,diplomaKey,salaryKey;		
	/**
	 * This holds the raw JSON from the last location pick.
	 */
	private String locationResult="";
	private void initTitleBar() {
		TitleBar titlebar = new TitleBar(this);
		titlebar.setTitle("人才搜索");
		titlebar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titlebar.setLeftClickListener(new TalenSearchCloseListener(this));
	}
	/**
	 * The method uses keyWordJson and recordKeyword, which are set in onResume.
	 */
	@Override
	protected void onActivityResult(final int requestCode, int resultCode,Intent data) {
		final Intent data1=data;
		// A null data intent skips all handling, including the superclass call.
		if(data1!=null){
		// The code pairs map to fields as follows: 102/202 is work year, 101/201 is degree,
		// 103/203 is salary and 10/6666 is location.
		if(requestCode==102
				&&resultCode==202){
			    // The Constant's key goes to KeyWordJson, and its value goes to the label and to
			    // RecordKeyword.
			    selectedConstant=(Constant) data1.getExtras().get("CONSTANT");
			if(selectedConstant!=null){
				workYearKey=selectedConstant.getKey();
		    workYearText.setText(selectedConstant.getValue());
			keyWordJson.setJobYear(workYearKey);
			recordKeyword.setJobYearStr(selectedConstant.getValue());
			}
		}else if(requestCode==101
				&&resultCode==201){
			    selectedConstant=(Constant) data1.getExtras().get("CONSTANT");
			    if(selectedConstant!=null){
					diplomaKey=selectedConstant.getKey();
			    degreeText.setText(selectedConstant.getValue());
				keyWordJson.setDiploma(diplomaKey);
				recordKeyword.setDiplomaStr(selectedConstant.getValue());
				}
		}else if(requestCode==103
				&&resultCode==203){
			    selectedConstant=(Constant) data1.getExtras().get("CONSTANT");
			if(selectedConstant!=null){
				salaryKey=selectedConstant.getKey();
				salaryText.setText(selectedConstant.getValue());
				keyWordJson.setSalary(salaryKey);
				recordKeyword.setSalaryStr(selectedConstant.getValue());
			 }
		}else if(requestCode==10  
				&&resultCode==6666){ 		
				locationResult=data.getStringExtra("location_result"); 				
			// location_result is read as a JSON array of Constant, ordered from province down.
			List<Constant> selectList = JSON.parseArray(locationResult, Constant.class);
			if (selectList != null) {
			    String name="";
				// City and county are reset to 0 before the loop, so a shorter pick does not keep
				// ids from an earlier, deeper one. For example, a pick of [province, city] leaves
				// the county at 0.
				searchRequest.setCityID(0);
				searchRequest.setCountyID(0);
				keyWordJson.setCityID(0);
				keyWordJson.setCountyID(0);
				// An entry's position sets its level: 0 is province, 1 is city and 2 is county.
				// Any later entries only add to the name, and values are joined with no separator.
				// An empty list leaves the old province id and sets an empty name.
				for (int i = 0; i < selectList.size(); i++) {
					name+=selectList.get(i).getValue();
					if(i==0){
						searchRequest.setProvID(selectList.get(i).getKey());
						keyWordJson.setProvID(selectList.get(i).getKey());
					}else if(i==1){
						searchRequest.setCityID(selectList.get(i).getKey());
						keyWordJson.setCityID(selectList.get(i).getKey());
					}else if(i==2){
						searchRequest.setCountyID(selectList.get(i).getKey());
						keyWordJson.setCountyID(selectList.get(i).getKey());
					}
				}
				workplaceText.setText(name);
				recordKeyword.setWorkplace(name);
			}
		}
		// This is reached only when data is not null.
		super.onActivityResult(requestCode, resultCode, data1);
	  }
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_talensearch);
        searchEdit=(EditText) findViewById(R.id.edit_serch);
   	    workYearText=(TextView) findViewById(R.id.tv_work_year);
   	    degreeText=(TextView) findViewById(R.id.tv_degree);
   	    salaryText=(TextView) findViewById(R.id.tv_salary);
   	    workplaceText=(TextView) findViewById(R.id.tv_work_place);
   	    initTitleBar();
   	    // A new request object is made on each creation; this screen only sets its location ids.
   	    searchRequest=new JobSearchRequest();
   		workExperienceLayout = (RelativeLayout) findViewById(R.id.rl_work_experience);
   		workExperienceLayout.setOnClickListener(new TalenWorkYearClickListener(this));
   		schoolingLayout = (RelativeLayout) findViewById(R.id.rl_Record_schooling);
   		schoolingLayout.setOnClickListener(new TalenDegreeClickListener(this));
   		salaryLayout = (RelativeLayout) findViewById(R.id.rl_salary);
   		salaryLayout.setOnClickListener(new TalenSalaryClickListener(this));
   		workPlaceLayout = (RelativeLayout) findViewById(R.id.rl_work_place);
   		workPlaceLayout.setOnClickListener(new TalenLocationClickListener(this));
   		searchButton = (Button) findViewById(R.id.btn_search);
   		searchButton.setOnClickListener(new TalenKeywordClickListener(this));
   	}	   		
	@Override
	protected void onResume() {
		super.onResume();
		// Both singletons are fetched again on each resume, before any label is filled.
		keyWordJson=KeyWordJson.getInstance();	
		recordKeyword=RecordKeyword.getInstance();
		// A null or empty stored string clears the label, so stale text does not stay on screen.
		if(recordKeyword.getJobYearStr()!=null&&!"".equals(recordKeyword.getJobYearStr())){
    	workYearText.setText(recordKeyword.getJobYearStr());
		}else{
			workYearText.setText("");
		}
		if(recordKeyword.getDiplomaStr()!=null&&!"".equals(recordKeyword.getDiplomaStr())){
    	degreeText.setText(recordKeyword.getDiplomaStr());
		}else{
			degreeText.setText("");
		}
		if(recordKeyword.getSalaryStr()!=null&&!"".equals(recordKeyword.getSalaryStr())){
        salaryText.setText(recordKeyword.getSalaryStr());
		}else{
			salaryText.setText("");
		}
		if(recordKeyword.getWorkplace()!=null&&!"".equals(recordKeyword.getWorkplace())){
		workplaceText.setText(recordKeyword.getWorkplace());
		}else{
			workplaceText.setText("");
		}		
	}
}
