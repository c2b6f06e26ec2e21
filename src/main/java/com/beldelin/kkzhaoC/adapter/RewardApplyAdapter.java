/*
 * Binds RewardApplyForInfo items into reward list rows. bindView chooses one of three displays of
 * the same views from the duty state and the expiry state. An approved, unexpired reward shows the
 * deadline, amount, urgent mark and unread badge in active colours. An expired reward, or any duty
 * state other than 1, hides the deadline and urgent mark, adds a status text after the amount, and
 * uses the grey colour.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.RewardApplyForInfo;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.Logger;

public class RewardApplyAdapter<T> extends BaseListAdapter<T>{

	public RewardApplyAdapter(Context context) {
		super(context);
	}

	@Override
	protected View createView() {
		return inflater.inflate(R.layout.applyfor_reward_item_new, null);
	}

	@Override
	protected void bindView(final int position, View view, T t) {
		// A new holder is created on each bind, so the seven lookups repeat for every row shown.
		RewardViewHolder holder = new RewardViewHolder(this);
		holder.titleText = (TextView) view.findViewById(R.id.item_Duty_Title);
		holder.dateText = (TextView) view.findViewById(R.id.item_reward_date);
		holder.moneyText = (TextView) view.findViewById(R.id.item_reward_money);
		holder.unreadText = (TextView) view.findViewById(R.id.tv_UnreadRecmd);// 未读简历、未接收简历				
		holder.asOfText = (TextView) view.findViewById(R.id.tv_Asof);// 截止文字
		holder.bountyText = (TextView) view.findViewById(R.id.tv_bounty);// |悬赏金额文字
		holder.urgentIcon = (ImageView) view.findViewById(R.id.img_isurgent);//急字样
		
		final RewardApplyForInfo info = (RewardApplyForInfo)t;
		// Only DutyState 1 takes the approved path; any other value falls through to the
		// unpublished branch. Within the approved path, RewardEndState 0 counts as unexpired and
		// any other value as expired.
		int DutyState = info.getDutyState();//1-悬赏审核通过
		int RewardEndState = info.getRewardEndState();//0-悬赏未过期
		int IsUrgent = info.getIsUrgent();//0-不加急 1-加急
		Logger.debug("RewardEndState", "RewardEndState="+RewardEndState);
		if (1 == DutyState) {// 悬赏审核通过
			if (0 == RewardEndState) {// 悬赏未过期
				String title =info.getDutyTitle();
				if (null == title || "".equals(title)) {
					holder.titleText.setText("");
				} else {
					holder.titleText.setText(title);
				}
				// IsUrgent values other than 0 and 1 match neither branch, so the icon keeps
				// whatever visibility the recycled view last had.
				if (0 == IsUrgent) {// 未加急
					holder.urgentIcon.setVisibility(View.GONE);
				} else if (1 == IsUrgent) {// 加急
					holder.urgentIcon.setVisibility(View.VISIBLE);
				}
				String date =DateUtils.formatChineseDate(info.getRewardEnd());//截止日期
		        holder.dateText.setText(" " +date);
				
				int jinE =info.getRewardFee();//悬赏金额 比如：100000（实际是1000元）
		        // The fee is stored in hundredths, and integer division drops the remainder. For
		        // example, 100050 shows as "1000" and 99 as "0".
		        String moneyString =String.valueOf(jinE/100);
		        holder.moneyText.setText(moneyString+" | ");//悬赏金额
		        
		        holder.dateText.setVisibility(View.VISIBLE);// 截止日期
		        holder.asOfText.setVisibility(View.VISIBLE);
		        int UnreadRecmd = info.getUnreadRecmd();//未读简历个数
		        // A count below 10 gets the one-digit red badge, 10 or more gets the two-digit
		        // one, and 0 hides the badge with empty text.
		        if (0 != UnreadRecmd) {
		        	holder.unreadText.setText(String.valueOf(UnreadRecmd));
		        	holder.unreadText.setVisibility(View.VISIBLE);
		        	if (UnreadRecmd < 10) {
		        		holder.unreadText.setBackgroundResource(R.drawable.apply_unread_num_red_one);
					} else {
						holder.unreadText.setBackgroundResource(R.drawable.apply_unread_num_red_two);
					}
		        } else {
		        	holder.unreadText.setText("");
		        	holder.unreadText.setVisibility(View.GONE);
		        }
		        // Colours are set on every bind because the other branches switch these same views
		        // to the grey colour.
		        holder.titleText.setTextColor(context.getResources().getColor(R.color.apply_jobname_color));
		        holder.dateText.setTextColor(context.getResources().getColor(R.color.apply_none_read));
		        holder.moneyText.setTextColor(context.getResources().getColor(R.color.apply_none_read));
		        holder.asOfText.setTextColor(context.getResources().getColor(R.color.apply_none_read));
		        holder.bountyText.setTextColor(context.getResources().getColor(R.color.apply_none_read));

		        
				
			} else {// 悬赏已过期
				holder.urgentIcon.setVisibility(View.GONE);// 急
				
				String title =info.getDutyTitle();
				if (null == title || "".equals(title)) {
					holder.titleText.setText("");
				} else {
					holder.titleText.setText(title);
				}
				// The deadline is hidden in this branch, although its text is still set just
				// below.
				holder.dateText.setVisibility(View.GONE);// 截止日期
				holder.asOfText.setVisibility(View.GONE);
				
				String date =DateUtils.formatChineseDate(info.getRewardEnd());//截止日期
		        holder.dateText.setText(" " +date);
				int jinE =info.getRewardFee();//悬赏金额 比如：100000（实际是1000元）
                String moneyString =String.valueOf(jinE/100);
		        // For example, a fee of 50000 shows as "500 | 悬赏已过期".
		        holder.moneyText.setText(moneyString+" | "+"悬赏已过期");//悬赏金额
		        
		        int UnreadRecmd = info.getUnreadRecmd();//未读简历个数
		        // Expired rows use the white badge backgrounds, with the same below-10 split as
		        // active rows.
		        if (0 != UnreadRecmd) {
		        	holder.unreadText.setText(String.valueOf(UnreadRecmd));
		        	holder.unreadText.setVisibility(View.VISIBLE);
		        	if (UnreadRecmd < 10) {		        		
		        		holder.unreadText.setBackgroundResource(R.drawable.apply_unread_num_white_one);
					} else {
						holder.unreadText.setBackgroundResource(R.drawable.apply_unread_num_white_two);
					}
		        } else {
		        	holder.unreadText.setVisibility(View.GONE);
		        	holder.unreadText.setText("");
		        }		       		        
		        holder.titleText.setTextColor(context.getResources().getColor(R.color.duty_bottom_color));
		        holder.dateText.setTextColor(context.getResources().getColor(R.color.duty_bottom_color));
		        holder.moneyText.setTextColor(context.getResources().getColor(R.color.duty_bottom_color));
		        holder.asOfText.setTextColor(context.getResources().getColor(R.color.duty_bottom_color));
		        holder.bountyText.setTextColor(context.getResources().getColor(R.color.duty_bottom_color));
			}
		} else {// 悬赏未发布
			// Unpublished rows never show the urgent mark, whatever IsUrgent holds.
			holder.urgentIcon.setVisibility(View.GONE);// 急
			
			String title =info.getDutyTitle();
			if (null == title || "".equals(title)) {
				holder.titleText.setText("");
			} else {
				holder.titleText.setText(title);
			}
			holder.dateText.setVisibility(View.GONE);// 截止日期
			holder.asOfText.setVisibility(View.GONE);
			
			String date =DateUtils.formatChineseDate(info.getRewardEnd());//截止日期
	        holder.dateText.setText(" " +date);
			int jinE =info.getRewardFee();//悬赏金额 比如：100000（实际是1000元）
	        String moneyString =String.valueOf(jinE/100);//悬赏金额
	        // For example, a fee of 20000 shows as "200 | 该悬赏未发布".
	        holder.moneyText.setText(moneyString+" | "+"该悬赏未发布");//悬赏金额
	        
	        int UnreadRecmd = info.getUnreadRecmd();//未读简历个数
	        // The unread view is hidden in this branch. Its text is still set, for example 3 gives
	        // "3个申请", but it stays GONE.
	        holder.unreadText.setVisibility(View.GONE);
	        if (0 != UnreadRecmd) {
	        	holder.unreadText.setText(String.valueOf(UnreadRecmd)+"个申请");
	        } else {
	        	holder.unreadText.setText("");
	        }		    
	       
	        holder.titleText.setTextColor(context.getResources().getColor(R.color.duty_bottom_color));
		    holder.dateText.setTextColor(context.getResources().getColor(R.color.duty_bottom_color));
		    holder.moneyText.setTextColor(context.getResources().getColor(R.color.duty_bottom_color));
		    holder.asOfText.setTextColor(context.getResources().getColor(R.color.duty_bottom_color));
		    holder.bountyText.setTextColor(context.getResources().getColor(R.color.duty_bottom_color));
		}
	}
}
