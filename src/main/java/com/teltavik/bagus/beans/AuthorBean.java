/*
 * Serializable pair of author avatar and nickname, held in a book's authorInfo field.
 */
package com.teltavik.bagus.beans;

import java.io.Serializable;

public class AuthorBean implements Serializable {
    public String avatar;//头像
    public String nickname;//昵称
}
