/*
 * One row of a billing list: task name, book and chapter titles, the coin amount as int and as
 * double, and timestamps in seconds.
 */
package com.teltavik.bagus.beans;

import com.cyririx.lib.utils.Format;

public class BillingBean {
    public String name;//任务名称
    public String book_title;//书籍名称
    public String chapter_title;//章节标题
    public int coupon;//金币
    public double coupon_float;//金币
    public long last_time;//时间
    private long time;//时间

    /**
     * Multiplies the seconds value by 1000 to get milliseconds for formatting, e.g. 60 becomes
     * 60000; last_time is not formatted here.
     */
    public String getTime() {
        return Format.formatDate(time * 1000L, "dd.MM HH:mm");
    }
}
