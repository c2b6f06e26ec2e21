package com.beldelin.kkzhaoC.common;

import com.beldelin.kkzhaoC.bean.CorpInfo;

/**
 * 更新企业主页信息回调函数
 *
 */
public interface CorpInfoUpdateListener {
    // 保存结果
    // true 保存企业主页信息成功 false 保存企业主页信息失败
    void onUpdateResult(boolean flag, CorpInfo corpInfo);
}
