/*
 * Holds the reply of both reject_reasons and reject_order: a success code, a message and a list of
 * RejectReasonItem.
 */
package com.velleren.bokhary.Beans;

import java.util.List;

public class RejectReasonResponse {

    int success;
    String message;
    List<RejectReasonItem> product;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<RejectReasonItem> getProduct() {
        return product;
    }
}
