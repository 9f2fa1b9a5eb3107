/*
 * Registers with Koin how to build the app's tracking and context wrapper classes. Some receive
 * the context from the project's androidContext() helper, and others pull collaborators from the
 * Koin graph. Those collaborators must be bound in another loaded module, or Koin fails when the
 * wrapper is requested.
 */
package com.renretix.di.koin.modules

import com.renretix.activities.orderstatus.tracking.OrderStatusMapTrackingWrapper
import com.renretix.cart.CartTrackingWrapper
import com.renretix.di.ext.androidContext
import com.renretix.handlers.gtmtracking.events.PaymentMethodsEvents
import com.renretix.managers.wrappers.RepeatOrderTrackingWrapper
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.presenters.creditcards.CardContextWrapper
import com.renretix.presenters.information.InformationContextWrapper
import com.renretix.presenters.orderstatus.confirmation.OrderStatusConfirmationWrapper
import com.renretix.presenters.repeatorderdetail.TrackingRepeatOrderWrapper
import com.renretix.reviewtracking.ReviewContextWrapper
import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.services.marketingcampaigntrackingmanager.MarketingCampaignTrackingWrapper
import com.renretix.userorders.oldversion.UserOrdersTrackingWrapper
import com.renretix.wallet.domain.tracking.WalletTracking
import com.renretix.wrappers.CartContextWrapper
import org.koin.dsl.module

/**
 * Every entry is a factory, so each injection builds a fresh wrapper, and no two consumers share
 * an instance.
 */
val wrappersModule = module {
    // The type argument pins the lookup to the ConnectionManagerProvider binding.
    factory { MarketingCampaignTrackingWrapper(get<ConnectionManagerProvider>()) }
    factory { RepeatOrderTrackingWrapper() }
    factory { ReviewContextWrapper(androidContext()) }
    factory { UserOrdersTrackingWrapper(androidContext()) }
    factory { OrderStatusConfirmationWrapper() }
    factory { CartTrackingWrapper(androidContext()) }
    factory { CartContextWrapper(androidContext()) }
    // Resolving this wrapper also resolves WalletTracking and PaymentMethodsEvents, so a missing
    // binding for either breaks card screens.
    factory { CardContextWrapper(androidContext(), get<WalletTracking>(), get<PaymentMethodsEvents>()) }
    factory { TrackingRepeatOrderWrapper(androidContext()) }
    // Each injection builds a new wrapper, but the LocationDataRepository it receives comes from
    // that binding's own scope.
    factory { InformationContextWrapper(androidContext(), get<LocationDataRepository>()) }
    factory { OrderStatusMapTrackingWrapper() }
}
