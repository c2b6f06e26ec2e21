/*
 * Toggles following the company behind an info item when its menu entry is clicked. If the
 * adapter's company info says it is already followed, it queues an unfollow task answered by
 * SearchUnfollowCallback. Otherwise it builds a follow record from that info and queues a follow
 * task answered by FollowCallback. The dialog closes after every click, before any reply arrives.
 */
package com.beldelin.kkzhaoC.adapter;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.beldelin.kkzhaoC.bean.Task;
import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.service.BeldeLinService;

import java.util.HashMap;
import java.util.Map;

class FollowClickListener implements View.OnClickListener {

    final InfoAdapter     owner;

    private final int position;

    FollowClickListener(InfoAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public void onClick(View view) {
        // Only a follow state of exactly 1 means followed; any other value takes the follow
        // branch.
        if(owner.corpInfo != null && owner.corpInfo.getFollowState() == 1) {
            Map params = new HashMap();
            params.put("Ucid", this.owner.items.get(this.position).getUCID());
            // Request id is the hash code of the current millisecond time written as decimal text,
            // so clicks in different milliseconds usually get different ids.
            params.put("AppUIid", String.valueOf(System.currentTimeMillis()).hashCode());
            BeldeLinService.addCallbackTask(new Task(1002133, params), new SearchUnfollowCallback(this));
        } else if(owner.corpInfo != null) {
            // The record copies the company's id, names, portrait, business class and industry,
            // follow-back flag and location, and is sent as a JSON string.
            UCFollow follow = new UCFollow();
            follow.setUCID(owner.corpInfo.getCorpid());
            follow.setNickName(owner.corpInfo.getNickName());
            follow.setFullName(owner.corpInfo.getFullName());
            follow.setPortraitFID(owner.corpInfo.getPortraitFID());
            follow.setBizClass(owner.corpInfo.getBizClass());
            follow.setBizIndustry(owner.corpInfo.getBizIndustry());
            follow.setFollowMe(owner.corpInfo.getFollowMe());
            follow.setProvID(owner.corpInfo.getProvID());
            follow.setCityID(owner.corpInfo.getCityID());

            Map params = new HashMap();
            params.put("CorpId", this.owner.items.get(this.position).getUCID());
            params.put("UCFollow", JSON.toJSONString(follow));
            params.put("AppUIid", String.valueOf(System.currentTimeMillis()).hashCode());
            BeldeLinService.addCallbackTask(new Task(1002132, params), new FollowCallback(this));
        }else {
            Toast.makeText(owner.context, "关注失败", 2000).show();
        }
        this.owner.dialog.dismiss();
    }
}
