/*
 * Serializable data holder for one chapter, with public fields only and no behavior. It carries
 * integer flags and counts, int and double coupon values, title and content strings, a key, two
 * BookChapterModel references named last and next, a Komentar list and a UserInfo.
 */
package com.teltavik.bagus.reader;

import com.teltavik.bagus.beans.Komentar;
import com.teltavik.bagus.beans.UserInfo;

import java.io.Serializable;
import java.util.List;

public class BookChapterBean implements Serializable {
    public int is_preview;
    public int is_reduce;
    public int user_coupon;
    public int is_jd;
    public int today_jd_num;
    public int need_coupon;
    public int id;
    public int zan;
    public String chapter_title;
    public String content;
    public double need_coupon_float;
    public double user_coupon_float;
    public int unlock_limit_flag;
    public int discount_type;
    public BookChapterModel last;
    public BookChapterModel next;
    public List<Komentar> chapter_comment;
    public UserInfo user;
    public String key;
    public int have_zan;
}
