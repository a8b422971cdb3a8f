/*
 * Single-method callback that hands a typed value to its receiver.
 */
package com.zl.autopos.eventbus;

/**
 * 事件回调
 */
public interface EventCallback<T>{

    void changeData(T data);
}
