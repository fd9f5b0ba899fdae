/*
 * Describes one country entry with an id, code, flag, currency symbol and length, held in
 * package-private fields with matching getters and setters.
 */
package com.velleren.bokhary.Beans;

public class CountryPayload {
    String id;
    String code;
    String flag;
    String currency_symbol;
    /**
     * The only numeric field, it is 0 until setLength is called or a value is filled in.
     */
    int length;

    public String getCode() {
        return code;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public String getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public int getLength() {
        return length;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
