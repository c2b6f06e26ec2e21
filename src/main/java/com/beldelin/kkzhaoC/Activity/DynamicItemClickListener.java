package com.beldelin.kkzhaoC.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldelin.kkzhaoC.bean.DynamicListInfo;
import com.beldelin.kkzhaoC.login.LoginManager;

class DynamicItemClickListener implements
        AdapterView.OnItemClickListener {

    DynamicItemClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    final MessageActivity activity;

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        int myType = ((DynamicListInfo) activity.dynamicAdapter.getItem(arg2 - 1)).getInteractType();
        long mUcid = ((DynamicListInfo) activity.dynamicAdapter.getItem(arg2 - 1)).getUCID();
        String mNickname = ((DynamicListInfo) activity.dynamicAdapter.getItem(arg2 - 1)).getNickName();
        String mFid = ((DynamicListInfo) activity.dynamicAdapter.getItem(arg2 - 1)).getPortraitFID();
        String myBody = ((DynamicListInfo) activity.dynamicAdapter.getItem(arg2 - 1)).getInteractBody();
        if (myType == 20) {
            if (mUcid < 600000000) {
                Intent intent = new Intent(activity,
                        RecordPreviewActivity.class);
                intent.putExtra("CurrentUserNickName", mNickname);
                intent.putExtra("CurrentUserHeadpictureFid", mFid);
                intent.putExtra("CurrentUcUcid", mUcid);
                activity.startActivity(intent);
            } else if (mUcid > 600000000) {
                Intent intent = new Intent(activity,
                        CompanyRecordActivity.class);
                intent.putExtra("CurrentCorpNickName", mNickname);
                intent.putExtra("CurrentCorpHeadpictureFid", mFid);
                intent.putExtra("CurrentCorpCorpid", mUcid);
                activity.startActivity(intent);
            }
        } else if (myType == 21) {
            if (mUcid < 600000000) {
                Intent intent = new Intent(activity, RecordPreviewActivity.class);
                intent.putExtra("CurrentUserNickName", mNickname);
                intent.putExtra("CurrentUserHeadpictureFid", mFid);
                intent.putExtra("CurrentUcUcid", mUcid);
                activity.startActivity(intent);
            } else if (mUcid > 600000000) {
                Intent intent = new Intent(activity, CompanyRecordActivity.class);
                intent.putExtra("CurrentCorpNickName", mNickname);
                intent.putExtra("CurrentCorpHeadpictureFid", mFid);
                intent.putExtra("CurrentCorpCorpid", mUcid);
                activity.startActivity(intent);
            }
        } else if (myType == 23) {
            Intent intent = new Intent(activity,
                    CompanyCommentActivity.class);
            intent.putExtra("CurrentUcUcid", LoginManager
                    .getInstance().getCorpId());
            activity.startActivity(intent);
        } else if (myType == 24) {
            if (mUcid < 600000000) {
                Intent intent = new Intent(activity,
                        RecordPreviewActivity.class);
                intent.putExtra("CurrentUserNickName", mNickname);
                intent.putExtra("CurrentUserHeadpictureFid", mFid);
                intent.putExtra("CurrentUcUcid", mUcid);
                activity.startActivity(intent);
            } else if (mUcid > 600000000) {
                Intent intent = new Intent(activity,
                        CompanyRecordActivity.class);
                intent.putExtra("CurrentCorpNickName", mNickname);
                intent.putExtra("CurrentCorpHeadpictureFid", mFid);
                intent.putExtra("CurrentCorpCorpid", mUcid);
                activity.startActivity(intent);
            }
        } else if (myType == 25) {

        } else if (myType == 26) {
            Intent intent = new Intent(activity,
                    CompanyRecordActivity.class);
            intent.putExtra("CurrentCorpNickName", mNickname);
            intent.putExtra("CurrentCorpHeadpictureFid", mFid);
            intent.putExtra("CurrentCorpCorpid", mUcid);
            activity.startActivity(intent);
        } else if (myType == 27) {
            Intent intent = new Intent(activity,
                    CompanyRecordActivity.class);
            intent.putExtra("CurrentCorpNickName", mNickname);
            intent.putExtra("CurrentCorpHeadpictureFid", mFid);
            intent.putExtra("CurrentCorpCorpid", mUcid);
            activity.startActivity(intent);
        } else if (myType == 50) {

        } else if (myType == 60) {
            if (mUcid < 600000000) {
                Intent intent = new Intent(activity,
                        RecordPreviewActivity.class);
                intent.putExtra("CurrentUserNickName", mNickname);
                intent.putExtra("CurrentUserHeadpictureFid", mFid);
                intent.putExtra("CurrentUcUcid", mUcid);
                activity.startActivity(intent);
            } else if (mUcid > 600000000) {
                Intent intent = new Intent(activity,
                        CompanyRecordActivity.class);
                intent.putExtra("CurrentCorpNickName", mNickname);
                intent.putExtra("CurrentCorpHeadpictureFid", mFid);
                intent.putExtra("CurrentCorpCorpid", mUcid);
                activity.startActivity(intent);
            }
        } else if (myType == 61) {
            Intent intent = new Intent(activity,
                    CompanyRecordActivity.class);
            intent.putExtra("CurrentCorpNickName", mNickname);
            intent.putExtra("CurrentCorpHeadpictureFid", mFid);
            intent.putExtra("CurrentCorpCorpid", mUcid);
            activity.startActivity(intent);
        } else if (myType == 22) {
            if (mUcid < 600000000) {
                Intent intent = new Intent(activity,
                        RecordPreviewActivity.class);
                intent.putExtra("CurrentUserNickName", mNickname);
                intent.putExtra("CurrentUserHeadpictureFid", mFid);
                intent.putExtra("CurrentUcUcid", mUcid);
                activity.startActivity(intent);
            } else if (mUcid > 600000000) {
                Intent intent = new Intent(activity,
                        CompanyRecordActivity.class);
                intent.putExtra("CurrentCorpNickName", mNickname);
                intent.putExtra("CurrentCorpHeadpictureFid", mFid);
                intent.putExtra("CurrentCorpCorpid", mUcid);
                activity.startActivity(intent);
            }
        } else if (myType == 63) {
            if (mUcid < 600000000) {
                Intent intent = new Intent(activity,
                        RecordPreviewActivity.class);
                intent.putExtra("CurrentUserNickName", mNickname);
                intent.putExtra("CurrentUserHeadpictureFid", mFid);
                intent.putExtra("CurrentUcUcid", mUcid);
                activity.startActivity(intent);
            } else if (mUcid > 600000000) {
                Intent intent = new Intent(activity,
                        CompanyRecordActivity.class);
                intent.putExtra("CurrentCorpNickName", mNickname);
                intent.putExtra("CurrentCorpHeadpictureFid", mFid);
                intent.putExtra("CurrentCorpCorpid", mUcid);
                activity.startActivity(intent);
            }
        } else if (myType == 70) {
            Intent intent = new Intent(activity, RecordPreviewActivity.class);
            intent.putExtra("CurrentUserNickName", mNickname);
            intent.putExtra("CurrentUserHeadpictureFid", mFid);
            intent.putExtra("CurrentUcUcid", mUcid);
            activity.startActivity(intent);
        } else if (myType == 71) {
            Intent intent = new Intent(activity, RecordPreviewActivity.class);
            intent.putExtra("CurrentUserNickName", mNickname);
            intent.putExtra("CurrentUserHeadpictureFid", mFid);
            intent.putExtra("CurrentUcUcid", mUcid);
            activity.startActivity(intent);
        } else if (myType == 72) {
            Intent intent = new Intent(activity, RecordPreviewActivity.class);
            intent.putExtra("CurrentUserNickName", mNickname);
            intent.putExtra("CurrentUserHeadpictureFid", mFid);
            intent.putExtra("CurrentUcUcid", mUcid);
            activity.startActivity(intent);
        } else if (myType == 73) {
            Intent intent = new Intent(activity, RecordPreviewActivity.class);
            intent.putExtra("CurrentUserNickName", mNickname);
            intent.putExtra("CurrentUserHeadpictureFid", mFid);
            intent.putExtra("CurrentUcUcid", mUcid);
            activity.startActivity(intent);
        } else if (myType == 74) {
            Intent intent = new Intent(activity, RecordPreviewActivity.class);
            intent.putExtra("CurrentUserNickName", mNickname);
            intent.putExtra("CurrentUserHeadpictureFid", mFid);
            intent.putExtra("CurrentUcUcid", mUcid);
            activity.startActivity(intent);
        } else if (myType == 75) {
            Intent intent = new Intent(activity, RecordPreviewActivity.class);
            intent.putExtra("CurrentUserNickName", mNickname);
            intent.putExtra("CurrentUserHeadpictureFid", mFid);
            intent.putExtra("CurrentUcUcid", mUcid);
            activity.startActivity(intent);
        } else if (myType == 76) {
            if (mUcid < 600000000) {
                Intent intent = new Intent(activity,
                        RecordPreviewActivity.class);
                intent.putExtra("CurrentUserNickName", mNickname);
                intent.putExtra("CurrentUserHeadpictureFid", mFid);
                intent.putExtra("CurrentUcUcid", mUcid);
                activity.startActivity(intent);
            } else if (mUcid > 600000000) {
                Intent intent = new Intent(activity,
                        CompanyRecordActivity.class);
                intent.putExtra("CurrentCorpNickName", mNickname);
                intent.putExtra("CurrentCorpHeadpictureFid", mFid);
                intent.putExtra("CurrentCorpCorpid", mUcid);
                activity.startActivity(intent);
            }
        } else if (myType == 77) {
            Intent intent = new Intent(activity, RecordPreviewActivity.class);
            intent.putExtra("CurrentUserNickName", mNickname);
            intent.putExtra("CurrentUserHeadpictureFid", mFid);
            intent.putExtra("CurrentUcUcid", mUcid);
            activity.startActivity(intent);
        } else if (myType == 62) {
            if (mUcid < 600000000) {
                Intent intent = new Intent(activity,
                        RecordPreviewActivity.class);
                intent.putExtra("CurrentUserNickName", mNickname);
                intent.putExtra("CurrentUserHeadpictureFid", mFid);
                intent.putExtra("CurrentUcUcid", mUcid);
                activity.startActivity(intent);
            } else if (mUcid > 600000000) {
                Intent intent = new Intent(activity,
                        CompanyRecordActivity.class);
                intent.putExtra("CurrentCorpNickName", mNickname);
                intent.putExtra("CurrentCorpHeadpictureFid", mFid);
                intent.putExtra("CurrentCorpCorpid", mUcid);
                activity.startActivity(intent);
            }
        }
    }

}
