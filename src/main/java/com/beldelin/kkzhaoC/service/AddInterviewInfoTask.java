/*
 * Runnable that keeps an id, an interview info string, an interview id and a task id from
 * construction, and when run forwards them to BeldeLinJni's RJAddInterviewInfo.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class AddInterviewInfoTask implements Runnable{
	final DataManager host;
	private final long m_id;
	private final String m_interviewinfo;
	private final int m_interviewid;
	private final int m_taskId;
	
	
	AddInterviewInfoTask(DataManager dataManager, long id,  String interviewinfo, int interviewid, int taskId){
		this.host = dataManager;
		this.m_id = id;
		this.m_interviewinfo = interviewinfo;
		this.m_interviewid = interviewid;
		this.m_taskId = taskId;
	}

	@Override
	public void run() {
		int source=0; 
		String callbackName = "AddInterviewInfoBack";
		// Besides the stored fields, the call passes a source of 0 and the callback name
		// "AddInterviewInfoBack". run returns no value, and this single call is all it does.
		BeldeLinJni.getInstance().RJAddInterviewInfo(m_id, m_interviewinfo, m_interviewid, source, callbackName, m_taskId);
	}

}
