/*
 * Builds one shared Retrofit client with a Gson converter and reuses it until the base URL
 * changes. getClient reads the system property on every call, falls back to DEFAULT_URL, and
 * rebuilds the client whenever the value differs from the one last used.
 */
package com.velleren.bokhary;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit client. The base URL comes from the system property "bokhary.base_url", and
 * the client is built again when that property changes. Callbacks run on the main thread.
 */
public class Config {

    static final String DEFAULT_URL = "http://127.0.0.1:8080/api/";

    private static Retrofit retrofit;
    private static String baseUrl;

    public Config() {
    }

    /**
     * The method is synchronized, so two threads never build clients at once or see retrofit and
     * baseUrl out of step.
     */
    public static synchronized Retrofit getClient() {
        String url = System.getProperty("bokhary.base_url", DEFAULT_URL);
        if (retrofit == null || !url.equals(baseUrl)) {
            // Posting to a main-looper Handler makes enqueue callbacks run on the UI thread.
            Handler handler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(handler::post)
                    .build();
            baseUrl = url;
        }
        return retrofit;
    }
}
