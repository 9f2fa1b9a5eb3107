/*
 * Assembles RegisterOrderResponseTrackingManager for Koin from six inputs: the Android context
 * that androidContext derives from the scope, plus five dependencies resolved from that same
 * scope. The definition parameters are not used.
 */
package com.renretix.koin

import com.renretix.di.ext.androidContext
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentState
import com.renretix.presenters.checkout.sendorder.RegisterOrderResponseTrackingManager
import com.renretix.wallet.domain.tracking.WalletTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterOrderResponseTrackingManagerDefinition : Function2<Scope, DefinitionParameters, RegisterOrderResponseTrackingManager> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterOrderResponseTrackingManager {
        // The argument order is context, Session, checkout state repository, wallet tracking,
        // payment state, then location repository. Each scope.get must find a registration, or the
        // call throws before the manager is built.
        return RegisterOrderResponseTrackingManager(
            androidContext(scope),
            scope.get<Session>(),
            scope.get<CheckoutStateRepository>(),
            scope.get<WalletTracking>(),
            scope.get<PaymentState>(),
            scope.get<LocationDataRepository>()
        )
    }
}
