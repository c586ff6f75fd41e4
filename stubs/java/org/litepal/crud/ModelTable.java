// Part of the LitePal stand-in (org.litepal is not served by the registry): how a model class maps to
// its table. The table is named after the class; it has an "id" key and one column per instance field
// of a plain type (numbers, boolean, char, String), declared in the class or a superclass below
// DataSupport. Fields of other types are not stored.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ModelTable {
    private ModelTable() {
    }

    public static String name(Class<?> model) {
        return model.getSimpleName();
    }

    /** Creates the table, or adds the columns of fields it does not have yet. */
    public static void createOrExtend(SQLiteDatabase db, Class<?> model) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + name(model)
                + "\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(model)) sql.append(", \"").append(field.getName()).append("\" ").append(sqlType(field));
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + name(model) + "\")", null)) {
            while (cursor.moveToNext()) existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase());
        }
        for (Field field : fields(model)) {
            if (!existing.contains(field.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE \"" + name(model) + "\" ADD COLUMN \"" + field.getName() + "\" " + sqlType(field));
            }
        }
    }

    static List<Field> fields(Class<?> model) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = model; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                if (sqlType(field) == null) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Field field) {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) return "INTEGER";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        if (type == String.class || type == char.class || type == Character.class) return "TEXT";
        return null;
    }

    /**
     * The object's field values as column values. With changedOnly, fields still at their type's
     * default (0, false, null) are left out unless setToDefault named them: an update then writes only
     * the fields that were set.
     */
    static ContentValues values(DataSupport object, boolean changedOnly) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(object.getClass())) {
                Object value = field.get(object);
                String column = field.getName();
                if (changedOnly && isDefault(value) && !object.fieldsToSetToDefault.contains(column)) continue;
                if (value == null) values.putNull(column);
                else if (value instanceof Boolean) values.put(column, (Boolean) value ? 1 : 0);
                else if (value instanceof Character) values.put(column, value.toString());
                else if (value instanceof Float || value instanceof Double) values.put(column, ((Number) value).doubleValue());
                else if (value instanceof Number) values.put(column, ((Number) value).longValue());
                else values.put(column, (String) value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static boolean isDefault(Object value) {
        if (value == null) return true;
        if (value instanceof Boolean) return !(Boolean) value;
        if (value instanceof Character) return (Character) value == '\0';
        if (value instanceof Number) return ((Number) value).doubleValue() == 0;
        return false;
    }

    /** One object per row, its fields and its id read from the row's columns. */
    static <T> List<T> read(Cursor cursor, Class<T> model) {
        List<T> list = new ArrayList<>();
        try {
            Constructor<T> constructor = model.getDeclaredConstructor();
            constructor.setAccessible(true);
            List<Field> fields = fields(model);
            while (cursor.moveToNext()) {
                T object = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index < 0 || cursor.isNull(index)) continue;
                    field.set(object, columnValue(cursor, index, field.getType()));
                }
                if (object instanceof DataSupport) {
                    ((DataSupport) object).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                }
                list.add(object);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + model.getName() + " from its table", e);
        }
        return list;
    }

    private static Object columnValue(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == short.class || type == Short.class) return cursor.getShort(index);
        if (type == byte.class || type == Byte.class) return (byte) cursor.getInt(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        if (type == char.class || type == Character.class) {
            String text = cursor.getString(index);
            return text.isEmpty() ? '\0' : text.charAt(0);
        }
        return cursor.getString(index);
    }

    /** conditions[0] is the WHERE clause (null or empty: every row), the rest its ? values. */
    static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].trim().isEmpty()
                ? null : conditions[0];
    }

    static String[] whereArgs(String[] conditions) {
        if (where(conditions) == null || conditions.length < 2) return null;
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }
}
