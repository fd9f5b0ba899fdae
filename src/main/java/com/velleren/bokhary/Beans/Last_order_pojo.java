package com.velleren.bokhary.Beans;

/**
 * Only named by the driver screens.
 */
public class Last_order_pojo {

    public static class last {
    }
}
