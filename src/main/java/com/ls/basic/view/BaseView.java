/*
 * View contract for showing or hiding a loading state and reporting network errors.
 */
package com.ls.basic.view;

public interface BaseView {
    /**
     * 显示加载页面
     *
     */
    void showLoadingView();

    /**
     * 隐藏加载页面
     *
     */
    void hideLoadingView();

    /**
     * 显示网络出错页
     *
     */
    void onNetworkError();
}
