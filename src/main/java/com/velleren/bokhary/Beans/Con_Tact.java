/*
 * An empty holder whose nested Contact type has no members either.
 */
package com.velleren.bokhary.Beans;

/**
 * Only named by the driver screens.
 */
public class Con_Tact {

    public static class Contact {
    }
}
