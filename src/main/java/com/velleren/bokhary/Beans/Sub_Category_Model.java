/*
 * Holds the sub_categories reply: a success code, a message and the Sub_Category list read from
 * it.
 */
package com.velleren.bokhary.Beans;

import java.util.ArrayList;

public class Sub_Category_Model {

    int success;
    String message;
    ArrayList<Sub_Category> product;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Sub_Category> getProduct() {
        return product;
    }
}
