/*
 * Supplies ReceiptTicketAdapter instances for Dagger. create hands out one shared factory, and get
 * builds a fresh adapter through newInstance on every call.
 */
package com.renretix.listadapters.orderstatus.receipt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ReceiptTicketAdapter_Factory implements Factory<ReceiptTicketAdapter> {
    @Override
    @SuppressWarnings("PMD.DefaultPackage")
    public ReceiptTicketAdapter get() {
        return newInstance();
    }

    @SuppressWarnings("PMD.DefaultPackage")
    public static ReceiptTicketAdapter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @SuppressWarnings("PMD.DefaultPackage")
    public static ReceiptTicketAdapter newInstance() {
        return new ReceiptTicketAdapter();
    }

    /**
     * The nested holder class delays building the shared factory until create first reads
     * INSTANCE.
     */
    private static final class InstanceHolder {
        private static final ReceiptTicketAdapter_Factory INSTANCE = new ReceiptTicketAdapter_Factory();
    }
}
