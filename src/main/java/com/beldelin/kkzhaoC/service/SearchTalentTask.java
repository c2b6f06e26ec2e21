/*
 * Runnable that searches talent for a user by keyword and filter, one page at a time. The reply
 * comes back under SearchPerson, tagged with requestCode so the caller can tell it apart from
 * other replies.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

class SearchTalentTask implements Runnable{
    final DataManager owner;
    private final long userId;
    private final int pageIndex;
    private final int pageSize;
    private final String keyword;
    private final int filter;
    private final int requestCode;
    
    SearchTalentTask(DataManager owner, long userId, int pageIndex, int pageSize, String keyword, int filter, int requestCode) {
        this.owner = owner;
        this.userId = userId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.keyword = keyword;
        this.filter = filter;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // The keyword string goes to the native call as it is; a 0 is passed before the callback
        // name.
        BeldeLinJni.getInstance().SearchTalenList(userId, pageIndex, pageSize, keyword, filter, 0, "SearchPerson", requestCode);
    }
 
}
