/*
 * Bookshelf response: capacity, a duration count, several BookInfoBean lists and per-book update
 * records. UpdateBook links a book id to its newest chapter and a have_update flag. It is an inner
 * class, so each instance is tied to a BookData.
 */
package com.teltavik.bagus.beans;

import com.cyririx.lib.base.BaseBean;

import java.util.List;

public class BookBean extends BaseBean {
    public BookData data;

    public class BookData {
        public int bookshelfNum;//容量
        public int dayTime;//时长
        public List<BookInfoBean> book_info;//书籍数据
        public List<BookInfoBean> book;//书籍数据
        public List<UpdateBook> update;//更新数据
        public List<BookInfoBean> push;//书籍数据

        public class UpdateBook {
            public int book_id;//书籍id
            public int have_update;//是否有更新
            public int last_chapter;//最新一章
        }
    }
}
