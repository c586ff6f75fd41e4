// Part of the LitePal stand-in (org.litepal is not served by the registry): a query built by
// DataSupport.where(...), narrowed by order() and limit(), run by find() or findFirst().
package org.litepal.crud;

import android.database.Cursor;

import org.litepal.LitePal;

import java.util.List;

public class ClusterQuery {
    private final String[] conditions;
    private String orderBy;
    private String limit;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** An ORDER BY clause, such as "chapterId desc". */
    public ClusterQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        try (Cursor cursor = LitePal.getDatabase().query("\"" + ModelTable.name(modelClass) + "\"", null,
                ModelTable.where(conditions), ModelTable.whereArgs(conditions), null, null, orderBy, limit)) {
            return ModelTable.read(cursor, modelClass);
        }
    }

    /** The first row found, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        limit(1);
        List<T> list = find(modelClass);
        return list.isEmpty() ? null : list.get(0);
    }
}
