/*
 * A single static slot: every reader sees whatever Context was assigned last.
 */
package com.velleren.bokhary.fragments;

import android.content.Context;

/**
 * Holds the Context that Meat_Chicken sets when its view is built; the menu's adapters and
 * preference reads use it.
 */
public class Track_order {

    public static Context context;
}
