/*
 * Dagger members injector that fills MultipleChoiceDialog's choiceListRender field. injectMembers
 * asks the stored provider for an instance on every call and passes it to the static
 * injectChoiceListRender, which assigns the field directly.
 */
package com.renretix.shopdetail.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultipleChoiceDialog_MembersInjector implements MembersInjector<MultipleChoiceDialog> {
    private final Provider<ChoiceListRender> choiceListRenderProvider;

    public MultipleChoiceDialog_MembersInjector(Provider<ChoiceListRender> provider) {
        this.choiceListRenderProvider = provider;
    }

    public static MembersInjector<MultipleChoiceDialog> create(Provider<ChoiceListRender> provider) {
        return new MultipleChoiceDialog_MembersInjector(provider);
    }

    @Override
    public void injectMembers(MultipleChoiceDialog multipleChoiceDialog) {
        injectChoiceListRender(multipleChoiceDialog, this.choiceListRenderProvider.get());
    }

    /**
     * Assigns without any check, so a null instance leaves the field null; the field must be
     * reachable from this package.
     */
    public static void injectChoiceListRender(MultipleChoiceDialog multipleChoiceDialog, ChoiceListRender choiceListRender) {
        multipleChoiceDialog.choiceListRender = choiceListRender;
    }
}
