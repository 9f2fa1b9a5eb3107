/*
 * A single callback with no arguments, named for a tap on a checkout property.
 */
package com.renretix.presenters.checkout;

public interface CheckoutTapPropertyListener {
    void onPropertyTap();
}
