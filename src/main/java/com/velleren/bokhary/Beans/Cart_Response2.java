/*
 * Reply of addTOCart, carrying only a success code and a message.
 */
package com.velleren.bokhary.Beans;

public class Cart_Response2 {

    int success;
    String message;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
