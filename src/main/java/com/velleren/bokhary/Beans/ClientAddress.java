/*
 * Keeps every part of the address as text, the coordinates in lat_loca and long_loca included, so
 * a caller parses them before using them as numbers. It is Serializable because Current_order
 * holds a list of it and is itself serialised.
 */
package com.velleren.bokhary.Beans;

import java.io.Serializable;

/**
 * The delivery address of an order.
 */
public class ClientAddress implements Serializable {

    String lat_loca;
    String long_loca;
    String regionName;
    String block;
    String road;
    String building;
    String flatNumber;
    String note;

    public String getLat_loca() {
        return lat_loca;
    }

    public String getLong_loca() {
        return long_loca;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getBlock() {
        return block;
    }

    public String getRoad() {
        return road;
    }

    public String getBuilding() {
        return building;
    }

    public String getFlatNumber() {
        return flatNumber;
    }

    public String getNote() {
        return note;
    }
}
