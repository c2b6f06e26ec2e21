package com.beldelin.kkzhaoC.service;

/**
 * Result of a Task queued with BeldeLinService.addCallbackTask: status (>= 0 is success), the JSON
 * results and the task's unique id.
 */
public interface ReplyCallback {
	void onReply(int status, String json, int uniqueId);
}
