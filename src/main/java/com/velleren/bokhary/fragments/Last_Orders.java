/*
 * Configures ClientOrdersFragment: current() answers false and emptyText() gives the nolastorders
 * string resource.
 */
package com.velleren.bokhary.fragments;

import com.velleren.bokhary.R;

/**
 * The client's delivered and cancelled orders.
 */
public class Last_Orders extends ClientOrdersFragment {

    @Override
    boolean current() {
        return false;
    }

    @Override
    int emptyText() {
        return R.string.nolastorders;
    }
}
