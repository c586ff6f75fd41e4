package com.teltavik.bagus.beans;

/**
 * Plain strings only; score and comment_time arrive as text, unlike in Komentar.
 */
public class Comment {
    public String nickname;//次数评论的名字
    public String score;//进度
    public String avatar;//头像
    public String message;//评论内容
    public String comment_time;//评论时间
}
