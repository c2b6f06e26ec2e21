package com.beldelin.kkzhaoC.service;

/**
 * Requests a page of the applications marked unsuitable (state 2) for one position: local flag,
 * position id, start index and count.
 */
class EachUnSuitCommonListTask extends EachDutyCommonListTask {
	EachUnSuitCommonListTask(DataManager manager, long handle, int localflag,
			int dutyId, int pageIndex, int pageCount, int bodyLen) {
		super(manager, handle, localflag, dutyId, pageIndex, pageCount, bodyLen, 2,
				"EachUnSuitCommonListBack");
	}
}
