/*
 * Keeps the bookshelf table of ModelCollection rows, one per book id, through LitePal. addBook and
 * updateChapter both look the row up first with getBook, so a missing book is inserted by addBook
 * but ignored by updateChapter. getBooksUpdateInfo turns every stored row into a JSON list of book
 * id and newest chapter id pairs.
 */
package com.teltavik.bagus.db;

import com.google.gson.Gson;
import com.teltavik.bagus.beans.BookInfoBean;
import com.teltavik.bagus.beans.UpdateBookBean;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class CollectionUtils {

    /**
     * Requires book.chapter to be non-null, since its id becomes the stored reading chapter.
     */
    public static void addBook(BookInfoBean book) {
        addBook(book.id, book.chapter.id);
    }

    /**
     * Insert-or-update keyed on bookId: a new row is saved when none exists, otherwise the
     * existing row is rewritten in place.
     */
    public static void addBook(int bookId, int chapterId) {
        ModelCollection modelCollection = CollectionUtils.getBook(bookId);
        if (modelCollection == null) {
            //插入一条新的数据
            modelCollection = new ModelCollection();
            modelCollection.setBookId(bookId);
            modelCollection.setChapterId(chapterId);
            modelCollection.save();
        } else {
            modelCollection.setBookId(bookId);
            modelCollection.setChapterId(chapterId);

            // updateAll writes every non-default field of the loaded row to all rows with this
            // book id, so lastChapterId and progress are rewritten with their current values;
            // LitePal skips fields at their default, so a chapterId of 0 is not written here.
            modelCollection.updateAll("bookId = ?", String.valueOf(bookId));
        }
    }

    public static void addBooks(List<BookInfoBean> data) {
        for (BookInfoBean book : data) {
            CollectionUtils.addBook(book);
        }
    }

    public static void deleteAll() {
        DataSupport.deleteAll(ModelCollection.class);
    }

    public static void deleteBook(BookInfoBean book) {
        deleteBook(book.id);
    }

    public static void deleteBook(int bookId) {
        DataSupport.deleteAll(ModelCollection.class, "bookId = ?", String.valueOf(bookId));
    }

    public static void deleteBooks(List<BookInfoBean> data) {
        for (BookInfoBean book : data) {
            CollectionUtils.deleteBook(book);
        }
    }

    private static ModelCollection getBook(int bookId) {
        ModelCollection modelCollection = DataSupport.
                where("bookId = ?", String.valueOf(bookId))
                .findFirst(ModelCollection.class);
        return modelCollection;
    }

    private static List<ModelCollection> getBooks() {
        List<ModelCollection> modelCollection = DataSupport.
                findAll(ModelCollection.class);
        return modelCollection;
    }

    /**
     * Returns an empty string, not an empty JSON array, when the shelf is empty or building the
     * JSON throws, so callers must treat empty as no data.
     */
    public static String getBooksUpdateInfo() {
        try {
            List<UpdateBookBean> data = new ArrayList<>();
            List<ModelCollection> allCollectionBook = CollectionUtils.getBooks();
            for (ModelCollection bean : allCollectionBook) {
                data.add(new UpdateBookBean(bean.getBookId(), bean.getLastChapterId()));
            }
            if (data.size() > 0) {
                Gson gson = new Gson();
                String json = gson.toJson(data);
                return json;
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isCollection(int bookId) {
        ModelCollection modelCollection = getBook(bookId);
        return (modelCollection != null);
    }

    public static void updateChapter(int bookId, int chapterId) {
        ModelCollection modelCollection = CollectionUtils.getBook(bookId);
        if (modelCollection != null) {
            modelCollection.setLastChapterId(chapterId);
            modelCollection.updateAll("bookId = ?", String.valueOf(bookId));
        }
    }

}
