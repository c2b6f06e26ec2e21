/*
 * Renders a list of DynamicListInfo interaction records. Each row shows a name, a message chosen
 * by interaction type, a relative time, a device label and a portrait. The code uses the inflater,
 * context and image service inherited from BaseListAdapter. setItems and addItems drop records
 * whose UCID is 1000 before passing the list to the parent. The generic item is cast to
 * DynamicListInfo throughout, so only lists of that type work.
 */
package com.beldelin.kkzhaoC.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldelin.kkzhaoC.Activity.R;
import com.beldelin.kkzhaoC.bean.DynamicListInfo;
import com.beldelin.kkzhaoC.utils.CommonUtils;
import com.beldelin.kkzhaoC.utils.DateUtils;
import com.beldelin.kkzhaoC.utils.Logger;

import java.util.List;

public class DynamicListAdapter<T> extends BaseListAdapter<T> {

	//当前的用户的头像fid
	private String userHeadFid;

	public DynamicListAdapter(Context context) {
		super(context);
		// Read at construction, but bindView reads the same preference again before using it for
		// types 21 and 27.
		userHeadFid = CommonUtils.getUserPrefs(context).getString(
				"CurrentUserHeadpictureFid", null);
	}

	@Override
	protected View createView() {
		// Inflates a fresh row with no parent; no holder is attached to it.
		return inflater.inflate(R.layout.my_dynamic_listitem_new, null);
	}

	@Override
	protected void bindView(int position, View v, T item) {
		// A new holder is built and its views are looked up on every bind, since nothing is stored
		// in the view's tag.
		DynamicItemHolder holder = new DynamicItemHolder();
		holder.headerIcon = (ImageView) v.findViewById(R.id.item_header_icon);
		holder.nicknameView = (TextView) v.findViewById(R.id.item_nickname);
		holder.timeView = (TextView) v.findViewById(R.id.item_time);
		holder.messageView = (TextView) v.findViewById(R.id.tvMessage);
		holder.termTypeView = (TextView) v.findViewById(R.id.tv_termType);

		// 显示用户昵称、上传日期
		DynamicListInfo dynamic = (DynamicListInfo) item;
		String nickName = dynamic.getNickName();
		dynamic.getUCID();
		int termType = dynamic.getTermType();

		// 设置访问设备
		CommonUtils.setVisitDeviceText(termType, holder.termTypeView);
		//获取交互事件
		int interacttype = dynamic.getInteractType();

		String interactBody = dynamic.getInteractBody();
		// For types 21, 27 and 50 the name slot shows the fixed text for "me", and for 21 and 27
		// the other user's nickname moves into the message. Types not listed here set neither text
		// view.
		if (interacttype == 20) {
			holder.nicknameView.setText(nickName);
			holder.messageView.setText("关注了我，成为了我的粉丝~");
		} else if (interacttype == 21) {
			holder.nicknameView.setText("我");
			holder.messageView.setText("关注了" + nickName);
		} else if (interacttype == 23) {
			holder.nicknameView.setText(nickName);
			// An empty or null review body clears the message rather than showing the bare prefix.
			if (interactBody != null && !"".equals(interactBody)) {
				holder.messageView.setText("点评了我：" + interactBody);
			} else {
				holder.messageView.setText("");
			}
		} else if (interacttype == 24) {
			holder.nicknameView.setText(nickName);
			holder.messageView.setText("访问了我的空间");
		} else if (interacttype == 25) {
			holder.nicknameView.setText("系统通知");
			// System notices show the body as received under a fixed sender label.
			holder.messageView.setText(interactBody);
		} else if (interacttype == 26) {
			holder.nicknameView.setText(nickName);
			holder.messageView.setText("收藏了我的简历");
		} else if (interacttype == 27) {
			holder.nicknameView.setText("我");
			// The body is appended without a check, so a null body appears as the text null.
			holder.messageView.setText("点评了" + nickName + ":"
					+ interactBody);
		} else if (interacttype == 50) {
			holder.nicknameView.setText("我");
			holder.messageView.setText("跟我有关的悬赏职位有新动态了");
		} else if (interacttype == 60) {
			holder.nicknameView.setText(nickName);
			holder.messageView.setText("更新了企业简介");
		} else if (interacttype == 61) {
			holder.nicknameView.setText(nickName);
			holder.messageView.setText("发布/更新了职位");
		} else if (interacttype == 22) {
			holder.nicknameView.setText(nickName);
			holder.messageView.setText("发布了新的信息动态");
		}else if (interacttype == 63) {
			holder.nicknameView.setText(nickName);
			holder.messageView.setText("更新了企业展厅信息");
		} else if (interacttype == 70) {
			holder.nicknameView.setText(nickName);
			holder.messageView.setText("更新了个人信息");
		} else if (interacttype == 71) {
			holder.nicknameView.setText(nickName);
			holder.messageView.setText("更新了求职意向");
		}else if (interacttype == 72) {
			holder.nicknameView.setText(nickName);
			holder.messageView.setText("更新了教育背景");
		}else if (interacttype == 73) {
			holder.nicknameView.setText(nickName);
			holder.messageView.setText("更新了工作履历");
		}else if (interacttype == 74) {
			holder.nicknameView.setText(nickName);
			holder.messageView.setText("更新了个人项目经验");
		}else if (interacttype == 75) {
			holder.nicknameView.setText(nickName);
			holder.messageView.setText("更新了音视频附件简历");
		}else if (interacttype == 76) {
			holder.nicknameView.setText(nickName);
			holder.messageView.setText("访问了我的职位");
		}else if (interacttype == 77) {
			holder.nicknameView.setText(nickName);
			holder.messageView.setText("投递了我的职位");
		}else if (interacttype == 62) {
			holder.nicknameView.setText(nickName);
			holder.messageView.setText("发布了新的信息动态");
		}
		
		// The time view is left unchanged when formatting yields null or an empty string.
		String time = DateUtils.formatRelativeTime(dynamic.getInteractTime());
		if (time != null && !"".equals(time)) {
			holder.timeView.setText(time);
		}

		String headpictureFID = dynamic.getPortraitFID();
		Logger.log("DynamicAdapter", "PortraitFID=" + headpictureFID);
		// Portrait order is the record's own portrait FID first. If that is empty, types 21 and 27
		// use the current user's portrait from prefs. Every other case falls back to the company
		// placeholder.
		if (headpictureFID != null && !headpictureFID.equals("")) {
			// A null bitmap from loadImage shows the placeholder instead.
			Bitmap bmp = service.loadImage(headpictureFID, 0);
			if (bmp != null) {
				holder.headerIcon.setImageBitmap(bmp);
			} else {
				holder.headerIcon
						.setImageResource(R.drawable.common_headpicture_imgv_company);
			}
		} else {
			if (interacttype == 21) { // 关注了, 加载当前用户的头像
				// The preference is read again here, so a portrait saved after construction is
				// used.
				userHeadFid = CommonUtils.getUserPrefs(context).getString("CurrentUserHeadpictureFid", null);
				if (userHeadFid != null && !"".equals(userHeadFid)) {
					Bitmap bmp = service.loadImage(userHeadFid, 0);
					if (bmp != null) {
						holder.headerIcon.setImageBitmap(bmp);
					} else {
						holder.headerIcon.setImageResource(R.drawable.common_headpicture_imgv_company);
					}
				} else {
					holder.headerIcon.setImageResource(R.drawable.common_headpicture_imgv_company);
				}
			} else if (interacttype == 27) { // 点评了
				userHeadFid = CommonUtils.getUserPrefs(context).getString("CurrentUserHeadpictureFid", null);
				if (userHeadFid != null && !"".equals(userHeadFid)) {
					Bitmap bmp = service.loadImage(userHeadFid, 0);
					if (bmp != null) {
						holder.headerIcon.setImageBitmap(bmp);
					} else {
						holder.headerIcon.setImageResource(R.drawable.common_headpicture_imgv_company);
					}
				} else {
					holder.headerIcon.setImageResource(R.drawable.common_headpicture_imgv_company);
				}
			} else {
				holder.headerIcon.setImageResource(R.drawable.common_headpicture_imgv_company);
			}
		}
		// A new listener is attached on each bind; its onClick takes no action.
		holder.headerIcon.setOnClickListener(new HeaderClickListener());
	}

	@Override
	public void setItems(List<T> dynamicListInfo) {
		// Filters the passed list in place, so that list must allow removal. Stepping i back after
		// each removal stops the next element from being skipped; for example, with UCIDs [1000,
		// 1000, 5] both leading entries go and 5 stays.
		for (int i = 0; i < dynamicListInfo.size(); i++) {
			DynamicListInfo dynamic = (DynamicListInfo) dynamicListInfo.get(i);
			long ucid = dynamic.getUCID();
			// 过滤系统用户的动态
			if (ucid == 1000L) {
				dynamicListInfo.remove(i);
				i--;
			}
		}
		super.setItems(dynamicListInfo);
	}

	@Override
	public void addItems(List<T> dynamicListInfo) {
		// Uses the same UCID 1000 filter, but removes by object through List.remove(Object), which
		// deletes the first element equal to it.
		for (int i = 0; i < dynamicListInfo.size(); i++) {
			DynamicListInfo dynamic = (DynamicListInfo) dynamicListInfo.get(i);
			long ucid = dynamic.getUCID();
			if (ucid == 1000L) {
				dynamicListInfo.remove(dynamic);
				i--;
			}
		}
		super.addItems(dynamicListInfo);
	}
}
