/*
 * Captures Map<String, Object> as the fastjson target type for the search replies parsed in
 * InfoFlowSearchCallback.
 */
package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

class InfoFlowRefreshTypeRef extends TypeReference<Map<String, Object>>
{
    final InfoFlowSearchCallback callback;

    InfoFlowRefreshTypeRef(InfoFlowSearchCallback callback)
    {
        this.callback = callback;
    }
}
