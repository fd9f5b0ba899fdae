/*
 * Declares the backend calls as a Retrofit interface: each method only builds a Call, and nothing
 * is sent until the caller executes or enqueues it, which a Call allows once (clone makes a fresh
 * one). The reply body is read into the bean named in the Call type, and several calls share a
 * bean, so one reply handler can serve more than one call. Most calls post the UI language
 * together with a client, driver, order or branch id. Cart and chat writes get back only a success
 * code and message, so a screen reloads the cart or chat itself to see the change.
 */
package com.velleren.bokhary;

import com.velleren.bokhary.Beans.About_response;
import com.velleren.bokhary.Beans.Avaliable_Model;
import com.velleren.bokhary.Beans.Branch_Model;
import com.velleren.bokhary.Beans.CartResponse;
import com.velleren.bokhary.Beans.Cart_Response2;
import com.velleren.bokhary.Beans.Check;
import com.velleren.bokhary.Beans.Check_Model;
import com.velleren.bokhary.Beans.Current_order_model;
import com.velleren.bokhary.Beans.GetChatOrderResponse;
import com.velleren.bokhary.Beans.Parent_Category_Model;
import com.velleren.bokhary.Beans.RejectReasonResponse;
import com.velleren.bokhary.Beans.Sub_Category_Model;
import com.velleren.bokhary.Beans.Wallet_Response;
import com.velleren.bokhary.chat.data.ChatRequest;
import com.velleren.bokhary.chat.data.ChatResponse;
import com.velleren.bokhary.newHome.data.ParentSubCategoryProductResponse;
import com.velleren.bokhary.newNotification.data.NotificationsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The backend's endpoints. Every call is a POST under the base URL of Config: form fields, or a
 * JSON body where one object is sent.
 */
public interface Api_Service {

    @FormUrlEncoded
    @POST("branches")
    Call<Branch_Model> getBranches(@Field("lang") String lang);

    @FormUrlEncoded
    @POST("parent_categories")
    Call<Parent_Category_Model> getParentCategories(@Field("lang") String lang, @Field("branch_id") String branchId, @Field("client_id") String clientId);

    /**
     * Takes the same three fields as getParentCategories; only the path and the bean the reply is
     * read into differ.
     */
    @FormUrlEncoded
    @POST("parent_categories2")
    Call<ParentSubCategoryProductResponse> getParentCategories2(@Field("lang") String lang, @Field("branch_id") String branchId, @Field("client_id") String clientId);

    /**
     * All five parameters are Strings and lang is third here, unlike the calls above, so swapped
     * arguments still compile; check callers against the field names.
     */
    @FormUrlEncoded
    @POST("sub_categories")
    Call<Sub_Category_Model> getSubCategories(@Field("parent_category_id") String parentCategoryId, @Field("client_id") String clientId, @Field("lang") String lang, @Field("flag") String flag, @Field("branch_id") String branchId);

    /**
     * No form fields: the whole CartModel is the body, so client_id travels inside the model (set
     * through setClient_id) and no lang is sent.
     */
    @POST("add_to_cart")
    Call<Cart_Response2> addTOCart(@Body CartResponse.CartModel cart);

    /**
     * cart_id names a line already in the cart, the id carried by CartModel and Sub_Category;
     * quantity is the new count as text, for example "3".
     */
    @FormUrlEncoded
    @POST("edit_cart")
    Call<Check> editCart(@Field("cart_id") String cartId, @Field("sub_category_id") String subCategoryId, @Field("lang") String lang, @Field("quantity") String quantity, @Field("client_id") String clientId);

    @FormUrlEncoded
    @POST("cart")
    Call<CartResponse> getCart(@Field("lang") String lang, @Field("client_id") String clientId);

    /**
     * Sends only client_id, with no lang.
     */
    @FormUrlEncoded
    @POST("empty_cart")
    Call<Check> emptyCart(@Field("client_id") String clientId);

    @FormUrlEncoded
    @POST("logout")
    Call<Check_Model> logout(@Field("client_id") String clientId, @Field("lang") String lang);

    @FormUrlEncoded
    @POST("client_orders")
    Call<Current_order_model> getClientOrders(@Field("lang") String lang, @Field("client_id") String clientId);

    @FormUrlEncoded
    @POST("reject_reasons")
    Call<RejectReasonResponse> rejectReasonOrder(@Field("lang") String lang);

    /**
     * Read into the same bean as rejectReasonOrder; reasonId is the id of the RejectReasonItem the
     * client picked.
     */
    @FormUrlEncoded
    @POST("reject_order")
    Call<RejectReasonResponse> rejectOrder(@Field("lang") String lang, @Field("client_id") String clientId, @Field("reason_id") String reasonId, @Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("order_chat")
    Call<GetChatOrderResponse> getOrderChat(@Field("order_id") String orderId, @Field("lang") String lang);

    @FormUrlEncoded
    @POST("add_order_chat")
    Call<Check> addOrderChat(@Field("order_id") String orderId, @Field("client_id") String clientId, @Field("comment") String comment);

    /**
     * Shares Current_order_model with getClientOrders, so client and driver order lists have the
     * same shape.
     */
    @FormUrlEncoded
    @POST("driver_orders")
    Call<Current_order_model> getDriverOrders(@Field("driver_id") String driverId, @Field("lang") String lang, @Field("type") String type);

    @FormUrlEncoded
    @POST("update_follow")
    Call<Check_Model> updateFollow(@Field("driver_id") String driverId, @Field("lang") String lang, @Field("order_id") String orderId);

    /**
     * Same fields as updateFollow plus status.
     */
    @FormUrlEncoded
    @POST("update_follow_driver")
    Call<Check_Model> updateFollowDriver(@Field("driver_id") String driverId, @Field("lang") String lang, @Field("order_id") String orderId, @Field("status") String status);

    @FormUrlEncoded
    @POST("available")
    Call<Avaliable_Model> aval(@Field("lang") String lang);

    /**
     * Read into the same Avaliable_Model as aval, whose not_exist field belongs to this reply;
     * mobile_version and platform are sent along with the order and branch ids.
     */
    @FormUrlEncoded
    @POST("check_order_exist")
    Call<Avaliable_Model> check_order_exist(@Field("order_id") String orderId, @Field("lang") String lang, @Field("mobile_version") String mobileVersion, @Field("platform") String platform, @Field("branch_id") String branchId);

    @FormUrlEncoded
    @POST("wallet")
    Call<Wallet_Response> get_Wallet(@Field("lang") String lang, @Field("client_id") String clientId);

    @FormUrlEncoded
    @POST("wallet_transactions")
    Call<About_response> get_trans(@Field("client_id") String clientId, @Field("lang") String lang);

    @FormUrlEncoded
    @POST("support_chat")
    Call<ChatResponse> getSupportChat(@Field("lang") String lang, @Field("client_id") String clientId);

    /**
     * Like addOrderChat a write, but the message goes as a ChatRequest body, and the reply has the
     * same type as getSupportChat.
     */
    @POST("add_support_chat")
    Call<ChatResponse> addSupportChat(@Body ChatRequest request);

    @FormUrlEncoded
    @POST("notifications")
    Call<NotificationsResponse> getNotifications(@Field("lang") String lang, @Field("client_id") String clientId);
}
