/*
 * Runnable that asks for one page of a fans list. run forwards the stored id, page number, page
 * size, uctypeid and task id to RJGetUcFansList, along with fixed fanstype, uctype and maplocid
 * values.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class FansPersonListTask implements Runnable{
	final DataManager host;
	private final long m_id;
	private final int m_pageNo;
	private final int m_pageSize;
	private final int m_uctypeid;
	private final int m_taskId;
	
	
	FansPersonListTask(DataManager dataManager, long id,  int pageNo, int pageSize,int uctypeid, int taskId){
		this.host = dataManager;
		this.m_id = id;
		this.m_pageNo = pageNo;
		this.m_pageSize = pageSize;
		this.m_uctypeid = uctypeid;
		this.m_taskId = taskId;
	}

	@Override
	public void run() {
		int fanstype =1; //1粉丝  2关注
		// A uctype of 1 and the callback name "FansPersonListback" are what set this task apart
		// from FansCompanyListTask. Every other argument is passed the same way.
		int uctype = 1; //用户账号类型 1个人账号2企业账号
		int maplocid=0;
		String callbackName = "FansPersonListback";
		BeldeLinJni.getInstance().RJGetUcFansList(m_id, m_pageNo, m_pageSize,
				m_uctypeid, fanstype, uctype, maplocid,callbackName,m_taskId);
	}

}
