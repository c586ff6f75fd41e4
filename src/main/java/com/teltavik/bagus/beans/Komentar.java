package com.teltavik.bagus.beans;

import com.cyririx.lib.utils.Format;

public class Komentar {
    public String avatar;//头像
    public String admin_reply;//admin回复信息
    public String admin_name;//admin名称
    public String content;//信息内容
    public int have_admin_reply;//是否admin回复，0（否）。1（是）
    public String chapter_order_tip;//章节标题
    public int chapter_id;//章节id
    public int id;//内容id
    public String nickname;//名称
    private long create_time;//时间
    public int score;//评分
    public int user_id;//用户id

    /**
     * create_time is in seconds; shown as day-month-year only, unlike MyKomentar's pattern.
     */
    public String getTime() {
        return Format.formatDate(create_time * 1000L, "dd-MM-yyyy");
    }
}
