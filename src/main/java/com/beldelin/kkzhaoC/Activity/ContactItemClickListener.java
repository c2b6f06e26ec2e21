/*
 * Handles a tap on a contact row of SelectContactActivity. Only when the network check passes, it
 * packs the chosen contact's UCID, nickname and portrait file id into an Intent, sets it as the
 * result with code 10 and finishes the activity through ActivityStack; otherwise the tap does
 * nothing.
 */
package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.UCFollow;
import com.beldelin.kkzhaoC.common.ActivityStack;
import com.beldelin.kkzhaoC.utils.CommonUtils;

/**
 * 联系人点击监听，网络可用时返回所选联系人
 */
class ContactItemClickListener implements AdapterView.OnItemClickListener
{
    final SelectContactActivity activity;

    ContactItemClickListener(SelectContactActivity activity)
    {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if (CommonUtils.isNetworkAvailable(activity, true))
        {
            // Row positions are offset by one from the contacts list: tapping position 1 reads
            // contacts index 0.
            UCFollow contact = (UCFollow) activity.contacts.get(position - 1);
            long ucid = contact.getUCID();
            Intent it = new Intent();
            it.putExtra("CurrentCorpCorpid", ucid);
            it.putExtra("CurrentCorpNickName", contact.getNickName());
            it.putExtra("CurrentCorpHeadpictureFid", contact.getPortraitFID());
            activity.setResult(10, it);
            ActivityStack.getInstance().finishActivity(activity);
        }
    }

}
