/*
 * Holds the wallet transactions reply: a success code, a message and a list of transactions, each
 * with amount, date and type kept as text.
 */
package com.velleren.bokhary.Beans;

import java.util.ArrayList;

/**
 * The client's wallet transactions (answer of get_trans).
 */
public class About_response {

    int success;
    String message;
    ArrayList<Transaction> product;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The field has no initial value, so this returns null unless the reply filled it.
     */
    public ArrayList<Transaction> getProduct() {
        return product;
    }

    /**
     * type "1" added to the wallet, "2" paid from it.
     */
    public static class Transaction {

        String amount;
        String date;
        String type;

        public String getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }

        public String getType() {
            return type;
        }
    }
}
