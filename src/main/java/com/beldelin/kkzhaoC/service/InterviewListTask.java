/*
 * Runnable that asks for one page of an interview list by calling BeldeLinJni's RJGetInterviewList
 * with the stored id, paging values, uctypeid and task id.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class InterviewListTask implements Runnable{
	final DataManager host;
	private final long m_id;
	private final int m_pageNo;
	private final int m_pageSize;
	private final int m_uctypeid;
	private final int m_taskId;
	
	
	InterviewListTask(DataManager dataManager, long id,  int pageNo, int pageSize,int uctypeid, int taskId){
		this.host = dataManager;
		this.m_id = id;
		this.m_pageNo = pageNo;
		this.m_pageSize = pageSize;
		this.m_uctypeid = uctypeid;
		this.m_taskId = taskId;
	}

	@Override
	public void run() {
		int source=0; 
		String callbackName = "InterviewListBack";
		// A literal 0 sits between the page number and the page size. After the paging values come
		// m_uctypeid, source 0, the callback name and the task id.
		BeldeLinJni.getInstance().RJGetInterviewList(m_id, m_pageNo, 0, m_pageSize,
				m_uctypeid, source, callbackName, m_taskId);
	}

}
