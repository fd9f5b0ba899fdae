/*
 * Configures ClientOrdersFragment: current() answers true and emptyText() gives the noorders
 * string resource.
 */
package com.velleren.bokhary.fragments;

import com.velleren.bokhary.R;

/**
 * The client's orders that are neither delivered nor cancelled.
 */
public class Current_orders extends ClientOrdersFragment {

    @Override
    boolean current() {
        return true;
    }

    @Override
    int emptyText() {
        return R.string.noorders;
    }
}
