/*
 * Koin definition that produces a ContactLessWidgetViewModel from five scope lookups: application,
 * the checkout and payment state repositories, the cart manager and checkOutTracking.
 */
package com.renretix.checkout.di

import com.renretix.checkout.businesslogic.viewmodels.ContactLessWidgetViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ContactLessWidgetViewModelDefinition : (Scope, DefinitionParameters) -> ContactLessWidgetViewModel {
    /**
     * Each get() infers its target type from the matching constructor parameter.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ContactLessWidgetViewModel(
        application = scope.get(),
        checkoutStateRepository = scope.get(),
        paymentStateRepository = scope.get(),
        cartManager = scope.get(),
        checkOutTracking = scope.get()
    )
}
