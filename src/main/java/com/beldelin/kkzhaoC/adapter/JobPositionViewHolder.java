/*
 * Finds the views of one job row once so bindViewHolder can fill them without lookups; no click
 * listeners are set. The reward triangle starts hidden, and JobPositionAdapter shows it only for
 * rows whose reward flag is 1.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.widget.ListRewardTriangle;

class JobPositionViewHolder extends ViewHolderBase {
  TextView companyNameText;

  TextView employeeText;

  TextView educationText;

  TextView jobNameText;

  TextView salaryText;

  TextView addressText;

  TextView sendTimeText;

  ListRewardTriangle rewardTriangle;

  final JobPositionAdapter adapter4;

  public JobPositionViewHolder(JobPositionAdapter adapter, View view) {
    super(adapter, view);
    adapter4 = adapter;
    // Each cast must match the view type in company_job_item, or construction throws.
    addressText = ((TextView) view.findViewById(R.id.tv_companyAddress));
    companyNameText = ((TextView) view.findViewById(R.id.tv_companyName));
    educationText = ((TextView) view.findViewById(R.id.tv_education));
    employeeText = ((TextView) view.findViewById(R.id.tv_employee));
    jobNameText = ((TextView) view.findViewById(R.id.tv_jobName));
    salaryText = ((TextView) view.findViewById(R.id.tv_Salary));
    sendTimeText = ((TextView) view.findViewById(R.id.tv_sendTime));
    rewardTriangle = ((ListRewardTriangle) view.findViewById(R.id.lrt_rewardNumber));
    rewardTriangle.setVisibility(View.GONE);
  }
}
