/*
 * Koin definition that builds a RegisterOrderResponsePresenter from the session, tracking,
 * FwfExecutor, checkout-state and location dependencies bound in the requesting scope. It ignores
 * the definition parameters.
 */
package com.renretix.checkout.di

import com.renretix.checkout.businesslogic.presenters.RegisterOrderResponsePresenter
import com.renretix.checkout.businesslogic.tracking.CheckOutTracking
import com.renretix.checkout.businesslogic.tracking.RegisterOrderResponseTrackingManager
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterOrderResponsePresenterDefinition : Function2<Scope, DefinitionParameters, RegisterOrderResponsePresenter> {
    /**
     * Arguments are positional, so this order (Session, response tracking manager, FwfExecutor,
     * checkout state, location, CheckOutTracking) must follow the constructor. The two tracking
     * types are resolved separately, each through its own binding.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): RegisterOrderResponsePresenter = RegisterOrderResponsePresenter(
        scope.get<Session>(),
        scope.get<RegisterOrderResponseTrackingManager>(),
        scope.get<FwfExecutor>(),
        scope.get<CheckoutStateRepository>(),
        scope.get<LocationDataRepository>(),
        scope.get<CheckOutTracking>(),
    )
}
