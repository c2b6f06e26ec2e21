/*
 * Finishes a download started by CompanyAudioAdapter.download. It stops the button animation,
 * copies the file the service reports into the adapter's filePath, and sets the popup button to
 * its view or download look depending on the outcome.
 */
package com.beldelin.kkzhaoC.adapter;

import android.widget.Toast;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.service.AuthCallback;
import com.beldelin.kkzhaoC.utils.FileUtils;

class FileDownloadCallback implements AuthCallback {
	final CompanyAudioAdapter adapter;

	FileDownloadCallback(final CompanyAudioAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onAuth(boolean succ, String key, String value) {
		// Stopped first so the spinner ends on every outcome.
		if (adapter.animation != null) {
			adapter.animation.stop();
		}
		if (succ) {
			// value is the service's source path. The copy goes to whatever filePath holds when
			// the reply arrives, which is the target of the most recently opened popup.
			if (FileUtils.copyFile(value, adapter.filePath)) {
				Toast.makeText(adapter.context, "文件下载成功,路径为：" + adapter.filePath, 2000).show();
				adapter.downloadView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.common_resume_file_download_done, 0, 0);
				adapter.downloadView.setTextColor(adapter.context.getResources().getColor(R.color.common_blue_Text));
				adapter.downloadView.setText("查看");
				// Opens the service's path, not the copy.
				adapter.openFile(value);
			} else {
				adapter.downloadView.setTextColor(adapter.context.getResources().getColor(R.color.common_green_Text));
				adapter.downloadView.setText("下载");
				adapter.downloadView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.common_resume_file_download, 0, 0);
				Toast.makeText(adapter.context, "文件下载失败", 2000).show();
			}

		} else {
			adapter.downloadView.setTextColor(adapter.context.getResources().getColor(R.color.common_green_Text));
			adapter.downloadView.setText("下载");
			adapter.downloadView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.common_resume_file_download, 0, 0);
			Toast.makeText(adapter.context, "文件下载失败", 2000).show();

		}
	}

}
