/*
 * Supplies a Koin definition that yields a new ContactLessCheckoutViewModel on every invocation.
 * It needs nothing from the scope and ignores definition parameters.
 */
package com.renretix.koin

import com.renretix.presenters.checkout.contactless.ContactLessCheckoutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object ContactLessCheckoutViewModelDefinition : Function2<Scope, DefinitionParameters, ContactLessCheckoutViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ContactLessCheckoutViewModel = ContactLessCheckoutViewModel()
}
