package com.teltavik.bagus.reader;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The reader's settings, kept in the SharedPreferences file "reader_config" so they survive a
 * restart. createConfig must run once (BookApplication does it) before getInstance is used.
 * Every setter writes through at once; a new instance reads back what was set last.
 */
public class ReaderConfig {

    private static final String PREFS_NAME = "reader_config";
    private static final String KEY_DAY_OR_NIGHT = "dayOrNight";
    private static final String KEY_FONT_SIZE = "fontSize";
    private static final String KEY_BOOK_BG_TYPE = "bookBgType";
    private static final String KEY_LIGHT = "light";
    private static final String KEY_PAGE_MODE = "pageMode";

    /**
     * Text size in px; MenuSet steps it by 2 between 36 and 64.
     */
    private static final float DEFAULT_FONT_SIZE = 48f;
    /**
     * Brightness on the 0–100 scale of the menu's seek bar.
     */
    private static final float DEFAULT_LIGHT = 50f;

    private static volatile ReaderConfig instance;

    private final SharedPreferences sp;
    /**
     * true selects the night colours (ReaderAdapter and MenuSet read it that way).
     */
    private boolean dayOrNight;
    private float fontSize;
    /**
     * Background/colour mode 0–4, as passed to Reader.getColor.
     */
    private int bookBgType;
    private float light;
    private int pageMode;

    private ReaderConfig(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sp = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        dayOrNight = sp.getBoolean(KEY_DAY_OR_NIGHT, false);
        fontSize = sp.getFloat(KEY_FONT_SIZE, DEFAULT_FONT_SIZE);
        bookBgType = sp.getInt(KEY_BOOK_BG_TYPE, 0);
        light = sp.getFloat(KEY_LIGHT, DEFAULT_LIGHT);
        pageMode = sp.getInt(KEY_PAGE_MODE, 0);
    }

    /**
     * Loads the stored settings into the instance that getInstance returns from now on.
     */
    public static void createConfig(Context context) {
        synchronized (ReaderConfig.class) {
            instance = new ReaderConfig(context);
        }
    }

    /**
     * The instance made by the last createConfig call; null before the first one.
     */
    public static ReaderConfig getInstance() {
        return instance;
    }

    public boolean getDayOrNight() {
        return dayOrNight;
    }

    public void setDayOrNight(boolean dayOrNight) {
        this.dayOrNight = dayOrNight;
        sp.edit().putBoolean(KEY_DAY_OR_NIGHT, dayOrNight).apply();
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
        sp.edit().putFloat(KEY_FONT_SIZE, fontSize).apply();
    }

    public int getBookBgType() {
        return bookBgType;
    }

    public void setBookBgType(int bookBgType) {
        this.bookBgType = bookBgType;
        sp.edit().putInt(KEY_BOOK_BG_TYPE, bookBgType).apply();
    }

    public float getLight() {
        return light;
    }

    public void setLight(float light) {
        this.light = light;
        sp.edit().putFloat(KEY_LIGHT, light).apply();
    }

    /**
     * The stored page mode; ReaderAdapter starts with it before MenuSet.init applies the stored
     * background type.
     */
    public int getPageMode() {
        return pageMode;
    }
}
