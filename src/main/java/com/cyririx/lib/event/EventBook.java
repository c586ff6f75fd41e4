/*
 * Carries a flag and optionally a chapter id; the one-argument constructor leaves chapterId at 0.
 */
package com.cyririx.lib.event;

public class EventBook {
    public int flag;
    public int chapterId;

    public EventBook(int flag) {
        this.flag = flag;
    }

    public EventBook(int flag, int chapterId) {
        this.flag = flag;
        this.chapterId = chapterId;
    }
}
