package com.zl.autopos.utils;

import com.ls.basic.application.BaseApplication;

import org.xutils.DbManager;
import org.xutils.x;

import java.io.File;

/**
 * The app's two xUtils databases, both in &lt;files&gt;/database:
 * <ul>
 *   <li>creatZLDBManger: "zl_autopos.db", the device's own data (UuidEntity, the device code);</li>
 *   <li>creatDBManger: "DB", the general database; OSSUpLoadUtil copies the file
 *   getDaoConfig().getDbDir() + "/DB" into the uploaded logs.</li>
 * </ul>
 * x.getDb hands out one DbManager per database file, so repeated calls share it. The directory is
 * resolved from the current application on every call.
 */
public class DBUtils {

    private static final String DB_DIR = "database";
    private static final String ZL_DB_NAME = "zl_autopos.db";
    private static final String DB_NAME = "DB";
    private static final int DB_VERSION = 1;

    private static class Holder {
        public static final DBUtils instance = new DBUtils();
    }

    public static DBUtils getInstance() {
        return Holder.instance;
    }

    private DBUtils() {
    }

    public DbManager creatZLDBManger() {
        return open(ZL_DB_NAME);
    }

    public DbManager creatDBManger() {
        return open(DB_NAME);
    }

    private static DbManager open(String name) {
        File dir = new File(BaseApplication.getInstance().getFilesDir(), DB_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        DbManager.DaoConfig config = new DbManager.DaoConfig()
                .setDbName(name)
                .setDbDir(dir)
                .setDbVersion(DB_VERSION);
        return x.getDb(config);
    }
}
