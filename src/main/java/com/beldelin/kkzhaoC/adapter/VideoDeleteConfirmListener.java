/*
 * Handles the confirm button of the delete-video dialog. It closes the dialog, removes the media
 * from the adapter's list and refreshes the grid at once. It then queues a request carrying the
 * media FID under MediaFid to BeldeLinService, and DeleteResultListener turns the reply into a
 * toast.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.Dialog.DialogBuilder;
import com.beldelin.kkzhaoC.bean.CorpMedia;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.Logger;

import java.util.HashMap;
import java.util.Map;

class VideoDeleteConfirmListener implements View.OnClickListener {

	final CompanyVideoAdapter adapter;
	private final DialogBuilder dialog;
	private final CorpMedia media;

	private final int position;

	VideoDeleteConfirmListener(CompanyVideoAdapter mediafileadapter, DialogBuilder dialog, CorpMedia media, int position) {
		this.adapter = mediafileadapter;
		this.dialog = dialog;
		this.media = media;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Map<String, String> bizPacket = new HashMap<String, String>();
		bizPacket.put("MediaFid", media.getFID());
		Logger.log("APP_LOG", "删除文件的fid corpMedia.getFID():" + media.getFID());
		// Removes by the index captured when the dialog opened, before any server reply arrives.
		adapter.mediaList.remove(position);
		adapter.notifyDataSetChanged();
		BeldeLinService.addCallbackTask(new Task(1002172, bizPacket), new DeleteResultListener(this));
	}

}
