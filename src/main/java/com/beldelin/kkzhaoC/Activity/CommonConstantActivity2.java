/*
 * Shows a single-choice list of constant values for the category named by the "CONSTANT" extra,
 * pre-selects the row given by the "Position" extra, and returns the chosen Constant. onCreate
 * sets the layout and calls initViews. initViews fills the list either from string-array resources
 * or from ConstantDataUtil, depending on the category, and binds it to ConstantSelectAdapter with
 * the starting selection applied. The right title bar button runs saveSelection. It puts the
 * selected Constant under "CONSTANT", sets a result code from 201 to 210 by category, and closes
 * through ActivityStack. Compared with CommonConstantActivity, it adds the SEX and MARRIAGE
 * categories and restores a previous selection.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.beldelin.kkzhaoC.adapter.ConstantSelectAdapter;
import com.beldelin.kkzhaoC.bean.Constant;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.utils.ConstantDataUtil;
import com.beldelin.kkzhaoC.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class CommonConstantActivity2 extends BaseActivity implements View.OnClickListener
{
	/**
	 * Built in initViews; both of its click listeners are this activity.
	 */
	private TitleBar titleBar;
	/**
	 * listView
	 */
	private ListView listView;
	/**
	 * 常量选择adapter
	 */
	ConstantSelectAdapter adapter;
	/**
	 * 常量实体
	 */
	private List<Constant> constants;
	/**
	 * Category name from the "CONSTANT" extra, set only when that extra is present. It selects
	 * both the data source in initViews and the result code in saveSelection.
	 */
	private String type;
	/**
	 * Row shown as selected on entry, read from the "Position" int extra. It defaults to 0 when
	 * the extra is absent, so the first row starts selected.
	 */
	private int position;
	
	@Override
	public void initViews() {
		super.initViews();
		ActivityStack.getInstance().addActivity(CommonConstantActivity2.this);
		titleBar = new TitleBar(CommonConstantActivity2.this);
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		titleBar.setLeftClickListener(this);
		titleBar.setTitle("请选择");
		titleBar.setRightText(R.string.common_complete);
		titleBar.setRightClickListener(this);		

		listView = (ListView) findViewById(R.id.lsv_CommonConstant);
		if (getIntent().getExtras() != null
				&& getIntent().getExtras().getString("CONSTANT") != null) {
			type = getIntent().getExtras().getString("CONSTANT");
		}
		constants = new ArrayList<Constant>();
		// Read before the list is built and applied once the adapter exists. Because it is used as
		// an index, it has to be smaller than the number of entries for the category.
		position = getIntent().getIntExtra("Position", 0);
		// 加载学历数据
		if (type.equals("DEGREE")) {
			String[] educations = getResources()
					.getStringArray(R.array.search_education_text);
			for (int i = 0; i < educations.length; i++) {
				Constant cons = new Constant();
				cons.setKey(i);
				cons.setValue(educations[i]);
				constants.add(cons);
			}
		} else if (type.equals("WORKYEAR")) {
			String[] workyears = getResources().getStringArray(R.array.search_work_year);
			for (int i = 0; i < workyears.length; i++) {
				Constant cons = new Constant();
				cons.setKey(i);
				cons.setValue(workyears[i]);
				constants.add(cons);
			}
		} else if (type.equals("SALARY")) {
			List<String> salarys = ConstantDataUtil.getInstance()
					.getNormalConstList(CommonConstantActivity2.this,
							ConstantDataUtil.NormalConstCategory.SALARY_RANGE);
			for (int i = 0; i < salarys.size(); i++) {
				Constant cons = new Constant();
				cons.setKey(i);
				cons.setValue(salarys.get(i));
				constants.add(cons);
			}
		} else if(type.equals("JOBSTATE"))
		{
			List<String> jobstate = ConstantDataUtil.getInstance()
					.getNormalConstList(CommonConstantActivity2.this,
							ConstantDataUtil.NormalConstCategory.CURRENT_STATUS);
			for(int i=0; i<jobstate.size(); i++)
			{
				Constant cons = new Constant();
				cons.setKey(i);
				cons.setValue(jobstate.get(i));
				constants.add(cons);
			}
		} else if(type.equals("COMPANYTYPE"))
		{
			String[] jobstate = getResources().getStringArray(R.array.search_corp_type_text);
			for(int i=0; i<jobstate.length; i++)
			{
				Constant cons = new Constant();
				cons.setKey(i);
				cons.setValue(jobstate[i]);
				constants.add(cons);
			}
		} else if(type.equals("COMPANYSCALE"))
		{
			String[] jobstate = getResources().getStringArray(R.array.search_corp_person_num_text);
			for(int i=0; i<jobstate.length; i++)
			{
				Constant cons = new Constant();
				cons.setKey(i);
				cons.setValue(jobstate[i]);
				constants.add(cons);
			}
		} else if(type.equals("WORKNATURE"))
		{
			String[] jobstate = getResources().getStringArray(R.array.search_job_type_text);
			for(int i=0; i<jobstate.length; i++)
			{
				Constant cons = new Constant();
				cons.setKey(i);
				cons.setValue(jobstate[i]);
				constants.add(cons);
			}
		} else if(type.equals("SENDDATE"))
		{
			List<String> jobstate = ConstantDataUtil.getInstance()
					.getNormalConstList(CommonConstantActivity2.this,
							ConstantDataUtil.NormalConstCategory.JOBTIME);
			for(int i=0; i<jobstate.size(); i++)
			{
				Constant cons = new Constant();
				cons.setKey(i);
				cons.setValue(jobstate.get(i));
				constants.add(cons);
			}
		}
		else if(type.equals("SEX"))
		{
			List<String> jobstate = ConstantDataUtil.getInstance()
					.getNormalConstList(CommonConstantActivity2.this,
							ConstantDataUtil.NormalConstCategory.SEXUAL);			
			for(int i=0; i<jobstate.size(); i++)
			{
				Constant cons = new Constant();
				cons.setKey(i);
				cons.setValue(jobstate.get(i));
				constants.add(cons);
			}
		}
		else if(type.equals("MARRIAGE"))
		{
			List<String> jobstate = ConstantDataUtil.getInstance()
					.getNormalConstList(CommonConstantActivity2.this,
							ConstantDataUtil.NormalConstCategory.MARRIAGE);
			for(int i=0; i<jobstate.size(); i++)
			{
				Constant cons = new Constant();
				cons.setKey(i);
				cons.setValue(jobstate.get(i));
				constants.add(cons);
			}
		}

		adapter = new ConstantSelectAdapter(CommonConstantActivity2.this,
				constants);
		// The selection is set before the adapter is attached, and notifyDataSetChanged makes the
		// list redraw its rows with that selection.
		adapter.setSelectedPosition(position);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listView.setOnItemClickListener(new CommonConstantListItemClickListener(
				CommonConstantActivity2.this));
	}
	
	@Override
	public void onClick(View v) {
		// The left icon closes the screen without a result; the right button saves the selection
		// and then closes.
		switch (v.getId()) {
		case R.id.imgv_LeftInfo:
			ActivityStack.getInstance().finishActivity(CommonConstantActivity2.this);
			break;
		case R.id.btn_RightInfo:
			saveSelection();
			break;
		default:
			break;
		}
	}

	/**
	 * 保存选择
	 */
	private void saveSelection() {
		Intent intent = new Intent();
		// Reads the adapter's current selection, which starts at the "Position" extra, and looks
		// it up in constants. The intent carries only the Constant, so the caller tells categories
		// apart by the result code.
		intent.putExtra("CONSTANT",
				constants.get(adapter.getSelectedPosition()));
		// Codes 201 to 208 follow the same category order as CommonConstantActivity; SEX adds 209
		// and MARRIAGE adds 210.
		if (type.equals("DEGREE")) {
			setResult(201, intent);
		} else if (type.equals("WORKYEAR")) {
			setResult(202, intent);
		} else if (type.equals("SALARY")) {
			setResult(203, intent);
		} else if (type.equals("JOBSTATE")) {
			setResult(204, intent);
		} else if (type.equals("COMPANYTYPE")) {
			setResult(205, intent);
		} else if (type.equals("COMPANYSCALE")) {
			setResult(206, intent);
		} else if (type.equals("WORKNATURE")) {
			setResult(207, intent);
		} else if (type.equals("SENDDATE")) {
			setResult(208, intent);
		} else if (type.equals("SEX")) {
			setResult(209, intent);
		} else if(type.equals("MARRIAGE")) {
			setResult(210, intent);
		}
		// Finishes after setResult so the code reaches the caller. A category that matches no
		// branch closes the screen with no result set.
		ActivityStack.getInstance().finishActivity(CommonConstantActivity2.this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the same activity_commonconstant layout as CommonConstantActivity. initViews runs
		// after it is set because it looks up lsv_CommonConstant.
		setContentView(R.layout.activity_commonconstant);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the ActivityStack entry added in initViews.
		ActivityStack.getInstance().removeActivity(CommonConstantActivity2.this);
	}
}
