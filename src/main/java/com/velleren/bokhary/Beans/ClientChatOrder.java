/*
 * Holds one client record decoded from JSON, with each @SerializedName tying a snake_case key to a
 * camelCase field. The class has only getters and no constructor, so its values can only be filled
 * in by reflective decoding. A key missing from the JSON leaves its field null.
 */
package com.velleren.bokhary.Beans;

import com.google.gson.annotations.SerializedName;

public class ClientChatOrder {

    /**
     * Points and wallet are kept as strings, so a caller must parse them before doing any
     * arithmetic.
     */
    @SerializedName("points")
    private String points;

    @SerializedName("wallet")
    private String wallet;

    @SerializedName("device_version")
    private String deviceVersion;

    @SerializedName("client_email")
    private String clientEmail;

    /**
     * The date arrives as an unparsed string, and its format is not checked here.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("client_phone")
    private String clientPhone;

    @SerializedName("country_id")
    private String countryId;

    @SerializedName("device_type")
    private String deviceType;

    @SerializedName("client_name")
    private String clientName;

    @SerializedName("del")
    private String del;

    @SerializedName("client_id")
    private String clientId;

    @SerializedName("client_password")
    private String clientPassword;

    @SerializedName("client_verify")
    private String clientVerify;

    public String getClientEmail() {
        return clientEmail;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientPassword() {
        return clientPassword;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public String getClientVerify() {
        return clientVerify;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getDate() {
        return date;
    }

    public String getDel() {
        return del;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getPoints() {
        return points;
    }

    public String getWallet() {
        return wallet;
    }

}
