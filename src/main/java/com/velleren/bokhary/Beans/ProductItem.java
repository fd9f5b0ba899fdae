/*
 * Holds one order chat message as read from the reply: its ids, the text in comment, the sender
 * code in from, a date string and the client block.
 */
package com.velleren.bokhary.Beans;

/**
 * One message of an order chat. from "1" is the client, "2" the restaurant.
 */
public class ProductItem {

    String id;
    String order_id;
    String comment;
    String from;
    String date;
    ClientChatOrder client;

    public String getId() {
        return id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getComment() {
        return comment;
    }

    public String getFrom() {
        return from;
    }

    public String getDate() {
        return date;
    }

    public ClientChatOrder getClient() {
        return client;
    }
}
