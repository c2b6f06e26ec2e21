/*
 * Builds a single-choice list for one category of constant values, named by the "CONSTANT" string
 * extra, and returns the picked item to the caller. onCreate sets the layout and then calls
 * initViews. initViews registers the screen with ActivityStack, sets up the title bar, turns the
 * category's strings from ConstantDataUtil into Constant entries and hands them to
 * ConstantSelectAdapter. The title bar's right button calls saveSelection, which reads the
 * adapter's selected position and puts that Constant into the result intent under the same
 * "CONSTANT" key. It then sets a result code that depends on the category. Both ways out close the
 * screen through ActivityStack, and onDestroy removes it from there.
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

/**
 * 常量数据选择页面
 */
public class CommonConstantActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * 标题栏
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
	 * Category name taken from the "CONSTANT" extra and only set when that extra is present.
	 * initViews picks the data list by it and saveSelection picks the result code by it.
	 */
	private String type;

	/**
	 * 初始化控件
	 */
	@Override
	public void initViews() {
		super.initViews();
		// Registered here and removed in onDestroy, so both title bar buttons can close the screen
		// through ActivityStack.finishActivity.
		ActivityStack.getInstance().addActivity(CommonConstantActivity.this);
		titleBar = new TitleBar(CommonConstantActivity.this);
		titleBar.setLeftIcon(R.drawable.common_titlebar_return_icon);
		// The activity handles both title bar clicks itself; onClick tells them apart by view id.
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
		// 加载学历数据
		if (type.equals("DEGREE")) {
			List<String> educations = ConstantDataUtil.getInstance()
					.getNormalConstList(CommonConstantActivity.this,
							ConstantDataUtil.NormalConstCategory.EDUCATION);
			for (int i = 0; i < educations.size(); i++) {
				Constant cons = new Constant();
				cons.setKey(i + 1);
				cons.setValue(educations.get(i));
				constants.add(cons);
			}
		} else if (type.equals("WORKYEAR")) {
			List<String> workyears = ConstantDataUtil.getInstance()
					.getNormalConstList(CommonConstantActivity.this,
							ConstantDataUtil.NormalConstCategory.WORK_YEAR);
			for (int i = 0; i < workyears.size(); i++) {
				Constant cons = new Constant();
				cons.setKey(i);
				cons.setValue(workyears.get(i));
				constants.add(cons);
			}
		} else if (type.equals("SALARY")) {
			List<String> salarys = ConstantDataUtil.getInstance()
					.getNormalConstList(CommonConstantActivity.this,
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
					.getNormalConstList(CommonConstantActivity.this,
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
			List<String> jobstate = ConstantDataUtil.getInstance()
					.getNormalConstList(CommonConstantActivity.this,
							ConstantDataUtil.NormalConstCategory.CORP_TYPE);
			for(int i=0; i<jobstate.size(); i++)
			{
				Constant cons = new Constant();
				cons.setKey(i+1);
				cons.setValue(jobstate.get(i));
				constants.add(cons);
			}
		} else if(type.equals("COMPANYSCALE"))
		{
			List<String> jobstate = ConstantDataUtil.getInstance()
					.getNormalConstList(CommonConstantActivity.this,
							ConstantDataUtil.NormalConstCategory.CORP_PERSON_NUM);
			for(int i=0; i<jobstate.size(); i++)
			{
				Constant cons = new Constant();
				cons.setKey(i+1);
				cons.setValue(jobstate.get(i));
				constants.add(cons);
			}
		} else if(type.equals("WORKNATURE"))
		{
			List<String> jobstate = ConstantDataUtil.getInstance()
					.getNormalConstList(CommonConstantActivity.this,
							ConstantDataUtil.NormalConstCategory.JOB_TYPE);
			for(int i=0; i<jobstate.size(); i++)
			{
				Constant cons = new Constant();
				cons.setKey(i);
				cons.setValue(jobstate.get(i));
				constants.add(cons);
			}
		} else if(type.equals("SENDDATE"))
		{
			List<String> jobstate = ConstantDataUtil.getInstance()
					.getNormalConstList(CommonConstantActivity.this,
							ConstantDataUtil.NormalConstCategory.JOBTIME);
			for(int i=0; i<jobstate.size(); i++)
			{
				Constant cons = new Constant();
				cons.setKey(i);
				cons.setValue(jobstate.get(i));
				constants.add(cons);
			}
		}

		// The adapter holds the selected position that saveSelection reads later. The item click
		// listener is given this activity rather than the adapter.
		adapter = new ConstantSelectAdapter(CommonConstantActivity.this,
				constants);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CommonConstantItemClickListener(
				CommonConstantActivity.this));
	}

	/**
	 * 按钮的点击事件
	 */
	@Override
	public void onClick(View v) {
		// The left icon closes the screen without setting a result; the right text button saves
		// the selection and then closes.
		switch (v.getId()) {
		case R.id.imgv_LeftInfo:
			ActivityStack.getInstance().finishActivity(CommonConstantActivity.this);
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
		// The selected Constant is looked up by index in the same list the adapter shows, so the
		// adapter's position must fall within constants.
		Intent intent = new Intent();
		intent.putExtra("CONSTANT",
				constants.get(adapter.getSelectedPosition()));
		if (type.equals("DEGREE")) {
			// Each type has its own result code, from 201 for DEGREE to 208 for SENDDATE. The
			// intent carries only the Constant, not the type.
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
		}
		// Finishing comes after setResult so the caller receives the code and intent. A category
		// that matches no branch closes the screen without setting a result.
		ActivityStack.getInstance().finishActivity(CommonConstantActivity.this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initViews needs this layout in place because it looks up lsv_CommonConstant.
		setContentView(R.layout.activity_commonconstant);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the ActivityStack entry added in initViews.
		ActivityStack.getInstance().removeActivity(CommonConstantActivity.this);
	}
}
