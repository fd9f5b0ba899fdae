package com.velleren.bokhary.Beans;

/**
 * Only named by the driver screens.
 */
public class Address {
}
