/*
 * Stand-in for xUtils3, org.xutils:xutils (not served by any registry here): only the members this
 * app calls. Rows are stored for real in an Android SQLite database (see db/DbManagerImpl).
 */
package org.xutils.ex;

/**
 * Any failure of a database operation (SQLite errors, entities that can't be mapped).
 */
public class DbException extends Exception {
    public DbException(String message) {
        super(message);
    }

    public DbException(String message, Throwable cause) {
        super(message, cause);
    }
}
