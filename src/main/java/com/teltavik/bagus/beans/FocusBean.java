package com.teltavik.bagus.beans;

import java.util.List;

/**
 * Carousel item; type picks the target and tag holds the labels.
 */
public class FocusBean {
    public int type;//跳转类型。0：跳转书籍详情；1：跳转网页；2跳转帖子详情
    public String name;//标题
    public String url;//网页链接
    public String icon;//图片
    public String book_title;//书籍标题
    public int is_finish;//完结状态，0：连载中；1：完结
    public int relation_id;//关联id
    public List<TagBean> tag;//标签类型
}
