package com.cyririx.lib.event;

/**
 * Posted on the EventBus when the user's coin balance has changed, so screens showing it reload.
 */
public class EventCoins {
}
