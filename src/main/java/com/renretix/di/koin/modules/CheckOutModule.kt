/*
 * Declares the Koin definitions for the checkout, payment, card form, validation, order-sending
 * and terms types, so that Koin can build each of them on request. Every entry keys its instance
 * by its type argument, with no qualifier, and hands construction to a named definition object.
 * That object runs only when its type is first looked up, not when the module is built. The
 * keyword sets how instances are shared: single keeps one per Koin container, factory builds a new
 * one on every lookup, and viewModel ties the instance to an Android ViewModelStoreOwner.
 * Declaration order does not set creation order, because dependencies are resolved lazily at
 * lookup time.
 */
package com.renretix.di.koin.modules

import com.renretix.cart.service.CartServiceEnabler
import com.renretix.cart.service.contract.CartServiceEnablerContract
import com.renretix.checkout.businesslogic.entities.OrderBuilder
import com.renretix.checkout.cardform.GetCardInfo
import com.renretix.checkout.cardform.tracking.CardFormErrorCounter
import com.renretix.checkout.cardform.tracking.CardFormTracking
import com.renretix.checkout.cardform.validator.CardValidator
import com.renretix.checkout.deeplinks.CheckoutDeeplinkHandler
import com.renretix.checkout.tracking.CheckOutTrackingWrapper
import com.renretix.main.checkout.validator.ValidateAddressPoints
import com.renretix.commons.flows.orderstatus.OrderConfirmedFlows
import com.renretix.handlers.gtmtracking.events.PaymentMethodsEvents
import com.renretix.models.demandcapacity.DemandCapacityRepository
import com.renretix.paymentmethods.PaymentDataManager
import com.renretix.paymentmethods.WalletWidgetInteractor
import com.renretix.paymentmethods.domain.actions.GetQrAtDoorPaymentMethods
import com.renretix.paymentmethods.domain.actions.IsNewAddedCardValid
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.QrAtDoorViewModel
import com.renretix.paymentmethods.tracking.CheckoutTracking
import com.renretix.paymentmethods.tracking.QrTracking
import com.renretix.paymentmethods.utils.QrPaymentMethodHelper
import com.renretix.presenters.checkout.CheckOutPresenter
import com.renretix.presenters.checkout.PlusCheckOutManager
import com.renretix.presenters.checkout.WalletCheckOutManager
import com.renretix.presenters.checkout.WalletCheckOutViewModel
import com.renretix.presenters.checkout.accounting.DiscountManager
import com.renretix.presenters.checkout.address.CheckOutAddressViewModel
import com.renretix.presenters.checkout.address.CheckoutDropOffNotesViewModel
import com.renretix.presenters.checkout.billing.CheckOutBillingViewModel
import com.renretix.presenters.checkout.billing.SummaryBffBillingViewModel
import com.renretix.presenters.checkout.billing.usecase.ShowBillingInfoUseCase
import com.renretix.presenters.checkout.cellbuilder.CheckOutAvailableUserConfigurations
import com.renretix.presenters.checkout.cellbuilder.CheckOutTablePresentationMaker
import com.renretix.presenters.checkout.checkoutcontextwrapper.CheckOutContextWrapper
import com.renretix.presenters.checkout.detail.CheckoutDetailsViewManager
import com.renretix.presenters.checkout.deviceinfo.DeviceInformationHelper
import com.renretix.presenters.checkout.document.CheckOutDocumentViewModel
import com.renretix.presenters.checkout.donations.CheckOutDonationsUIModel
import com.renretix.presenters.checkout.donations.GetDonationsInfo
import com.renretix.presenters.checkout.header.CheckOutHeaderMaker
import com.renretix.presenters.checkout.header.CheckOutHeaderModel
import com.renretix.presenters.checkout.header.CheckoutPriceBoxViewManager
import com.renretix.presenters.checkout.notes.CheckOutNotesViewModel
import com.renretix.presenters.checkout.partner.PartnerDetailsViewModel
import com.renretix.presenters.checkout.paymentmethod.CheckOutLargePaymentMethodViewModel
import com.renretix.presenters.checkout.phone.CheckOutPhoneViewModel
import com.renretix.presenters.checkout.pricebox.SummaryBffPriceBoxV2ViewModel
import com.renretix.presenters.checkout.pricebox.SummaryBffPriceBoxViewModel
import com.renretix.presenters.checkout.recentlyordered.PriorityDeliveryViewModel
import com.renretix.presenters.checkout.sendorder.CheckoutSendOrderFailed
import com.renretix.presenters.checkout.sendorder.RegisterOrderResponsePresenter
import com.renretix.presenters.checkout.sendorder.RegisterOrderResponseTrackingManager
import com.renretix.presenters.checkout.sendorder.SendOrderStepsPresenter
import com.renretix.presenters.checkout.timerange.CheckOutTimeSelectorViewModel
import com.renretix.presenters.checkout.timerange.DateHelper
import com.renretix.presenters.checkout.tips.CheckOutTipsUIModel
import com.renretix.presenters.checkout.tips.GenericTipsUIModel
import com.renretix.presenters.checkout.title.CheckOutNotesTitleViewModel
import com.renretix.presenters.checkout.title.CheckOutTitleViewModel
import com.renretix.presenters.checkout.title.CheckoutTaxDataViewManager
import com.renretix.presenters.checkout.validator.AddressValidator
import com.renretix.presenters.checkout.validator.BillingInfoValidator
import com.renretix.presenters.checkout.validator.CheckOutValidator
import com.renretix.presenters.checkout.validator.DeliveryTimeValidator
import com.renretix.presenters.checkout.validator.DeliveryTypeAndPhoneValidator
import com.renretix.presenters.checkout.validator.DocumentValidator
import com.renretix.presenters.checkout.validator.EnoughCashValidator
import com.renretix.presenters.checkout.validator.MandatoryPaymentAmountValidator
import com.renretix.presenters.checkout.validator.PaymentMethodValidator
import com.renretix.presenters.checkout.validator.PhoneValidator
import com.renretix.presenters.checkout.wrappers.CheckOutOrderWrapper
import com.renretix.presenters.terms.api.TermsAndConditionsComponent
import com.renretix.presenters.terms.api.TermsAndConditionsDataManager
import com.renretix.repeatorder.RealStockTrackingManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The module does nothing until it is passed to startKoin or loadKoinModules. After that, a lookup
 * of any type listed here returns what its definition builds. A lookup of a type not bound here,
 * such as a supertype of a registered class, fails unless another loaded module binds it.
 */
val checkOutModule = module {
    // As a factory, every resolution of CheckoutDeeplinkHandler yields a new object, so nothing
    // carries over between two injected handlers through this binding.
    factory<CheckoutDeeplinkHandler>(definition = CheckoutDeeplinkHandlerDefinition)

    // These four singles are created once per container on first lookup and then shared by every
    // consumer. Any state they hold is therefore common to all callers until the container is
    // stopped.
    single<PaymentMethodsEvents>(definition = PaymentMethodsEventsDefinition)
    single<CheckoutTracking>(definition = CheckoutTrackingFactory)
    single<QrTracking>(definition = QrTrackingDefinition)
    single<QrPaymentMethodHelper>(definition = QrPaymentMethodHelperDefinition)
    factory<IsNewAddedCardValid>(definition = IsNewAddedCardValidFactory)
    factory<GetQrAtDoorPaymentMethods>(definition = GetQrAtDoorPaymentMethodsFactory)
    // This is declared with viewModel rather than factory. When it is obtained through Koin's
    // view-model accessors, the instance is kept in the owner's ViewModelStore and survives
    // configuration changes. The many ViewModel-named classes further down are plain factories and
    // get no such retention.
    viewModel<QrAtDoorViewModel>(definition = QrAtDoorViewModelFactory)

    // Binds the `CartServiceEnablerContract` interface to a new `CartServiceEnabler` per request.
    // This is separate from the `CartServiceEnabler` singleton registered
    // further down under the concrete type. Injecting the interface and injecting the class give
    // two unrelated objects.
    factory<CartServiceEnablerContract>(definition = CartServiceEnablerFactory)

    // As a single, one PlusCheckOutManager lives for the container's lifetime. Any factory-built
    // dependency it resolves while being constructed is kept for that same lifetime instead of
    // being recreated.
    single<PlusCheckOutManager>(definition = PlusCheckOutManagerDefinition)

    // This is retained per ViewModelStoreOwner, like QrAtDoorViewModel, so a new owner gets a new
    // instance. The WalletCheckOutManager single below stays the same object across owners.
    viewModel<WalletCheckOutViewModel>(definition = WalletCheckOutViewModelDefinition)

    factory<CheckOutDonationsUIModel>(definition = CheckOutDonationsUIModelDefinition)

    single<WalletCheckOutManager>(definition = WalletCheckOutManagerDefinition)

    factory<CheckOutTipsUIModel>(definition = CheckOutTipsUIModelDefinition)

    factory<GenericTipsUIModel>(definition = GenericTipsUIModelDefinition)

    single<WalletWidgetInteractor>(definition = WalletWidgetInteractorDefinition)

    // Only lookups of the concrete CartServiceEnabler class reach this shared instance. Its state
    // is never seen by code that injects the contract.
    single<CartServiceEnabler>(definition = CartServiceEnablerDefinition)

    // This is a shared repository, so every consumer reads and writes the same instance, and
    // whatever it keeps in memory is visible across all of them.
    single<DemandCapacityRepository>(definition = DemandCapacityRepositoryDefinition)
    factory<CheckOutHeaderModel>(definition = CheckOutHeaderModelDefinition)
    factory<CheckOutHeaderMaker>(definition = CheckOutHeaderMakerDefinition)
    // CheckOutPhoneViewModel and the other ViewModel-named types from here on are factories, not
    // viewModel definitions. They are not retained in a ViewModelStore; each injection builds a
    // new object whose lifetime follows whatever holds it.
    factory<CheckOutPhoneViewModel>(definition = CheckOutPhoneViewModelDefinition)
    factory<CheckOutAddressViewModel>(definition = CheckOutAddressViewModelFactory)
    factory<CheckoutDropOffNotesViewModel>(definition = CheckoutDropOffNotesViewModelFactory)
    factory<PriorityDeliveryViewModel>(definition = PriorityDeliveryViewModelFactory)
    factory<SummaryBffBillingViewModel>(definition = SummaryBffBillingViewModelFactory)
    factory<CheckOutAvailableUserConfigurations>(definition = CheckOutAvailableUserConfigurationsFactory)
    factory<CheckOutTablePresentationMaker>(definition = CheckOutTablePresentationMakerFactory)

    factory<GetDonationsInfo>(definition = GetDonationsInfoFactory)
    factory<CheckOutNotesViewModel>(definition = CheckOutNotesViewModelFactory)

    factory<CheckOutOrderWrapper>(definition = CheckOutOrderWrapperFactory)
    factory<DeviceInformationHelper>(definition = DeviceInformationHelperFactory)
    factory<DiscountManager>(definition = DiscountManagerFactory)

    factory<PaymentDataManager>(definition = PaymentDataManagerFactory)

    factory<OrderBuilder>(definition = OrderBuilderDefinition)

    factory<DateHelper>(definition = DateHelperDefinition)
    factory<CardValidator>(definition = CardValidatorDefinition)
    factory<CheckOutLargePaymentMethodViewModel>(definition = CheckOutLargePaymentMethodViewModelDefinition)
    factory<CheckoutTaxDataViewManager>(definition = CheckoutTaxDataViewManagerDefinition)
    factory<CheckoutDetailsViewManager>(definition = CheckoutDetailsViewManagerDefinition)
    factory<CheckoutPriceBoxViewManager>(definition = CheckoutPriceBoxViewManagerDefinition)
    factory<CheckOutTimeSelectorViewModel>(definition = CheckOutTimeSelectorViewModelDefinition)
    // Each field validator is its own factory. CheckOutValidator, registered after them, may
    // depend on any of them regardless of textual order, because Koin resolves those dependencies
    // when CheckOutValidator is built, not when the module is read.
    factory<AddressValidator>(definition = AddressValidatorDefinition)
    factory<DeliveryTypeAndPhoneValidator>(definition = DeliveryTypeAndPhoneValidatorDefinition)
    factory<DocumentValidator>(definition = DocumentValidatorDefinition)
    factory<EnoughCashValidator>(definition = EnoughCashValidatorDefinition)
    factory<PaymentMethodValidator>(definition = PaymentMethodValidatorDefinition)
    factory<PhoneValidator>(definition = PhoneValidatorDefinition)
    factory<DeliveryTimeValidator>(definition = DeliveryTimeValidatorDefinition)
    factory<BillingInfoValidator>(definition = BillingInfoValidatorDefinition)
    factory<MandatoryPaymentAmountValidator>(definition = MandatoryPaymentAmountValidatorDefinition)
    factory<CheckOutValidator>(definition = CheckOutValidatorDefinition)
    factory<CheckOutBillingViewModel>(definition = CheckOutBillingViewModelDefinition)
    factory<CheckOutDocumentViewModel>(definition = CheckOutDocumentViewModelDefinition)
    factory<CardFormErrorCounter>(definition = CardFormErrorCounterDefinition)
    // A new counter is created for each `CardFormTracking`, so error counts are not shared between
    // tracking instances.
    factory<CardFormTracking>(definition = CardFormTrackingDefinition)
    factory<CheckOutContextWrapper>(definition = CheckOutContextWrapperDefinition)
    factory<CheckOutTitleViewModel>(definition = CheckOutTitleViewModelDefinition)
    factory<CheckOutNotesTitleViewModel>(definition = CheckOutNotesTitleViewModelDefinition)

    // The two price-box view models are bound under distinct types, so both stay available side by
    // side and neither definition overrides the other. The caller picks one by the type it
    // requests.
    factory<SummaryBffPriceBoxViewModel>(definition = SummaryBffPriceBoxViewModelFactory)
    factory<SummaryBffPriceBoxV2ViewModel>(definition = SummaryBffPriceBoxV2ViewModelFactory)
    factory<PartnerDetailsViewModel>(definition = PartnerDetailsViewModelFactory)

    factory<CheckOutTrackingWrapper>(definition = CheckOutTrackingWrapperFactory)
    factory<TermsAndConditionsDataManager>(definition = TermsAndConditionsDataManagerFactory)
    factory<TermsAndConditionsComponent>(definition = TermsAndConditionsComponentFactory)
    factory<CheckoutSendOrderFailed>(definition = CheckoutSendOrderFailedFactory)

    // Two holders that each inject RegisterOrderResponseTrackingManager get separate objects
    // rather than one shared tracker.
    factory<RegisterOrderResponseTrackingManager>(definition = RegisterOrderResponseTrackingManagerFactory)
    factory<RegisterOrderResponsePresenter>(definition = RegisterOrderResponsePresenterFactory)
    factory<SendOrderStepsPresenter>(definition = SendOrderStepsPresenterFactory)

    // As a factory, each component that injects CheckOutPresenter gets its own presenter. Anything
    // it must share with other consumers has to come through one of the singles above.
    factory<CheckOutPresenter>(definition = CheckOutPresenterFactory)

    factory<OrderConfirmedFlows>(definition = OrderConfirmedFlowsFactory)

    factory<ValidateAddressPoints>(definition = ValidateAddressPointsFactory)

    factory<GetCardInfo>(definition = GetCardInfoFactory)
    factory<RealStockTrackingManager>(definition = RealStockTrackingManagerFactory)

    // If a definition that ShowBillingInfoUseCase needs is absent from all loaded modules, the
    // failure surfaces when this type is first resolved, not at startup, since nothing here is
    // built eagerly.
    factory<ShowBillingInfoUseCase>(definition = ShowBillingInfoUseCaseFactory)
}
