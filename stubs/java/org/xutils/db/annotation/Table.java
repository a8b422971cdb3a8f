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
 * Marks an entity class; name is its table.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    String name();
}
