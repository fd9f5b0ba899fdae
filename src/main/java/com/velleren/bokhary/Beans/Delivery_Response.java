/*
 * Models a delivery options reply made of a success code, a message, and a list of Delivery_Model
 * entries stored under the name product. Delivery_Model is a non-static inner class, so each
 * instance is bound to an enclosing Delivery_Response.
 */
package com.velleren.bokhary.Beans;

import java.util.ArrayList;

public class Delivery_Response {

    int success;
    String  message;
    ArrayList<Delivery_Model> product;

    public String getMessage() {
        return message;
    }

    public ArrayList<Delivery_Model> getProduct() {
        return product;
    }

    public int getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProduct(ArrayList<Delivery_Model> product) {
        this.product = product;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    /**
     * Creating one in code needs an outer instance, as in response.new Delivery_Model(). All three
     * of its fields, display included, are strings.
     */
    public class Delivery_Model {

        String display;
        String deliver_id;
        String name;

        public String getDeliver_id() {
            return deliver_id;
        }

        public String getDisplay() {
            return display;
        }

        public String getName() {
            return name;
        }

        public void setDeliver_id(String deliver_id) {
            this.deliver_id = deliver_id;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
