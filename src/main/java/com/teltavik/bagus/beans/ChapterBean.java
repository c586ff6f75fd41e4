package com.teltavik.bagus.beans;

import java.io.Serializable;

public class ChapterBean implements Serializable {
    public int id;//阅读章节
    public String chapter_title;//阅读章节标题
    public int is_free;//章节是否购买 0：未购买 1：已购买
    /**
     * coupon and coupon_float carry the same price as int and as double.
     */
    public int coupon;//章节价格
    public double coupon_float;//章节价格
}
