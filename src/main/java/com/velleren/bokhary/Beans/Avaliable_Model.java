/*
 * Holds the reply shared by aval and check_order_exist: a success code, a message, not_exist and a
 * product list whose entries carry accept_orders and discount_percentage as text.
 */
package com.velleren.bokhary.Beans;

import java.util.ArrayList;

public class Avaliable_Model {

    int success;
    String message;
    String not_exist;
    ArrayList<Avaliable> product;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getNot_exist() {
        return not_exist;
    }

    public ArrayList<Avaliable> getProduct() {
        return product;
    }

    public static class Avaliable {

        String accept_orders;
        /**
         * Text as sent by the server; parse it before using it in any price sum.
         */
        String discount_percentage;

        public String getAccept_orders() {
            return accept_orders;
        }

        public String getDiscount_percentage() {
            return discount_percentage;
        }
    }
}
