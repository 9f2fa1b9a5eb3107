/*
 * Stores the Bundle given at construction and returns that same reference from getBundle.
 */
package com.renretix.presenters.base;

import android.os.Bundle;

public abstract class BaseInstanceStateWrapper {
    private Bundle bundle;

    public BaseInstanceStateWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

}
