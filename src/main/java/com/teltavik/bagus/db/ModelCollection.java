/*
 * LitePal bookshelf row, one per book: chapterId is the reading position written by
 * CollectionUtils.addBook, and lastChapterId is refreshed by CollectionUtils.updateChapter after a
 * catalogue save.
 */
package com.teltavik.bagus.db;

import org.litepal.crud.DataSupport;

// 书架
public class ModelCollection extends DataSupport {

    private int bookId;
    private int chapterId;
    //书籍最新章节的id
    private int lastChapterId;

    public int getBookId() {
        return bookId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getLastChapterId() {
        return lastChapterId;
    }

    public int getProgress() {
        return progress;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setLastChapterId(int lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    private int progress;

}
