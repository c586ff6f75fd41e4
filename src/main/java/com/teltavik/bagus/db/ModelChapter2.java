/*
 * LitePal entity caching one chapter's readable body for a book: title, content, neighbouring
 * chapter ids, coupon prices, like counts, a comment string and whether the view was unlocked by
 * an ad. Two setDataJson overloads fill it, one from a server JSON object plus caller-supplied
 * neighbours and one from explicit values for every field. DbOperateUtil.getChapterInfo reads rows
 * back by book and chapter id, and DbOperateUtil.updateContent rewrites only the content.
 */
package com.teltavik.bagus.db;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class ModelChapter2 extends DataSupport {

    /**
     * 标示书籍
     */
    private int bookId;
    /**
     * 标示章节
     */
    private int chapterId;
    /**
     * 上一章的id
     */
    private int lastIndex;
    /**
     * 下一章的id
     */
    private int nextIndex;
    /**
     * 标题
     */
    private String chapterTitle;
    /**
     * 内容
     */
    private String chapterContent;
    /**
     * 需要的金币
     */
    private int needCoupon;
    /**
     * 需要的金币(float类型的，所以这里用的是double)
     */
    private double needCouponF;
    /**
     * 已经赞了的数量
     */
    private int haveZan;
    /**
     * 总共的赞的数量
     */
    private int zan;
    /**
     * 评论的字符串
     */
    private String komentarStr;
    /**
     * 这次是否是通过看广告免费看的
     */
    private boolean isAdUnlock;

    public int getBookId() {
        return bookId;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public int getHaveZan() {
        return haveZan;
    }

    public String getKomentarStr() {
        return komentarStr;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public int getNeedCoupon() {
        return needCoupon;
    }

    public double getNeedCouponF() {
        return needCouponF;
    }

    public int getNextIndex() {
        return nextIndex;
    }

    public int getZan() {
        return zan;
    }

    public boolean isAdUnlock() {
        return isAdUnlock;
    }

    /**
     * Same effect as setIsAdUnlock; both write the one isAdUnlock field.
     */
    public void setAdUnlock(boolean isAdUnlock) {
        this.isAdUnlock = isAdUnlock;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    /**
     * Fills only title, content, id, neighbours, book id and the ad flag; coupon, like and comment
     * fields keep whatever the object already held. The JSON key id becomes chapterId, and missing
     * text keys become empty strings through optString, while a missing id becomes 0.
     */
    public void setDataJson(JSONObject data, int bookId, int preIndex, int nextIndex, boolean
            isAdUnlock) {

        setChapterTitle(data.optString("chapter_title"));
        setChapterContent(data.optString("content"));
        setNextIndex(nextIndex);
        setLastIndex(preIndex);
        setChapterId(data.optInt("id"));
        setBookId(bookId);
        setIsAdUnlock(isAdUnlock);
    }

    public void setHaveZan(int haveZan) {
        this.haveZan = haveZan;
    }

    public void setIsAdUnlock(boolean isAdUnlock) {
        this.isAdUnlock = isAdUnlock;
    }

    public void setKomentarStr(String komentarStr) {
        this.komentarStr = komentarStr;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public void setNeedCoupon(int needCoupon) {
        this.needCoupon = needCoupon;
    }

    public void setNeedCouponF(double needCouponF) {
        this.needCouponF = needCouponF;
    }

    public void setNextIndex(int nextIndex) {
        this.nextIndex = nextIndex;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    /**
     * Sets all twelve fields from arguments, so nothing is left over from an earlier fill, unlike
     * the JSON overload.
     */
    public void setDataJson(int bookId, int chapterId, int lastIndex, int nextIndex, String
            chapterTitle, String chapterContent, int needCoupon, double needCouponF, int haveZan,
                            int zan, String komentarStr, boolean isAdUnlock) {
        setBookId(bookId);
        setChapterId(chapterId);
        setNextIndex(nextIndex);
        setLastIndex(lastIndex);
        setChapterTitle(chapterTitle);
        setChapterContent(chapterContent);
        setNeedCoupon(needCoupon);
        setNeedCouponF(needCouponF);
        setHaveZan(haveZan);
        setZan(zan);
        setKomentarStr(komentarStr);
        setIsAdUnlock(isAdUnlock);
    }

}
