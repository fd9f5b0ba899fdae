/*
 * Wraps one SharedPreferences file behind a singleton. Private helpers read and write strings, and
 * the typed getters and setters add defaults, Gson conversion and a cart counter. Writes use
 * apply, so the value is in memory at once and on disk later. getUser and getBranch never return
 * null, so callers can use their getters directly, and isLoggedIn builds on getUser.
 */
package com.velleren.bokhary;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.velleren.bokhary.Beans.Branch_Model;
import com.velleren.bokhary.Beans.User;

/**
 * The app's stored state in the preferences file "bokhary". The user and the branch are kept as
 * JSON. Once made, the instance also answers a null Context with the application context it keeps.
 */
public class SharedPrefManager {

    private static final String FILE = "bokhary";

    private static SharedPrefManager instance;

    private final Context context;
    private final Gson gson = new Gson();

    private SharedPrefManager(Context context) {
        this.context = context;
    }

    /**
     * With a null context this returns the existing instance, or null if none was ever made.
     */
    public static synchronized SharedPrefManager getInstance(Context context) {
        if (context != null) {
            // The application context is kept so the instance does not hold on to an activity.
            // When getApplicationContext gives null, the given context is used instead.
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // A new application context (a new process, or a new test) gets a new instance.
            if (instance == null || instance.context != app) {
                instance = new SharedPrefManager(app);
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        // The preferences object is fetched on every call; the framework caches it per file name,
        // so repeated calls are cheap.
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    private void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public String getLang() {
        return getString("lang", "en");
    }

    public void setLang(String lang) {
        putString("lang", lang);
    }

    /**
     * Never null: an empty User when nobody is signed in.
     */
    public User getUser() {
        User user;
        try {
            // With no stored user, fromJson receives a null string and yields null. Malformed JSON
            // throws and is also turned into null, so both cases end as an empty User.
            user = gson.fromJson(getString("user", null), User.class);
        } catch (JsonSyntaxException e) {
            user = null;
        }
        return user != null ? user : new User();
    }

    public boolean isLoggedIn() {
        String clientId = getUser().getClient_id();
        // A client id that is null or "" means signed out.
        return clientId != null && !clientId.isEmpty();
    }

    /**
     * Never null: a Branch with a null branch_id when none is stored.
     */
    public Branch_Model.Branch getBranch() {
        Branch_Model.Branch branch;
        try {
            // Same fallback as getUser: absent or malformed JSON gives a fresh Branch.
            branch = gson.fromJson(getString("branch", null), Branch_Model.Branch.class);
        } catch (JsonSyntaxException e) {
            branch = null;
        }
        return branch != null ? branch : new Branch_Model.Branch();
    }

    public void setBranch(Branch_Model.Branch branch) {
        putString("branch", gson.toJson(branch));
    }

    public void setDeliveryId(String deliveryId) {
        putString("delivery_id", deliveryId);
    }

    public int get_Cart() {
        return prefs().getInt("cart", 0);
    }

    public void add_Cart() {
        // The count is read and then written: a stored 2 becomes 3. A missing key reads as 0, so
        // the first call stores 1.
        prefs().edit().putInt("cart", get_Cart() + 1).apply();
    }

    public void reset_Cart() {
        prefs().edit().putInt("cart", 0).apply();
    }

    // the driver's id
    public String getId() {
        return getString("id", "");
    }

    public String getCountry() {
        return getString("country", "");
    }

    public String getMobileVersion() {
        return getString("mobile_version", "");
    }

    // "1" list, "2" grid
    public String getView() {
        return getString("view", "1");
    }

    public void setView(String view) {
        putString("view", view);
    }

    public void setLatti(String latti) {
        putString("latti", latti);
    }

    public void setLongi(String longi) {
        putString("longi", longi);
    }

    public void logout() {
        // Only the user and the cart count are removed. Language, branch, view, delivery id and
        // location stay, and get_Cart returns 0 afterwards.
        prefs().edit().remove("user").remove("cart").apply();
    }
}
