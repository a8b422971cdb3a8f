/*
 * Contract for view models that must release their resources when destroyed.
 */
package com.ls.basic.viewmodel;

public interface BaseViewModel {

    /**
     * 释放资源
     */
    void onDestroy();
}
