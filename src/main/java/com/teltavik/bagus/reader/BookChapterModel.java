/*
 * Serializable holder of a chapter's id and title, its int flags, and its coupon values in both
 * int and double form, with no behavior.
 */
package com.teltavik.bagus.reader;

import java.io.Serializable;

public class BookChapterModel implements Serializable {
    public int coupon;
    public int is_free;
    public int id;
    public int user_coupon;
    public String chapter_title;
    public double coupon_float;
    public double user_coupon_float;
}
