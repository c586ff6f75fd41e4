package com.teltavik.bagus.beans;

import com.cyririx.lib.utils.Format;

import java.util.List;

/**
 * Extends the Serializable BookSimpleBean, so every field type added here must be serializable
 * too.
 */
public class BookInfoBean extends BookSimpleBean {
    public String last_chapter_name;//最新章节名称
    public String author;//作者名称
    public int is_add;//书籍是否加入书架 0:未加入 1：加入
    public int is_finish;//书籍是否完结 0：连载中 1：完结
    public String score;//书籍评分
    public int is_recommend;//书籍是否推荐 0：否 1：是
    public String description;//书籍简介
    public ChapterBean first_chapter;//首章
    public ChapterBean last_chapter;//最后一章
    public boolean isTop = false;//是否置顶
    public long browse_time;//浏览时间
    public int have_read;//已阅读章节
    public String updated = "";//是否更新
    public String recentReadingTime = "";//最近阅读时间
    public List<TagBean> tag;//标签
    private long sx_time;//书籍更新时间
    public int coupon;//书籍价格
    public int is_free;//是否vip（免费id）
    public int borrow_num;//借阅卷数量
    public int next_borrow_num;//可借阅数量
    public int next_borrow_hour;//下次可借阅时间（小时）
    private long like;//喜欢数量
    public AuthorBean authorInfo;//作者详细信息
    public int rankRate;//排名进度
    public long ads_view_due;

    /**
     * browse_time is in seconds and is formatted with Format's default pattern.
     */
    public String getTime() {
        return Format.formatDate(browse_time * 1000L);
    }

    /**
     * p is the date pattern; sx_time is in seconds, so it is scaled to milliseconds first.
     */
    public String getSxTime(String p) {
        return Format.formatDate(sx_time * 1000L, p);
    }

    /**
     * like is private, so callers only get the formatted count text.
     */
    public String getLike() {
        return Format.formatCount(like);
    }
}
