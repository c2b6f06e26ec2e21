package com.beldelin.kkzhaoC.adapter;

import android.widget.TextView;

/**
 * Tag object caching the nine text views of one work history row.
 */
class WorkHistoryHolder {
	/**
	 * 公司名称
	 */
	TextView corpName;
	/**
	 * 公司类型
	 */
	TextView bizType;
	/**
	 * 公司规模
	 */
	TextView corpSize;
	/**
	 * 工作行业
	 */
	TextView bizClass;
	/**
	 * 时间
	 */
	TextView beginEndDate;
	/**
	 * 部门
	 */
	TextView department;
	/**
	 * 工作岗位
	 */
	TextView jobTitle;
	/**
	 * 薪水范围
	 */
	TextView salaryRange;
	/**
	 * 工作细节描述
	 */
	TextView jobDesc;
}
