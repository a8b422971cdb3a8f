/*
 * Stand-in for xUtils3, org.xutils:xutils (not served by any registry here): only the members this
 * app calls. Rows are stored for real in an Android SQLite database (see db/DbManagerImpl).
 */
package org.xutils.db;

import org.xutils.ex.DbException;

import java.util.List;

/**
 * A query over all rows of one entity table, in insertion (rowid) order.
 */
public final class Selector<T> {
    private final DbManagerImpl db;
    private final Class<T> entityType;
    private final TableInfo table;

    Selector(DbManagerImpl db, Class<T> entityType, TableInfo table) {
        this.db = db;
        this.entityType = entityType;
        this.table = table;
    }

    /**
     * @return the first row, or null when the table is empty
     */
    public T findFirst() throws DbException {
        List<T> rows = db.query(entityType, table, 1);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * @return every row (an empty list when there is none)
     */
    public List<T> findAll() throws DbException {
        return db.query(entityType, table, -1);
    }
}
