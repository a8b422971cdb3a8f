/*
 * Lazily created singleton that keeps the Application passed to init and hands out its application
 * context. init must run before getApplicationContext, which returns null until then.
 */
package com.example.mylibrary.application;

import android.app.Application;
import android.content.Context;

import com.example.mylibrary.utils.L;

import org.xutils.x;

/**
 * Application的帮助类
 */
public class ApplicationHelper {

    private Application mApp;

    private static ApplicationHelper mApplicationHelper;

    private ApplicationHelper() {

    }

    /**
     * The instance is created on the first call and reused afterwards, so every caller reads the
     * same stored Application.
     */
    public static ApplicationHelper getInstance() {
        if (mApplicationHelper == null) {
            mApplicationHelper = new ApplicationHelper();
        }
        return mApplicationHelper;
    }

    public void init(Application app) {
        this.mApp = app;

        L.isDebug = true;
        //x相关设置
        x.Ext.init(mApp);
        x.Ext.setDebug(false); // 关闭debug日志
    }

    public Context getApplicationContext() {
        if (mApp != null) {
            return mApp.getApplicationContext();
        } else {
            return null;
        }
    }
}
