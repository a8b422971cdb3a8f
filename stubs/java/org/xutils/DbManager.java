/*
 * Stand-in for xUtils3, org.xutils:xutils (not served by any registry here): only the members this
 * app calls. Rows are stored for real in an Android SQLite database (see db/DbManagerImpl).
 */
package org.xutils;

import org.xutils.db.Selector;
import org.xutils.ex.DbException;

import java.io.File;

/**
 * One database. Entities are classes annotated with @Table whose persisted fields carry @Column.
 */
public interface DbManager {

    DaoConfig getDaoConfig();

    /**
     * A query over the whole table of entityType (the table is created if absent).
     */
    <T> Selector<T> selector(Class<T> entityType) throws DbException;

    /**
     * Inserts the entity, or replaces the row with the same id column value. An entity without an
     * id value gets a generated id (written back into a numeric auto-generated id field).
     */
    void saveOrUpdate(Object entity) throws DbException;

    /**
     * Where the database lives: dbDir/dbName, or the app's database path for dbName when no dir is
     * set. dbVersion is stored as the database's user_version.
     */
    class DaoConfig {
        private String dbName = "xUtils.db";
        private File dbDir;
        private int dbVersion = 1;

        public DaoConfig setDbName(String dbName) {
            if (dbName != null && !dbName.isEmpty()) {
                this.dbName = dbName;
            }
            return this;
        }

        public DaoConfig setDbDir(File dbDir) {
            this.dbDir = dbDir;
            return this;
        }

        public DaoConfig setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
            return this;
        }

        public String getDbName() {
            return dbName;
        }

        /**
         * @return the directory given to setDbDir, or null when none was set
         */
        public File getDbDir() {
            return dbDir;
        }

        public int getDbVersion() {
            return dbVersion;
        }
    }
}
