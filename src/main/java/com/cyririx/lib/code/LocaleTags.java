package com.cyririx.lib.code;

import java.util.Locale;

/**
 * Language constants. The String tags are the stored language setting as Language writes it,
 * Locale.toString() of the locale chosen for each language; the Locales are the candidates
 * matched against the system's locale list.
 */
public final class LocaleTags {
    public static final String 汉语 = "zh_CN";
    public static final String 汉语_繁体 = "zh_TW";
    public static final String 英语 = "en";
    public static final String 日语 = "ja";
    public static final String 泰语 = new Locale("th", "TH").toString();
    public static final String 越南语 = new Locale("vi", "VN").toString();
    public static final String 印尼语 = new Locale("in", "ID").toString();
    public static final String 马来语 = new Locale("ms", "MY").toString();

    public static final Locale IN = new Locale("in", "ID");
    public static final Locale EN = Locale.ENGLISH;
    public static final Locale EN_US = Locale.US;
    public static final Locale EN_GB = Locale.UK;
    public static final Locale EN_CA = Locale.CANADA;
    public static final Locale EN_AU = new Locale("en", "AU");
    public static final Locale EN_MY = new Locale("en", "MY");

    private LocaleTags() {
    }
}
