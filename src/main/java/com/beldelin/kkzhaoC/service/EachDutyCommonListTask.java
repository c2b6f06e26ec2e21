/*
 * A Runnable that forwards one page request for a position to the native library. The result comes
 * back under the callback name the task carries. The subclass for unsuitable applications reuses
 * it with state 2 and its own name.
 */
package com.beldelin.kkzhaoC.service;

import com.beldelin.kkzhaoC.jni.BeldeLinJni;

/**
 * Requests a page of the normal applications (read and unread, state 1) for one position: local
 * flag, position id, start index and count.
 */
class EachDutyCommonListTask implements Runnable {
	private final long handle;
	private final int localflag;
	private final int dutyId;
	private final int pageIndex;
	private final int pageCount;
	private final int bodyLen;
	private final int state;
	private final String callback;
	final DataManager manager;

	EachDutyCommonListTask(DataManager manager, long handle, int localflag,
			int dutyId, int pageIndex, int pageCount, int bodyLen) {
		// The short constructor fixes state 1 and the callback name "EachDutyCommonListBack".
		this(manager, handle, localflag, dutyId, pageIndex, pageCount, bodyLen, 1,
				"EachDutyCommonListBack");
	}

	EachDutyCommonListTask(DataManager manager, long handle, int localflag, int dutyId,
			int pageIndex, int pageCount, int bodyLen, int state, String callback) {
		this.manager = manager;
		this.handle = handle;
		this.localflag = localflag;
		this.dutyId = dutyId;
		this.pageIndex = pageIndex;
		this.pageCount = pageCount;
		this.bodyLen = bodyLen;
		this.state = state;
		this.callback = callback;
	}

	@Override
	public void run() {
		// The arguments go in the library's order: state, then the constant 0, then the callback
		// name, with the body length last.
		BeldeLinJni.getInstance().EachDutyCommonList(handle, localflag,
				dutyId, pageIndex, pageCount, state, 0, callback, bodyLen);
	}
}
