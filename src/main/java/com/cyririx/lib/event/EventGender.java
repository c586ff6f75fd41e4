package com.cyririx.lib.event;

/**
 * Posted on the EventBus when the reading preference (gender) has changed, so lists reload.
 */
public class EventGender {
}
