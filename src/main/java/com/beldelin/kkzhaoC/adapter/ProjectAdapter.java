/*
 * Adapts a list of UserProject entries for a ListView, reusing rows through a ProjectHolder stored
 * in the view's tag. Each bind writes the project name, a begin----end period, and the duty and
 * description lines, each prefixed by a fixed label. It also logs the raw begin and end dates
 * under the APP_LOG tag.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.UserProject;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.List;

/**
 * 文 件 名 : ProjectAdapter.java 
 * 描 述 : 项目经历
 */
public class ProjectAdapter extends BaseAdapter {
	/**
	 * Used by reference as passed; a null list fails at the first getCount call.
	 */
	private List<UserProject> projects;
	private Context context;
	private LayoutInflater inflater;
	
	public ProjectAdapter(Context context,List<UserProject> projects) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.projects = projects;
	}

	@Override
	public int getCount() {
		return projects.size();
	}

	@Override
	public Object getItem(int position) {
		return projects.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProjectHolder holder;
		if (convertView == null) {
			holder = new ProjectHolder();
			convertView = inflater.inflate(R.layout.recordpreview_projectexperience_lsv_item, null);
			holder.corpName = (TextView) convertView.findViewById(R.id.txtv_CorpName);
			holder.beginEndDate = (TextView) convertView.findViewById(R.id.txtv_BeginEndDate);
			holder.userDuty = (TextView) convertView.findViewById(R.id.txtv_UserDuty);
			holder.projDesc = (TextView) convertView.findViewById(R.id.txtv_ProjDesc);
			convertView.setTag(holder);
		} else {
			holder = (ProjectHolder) convertView.getTag();
		}
		
		// The project name goes into the view held as corpName.
		if(!StringUtils.isEmpty(projects.get(position).getProjName())){
			holder.corpName.setText(projects.get(position).getProjName());
		}else{
			holder.corpName.setText("");
		}
		
		// Period rule: begin only gives 2018.03, end only gives ----2019.01, both give
		// 2018.03----2019.01, and the text is set even when empty.
		String beginendDate = "";
		if(!StringUtils.isEmpty(projects.get(position).getBegindate())){
			beginendDate = projects.get(position).getBegindate();
		}
		if(!StringUtils.isEmpty(projects.get(position).getEnddate())){
			beginendDate = beginendDate + "----" + projects.get(position).getEnddate();
		}
		Logger.log("APP_LOG","mListData.get(position).getBegindate()"+projects.get(position).getBegindate());
		Logger.log("APP_LOG","mListData.get(position).getEnddate()"+projects.get(position).getEnddate());

			holder.beginEndDate.setText(beginendDate);
		
		// The label stays even without a value, so an empty duty shows 项目职责： alone; the
		// description below works the same way.
		if(!StringUtils.isEmpty(projects.get(position).getUserDuty())){
			holder.userDuty.setText("项目职责："+projects.get(position).getUserDuty());
		}else{
			holder.userDuty.setText("项目职责：");
		}
		
		if(!StringUtils.isEmpty(projects.get(position).getProjDesc())){
			holder.projDesc.setText("项目描述："+projects.get(position).getProjDesc());
		}else{
			holder.projDesc.setText("项目描述：");
		}
		return convertView;
	}

}
