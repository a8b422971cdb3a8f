/*
 * Stand-in for xUtils3, org.xutils:xutils (not served by any registry here): only the members this
 * app calls. Rows are stored for real in an Android SQLite database (see db/DbManagerImpl).
 */
package org.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a persisted field; fields without it are not stored.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** column name */
    String name();

    /** the primary-key column (at most one per entity) */
    boolean isId() default false;

    /**
     * For a numeric id column: SQLite generates the id (INTEGER PRIMARY KEY AUTOINCREMENT) when
     * the field holds 0 or null. Ignored for other columns.
     */
    boolean autoGen() default true;
}
