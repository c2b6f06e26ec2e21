/*
 * Displays job positions as text rows and marks the one whose duty id equals the selected id. That
 * row gets orange text and a "selected" icon on the right. Every other row gets gray text and an
 * "unselected" icon. Both icons are loaded once in the constructor and shared by all rows, and the
 * selection is plain state that binding reads.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.JobPosition;

import java.util.List;

public class ApplyJobStateAdapter extends BaseHolderAdapter<JobPosition> {

    /**
     * Starts at 0, so before any selection is made a position whose duty id is 0 is drawn as
     * selected.
     */
    private int selectedDutyId = 0;
    
    private Drawable selectedIcon;
    
    private Drawable unselectedIcon;

    public ApplyJobStateAdapter(Context context, List<JobPosition> ittems) {
    
        super(context, ittems);
        // Bounds are set here because setCompoundDrawables draws each drawable at its existing
        // bounds, and an icon without bounds would not appear.
        selectedIcon = context.getResources().getDrawable(R.drawable.list_select_on);
        selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
        unselectedIcon = context.getResources().getDrawable(R.drawable.list_select_off);
        unselectedIcon.setBounds(0, 0, unselectedIcon.getMinimumWidth(), unselectedIcon.getMinimumHeight());
    }

    @Override
    protected int getItemLayout(int position) {
        return R.layout.popupwindow_applyjobstate_lsv_item;
    }

    @Override
    protected ViewHolderBase createViewHolder(int viewType, View convertView) {
        return new ApplyJobStateViewHolder(this, convertView);
    }

    @Override
    protected void bindViewHolder(ViewHolderBase viewHolder, JobPosition item, int pos) {

        ApplyJobStateViewHolder holder = (ApplyJobStateViewHolder) viewHolder;
        if(selectedDutyId == item.getDutyID()) {
            holder.labelView.setCompoundDrawables(null, null, selectedIcon, null);
            holder.labelView.setTextColor(context.getResources().getColor(R.color.common_orange_Text));
        }else {
            holder.labelView.setCompoundDrawables(null, null, unselectedIcon, null);
            holder.labelView.setTextColor(context.getResources().getColor(R.color.common_CenterGray_Text));
        }
        
        holder.labelView.setText(item.getDutyTitle());

    }
    
    /**
     * Only stores the id; rows keep their old look until the adapter binds them again, for example
     * after notifyDataSetChanged.
     */
    public void setSelectedDutyId(int dutyId) {
        selectedDutyId = dutyId;
    }
}
