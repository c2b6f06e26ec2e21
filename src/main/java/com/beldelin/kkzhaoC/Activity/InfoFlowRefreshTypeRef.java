package com.beldelin.kkzhaoC.Activity;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

/**
 * Type token that lets fastjson parse the reply into Map<String, Object>.
 */
class InfoFlowRefreshTypeRef extends TypeReference<Map<String, Object>>
{
    final InfoFlowRefreshCallback2 callback;

    InfoFlowRefreshTypeRef(InfoFlowRefreshCallback2 callback)
    {
        this.callback = callback;
    }
}
