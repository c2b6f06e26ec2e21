package com.beldelin.kkzhaoC.common;

import com.beldelin.kkzhaoC.bean.CorpInfo;

/**
 * 获取企业主页信息回调函数
 *
 */
public interface CorpInfoListener {
    /**
     * 企业主页信息已准备好
     *
     * @param corpInfo 企业主页信息
     */
    void onCorpInfoReady(CorpInfo corpInfo);
}
