/*
 * Supplies ReceiptItemsAdapter instances for Dagger. create hands out one shared factory, and get
 * builds a fresh adapter through newInstance on every call.
 */
package com.renretix.listadapters.orderstatus.receipt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ReceiptItemsAdapter_Factory implements Factory<ReceiptItemsAdapter> {
    @Override
    @SuppressWarnings("PMD.DefaultPackage")
    public ReceiptItemsAdapter get() {
        return newInstance();
    }

    @SuppressWarnings("PMD.DefaultPackage")
    public static ReceiptItemsAdapter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @SuppressWarnings("PMD.DefaultPackage")
    public static ReceiptItemsAdapter newInstance() {
        return new ReceiptItemsAdapter();
    }

    /**
     * The nested holder class delays building the shared factory until create first reads
     * INSTANCE.
     */
    private static final class InstanceHolder {
        private static final ReceiptItemsAdapter_Factory INSTANCE = new ReceiptItemsAdapter_Factory();
    }
}
