/*
 * Renders JobPosition rows for a recruitment list and keeps that list in step with edits.
 * createView inflates the row layout, and bindView fills it with colours and labels chosen from
 * the duty state and reward flag. insertItem replaces entries sharing the new item's duty ID, and
 * onUpdateResult writes a confirmed update time into matching entries. Items are cast to
 * JobPosition, so T must be JobPosition at run time.
 */
package com.beldelin.kkzhaoC.adapter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.JobPosition;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.Logger;

@SuppressLint("ResourceAsColor")
public class InRecruitAdapter<T> extends  BaseListAdapter<T>{


	/**
	 * Closed by onUpdateResult when it is not null.
	 */
	private ProgressDialog progressDialog;
	
	public InRecruitAdapter(Context context) {
		super(context);
	}
	
    @Override
	protected View createView() {
		// Passing null as the parent means no parent layout parameters are applied to the inflated
		// root.
		return inflater.inflate(R.layout.inrecruit_item,null);
	}

	@Override
	protected void bindView(int position, View view, T data) {
		// A new holder is made on every bind, and the views are looked up again each time; nothing
		// is cached as a view tag.
		InRecruitHolder holder = new InRecruitHolder(this);
		holder.titleView = (TextView) view.findViewById(R.id.item_Duty_Title);//职位名称
    	holder.statusView = (TextView)view.findViewById(R.id.item_RewardFee_or_zhaopin); //悬赏金额 && 状态
    	holder.timeLabel = (TextView)view.findViewById(R.id.create_or_release_time); //创建时间 && 发布时间 
    	holder.dateView = (TextView)view.findViewById(R.id.create_or_release_date); //创建日期 && 发布日期
        holder.rewardView = (TextView)view.findViewById(R.id.item_rewarding); //悬赏金额
        holder.urgentView = (ImageView)view.findViewById(R.id.img_isurgent);
		
		JobPosition jobPosition = (JobPosition)data;
		int dutyState = jobPosition.getDutyState();
		int dutyKind = jobPosition.getRewardFlag();
		int rewardFee = jobPosition.getRewardFee();
		// The update and fill-in labels show UpdateDate; SysDate is only logged.
		long createTime = jobPosition.getUpdateDate();
		long systimetime = jobPosition.getSysDate();
		int isUrgent = jobPosition.getIsUrgent();
		Logger.log("InRecruitAdapter", "UpdateDate="+createTime + "SysDate="+systimetime);
		
		long rewardEndTimeStamp = jobPosition.getRewardEnd();
		String rewardEndTime = DateUtils.formatDate(rewardEndTimeStamp);
		String createTimeStr = DateUtils.formatDate(createTime);
		Logger.log("InRecruitAdapter", "UpdateDate="+createTime + "UpdateDateStr="+createTimeStr);
		
		// dutyState 1 styles the row as published and 0 as unpublished. Any other value leaves
		// colours, texts and visibility as the reused view last had them.
		if(dutyState==1){
			
			//绘制职位名称
			holder.titleView.setTextColor(context.getResources().getColor(R.color.apply_jobname_color));
			
			//绘制悬赏状态
			holder.statusView.setTextColor(context.getResources().getColor(R.color.apply_none_read));
			holder.rewardView.setTextColor(context.getResources().getColor(R.color.apply_none_read));
			holder.timeLabel.setTextColor(context.getResources().getColor(R.color.apply_none_read));
			holder.dateView.setTextColor(context.getResources().getColor(R.color.apply_none_read));
			
			// dutyKind comes from the reward flag. 0 shows the update time, and 1 shows the reward
			// amount and its end time. Other values change no text.
			if(dutyKind==0){ //招聘中
				holder.statusView.setText("招聘中 | ");
				holder.rewardView.setVisibility(View.GONE);
				holder.timeLabel.setText("更新时间:");
				holder.dateView.setText(createTimeStr);
			}else if(dutyKind ==1) { //悬赏
				holder.statusView.setText("悬赏中 | ");
				holder.rewardView.setVisibility(View.VISIBLE);
				// rewardFee is divided by 100 in integer arithmetic, so 12345 shows as 123 and 99
				// shows as 0.
				holder.rewardView.setText("赏金："+String.valueOf(rewardFee/100)+" | ");
				holder.timeLabel.setText("结束时间:");
				holder.dateView.setText(rewardEndTime);
			}
			
			// Values other than 0 and 1 leave the urgent icon's visibility unchanged.
			if(isUrgent==0){//不紧急
				holder.urgentView.setVisibility(View.GONE);
			}else if(isUrgent ==1){ //紧急
				holder.urgentView.setVisibility(View.VISIBLE);
			}
			
		}else if(dutyState ==0){//未发布
			holder.urgentView.setVisibility(View.GONE);
            holder.titleView.setTextColor(context.getResources().getColor(R.color.InRecruit_Activity_New));
			holder.statusView.setTextColor(context.getResources().getColor(R.color.InRecruit_Activity_New));
			holder.rewardView.setTextColor(context.getResources().getColor(R.color.InRecruit_Activity_New));
			holder.timeLabel.setTextColor(context.getResources().getColor(R.color.InRecruit_Activity_New));
			holder.dateView.setTextColor(context.getResources().getColor(R.color.InRecruit_Activity_New));
			
			if(dutyKind==0){ //未发布
				holder.statusView.setText("未发布 | ");
				holder.rewardView.setVisibility(View.GONE);
				holder.timeLabel.setText("填写时间:");
				holder.dateView.setText(createTimeStr);
			}else if(dutyKind ==1) { //悬赏
				holder.statusView.setText("未发布悬赏 | ");
				holder.rewardView.setVisibility(View.VISIBLE);
				holder.rewardView.setText("赏金："+String.valueOf(rewardFee/100)+" | ");
				holder.timeLabel.setText("结束时间:");
				holder.dateView.setText(rewardEndTime);
			}
		}
		String dutyTitle = jobPosition.getDutyTitle();
		// A null or empty title sets empty text, so a reused view does not keep an old title.
		if(dutyTitle!=null && !"".equals(dutyTitle)){
			holder.titleView.setText(dutyTitle);
		}else{
			holder.titleView.setText("");
		}
	}
	
	/**
	 * Drops entries carrying the new item's DutyID, then inserts the item at insertPos and
	 * refreshes. insertPos applies to the list after removal and must lie between 0 and its size,
	 * or add throws IndexOutOfBoundsException.
	 */
	public void insertItem(T item,int insertPos){
		for(int i=0;i<items.size();i++){
			JobPosition jobPosition = (JobPosition) items.get(i);
			if(jobPosition.getDutyID() == ((JobPosition)item).getDutyID()){
				items.remove(jobPosition);
			}
		}
		items.add(insertPos, item);
		notifyDataSetChanged();
	}
	
	/**
	 * Takes the outcome of a job update. It closes the progress dialog if there is one. On success
	 * it sets both UpdateDate and SysDate to updateTime for every entry with the given DutyID,
	 * refreshes and shows a toast.
	 */
	public void onUpdateResult(boolean result, long updateTime, int dutyId) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (result) {
        	for(int i=0;i<items.size();i++){
        		JobPosition jobPosition = (JobPosition)items.get(i);
        		if(jobPosition.getDutyID()==dutyId){
    				jobPosition.setUpdateDate(updateTime);
    				jobPosition.setSysDate(updateTime);
        		}
        	}
        	notifyDataSetChanged();
                Toast.makeText(context, "更新成功！！", Toast.LENGTH_SHORT).show();
        }else{
                Toast.makeText(context, "更新失败！！", Toast.LENGTH_SHORT).show();
        }
	}
}
