/*
 * Handles the reply that carries an info item's body text. A non-negative result with non-empty
 * data is parsed into a map, and its InfoBody value is shown in the activity's text view. Parse
 * errors are only logged.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.service.ReplyCallback;
import com.beldelin.kkzhaoC.utils.Logger;
import com.beldelin.kkzhaoC.utils.StringUtils;

import java.util.Map;

class InfoBodyCallback implements ReplyCallback {
	final InfoFlowCommonTextActivity activity;

	InfoBodyCallback(InfoFlowCommonTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReply(int result, String data, int flag) {

		if (result >= 0 && !StringUtils.isEmpty(data)) {

			try {
				// The TypeReference subclass fixes the parse type as Map<String, Object>.
				Map<String, Object> infoBody = JSON.parseObject(data, new InfoBodyMapTypeRef(this));

				if (infoBody != null && infoBody.get("InfoBody") != null) {

					activity.tvcontent.setText(infoBody.get("InfoBody").toString());
					Logger.info("APPLOG", "TASK_JNI_GET_USER_INFOSTREAM  map.get(InfoBody).toString()" + infoBody.get("InfoBody").toString());

				}
			} catch (Exception ex) {
				Logger.error("APPLOG", "TASK_JNI_GET_USER_INFOSTREAM:" + ex.toString());
			}

		}

		// 8 is View.GONE, so the progress indicator is hidden on every path, including negative
		// results and parse failures.
		activity.titlebar.setProgressVisibility(8);

	}

}
