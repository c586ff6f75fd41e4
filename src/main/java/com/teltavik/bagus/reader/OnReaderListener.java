/*
 * Callbacks through which reader views report a chapter, an unlock request or a like.
 */
package com.teltavik.bagus.reader;

public interface OnReaderListener {

    void operate(NewChapterBean bean);
//    广告解锁
    void unlockByAds(NewChapterBean bean);
//    借阅解锁
    void unlockByJieYue(NewChapterBean bean);
//    金币解锁
    void unlockByCoins(NewChapterBean bean);

    void like(int id);
}
