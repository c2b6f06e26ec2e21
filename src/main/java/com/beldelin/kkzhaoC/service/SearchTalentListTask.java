/*
 * Runnable that asks for one page of talent search results. run passes the stored id, page number,
 * page size, keyword, stype and task id to BeldeLinJni's SearchTalenList.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class SearchTalentListTask implements Runnable{
	final DataManager host;
	private final long m_id;
	private final int m_pageNo;
	private final int m_pageSize;
	private final String m_keyword;
	private final int m_stype;
	private final int m_taskId;
	
	
	SearchTalentListTask(DataManager dataManager, long id,  int pageNo, int pageSize,String keyword, int stype, int taskId){
		this.host = dataManager;
		this.m_id = id;
		this.m_pageNo = pageNo;
		this.m_pageSize = pageSize;
		this.m_keyword = keyword;
		this.m_stype = stype;
		this.m_taskId = taskId;
	}

	@Override
	public void run() {
		int source=0; 
		String callbackName = "SearchTalenListBack";
		// The keyword and stype are passed on unchanged. This class does not check for an empty or
		// null keyword. Source 0 and the callback name "SearchTalenListBack" are added.
		BeldeLinJni.getInstance().SearchTalenList(m_id, m_pageNo, m_pageSize,
				m_keyword, m_stype, source, callbackName, m_taskId);
	}

}
