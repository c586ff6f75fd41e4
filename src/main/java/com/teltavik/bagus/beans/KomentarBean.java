/*
 * Generic comment response whose comment list is read one level down, in data.comment.
 */
package com.teltavik.bagus.beans;

import com.cyririx.lib.base.BaseBean;

import java.util.List;

public class KomentarBean<T> extends BaseBean {
    public KomentarBean<T> data;
    public List<T> comment;
}
