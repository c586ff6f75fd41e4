/*
 * Serializable pair of a book id and its newest chapter, set through the constructor; it is like
 * BookBean's UpdateBook without have_update.
 */
package com.teltavik.bagus.beans;

import java.io.Serializable;

public class UpdateBookBean implements Serializable {
    public int book_id;//书籍id
    public int last_chapter;//最新一章

    public UpdateBookBean(int book_id, int last_chapter) {
        this.book_id = book_id;
        this.last_chapter = last_chapter;
    }
}
