/*
 * Koin definition that builds a CheckoutNavigationHelper from the NavigationCommandI and
 * AppProperties bound in the requesting scope.
 */
package com.renretix.checkout.di

import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.checkout.businesslogic.handlers.CheckoutNavigationHelper
import com.renretix.commons.properties.AppProperties
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckoutNavigationHelperDefinition : Function2<Scope, DefinitionParameters, CheckoutNavigationHelper> {
    /**
     * Named arguments keep the wiring independent of order. Params is ignored, so no per-call
     * values reach the helper.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CheckoutNavigationHelper = CheckoutNavigationHelper(
        navigation = scope.get<NavigationCommandI>(),
        appProperties = scope.get<AppProperties>(),
    )
}
