// Stand-in for LitePal (org.litepal.android:core, not served by the registry): a small ORM on
// android.database.sqlite. initialize() takes the context; the database named in assets/litepal.xml
// (<dbname>, <version>, <list><mapping class=.../></list>) is opened on first use, with a table for
// each mapped class (see org.litepal.crud.ModelTable).
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.ModelTable;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class LitePal {
    private static final String CONFIG_FILE = "litepal.xml";

    private static Context context;
    private static SQLiteOpenHelper helper;

    private LitePal() {
    }

    /** A second call (a new Application) closes the database opened for the first. */
    public static synchronized void initialize(Context appContext) {
        if (helper != null) helper.close();
        helper = null;
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            if (context == null) throw new IllegalStateException("LitePal.initialize(Context) has not been called");
            helper = openHelper(context);
        }
        return helper.getWritableDatabase();
    }

    private static SQLiteOpenHelper openHelper(Context context) {
        String dbName = null;
        int version = 1;
        List<Class<?>> mappings = new ArrayList<>();
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                switch (parser.getName()) {
                    case "dbname":
                        dbName = parser.getAttributeValue(null, "value");
                        break;
                    case "version":
                        version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                        break;
                    case "mapping":
                        mappings.add(Class.forName(parser.getAttributeValue(null, "class")));
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("assets/" + CONFIG_FILE + " cannot be read", e);
        }
        if (dbName == null || dbName.isEmpty()) throw new IllegalStateException("assets/" + CONFIG_FILE + " names no dbname");
        if (!dbName.endsWith(".db")) dbName += ".db";
        return new SQLiteOpenHelper(context, dbName, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Class<?> model : mappings) ModelTable.createOrExtend(db, model);
            }

            /** New tables and new fields are added; existing rows stay. */
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onCreate(db);
            }
        };
    }
}
