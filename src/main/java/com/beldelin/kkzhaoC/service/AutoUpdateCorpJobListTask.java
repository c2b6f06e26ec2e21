/*
 * Runnable that holds a corp id and a task id. run passes them to BeldeLinJni's
 * RJGetAutoUpdateCorpJobListDate in one call, along with source 0 and the callback name
 * "GetAutoUpdateBack".
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class AutoUpdateCorpJobListTask implements Runnable{
	final DataManager host;
	private final long m_corpid;
	private final int m_taskId;
	
	
	AutoUpdateCorpJobListTask(DataManager dataManager, long corpid,  int taskId){
		this.host = dataManager;
		this.m_corpid = corpid;
		this.m_taskId = taskId;
	}

	@Override
	public void run() {
		int source=0; 
		String callbackName = "GetAutoUpdateBack";
		BeldeLinJni.getInstance().RJGetAutoUpdateCorpJobListDate(m_corpid, source, callbackName, m_taskId);
	}

}
