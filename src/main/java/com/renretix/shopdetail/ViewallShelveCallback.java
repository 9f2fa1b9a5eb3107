/*
 * Single-method callback whose click takes no arguments, so it carries no data about what was
 * clicked.
 */
package com.renretix.shopdetail;

public interface ViewallShelveCallback {
    public void click();
}
