/*
 * Holds the event names that HuoShan passes to post. As fields of an annotation type they are
 * implicitly public static final constants, and each value equals its constant's name.
 */
package com.cyririx.lib.statistics;

public @interface EventName {
    String operaposition_click = "operaposition_click";
    String login = "login";
    String loginpage_show = "loginpage_show";
    String logout = "logout";
    String book_read = "book_read";
    String book_collect = "book_collect";
    String chapter = "chapter";
    String purchase_page_show = "purchase_page_show";
    String purchase = "purchase";
    String purchase_success = "purchase_success";
    String purchase_fail = "purchase_fail";

    String svip = "svip";
    String reward_page_show = "reward_page_show";
    String chapter_unlock = "chapter_unlock";
    String reader_page_show = "reader_page_show";
}
