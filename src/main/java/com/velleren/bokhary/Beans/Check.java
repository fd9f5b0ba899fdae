/*
 * Reply of editCart, emptyCart and addOrderChat: a success code and a message.
 */
package com.velleren.bokhary.Beans;

public class Check {

    int success;
    String message;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
