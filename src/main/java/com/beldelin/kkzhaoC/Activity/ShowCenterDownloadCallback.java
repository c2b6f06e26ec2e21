/*
 * After a download, copies the file at filePath to the activity's target path, then shows a toast
 * and opens the file. When result is false, nothing happens.
 */
package com.beldelin.kkzhaoC.Activity;

import android.widget.Toast;

import com.beldelin.kkzhaoC.service.AuthCallback;
import com.beldelin.kkzhaoC.utils.FileUtils;

class ShowCenterDownloadCallback implements AuthCallback {

	final ShowCenterActivity activity;

	ShowCenterDownloadCallback(ShowCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAuth(boolean result, String errCode, String filePath) {
		if (result) {
			if (FileUtils.copyFile(filePath,
					activity.filePath)) {
				Toast.makeText(activity.getApplicationContext(),
						"文件下载成功,路径为：" + activity.filePath, 2000).show();
				// openFile receives the downloaded source path, not the copy at activity.filePath.
				activity.openFile(filePath);
			} else {
				Toast.makeText(activity.getApplicationContext(),
						"文件下载失败", 2000).show();
			}
		}
	}
}
