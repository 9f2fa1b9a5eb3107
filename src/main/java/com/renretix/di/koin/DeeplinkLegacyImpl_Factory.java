/*
 * Supplies DeeplinkLegacyImpl objects through Dagger's Factory interface: get and newInstance
 * build a new instance each time, while create hands back one shared factory.
 */
package com.renretix.di.koin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DeeplinkLegacyImpl_Factory implements Factory<DeeplinkLegacyImpl> {
    @Override
    public DeeplinkLegacyImpl get() {
        return newInstance();
    }

    public static DeeplinkLegacyImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DeeplinkLegacyImpl newInstance() {
        return new DeeplinkLegacyImpl();
    }

    /**
     * Holds the shared factory in a nested class, so it is built only when create first loads this
     * class.
     */
    private static final class InstanceHolder {
        private static final DeeplinkLegacyImpl_Factory INSTANCE = new DeeplinkLegacyImpl_Factory();
    }
}
