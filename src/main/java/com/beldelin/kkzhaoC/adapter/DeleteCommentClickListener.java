/*
 * Deletes one comment from the comment list at once, lowers the info item's comment count and
 * keeps the playing index consistent. It then sends the deletion request and closes the dialog;
 * the server's result is only shown as a toast.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;

import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.service.BeldeLinService;
import com.beldelin.kkzhaoC.utils.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 删除评论
 */
class DeleteCommentClickListener implements View.OnClickListener {

	final CommentListAdapter adapter;
	private final View view;

	DeleteCommentClickListener(CommentListAdapter a, View v) {
		adapter = a;
		view = v;
	}

	public void onClick(View paramView) {
		// The row position comes from the tag of the view given at construction, not from the
		// clicked view.
		int pos = (Integer) view.getTag();
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("Cid", adapter.infoItem.getCID());
		param.put("CmtId", adapter.items.get(pos).getCmtID());
		Logger.log("BELDELIN", "1==============》mInfoItem.getCmtNum()"
				+ adapter.infoItem.getCmtNum());
		// The count and the list change before the server answers; DeleteCommentCallback only
		// reports the outcome.
		adapter.infoItem.setCmtNum(adapter.infoItem.getCmtNum() - 1);
		Logger.log("BELDELIN", "2==============》mInfoItem.getCmtNum()"
				+ adapter.infoItem.getCmtNum());
		adapter.items.remove(pos);
		// For example, with playingPosition 3: deleting row 1 gives 2, deleting row 3 stops
		// playback and gives -1, and deleting row 5 leaves it at 3.
		if (pos < adapter.playingPosition) {
			adapter.playingPosition--;
		} else if (pos == adapter.playingPosition) {
			adapter.audioPlayer.stop();
			adapter.playingPosition = -1;
		}
		adapter.notifyDataSetChanged();

		adapter.updatePlayState(adapter.infoItem);

		BeldeLinService.addCallbackTask(new Task(1002136, param),
				new DeleteCommentCallback(this));

		adapter.dialog.dismiss();
	}
}
