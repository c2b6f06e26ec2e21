/*
 * Runnable that asks the native layer for one page of comments on an interview, given the company
 * and interview ids. The reply comes back under GetInterviewCmtListBack, tagged with requestCode.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class InterviewCommentListTask implements Runnable{
    final DataManager owner;
    private final long corpId;
    private final long interviewId;
    private final int pageIndex;
    private final int pageSize;
    private final int requestCode;
    
    InterviewCommentListTask(DataManager owner, long corpId, long interviewId, int pageIndex, int pageSize, int requestCode) {
        this.owner = owner;
        this.corpId = corpId;
        this.interviewId = interviewId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // A fixed 0 sits between pageSize and the callback name.
        BeldeLinJni.getInstance().RJGetInterviewCmtList(corpId, interviewId, pageIndex, pageSize, 0, "GetInterviewCmtListBack", requestCode);
    }
}
