/*
 * Dagger factory for ChoiceListRender: create always hands out the one shared factory instance,
 * while get and newChoiceListRender each build a fresh ChoiceListRender with its no-argument
 * constructor.
 */
package com.renretix.shopdetail.dialog;

import dagger.internal.Factory;

public final class ChoiceListRender_Factory implements Factory<ChoiceListRender> {
    private static final ChoiceListRender_Factory INSTANCE = new ChoiceListRender_Factory();

    public static ChoiceListRender_Factory create() {
        return INSTANCE;
    }

    public static ChoiceListRender newChoiceListRender() {
        return new ChoiceListRender();
    }

    @Override
    public ChoiceListRender get() {
        return new ChoiceListRender();
    }
}
