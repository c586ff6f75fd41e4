/*
 * Carries a login flag; only the three-argument constructor sets 来源 and 触点, which otherwise stay
 * null.
 */
package com.cyririx.lib.event;

public class EventLogin {
    public boolean login;
    public String 触点;
    public String 来源;

    public EventLogin(boolean login) {
        this.login = login;
    }

    public EventLogin(boolean login, String 来源, String 触点) {
        this(login);
        this.来源 = 来源;
        this.触点 = 触点;
    }
}
