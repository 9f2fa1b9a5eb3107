/*
 * Wires the donation feature into Koin: the GetCampaigns, GetDonationInfo and SendDonation use
 * cases feed the repository and view models, and the commons checkout interfaces are bound to
 * donation implementations. DonationRepository and SharedDonationsRepository are singletons, so
 * every view model and the checkout manager share their state. Everything else is rebuilt per
 * request or scoped to its view model owner. Session, PaymentStateRepository,
 * CheckoutStateRepository and LocationDataRepository are resolved from other modules loaded with
 * this one.
 */
package com.renretix.donation.di.koin

import com.renretix.commons.flows.donations.DonationCheckoutInteraction
import com.renretix.commons.flows.donations.DonationCheckoutManager
import com.renretix.commons.flows.donations.DonationViews
import com.renretix.commons.flows.donations.DonationsCheckoutTracking
import com.renretix.donation.businesslogic.handlers.DonationCheckoutInteractionImpl
import com.renretix.donation.businesslogic.managers.DonationCheckOutManagerImpl
import com.renretix.donation.businesslogic.repositories.DonationRepository
import com.renretix.donation.businesslogic.repositories.DonationRepositoryImpl
import com.renretix.donation.businesslogic.repositories.SharedDonationsRepository
import com.renretix.donation.businesslogic.tracking.DonationsCheckoutTrackingImpl
import com.renretix.donation.businesslogic.tracking.DonationsTracking
import com.renretix.donation.businesslogic.viewmodels.DonationActionViewModel
import com.renretix.donation.businesslogic.viewmodels.DonationConfirmationViewModel
import com.renretix.donation.businesslogic.viewmodels.MakeDonationViewModel
import com.renretix.donation.commons.DonationViewsImpl
import com.renretix.donation.services.apiclient.DonationsRetrievers
import com.renretix.donation.services.repositories.GetCampaigns
import com.renretix.donation.services.repositories.GetDonationInfo
import com.renretix.donation.services.repositories.SendDonation
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentDataProvider
import com.renretix.models.payments.repositories.PaymentStateRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.renretix.donation.commons.DonationCheckoutLandingDeeplinkHandler

val donationsModule = module {
    // apiClient is servicecore's RetrofitGenerator, bound in its Koin module.
    factory { DonationsRetrievers(apiClient = get()) }
    factory<DonationViews> { DonationViewsImpl() }
    // Each factory builds a new instance on every resolution, so these use cases keep nothing
    // between callers.
    factory { GetCampaigns(get()) }
    factory { GetDonationInfo(get()) }
    factory { SendDonation(get()) }
    factory { DonationsTracking(get()) }
    factory { DonationCheckoutLandingDeeplinkHandler(get()) }

    // With single, payment and checkout state kept by this one DonationRepositoryImpl is seen by
    // all three view models and DonationCheckOutManagerImpl.
    single<DonationRepository> {
        DonationRepositoryImpl(
            get<PaymentStateRepository>(),
            get<SendDonation>(),
            get<CheckoutStateRepository>(),
            get<Session>(),
            get<PaymentDataProvider>(),
            get<LocationDataRepository>())
    }

    // Koin resolves definitions lazily at get() time, so SharedDonationsRepository being declared
    // further down does not matter.
    viewModel {
        DonationActionViewModel(
            get<GetDonationInfo>(),
            get<DonationRepository>(),
            get<SharedDonationsRepository>(),
            get<CheckoutStateRepository>(),
            get<DonationsTracking>(),
            get<PaymentStateRepository>(),
            get<LocationDataRepository>()
        )
    }
    viewModel {
        // The named arguments bind by parameter name, so they must follow the positional ones.
        MakeDonationViewModel(
            get<GetCampaigns>(),
            get<DonationRepository>(),
            get<DonationsTracking>(),
            get<SharedDonationsRepository>(),
            get<LocationDataRepository>(),
            getDonationInfo = get(), paymentStateRepository = get(),

        )
    }
    viewModel {
        DonationConfirmationViewModel(
            get<DonationRepository>(),
            get<SharedDonationsRepository>(),
        )
    }
    // One instance lets the view models and checkout manager read the same donation data; a
    // factory would give each its own copy.
    single { SharedDonationsRepository() }
    single<DonationCheckoutManager> {
        DonationCheckOutManagerImpl(
            get<SharedDonationsRepository>(),
            get<PaymentStateRepository>(),
            get<DonationRepository>(),
        )
    }
    // Each interaction pairs a confirmation view model from the definition above with the checkout
    // state.
    factory <DonationCheckoutInteraction>{
        DonationCheckoutInteractionImpl(
            get<DonationConfirmationViewModel>(),
            get<CheckoutStateRepository>(),
        )
    }

    factory <DonationsCheckoutTracking>{
        DonationsCheckoutTrackingImpl(
            get<DonationsTracking>(),
        )
    }
}
