/*
 * Dagger Factory for PreOrderDialogManager: create() returns one shared factory held in a lazily
 * loaded holder class, and get() builds a new manager on every call.
 */
package com.renretix.shoplist.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PreOrderDialogManager_Factory implements Factory<PreOrderDialogManager> {

    @Override
    public PreOrderDialogManager get() {
        return newInstance();
    }

    public static PreOrderDialogManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PreOrderDialogManager newInstance() {
        return new PreOrderDialogManager();
    }

    /**
     * The holder class is only loaded on the first create() call, which creates the single factory
     * instance.
     */
    private static final class InstanceHolder {
        private static final PreOrderDialogManager_Factory INSTANCE = new PreOrderDialogManager_Factory();
    }
}
