/*
 * Holds the orders reply used for both client and driver lists: a success code, a message and a
 * list of Current_order. Each order carries its status codes, its item lines, its address list and
 * its price totals, all as text, so any sum must parse them first. Order_item and ClientAddress
 * are Serializable as well, which lets a whole order with everything it holds be serialised. After
 * the reply is read, only order_follow can be changed, through its setter.
 */
package com.velleren.bokhary.Beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Orders of a client or of a driver. Current_order is put in a Bundle as Serializable, with what
 * it holds.
 */
public class Current_order_model {

    int success;
    String message;
    ArrayList<Current_order> product;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Current_order> getProduct() {
        return product;
    }

    /**
     * One order. order_follow "1" waiting for a driver, "2" accepted, "3" delivered; order_status
     * "0" received, "1" preparing, "2" cancelled; deliver_id "1" delivery, "2" pickup.
     */
    public static class Current_order implements Serializable {

        String order_id;
        String order_date;
        String order_follow;
        String order_status;
        String deliver_id;
        /**
         * Order_item lines; since they are Serializable, serialising the order does not fail on
         * them.
         */
        ArrayList<Order_item> items;
        /**
         * Arrives as a list even for a single address, so a caller takes an element from it and
         * first allows for a list that is empty or absent.
         */
        ArrayList<ClientAddress> client_address;
        /**
         * None of the totals below is computed in this class; each is shown as the reply gives it,
         * so values shown together agree only when they come from the same reply.
         */
        String net_price;
        String total_price;
        String vat_percentage;
        String vat;
        String vat_value;
        String charge_cost;
        String discount_percentage;
        String total_amount_after_disc;
        String payment;
        String payment_name;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_date() {
            return order_date;
        }

        public String getOrder_follow() {
            return order_follow;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getDeliver_id() {
            return deliver_id;
        }

        public ArrayList<Order_item> getItems() {
            return items;
        }

        public ArrayList<ClientAddress> getClient_address() {
            return client_address;
        }

        public String getNet_price() {
            return net_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getVat_percentage() {
            return vat_percentage;
        }

        public String getVat() {
            return vat;
        }

        public String getVat_value() {
            return vat_value;
        }

        public String getCharge_cost() {
            return charge_cost;
        }

        public String getDiscount_percentage() {
            return discount_percentage;
        }

        public String getTotal_amount_after_disc() {
            return total_amount_after_disc;
        }

        public String getPayment() {
            return payment;
        }

        public String getPayment_name() {
            return payment_name;
        }

        /**
         * The only setter in the order: the change is seen by everything holding this object, and
         * it reaches a serialised copy only if it is made before serialising.
         */
        public void setOrder_follow(String order_follow) {
            this.order_follow = order_follow;
        }
    }

    /**
     * One line of an order; additions holds the names of its additions.
     */
    public static class Order_item implements Serializable {

        /**
         * Names and price of one ordered line as text; additions is one string, not a list.
         */
        String sub_category_name;
        String size_name;
        String quantity;
        String price;
        String additions;

        public String getSub_category_name() {
            return sub_category_name;
        }

        public String getSize_name() {
            return size_name;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getPrice() {
            return price;
        }

        public String getAdditions() {
            return additions;
        }
    }
}
