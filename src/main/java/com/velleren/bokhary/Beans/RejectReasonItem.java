/*
 * Holds one reason as read from the reply: an id and the text shown to the client.
 */
package com.velleren.bokhary.Beans;

/**
 * A reason the client can give to cancel an order.
 */
public class RejectReasonItem {

    String id;
    String reason;

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }
}
