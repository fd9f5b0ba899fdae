/*
 * Decodes a reply whose "product" key holds a list of ProductItem and whose "success" key holds an
 * int, exposed through getters only.
 */
package com.velleren.bokhary.Beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetChatOrderResponse {

    @SerializedName("product")
    private List<ProductItem> product;

    @SerializedName("success")
    private int success;

    public List<ProductItem> getProduct() {
        return product;
    }

    public int getSuccess() {
        return success;
    }
}
