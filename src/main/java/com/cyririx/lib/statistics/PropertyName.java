/*
 * Holds the JSON keys that HuoShan puts into event payloads. As annotation fields they are
 * implicitly public static final, and every value except the last two equals its constant's name.
 */
package com.cyririx.lib.statistics;

public @interface PropertyName {
    String book_id = "book_id";
    String chapter_id = "chapter_id";
    String page_source = "page_source";
    String unlock = "unlock";
    String position_name = "position_name";
    String page_id = "page_id";
    String is_user_click = "is_user_click";
    String login_type = "login_type";
    String is_register = "is_register";
    String is_success = "is_success";
    String fail_reason = "fail_reason";
    String quit_cause = "quit_cause";
    String button_name = "button_name";
    String chapter_operate = "chapter_operate";
    String is_collect = "is_collect";
    String type = "type";
    String goods_id = "goods_id";
    String time = "time";
    String user_register_app_time = "user_register_app_time";
    String channel = "channel";
    String value = "value";
    String page_type = "page_type";

    /**
     * Unlike the keys above, these two values differ from their constant names.
     */
    String 来源页面 = "来源";
    String 触点标记 = "触点";
}
