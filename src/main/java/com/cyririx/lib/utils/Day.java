/*
 * Answers two date questions in the device's default time zone: is a millisecond timestamp at or
 * after today's midnight, and is it before midnight of the day mq days back. Both build that
 * midnight the same way: format the day as text, append a zero time and parse it back.
 */
package com.cyririx.lib.utils;

import android.annotation.SuppressLint;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Objects;

@SuppressLint("SimpleDateFormat")
public class Day {
    @SuppressLint("StaticFieldLeak")
    private static volatile Day instance;

    public static Day get() {
        if (instance == null) {
            synchronized (Day.class) {
                if (instance == null) {
                    instance = new Day();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true for any time from today's 00:00:00 onward, future times included; if parsing
     * fails the threshold stays 0.
     */
    public boolean isToday(long dataTime) {
        SimpleDateFormat daFormat = new SimpleDateFormat("yyyy-MM-dd");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat allFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String today_str = daFormat.format(new Date(System.currentTimeMillis()));
        today_str += " 00:00:00";
        long today_now = 0;
        try {
            java.util.Date date_today = allFormat.parse(today_str);
            Objects.requireNonNull(date_today);
            today_now = date_today.getTime();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return dataTime >= today_now;
    }

    public boolean 几天前(long dataTime, int mq){
        @SuppressLint("SimpleDateFormat") SimpleDateFormat allFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 24L makes the product long, so a large mq cannot overflow int; e.g. mq = 3 at 15:00
        // gives 15:00 three days ago, which the appended zero time then truncates to that day's
        // midnight.
        long mqTime = System.currentTimeMillis() - mq * 24L * 60 * 60 * 1000;
        String mqDate_str = allFormat.format(new Date(mqTime));
        mqDate_str += " 00:00:00";
        allFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long mq_Time = 0;
        try {
            java.util.Date date_mq = allFormat.parse(mqDate_str);
            Objects.requireNonNull(date_mq);
            mq_Time = date_mq.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  dataTime < mq_Time;
    }
}
