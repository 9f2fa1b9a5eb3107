/*
 * Dagger factory that builds OrderStatusStateConverter through its no-argument constructor.
 */
package com.renretix.converters.orderstatus.detail;

import dagger.internal.Factory;

public final class OrderStatusStateConverter_Factory implements Factory<OrderStatusStateConverter> {

    private static final OrderStatusStateConverter_Factory INSTANCE = new OrderStatusStateConverter_Factory();

    public static OrderStatusStateConverter_Factory create() {
        return INSTANCE;
    }

    public static OrderStatusStateConverter newOrderStatusStateConverter() {
        return new OrderStatusStateConverter();
    }

    @Override
    public OrderStatusStateConverter get() {
        // Every get creates a new converter, so each receiver holds its own reused list.
        return new OrderStatusStateConverter();
    }
}
