/*
 * Serializable base book record with id, title, cover, type and last-read chapter; BookInfoBean
 * extends it.
 */
package com.teltavik.bagus.beans;

import android.text.TextUtils;

import java.io.Serializable;

public class BookSimpleBean implements Serializable {
    public int id;//书籍id
    public String title;//书籍标题
    public String thumb;//书籍图片
    public int book_type;//0是免费，1是阅读币阅读
    public ChapterBean chapter;//最后阅读的章节
    private String discountInfo;//折扣

    /**
     * A null or empty discount gives an empty string; otherwise a percent sign is appended, e.g.
     * "20" becomes "20%".
     */
    public String getDiscountInfo() {
        return TextUtils.isEmpty(discountInfo) ? "" : (discountInfo) + "%";
    }
}
