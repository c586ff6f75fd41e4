package com.cyririx.lib.base;

/**
 * The server's reply envelope: error 0 is success, msg is the text to show.
 */
public class BaseBean {
    public int error;
    public String msg;
}
