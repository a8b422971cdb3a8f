/*
 * Stand-in for xUtils3, org.xutils:xutils (not served by any registry here): only the members this
 * app calls. Rows are stored for real in an Android SQLite database (see db/DbManagerImpl).
 */
package org.xutils;

import android.app.Application;

import org.xutils.db.DbManagerImpl;

/**
 * Entry point: keeps the application (x.app()) and the debug switch, and hands out databases.
 */
public final class x {
    private static volatile Application app;
    private static volatile boolean debug;

    private x() {
    }

    public static Application app() {
        return app;
    }

    public static boolean isDebug() {
        return debug;
    }

    /**
     * The same database file always gets the same DbManager.
     */
    public static DbManager getDb(DbManager.DaoConfig daoConfig) {
        return DbManagerImpl.getInstance(daoConfig);
    }

    public static class Ext {
        private Ext() {
        }

        public static void init(Application application) {
            app = application;
        }

        /**
         * true: SQL statements are logged (tag "xUtils")
         */
        public static void setDebug(boolean isDebug) {
            debug = isDebug;
        }
    }
}
