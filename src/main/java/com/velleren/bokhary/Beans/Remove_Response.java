/*
 * An empty holder whose nested Removes type has no members either.
 */
package com.velleren.bokhary.Beans;

/**
 * Only named by GET_DATA.get_without.
 */
public class Remove_Response {

    public static class Removes {
    }
}
