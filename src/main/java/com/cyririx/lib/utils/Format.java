/*
 * Turns numbers and epoch-millisecond times into display text. The formatCount overloads share one
 * ladder: below 1000 the raw value is printed, and anything larger is scaled to K, M or B and
 * given two decimals by formatDouble. The formatDate overloads funnel into the three-argument
 * version, which uses SimpleDateFormat before API 26 and java.time from 26 on.
 */
package com.cyririx.lib.utils;

import android.annotation.SuppressLint;
import android.os.Build;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class Format {


    /**
     * Thresholds are compared as doubles; e.g. 1500 becomes 1.5 and prints "1.50K". Negative
     * counts are below 1000 and come back unscaled.
     */
    public static String formatCount(int count) {
        if (count < 1e3)
            return count + "";
        if (count < 1e6)
            return formatDouble(count / 1e3) + "K";
        if (count < 1e9)
            return formatDouble(count / 1e6) + "M";
        return formatDouble(count / 1e9) + "B";
    }

    public static String formatDate(long time) {
        // An empty pattern falls back to "yyyy-MM-dd HH:mm:ss" on every API level.
        return formatDate(time, "");
    }

    /**
     * %.2f rounds half-up and uses the default locale, so the decimal separator may be a comma.
     */
    @SuppressLint("DefaultLocale")
    public static String formatDouble(double count) {
        return String.format("%.2f", count);
    }

    /**
     * Groups the whole part of i with the default locale's grouping symbol and rounds the fraction
     * away. Commas are kept only when dw is ","; for any other dw they become dots, e.g. 1234567
     * gives "1.234.567" under a comma-grouping locale. dw must not be null.
     */
    public static String setKMB(float i,String dw){
        String formatted= new DecimalFormat("#,##0").format(i);
        if(dw.equals(",")){
            return formatted;
        }else{
            return formatted.replace(",",".");
        }
    }

    /**
     * @param pattern "yyyy-MM-dd HH:mm:ss"
     */
    public static String formatDate(long time, String pattern) {
        return formatDate(time, pattern, Locale.UK);
    }

    /**
     * Both branches render in the system default time zone; a null or blank pattern becomes
     * "yyyy-MM-dd HH:mm:ss", and an invalid pattern throws when the formatter is built.
     */
    public static String formatDate(long time, String pattern, Locale locale) {
        String result;
        if (Build.VERSION.SDK_INT < 26) {
            if (pattern == null || pattern.trim().equals("")) {
                pattern = "yyyy-MM-dd HH:mm:ss";
            }
            SimpleDateFormat formatter = new SimpleDateFormat(pattern, locale);
            result = formatter.format(new java.sql.Date(time));
        } else {
            DateTimeFormatter format;
            if (pattern == null || pattern.trim().equals("")) {
                format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", locale);
            } else {
                format = DateTimeFormatter.ofPattern(pattern, locale);
            }

            result = LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault()).format(format);
        }
        return result;
    }

    public static String formatCount(long count) {
        if (count < 1e3)
            return count + "";
        if (count < 1e6)
            return formatDouble(count / 1e3) + "K";
        if (count < 1e9)
            return formatDouble(count / 1e6) + "M";
        return formatDouble(count / 1e9) + "B";
    }

    /**
     * For a float under 1000 the text comes from string concatenation, so 12 prints as "12.0".
     */
    public static String formatCount(float count) {
        if (count < 1e3)
            return count + "";
        if (count < 1e6)
            return formatDouble(count / 1e3) + "K";
        if (count < 1e9)
            return formatDouble(count / 1e6) + "M";
        return formatDouble(count / 1e9) + "B";
    }

    public static String formatCount(double count) {
        if (count < 1e3)
            return count + "";
        if (count < 1e6)
            return formatDouble(count / 1e3) + "K";
        if (count < 1e9)
            return formatDouble(count / 1e6) + "M";
        return formatDouble(count / 1e9) + "B";
    }
}
