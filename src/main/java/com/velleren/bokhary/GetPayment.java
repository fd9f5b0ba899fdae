/*
 * Declares the single callback that hands the chosen RejectReasonItem back to its host.
 */
package com.velleren.bokhary;

import com.velleren.bokhary.Beans.RejectReasonItem;

/**
 * Callback from the cancel-reason list: the reason the client tapped.
 */
public interface GetPayment {

    void get_add(RejectReasonItem item);
}
