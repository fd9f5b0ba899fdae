/*
 * Holds the signed-in client's ids, client_id and id, and reads them back as text through two
 * getters.
 */
package com.velleren.bokhary.Beans;

/**
 * The signed-in client, stored as JSON by SharedPrefManager. A guest's client_id is empty, never null.
 */
public class User {

    String client_id = "";
    String id;

    public String getClient_id() {
        return client_id;
    }

    public String getId() {
        return id;
    }
}
