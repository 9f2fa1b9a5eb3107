/*
 * Lets the receipt fragment ask its host activity to go back.
 */
package com.renretix.activities.orderstatus.receipt;

public interface OrderStatusReceiptActivityCallback {
    void setOnBackPress();
}
