/*
 * Generic callback whose untyped arguments are agreed between caller and callee.
 */
package com.beldelin.kkzhaoC.common;

public interface VarargsCallback{
    public void onCallback(Object... objects);//万能参数的列表
}
