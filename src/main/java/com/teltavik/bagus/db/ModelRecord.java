package com.teltavik.bagus.db;

import org.litepal.crud.DataSupport;

/**
 * The chapter a book was last read at: one row per book and chapter, written when the reader
 * closes (ReaderActivity.onDestroy) and looked up by DbOperateUtil.getRecordInfo.
 */
public class ModelRecord extends DataSupport {

    private int bookId;
    private int chapterId;

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }
}
