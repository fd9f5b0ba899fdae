/*
 * Holds one process-wide MutableLiveData for chat events, reached through a singleton created on
 * first use; observers of getChat see each value set on it.
 */
package com.velleren.bokhary;

import androidx.lifecycle.MutableLiveData;

/**
 * Chat notifications are posted to chat; the support chat screen reloads on each one.
 */
public class Notification {

    private static Notification instance;

    private final MutableLiveData<Object> chat = new MutableLiveData<>();

    private Notification() {
    }

    /**
     * The method is synchronized, so concurrent first calls still share one instance.
     */
    public static synchronized Notification getInstance() {
        if (instance == null) {
            instance = new Notification();
        }
        return instance;
    }

    public MutableLiveData<Object> getChat() {
        return chat;
    }
}
