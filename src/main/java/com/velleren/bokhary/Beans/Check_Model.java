/*
 * Reply of logout and of both driver follow updates: a success code and a message.
 */
package com.velleren.bokhary.Beans;

public class Check_Model {

    int success;
    String message;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
