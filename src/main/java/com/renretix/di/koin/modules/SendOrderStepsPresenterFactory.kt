package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.sendorder.SendOrderStepsPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for SendOrderStepsPresenter; all seventeen dependencies are resolved from this
 * scope by type, so each needs its own definition, and a missing one fails the whole resolution.
 * Definition parameters are ignored.
 */
internal object SendOrderStepsPresenterFactory : (Scope,
                        DefinitionParameters) -> SendOrderStepsPresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SendOrderStepsPresenter(
            session = scope.get(),
            registerOrderResponsePresenter = scope.get(),
            putUpdateUserTask = scope.get(),
            checkoutTrackingWrapper = scope.get(),
            recentlyOrderedValidator = scope.get(),
            recentlyOrderedAction = scope.get(),
            orderBuilder = scope.get(),
            marketingCampaignTrackingWrapper = scope.get(),
            jokerHelper = scope.get(),
            paymentDataRepository = scope.get(),
            onlinePaymentTokenRepository = scope.get(),
            demandCapacityRepository = scope.get(),
            checkOutValidator = scope.get(),
            checkoutStateRepository = scope.get(),
            paymentDataProvider = scope.get(),
            greenWidgetViewModel = scope.get(),
            tipCheckoutHelper = scope.get()
    )
}
