/*
 * Pairs a page number with that page's ModelChapter1 chapter rows, both set by the constructor.
 */
package com.teltavik.bagus.beans;

import com.teltavik.bagus.db.ModelChapter1;

import java.util.List;

public class ChaptersBean {
    public int page;//当前页
    public List<ModelChapter1> chapters;//章节数据

    public ChaptersBean(int page, List<ModelChapter1> chapters) {
        this.chapters = chapters;
        this.page = page;
    }
}
