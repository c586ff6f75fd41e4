/*
 * Reads and writes the chapter tables through LitePal: ModelChapter1 holds one catalogue row per
 * chapter, ModelChapter2 a chapter's title and content, and ModelRecord rows share the same book
 * and chapter key. Catalogue queries return windows before or from a chapter id. Saving a
 * catalogue pushes the book's last chapter id into its shelf row via
 * CollectionUtils.updateChapter, which does nothing for a book not on the shelf.
 */
package com.teltavik.bagus.db;

import java.util.List;

import org.litepal.crud.DataSupport;

public class DbOperateUtil {

    /**
     * Each table is cleared in its own try block, so a failure on one still lets the others be
     * emptied.
     */
    public static void clearDb() {
        try {
            DataSupport.deleteAll(ModelChapter1.class, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            DataSupport.deleteAll(ModelChapter2.class, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            CollectionUtils.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chapters from chapterId inclusive upward, ascending; chapters 1 to 20 with chapterId 18 give
     * 18, 19, 20.
     */
    public static List<ModelChapter1> getBehindList(int bookId, int chapterId) {
        return DataSupport.where("bookId = ? and chapterId >= ?", String.valueOf(bookId), String.valueOf(chapterId))
                .order("chapterId asc")
                .find(ModelChapter1.class);
    }

    public static List<ModelChapter2> getChapterInfo(int bookId, int chapterId) {
        return DataSupport.where("bookId = ? and chapterId = ? ",
                String.valueOf(bookId), String.valueOf(chapterId))
                .find(ModelChapter2.class);
    }

    public static List<ModelChapter1> getChapterList(int bookId) {
        return DataSupport.where("bookId = ? ", String.valueOf(bookId))
                .find(ModelChapter1.class);
    }

    /**
     * Up to count chapters before chapterId, nearest first; with chapters 1 to 20, chapterId 15
     * and count 3 this yields 14, 13, 12. getFrontList runs the same query fixed at ten rows.
     */
    public static List<ModelChapter1> getFillInChapter(int bookId, int chapterId, int count) {
        return DataSupport.where("bookId = ? and chapterId < ?",
                String.valueOf(bookId), String.valueOf(chapterId))
                .order("chapterId desc")
                .limit(count).find(ModelChapter1.class);
    }

    /**
     * With no order clause, which count rows at or after chapterId come back follows the
     * database's own row order.
     */
    public static List<ModelChapter1> getFirstChapter(int bookId, int chapterId, int count) {
        return DataSupport.where("bookId = ? and chapterId >= ?",
                String.valueOf(bookId), String.valueOf(chapterId))
                .limit(count)
                .find(ModelChapter1.class);
    }

    public static List<ModelChapter1> getFrontList(int bookId, int chapterId) {
        return DataSupport.where("bookId = ? and chapterId < ?",
                String.valueOf(bookId), String.valueOf(chapterId))
                .order("chapterId desc")
                .limit(10)
                .find(ModelChapter1.class);
    }

    /**
     * Takes the chapterId of the final row in the query's result order, and returns 0 when the
     * book has no catalogue rows.
     */
    public static int getLastChapterId(int bookId) {
        List<ModelChapter1> data = DataSupport.where("bookId = ? ", String.valueOf(bookId))
                .find(ModelChapter1.class);
        if (data.size() > 0) {
            return data.get(data.size() - 1).getChapterId();
        }
        return 0;
    }

    /**
     * Returns at most five rows, highest chapter ids first.
     */
    public static List<ModelChapter1> getLastTenList(int bookId) {
        return DataSupport.where("bookId = ?", String.valueOf(bookId))
                .order("chapterId desc")
                .limit(5).find(ModelChapter1.class);
    }

    public static List<ModelChapter1> getNextChapter(int bookId, int preChapterIndex, int count) {
        return DataSupport.where("bookId = ? and chapterId > ?",
                String.valueOf(bookId), String.valueOf(preChapterIndex))
                .limit(count)
                .find(ModelChapter1.class);
    }

    public static List<ModelChapter1> getPreviousChapter(int bookId, int preChapterIndex, int count) {
        return DataSupport.where("bookId = ? and chapterId < ?",
                String.valueOf(bookId), String.valueOf(preChapterIndex))
                .order("chapterId desc")
                .limit(count)
                .find(ModelChapter1.class);
    }

    public static List<ModelRecord> getRecordInfo(int bookId, int chapterId) {
        return DataSupport.where("bookId = ? and chapterId = ? ",
                String.valueOf(bookId), String.valueOf(chapterId))
                .find(ModelRecord.class);
    }

    /**
     * With an existing catalogue each chapter is saved one at a time; an empty catalogue goes
     * through the batch saveAll path instead. Either way the shelf row's newest chapter id is
     * refreshed afterwards.
     */
    public static void insertChapterList(int bookId, List<ModelChapter1> chapterList) throws
            Exception {
        List<ModelChapter1> allChapter = getChapterList(bookId);
        if (allChapter.size() > 0) {
            for (ModelChapter1 beanChapter : chapterList) {
                beanChapter.save();
            }
            //记录最新的章节到收藏集里面
            CollectionUtils.updateChapter(bookId, getLastChapterId(bookId));
        } else {
            saveChapterList(bookId, chapterList);
        }
    }

    public static void saveChapterList(int bookId, List<ModelChapter1> chapterList) throws Exception {
        DataSupport.saveAll(chapterList);
        //记录最新的章节到收藏集里面
        CollectionUtils.updateChapter(bookId, getLastChapterId(bookId));
    }

    /**
     * Only chapterContent is non-default on this fresh object, so it is the one column changed on
     * the matching row.
     */
    public static void updateContent(int bookId, int chapterId, String chapterContent) {
        ModelChapter2 chapterData = new ModelChapter2();
        chapterData.setChapterContent(chapterContent);
        chapterData.updateAll("bookId = ? and chapterId = ? ",
                String.valueOf(bookId), String.valueOf(chapterId));
    }

    /**
     * LitePal's updateAll skips fields left at their default, so isFree 0 needs setToDefault to be
     * written, while the unset chapterId is never written.
     */
    public static void updateFree(int bookId, int chapterId, int isFree) {
        ModelChapter1 chapterData = new ModelChapter1();
        chapterData.setBookId(bookId);

        chapterData.setIs_free(isFree);
        if (isFree == 0) {
            chapterData.setToDefault("is_free");
        }
        chapterData.updateAll("bookId = ? and chapterId = ? ",
                String.valueOf(bookId), String.valueOf(chapterId));
    }

}
