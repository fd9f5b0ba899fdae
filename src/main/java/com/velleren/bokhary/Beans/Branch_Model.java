/*
 * Holds the branches reply, split into a delivery list and a pickup list of Branch, each Branch
 * with its branch_id and name.
 */
package com.velleren.bokhary.Beans;

import java.util.ArrayList;

/**
 * The branches for delivery and for pickup.
 */
public class Branch_Model {

    int success;
    String message;
    ArrayList<Branch> delivery;
    ArrayList<Branch> pickup;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Either list stays null when the reply leaves it out; Branches_Adapter3 accepts null and then
     * shows no rows.
     */
    public ArrayList<Branch> getDelivery() {
        return delivery;
    }

    public ArrayList<Branch> getPickup() {
        return pickup;
    }

    /**
     * Stored as JSON by SharedPrefManager, so its field names are the stored keys too.
     */
    public static class Branch {

        String branch_id;
        String name;

        public String getBranch_id() {
            return branch_id;
        }

        public String getName() {
            return name;
        }

        /**
         * These setters let a Branch be built on the phone as well as read from a reply, and what
         * they set is what SharedPrefManager stores.
         */
        public void setBranch_id(String branch_id) {
            this.branch_id = branch_id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
