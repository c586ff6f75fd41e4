package com.cyririx.lib.utils;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/** The like and comment counts of the chapter list go through Format.formatCount. */
public class FormatTest {

    @Test
    public void formatCountUsesOneTierPerThousand() {
        Locale.setDefault(Locale.US);
        assertEquals("999", Format.formatCount(999));
        assertEquals("1.00K", Format.formatCount(1000));
        assertEquals("1.23M", Format.formatCount(1234567));
        assertEquals("2.15B", Format.formatCount(2147483647));
    }
}
