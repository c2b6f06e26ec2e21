package com.beldelin.kkzhaoC.service;

/**
 * Local path of a file asked for by file id through BeldeLinService.getFilePath; ok tells whether
 * the file exists there.
 */
public interface AuthCallback {
	void onAuth(boolean ok, String msg, String filePath);
}
