/*
 * Chooses the app's display locale, applies it to a Context's Resources, then stores that locale's
 * toString() under the preference key 设置语言 through SP. getLocaleN makes the choice: a stored value
 * matching one of the LocaleTags constants maps to a fixed Locale. Any other value takes the
 * highest-priority system locale in the candidate list built by init(Context, Locale...), or else
 * the first system locale. getLocaleN also replaces the process-wide default LocaleList, so later
 * calls see the new locale.
 */
package com.cyririx.lib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import com.cyririx.lib.code.LocaleTags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@SuppressLint("NewApi")
public class Language {
    private static volatile Language instance;

    private final String 设置语言 = "设置语言";

    public static Language get() {
        if (instance == null) {
            synchronized (Language.class) {
                if (instance == null) {
                    instance = new Language();
                }
            }
        }
        return instance;
    }

    /**
     * Candidate locales for getLocale: the caller's locales followed by five English variants. The
     * list is null until the varargs init runs; before then the loop in getLocale throws inside
     * its try, and getLocale returns null.
     */
    public List<Locale> languages;
    /**
     * Returns the system locale with the lowest index among those equal to a candidate; e.g.
     * system [fr_FR, en_US, ja_JP] with candidates ja_JP and en_US gives indices 2 and 1, so
     * en_US. With no match ln stays at size and the result is null.
     */
    private Locale getLocale() {
        Locale language = null;
        try {
            LocaleList systemAll = LocaleList.getDefault();
            int ln = systemAll.size();
            for (Locale item: languages){
                int in = systemAll.indexOf(item);
                if (-1 < in) {
                    ln = Math.min(in, ln); // 前从数组N个中取最小的
                }
            }
            if (-1 < ln && ln < systemAll.size()) {
                language = systemAll.get(ln);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return language;
    }

    private Locale getLocaleN(String 设置语言,Configuration configuration){
        Locale language;
        // Checks run in order and the first hit wins; the first three use substring containment,
        // the rest exact equality.
        if(设置语言.contains(LocaleTags.汉语))
            language = Locale.SIMPLIFIED_CHINESE;
        else if(设置语言.contains(LocaleTags.汉语_繁体))
            language =  Locale.TRADITIONAL_CHINESE;
        else if(设置语言.contains(LocaleTags.英语))
            language =  Locale.ENGLISH;
        else if(设置语言.equals(LocaleTags.日语))
            language =  Locale.JAPANESE;
        else if(设置语言.equals(LocaleTags.泰语))
            language =  new Locale("TH","th","");
        else if(设置语言.equals(LocaleTags.越南语))
            language =  new Locale("VI","vn","");
        else if(设置语言.equals(LocaleTags.印尼语))
            language =  new Locale("IN","id","");
        else if (设置语言.equals(LocaleTags.马来语))
            language =  new Locale("MS","my","");
        else{
            language = getLocale();
            if (language == null) {
                language = LocaleList.getDefault().get(0);
            }
        }
        // The chosen locale goes into the configuration and becomes the only entry of the default
        // LocaleList, which the skip checks in applyChange and setLanguage read next time.
        configuration.setLocale(language);
        LocaleList localeList = new LocaleList(language);
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        return language;
    }

    public void applyChange(Context context) {
        try {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            String 设置语言 = getSp();
            // Work is skipped when the first default locale's text already contains the stored
            // value, e.g. "en_US" contains "en".
            if (!LocaleList.getDefault().get(0).toString().contains(设置语言)) {
                Locale language = getLocaleN(设置语言, configuration);
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                setSp(language.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getSp() {
        return SP.get().getString(设置语言, "");
    }

    public void init(Context c, Locale... locale) {
        languages = new ArrayList<>();
        languages.addAll(Arrays.asList(locale));
        languages.add(LocaleTags.EN_US);
        languages.add(LocaleTags.EN_GB);
        languages.add(LocaleTags.EN_CA);
        languages.add(LocaleTags.EN_AU);
        languages.add(LocaleTags.EN_MY);
        init(c);
    }

    /**
     * Returns true only when the locale was changed and stored; returns false when the skip check
     * matched or an exception was caught.
     */
    public boolean setLanguage(Context c,String 设置语言) {
        try {
            Resources resources = c.getResources();
            Configuration configuration = resources.getConfiguration();
            if (!LocaleList.getDefault().get(0).toString().contains(设置语言)) {
                Locale language = getLocaleN(设置语言, configuration);
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                setSp(language.toString());
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public void setSp(String s){
        SP.get().putString(设置语言, s);
    }

    /**
     * The 汉语, 汉语_繁体 and 英语 checks below match by substring; the others need exact equality with
     * the stored text.
     */
    public boolean 印尼语(){
        return TextUtils.equals(getSp(), LocaleTags.印尼语);
    }

    public boolean 日语(){
        return TextUtils.equals(getSp(), LocaleTags.日语);
    }

    public boolean 汉语(){
        return getSp().contains(LocaleTags.汉语);
    }

    public boolean 汉语_繁体(){
        return getSp().contains(LocaleTags.汉语_繁体);
    }

    public boolean 泰语(){
        return TextUtils.equals(getSp(), LocaleTags.泰语);
    }

    public boolean 英语(){
        return getSp().contains(LocaleTags.英语);
    }

    public boolean 越南语(){
        return TextUtils.equals(getSp(), LocaleTags.越南语);
    }

    public boolean 马来语(){
        return TextUtils.equals(getSp(), LocaleTags.马来语);
    }

    /**
     * Unlike applyChange, this recomputes and reapplies the locale even when it already matches.
     */
    public void init(Context c) {
        try {
            Resources resources = c.getResources();
            Configuration configuration = resources.getConfiguration();
            Locale language = getLocaleN(getSp(), configuration);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            setSp(language.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
