/*
 * Mutable holder for one double, starting at 0, read and written through accessors.
 */
package com.renretix.cart.service.implementation.session.utils;

@Deprecated
public class DoubleMutable {

    double value = 0 ;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
