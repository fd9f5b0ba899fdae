/*
 * Wraps a country list reply: an integer success flag plus a list of CountryPayload entries, each
 * read and set through plain accessors.
 */
package com.velleren.bokhary.Beans;

import java.util.ArrayList;

public class CountriesResponse {
    /**
     * Stays 0 until it is set.
     */
    int success;
    ArrayList<CountryPayload> countries;

    public ArrayList<CountryPayload> getCountries() {
        return countries;
    }

    public int getSuccess() {
        return success;
    }

    public void setCountries(ArrayList<CountryPayload> countries) {
        this.countries = countries;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
