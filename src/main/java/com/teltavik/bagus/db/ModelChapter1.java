/*
 * LitePal entity for one catalogue entry of a chapter, filled from a server JSON object by setData
 * and read back through getters. Times arrive as seconds: getFree_time and getUpdatedStr scale
 * them to milliseconds, and getFreeTimeStr compares the free time against the current clock to
 * build a countdown label.
 */
package com.teltavik.bagus.db;

import android.content.Context;

import com.teltavik.bagus.R;

import java.sql.Date;
import java.text.SimpleDateFormat;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class ModelChapter1 extends DataSupport {

    private int bookId;
    private int chapterId;
    private String chapter_title;
    private int coupon;
    private double coupon_float;
    private long updated;
    private int zan;
    private int comment;
    private long free_time;
    private int is_free;
    private int borrowDay;
    private int isBorrow;

    public int getBookId() {
        return bookId;
    }

    public int getBorrowDay() {
        return borrowDay;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public int getComment() {
        return comment;
    }

    public int getCoupon() {
        return coupon;
    }

    public double getCoupon_float() {
        return coupon_float;
    }

    /**
     * Remaining free time in milliseconds picks the label: 90,000,000 ms gives day 1 and the
     * free_c_1 text with 1; 7,200,000 ms gives day 0, so the hour branch yields 2. Zero or a past
     * time returns an empty string.
     */
    public String getFreeTimeStr(Context context) {
        long freeTime = getFree_time() - System.currentTimeMillis();
        if (freeTime > 0) {
            long day = freeTime / (1000 * 60 * 60 * 24);
            if (day > 0) {
                return String.format(context.getString(R.string.free_c_1), day);
            } else {
                //显示小时
                long hour = freeTime % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
                return String.format(context.getString(R.string.free_c_2), hour);
            }
        } else {
            return "";
        }
    }

    public long getFree_time() {
        //转化成毫秒
        return free_time * 1000;
    }

    public int getIsBorrow() {
        return isBorrow;
    }

    public int getIs_free() {
        return is_free;
    }

    public long getUpdated() {
        return updated;
    }

    /**
     * Renders the seconds timestamp as year.month.day with zero-padded fields, or an empty string
     * when updated is 0 or negative.
     */
    public String getUpdatedStr() {
        String format = "yyyy.MM.dd";

        String timeStr = "";
        if (updated > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            timeStr = sdf.format(new Date(updated * 1000));
        }
        return timeStr;
    }

    public int getZan() {
        return zan;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBorrowDay(int borrowDay) {
        this.borrowDay = borrowDay;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public void setCoupon_float(double coupon_float) {
        this.coupon_float = coupon_float;
    }

    /**
     * Missing keys fall back to org.json defaults: 0 for the ints and longs, an empty string for
     * the title and NaN for coupon_float. The JSON key id becomes chapterId.
     */
    public void setData(int bookId, JSONObject data) {
        setBookId(bookId);
        setChapterId(data.optInt("id"));

        setChapter_title(data.optString("chapter_title"));
        setCoupon(data.optInt("coupon"));
        setCoupon_float(data.optDouble("coupon_float"));
        setUpdated(data.optLong("updated"));
        setZan(data.optInt("zan"));
        setComment(data.optInt("comment"));
        setFree_time(data.optLong("free_time"));
        setIs_free(data.optInt("is_free"));
        setBorrowDay(data.optInt("borrow_day"));
        setIsBorrow(data.optInt("is_borrow"));
    }

    /**
     * Stores the raw seconds; only the getter scales to milliseconds, so pass the server value
     * unchanged.
     */
    public void setFree_time(long free_time) {
        this.free_time = free_time;
    }

    public void setIsBorrow(int isBorrow) {
        this.isBorrow = isBorrow;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

}
