/*
 * Holds the parent_categories reply: a success code, a message and the list of Parent_Category
 * read from it.
 */
package com.velleren.bokhary.Beans;

import java.util.ArrayList;

public class Parent_Category_Model {

    int success;
    String message;
    ArrayList<Parent_Category> product;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Parent_Category> getProduct() {
        return product;
    }
}
