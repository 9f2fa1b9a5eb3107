/*
 * Koin definition that builds a new BillingViewsImpl on every invoke and ignores both scope and
 * parameters.
 */
package com.renretix.checkout.di

import com.renretix.checkout.view.customviews.dynamic.BillingViews
import com.renretix.checkout.view.customviews.dynamic.BillingViewsImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BillingViewsDefinition : (Scope, DefinitionParameters) -> BillingViews {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = BillingViewsImpl()
}
