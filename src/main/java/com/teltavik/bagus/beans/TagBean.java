/*
 * Serializable tag with an id, category and tag names, and a count.
 */
package com.teltavik.bagus.beans;

import java.io.Serializable;

public class TagBean implements Serializable {
    public int id;
    public String cate_name;//tag名称
    public String tag_name;//tag名称
    public int count;
}
