/*
 * Holds the wallet reply: a success code, a message and client_wallet, which its getter returns
 * unchanged.
 */
package com.velleren.bokhary.Beans;

/**
 * The client's wallet balance, as text with 3 decimals.
 */
public class Wallet_Response {

    int success;
    String message;
    String client_wallet;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getClient_wallet() {
        return client_wallet;
    }
}
