// Part of the LitePal stand-in (org.litepal is not served by the registry): the base of the app's
// models. Each subclass is a table (see ModelTable); instances save and update themselves, and the
// static methods query, save and delete by class. Values always go in as bound parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataSupport {
    /** The row id: 0 until the object is saved or read from its table. */
    long baseObjId;

    /** Fields that updateAll writes although they hold their type's default. */
    final Set<String> fieldsToSetToDefault = new HashSet<>();

    /** Inserts the object, or writes all its fields to its row once it has one. */
    public synchronized boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = table(getClass());
        ContentValues values = ModelTable.values(this, false);
        if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(table, null, values);
        if (id == -1) return false;
        baseObjId = id;
        return true;
    }

    /**
     * Writes the fields that hold a value other than their type's default (0, false, null), and those
     * named by setToDefault, to every row the conditions match. Returns the number of rows changed.
     */
    public synchronized int updateAll(String... conditions) {
        ContentValues values = ModelTable.values(this, true);
        if (values.size() == 0) return 0;
        return LitePal.getDatabase().update(table(getClass()), values,
                ModelTable.where(conditions), ModelTable.whereArgs(conditions));
    }

    /** Makes updateAll write this field's default value (0, false, null) too. */
    public void setToDefault(String fieldName) {
        fieldsToSetToDefault.add(fieldName);
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    /** Every row, or the rows with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        StringBuilder where = null;
        String[] args = null;
        if (ids.length > 0) {
            where = new StringBuilder("id IN (");
            args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                where.append(i == 0 ? "?" : ", ?");
                args[i] = String.valueOf(ids[i]);
            }
            where.append(')');
        }
        try (Cursor cursor = LitePal.getDatabase().query(table(modelClass), null,
                where == null ? null : where.toString(), args, null, null, null)) {
            return ModelTable.read(cursor, modelClass);
        }
    }

    /** Deletes the rows the conditions match, or every row. Returns the number deleted. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePal.getDatabase().delete(table(modelClass),
                ModelTable.where(conditions), ModelTable.whereArgs(conditions));
    }

    /** Saves each object, all in one transaction. */
    public static synchronized <T extends DataSupport> void saveAll(Collection<T> collection) {
        SQLiteDatabase db = LitePal.getDatabase();
        db.beginTransaction();
        try {
            for (T object : collection) {
                if (!object.save()) throw new IllegalStateException("cannot save " + object);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static String table(Class<?> modelClass) {
        return "\"" + ModelTable.name(modelClass) + "\"";
    }
}
