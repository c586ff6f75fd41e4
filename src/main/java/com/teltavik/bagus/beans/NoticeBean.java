/*
 * Serializable notice with title, body and language, carried in UserBean's notice field.
 */
package com.teltavik.bagus.beans;

import java.io.Serializable;

public class NoticeBean implements Serializable {
    public String content;//首页对话框内容
    public String title;//首页标题
    public String language;//语言
}
