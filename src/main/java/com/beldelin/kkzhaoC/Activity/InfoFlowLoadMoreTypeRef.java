/*
 * Captures Map<String, Object> as the fastjson target type for the load-more replies parsed in
 * InfoFlowLoadMoreCallback.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class InfoFlowLoadMoreTypeRef extends TypeReference<Map<String, Object>>
{
    final InfoFlowLoadMoreCallback callback;

    InfoFlowLoadMoreTypeRef(InfoFlowLoadMoreCallback callback)
    {
        this.callback = callback;
    }
}
