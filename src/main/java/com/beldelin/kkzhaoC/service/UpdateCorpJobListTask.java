/*
 * Runnable that sends a job list update for one corp. run passes the corp id, the job list info
 * string, the autoupdate flag and the task id to RJUpdateCorpJobListDate in a single call.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class UpdateCorpJobListTask implements Runnable{
	final DataManager host;
	private final long m_corpid;
	private final String m_joblistinfo;
	private final int m_autoupdate;
	private final int m_taskId;
	
	
	UpdateCorpJobListTask(DataManager dataManager, long corpid,  String joblistinfo, int autoupdate, int taskId){
		this.host = dataManager;
		this.m_corpid = corpid;
		this.m_joblistinfo = joblistinfo;
		this.m_autoupdate = autoupdate;
		this.m_taskId = taskId;
	}

	@Override
	public void run() {
		int source=0; 
		String callbackName = "JoblistUpdateBack";
		// Source is fixed at 0 and the callback name is "JoblistUpdateBack". run returns right
		// after the call and produces no value.
		BeldeLinJni.getInstance().RJUpdateCorpJobListDate(m_corpid, m_joblistinfo, m_autoupdate, source, callbackName, m_taskId);
	}

}
