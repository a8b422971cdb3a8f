package com.ls.basic.application;

import android.app.Application;
import android.content.Context;

import com.ls.basic.util.L;

/**
 * Enum singleton that keeps the application context saved by init, which also calls
 * L.startOpenLogPrintThread; getContext returns null before init.
 */
public enum BasicInit {
    instance;

    Context context;

    public void init(Application app) {
        this.context = app.getApplicationContext();
        L.startOpenLogPrintThread();
    }

    public Context getContext() {
        return context;
    }
}
