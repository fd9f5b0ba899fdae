/*
 * Holds the cart reply and, through CartModel, the shape of a cart line that is both read back
 * from getCart and posted by addTOCart. When adding, a caller fills only the ids and quantity
 * through the setters; cart_id, the names and price come back from the server in the cart reply.
 */
package com.velleren.bokhary.Beans;

import java.util.ArrayList;

public class CartResponse {

    int success;
    String message;
    /**
     * Null unless the reply filled it; getProduct hands out this same list, not a copy.
     */
    ArrayList<CartModel> product;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<CartModel> getProduct() {
        return product;
    }

    /**
     * A cart line. Sent as the JSON body of addTOCart (null fields are left out); addition_id
     * is a comma-separated list of ids, and price is the line total the server computes.
     */
    public static class CartModel {

        String cart_id;
        String sub_category_id;
        String sub_category_name;
        String client_id;
        /**
         * Text in both directions; two pieces are sent as "2".
         */
        String quantity;
        /**
         * Additions 4 and 9 go as "4,9", and an item with no additions leaves this null so the key
         * is dropped from the body.
         */
        String addition_id;
        String addition_name;
        String size_id;
        String size_name;
        String remove_id;
        String price;

        public String getCart_id() {
            return cart_id;
        }

        public String getSub_category_id() {
            return sub_category_id;
        }

        public String getSub_category_name() {
            return sub_category_name;
        }

        public String getClient_id() {
            return client_id;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getAddition_id() {
            return addition_id;
        }

        public String getAddition_name() {
            return addition_name;
        }

        public String getSize_id() {
            return size_id;
        }

        public String getSize_name() {
            return size_name;
        }

        public String getRemove_id() {
            return remove_id;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Only six fields have setters, and these are what a caller sets before addTOCart;
         * cart_id, the names and price stay as read from a reply.
         */
        public void setSub_category_id(String sub_category_id) {
            this.sub_category_id = sub_category_id;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setAddition_id(String addition_id) {
            this.addition_id = addition_id;
        }

        public void setSize_id(String size_id) {
            this.size_id = size_id;
        }

        public void setRemove_id(String remove_id) {
            this.remove_id = remove_id;
        }
    }
}
