/*
 * Acts as a Koin factory for the green widget view model, resolving the application, checkout
 * state, resource helper, location and cart dependencies from the calling scope.
 */
package com.renretix.checkout.di

import android.app.Application

import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.checkout.businesslogic.viewmodels.GreenWidgetViewModel
import com.renretix.models.cart.CartRepository
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GreenWidgetViewModelDefinition : Function2<Scope, DefinitionParameters, GreenWidgetViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GreenWidgetViewModel {
        // Every dependency, including the Application, must already be registered in the scope,
        // otherwise resolution throws before the view model exists.
        return GreenWidgetViewModel(
            scope.get<Application>(),
            scope.get<CheckoutStateRepository>(),
            scope.get<ResourceHelper>(),
            scope.get<LocationDataRepository>(),
            scope.get<CartRepository>(),
        )
    }
}
