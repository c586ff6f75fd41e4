package com.teltavik.bagus.beans;

import com.cyririx.lib.utils.Format;

/**
 * Same fields as Komentar, plus the book's title, cover and author.
 */
public class MyKomentar {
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
    public String book_title;//书籍标题
    public String book_thumb;//书籍封面
    public String book_author;//作者名字

    /**
     * create_time is in seconds; the pattern puts the time before the full date, unlike Komentar's
     * format.
     */
    public String getTime() {
        return Format.formatDate(create_time * 1000L, "HH:mm dd/MM/yyyy");
    }
}
