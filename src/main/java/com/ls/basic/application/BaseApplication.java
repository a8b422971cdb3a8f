package com.ls.basic.application;

import android.app.Application;

/**
 * Base Application of the basic library. It keeps its own instance so static helpers (FileUtils,
 * DBUtils, DeviceHelper ...) can reach a Context, and joins BasicInit at start-up so that
 * BasicInit.instance.getContext() is set and the log print thread runs before any subclass code.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * Null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 基础库初始化：保存 context，启动日志写文件线程
        BasicInit.instance.init(this);
    }
}
