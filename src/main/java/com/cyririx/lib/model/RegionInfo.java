package com.cyririx.lib.model;

/**
 * The country part of an IP lookup reply.
 */
public class RegionInfo {
    public String country;
    public String countryCode;
}
