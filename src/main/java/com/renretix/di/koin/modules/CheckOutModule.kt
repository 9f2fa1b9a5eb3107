package com.renretix.di.koin.modules

import com.renretix.cart.service.CartServiceEnabler
import com.renretix.cart.service.contract.CartServiceEnablerContract
import com.renretix.checkout.businesslogic.entities.OrderBuilder
import com.renretix.checkout.cardform.GetCardInfo
import com.renretix.checkout.cardform.tracking.CardFormErrorCounter
import com.renretix.checkout.cardform.tracking.CardFormTracking
import com.renretix.checkout.cardform.validator.CardValidator
import com.renretix.checkout.fintech.delivery.deeplink.CheckoutDeeplinkHandler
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
import com.renretix.presenters.checkout.deliverytype.CheckOutDeliveryTypeViewModel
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
import org.koin.dsl.module

/**
 * Koin registry for the checkout screens. A `single` binding hands every injection point one
 * shared instance for the container's lifetime. A `factory` binding builds a new object on every
 * `get()`, so two consumers of a factory type never share state through it. Constructor arguments
 * come from `get()` and are resolved by type when the binding is requested, not when the module is
 * loaded. A missing binding therefore fails only at that first request.
 */
val checkOutModule = module {
    factory<CheckoutDeeplinkHandler> { CheckoutDeeplinkHandler(context = get()) }

    // Shared so every screen reports payment-method events through one instance.
    single<PaymentMethodsEvents> {
        PaymentMethodsEvents(analyticsManager = get())
    }
    single<CheckoutTracking> {
        CheckoutTrackingImpl(
            analyticsManager = get(),
            jsonSerializer = get()
        )
    }
    single<QrTracking> {
        QrTrackingImpl(
            analyticsManager = get()
        )
    }
    // Singleton that captures one `IsNewAddedCardValid` from the factory below and reuses it on
    // every call.
    single<QrPaymentMethodHelper> {
        QrPaymentMethodHelperImpl(
            renreTixRemoteConfigService = get(),
            isNewAddedCardValid = get(),
            generalPreferences = get(),
        )
    }
    factory<IsNewAddedCardValid> { IsNewAddedCardValidImpl() }
    factory<GetQrAtDoorPaymentMethods> {
        GetQrAtDoorPaymentMethodsImpl(
            coroutineDispatcherProvider = get()
        )
    }
    // Scoped by the Android ViewModel machinery, so the instance survives configuration changes of
    // its owner instead of being rebuilt per injection.
    viewModel<QrAtDoorViewModel> {
        QrAtDoorViewModel(
            getQrAtDoorPaymentMethods = get(),
            qrTracking = get()
        )
    }

    // Binds the `CartServiceEnablerContract` interface to a new `CartServiceEnabler` per request,
    // built with preferences. This is separate from the `CartServiceEnabler` singleton registered
    // further down under the concrete type. Injecting the interface and injecting the class give
    // two unrelated objects.
    factory<CartServiceEnablerContract> { CartServiceEnabler(generalPreferences = get()) }

    single<PlusCheckOutManager> { PlusCheckOutManagerImpl() }

    // Lifecycle-scoped like the QR view model above. It reaches wallet state through the
    // `WalletCheckOutManager` singleton, so all owners observe the same manager.
    viewModel<WalletCheckOutViewModel> {
        WalletCheckOutViewModel(
            generalPreferences = get(),
            walletCheckOutManager = get(),
            checkOutTracking = get()
        )
    }

    factory<CheckOutDonationsUIModel> { CheckOutDonationsUIModelImpl() }

    // Singleton whose arguments are resolved once and then kept. The `SummaryBffPriceBoxViewModel`
    // it receives is one factory instance fixed at creation. It is a different object from the
    // ones later handed to `CheckOutBillingViewModel`, `SummaryBffBillingViewModel` or
    // `CheckoutPriceBoxViewManager`.
    single<WalletCheckOutManager> {
        WalletCheckOutManagerImpl(
            billingLogger = get(),
            checkOutManager = get(),
            summaryBffPriceBoxViewModel = get(),
            billingInfoManager = get(),
            generalPreferences = get(),
            checkOutTracking = get(),
            showBillingInfoUseCase = get(),
        )
    }

    factory<CheckOutTipsUIModel> { CheckOutTipsUIModelImpl(getTips = get()) }

    factory<GenericTipsUIModel> { GenericTipsUIModelImpl(getTipsInfo = get()) }

    // Singleton depending on the `WalletCheckOutManager` singleton, so both keep the same manager
    // instance for the container's lifetime.
    single<WalletWidgetInteractor> { WalletWidgetInteractorImpl(paymentMethodsUseCase = get(), walletCheckOutManager = get()) }

    // Registered under the concrete `CartServiceEnabler` type, so a constructor asking for the
    // class receives this shared no-argument instance and never the factory bound to the contract.
    single<CartServiceEnabler> { CartServiceEnablerImpl() }

    single<DemandCapacityRepository> { DemandCapacityRepositoryImpl(checkOutService = get()) }
    factory<CheckOutHeaderModel> {
        CheckOutHeaderModelImpl(
            checkOutManager = get(),
            generalPreferences = get(),
        )
    }
    factory<CheckOutHeaderMaker> {
        CheckOutHeaderMakerImpl(
            checkOutHeaderModel = get(),
        )
    }
    factory<CheckOutPhoneViewModel> { CheckOutPhoneViewModelImpl(checkOutTrackingWrapper = get(), spUtils = get()) }
    factory<CheckOutAddressViewModel> { CheckOutAddressViewModelImpl() }
    factory<CheckoutDropOffNotesViewModel> {
        CheckoutDropOffNotesViewModelImpl(
            checkOutNotesTitleViewModel = get(),
        )
    }
    factory<PriorityDeliveryViewModel> {
        PriorityDeliveryViewModelImpl()
    }
    factory<SummaryBffBillingViewModel> {
        SummaryBffBillingViewModelImpl(
            summaryBffPriceBoxViewModel = get(),
            checkOutTracking = get(),
        )
    }
    factory<CheckOutAvailableUserConfigurations> {
        CheckOutAvailableUserConfigurationsImpl(
            checkOutContextWrapper = get(),
            generalPreferences = get(),
            remoteConfig = get()
        )
    }
    // Each presentation maker gets fresh phone, drop-off notes, priority delivery and billing view
    // models, since all four are factories. Two makers built in one screen do not share those cell
    // view models.
    factory<CheckOutTablePresentationMaker> {
        CheckOutTablePresentationMakerImpl(
            availableUserConfigurations = get(),
            checkOutPhoneViewModel = get(),
            checkoutDropOffNotesViewModel = get(),
            priorityDeliveryViewModel = get(),
            summaryBffBillingViewModel = get()
        )
    }

    factory<GetDonationsInfo> {
        GetDonationsInfoImpl(
            getDonationsInfoUseCase = get(),
        )
    }
    factory<CheckOutNotesViewModel> { CheckOutNotesViewModelImpl() }

    // `tipUIModel` resolves by its declared type. If that is `CheckOutTipsUIModel`, it is a fresh
    // factory instance owned only by this wrapper.
    factory<CheckOutOrderWrapper> {
        CheckOutOrderWrapperImpl(
            checkOutTracking = get(),
            tipUIModel = get(),
            deviceInformationHelper = get(),
            remoteConfig = get(),
            generalPreferences = get(),
            defaultDataModeRepository = get(),
            registerOrderMapper = get(),
            checkOutManager = get(),
            discountManager = get(),
        )
    }
    factory<DeviceInformationHelper> { DeviceInformationHelperImpl() }
    factory<DiscountManager> {
        DiscountManagerImpl(checkOutManager = get())
    }

    factory<PaymentDataManager> { PaymentMethodDataManagerImpl() }

    // `paymentDataManager` and `dateHelper` are stateless-constructed factories. This builder gets
    // its own copies, distinct from those passed to `CheckOutPresenter`.
    factory<OrderBuilder> {
        OrderBuilderImpl(
            checkOutDataManager = get(),
            checkOutManager = get(),
            checkoutHours24GetterHandler = get(),
            interoperableBuilder = get(),
            checkOutTracking = get(),
            paymentDataManager = get(),
            dateHelper = get(),
            decimalValueBuilder = get(),
            orderTypeBuilder = get(),
        )
    }

    factory<DateHelper> { DateHelperImpl() }
    factory<CardValidator> { CardValidatorImpl() }
    factory<CheckOutLargePaymentMethodViewModel> {
        CheckOutLargePaymentMethodViewModelImpl()
    }
    // A new `CheckOutPresenter`, with its full dependency tree, is built for each tax-data
    // manager. It is not the presenter held by the screen that created this manager.
    factory<CheckoutTaxDataViewManager> {
        CheckoutTaxDataViewManagerImpl(
            checkOutPresenter = get(),
            checkOutContextWrapper = get()
        )
    }
    // Like the tax-data manager, this receives its own newly built `CheckOutPresenter`.
    factory<CheckoutDetailsViewManager> {
        CheckoutDetailsViewManagerImpl(
            checkOutPresenter = get()
        )
    }
    factory<CheckoutPriceBoxViewManager> {
        CheckoutPriceBoxViewManagerImpl(
            summaryBffPriceBoxViewModel = get()
        )
    }
    factory<CheckOutDeliveryTypeViewModel> {
        CheckOutDeliveryTypeViewModelImpl(
            checkOutDataManager = get(),
            checkOutTracking = get(),
            checkOutDeliveryTypeSelectionPresentationMaker = get()
        )
    }
    factory<CheckOutTimeSelectorViewModel> {
        CheckOutTimeSelectorViewModelImpl(
            checkOutTrackingWrapper = get(),
            dateHelper = get()
        )
    }
    factory<AddressValidator> {
        AddressValidatorImpl(
            checkOutDataManager = get(),
            getMissingAddressData = get()
        )
    }
    factory<DeliveryTypeAndPhoneValidator> { DeliveryTypeAndPhoneValidatorImpl() }
    factory<DocumentValidator> { DocumentValidatorImpl() }
    factory<EnoughCashValidator> { EnoughCashValidatorImpl() }
    factory<PaymentMethodValidator> { PaymentMethodValidatorImpl() }
    factory<PhoneValidator> { PhoneValidatorImpl() }
    factory<DeliveryTimeValidator> {
        DeliveryTimeValidatorImpl(
            dateHelper = get()
        )
    }
    factory<BillingInfoValidator> {
        BillingInfoValidatorImpl(
            generalPreferences = get(),
            showBillingInfoUseCase = get()
        )
    }
    factory<MandatoryPaymentAmountValidator> {
        MandatoryPaymentAmountValidatorImpl(
            checkOutManager = get()
        )
    }
    // Aggregates nine validators, each a new instance per `CheckOutValidator`. Any state a
    // validator keeps lives only as long as this aggregate.
    factory<CheckOutValidator> {
        CheckOutValidatorImpl(
            addressValidator = get(),
            deliveryTypeAndPhoneValidator = get(),
            documentValidator = get(),
            enoughCashValidator = get(),
            paymentMethodValidator = get(),
            phoneValidator = get(),
            deliveryTimeValidator = get(),
            billingInfoValidator = get(),
            mandatoryPaymentAmountValidator = get()
        )
    }
    factory<CheckOutBillingViewModel> {
        CheckOutBillingViewModelImpl(
            checkOutDataManager = get(),
            checkOutManager = get(),
            checkOutTracking = get(),
            billingInfoManager = get(),
            generalPreferences = get(),
            checkOutContextWrapper = get(),
            summaryBffPriceBoxViewModel = get(),
            showBillingInfoUseCase = get()
        )
    }
    factory<CheckOutDocumentViewModel> {
        CheckOutDocumentViewModelImpl(
            checkOutTrackingWrapper = get(),
            generalPreferences = get(),
            numberFormatter = get()
        )
    }
    factory<CardFormErrorCounter> { CardFormErrorCounterImpl() }
    // The parameter name says Impl, but the lookup is by the `CardFormErrorCounter` type. A new
    // counter is created for each `CardFormTracking`, so error counts are not shared between
    // tracking instances.
    factory<CardFormTracking> {
        CardFormTrackingImpl(
            checkOutTrackingWrapper = get(),
            cardFormErrorCounterImpl = get()
        )
    }
    factory<CheckOutContextWrapper> {
        CheckOutContextWrapperImpl(
            generalPreferences = get()
        )
    }
    factory<CheckOutTitleViewModel> { CheckOutTitleViewModelImpl() }
    factory<CheckOutNotesTitleViewModel> { CheckOutNotesTitleViewModelImpl() }

    factory<SummaryBffPriceBoxViewModel> { SummaryBffPriceBoxViewModelImpl() }
    factory<SummaryBffPriceBoxV2ViewModel> { SummaryBffPriceBoxV2ViewModelImpl() }
    factory<PartnerDetailsViewModel> {
        PartnerDetailsViewModelImpl(
            checkOutManager = get()
        )
    }

    factory<CheckOutTrackingWrapper> {
        CheckOutTrackingWrapperImpl(
            analyticsManager = get(),
            deviceInformationHelper = get()
        )
    }
    factory<TermsAndConditionsDataManager> {
        TermsAndConditionsDataManagerImpl(
            remoteConfig = get(),
            generalPreferences = get(),
        )
    }
    factory<TermsAndConditionsComponent> {
        TermsAndConditionsComponentImpl(
            termsAndConditionsDataManager = get()
        )
    }
    factory<CheckoutSendOrderFailed> {
        CheckoutSendOrderFailedImpl(
            orderTypeProvider = get(),
            registerOrderResponseTrackingManager = get()
        )
    }

    factory<RegisterOrderResponseTrackingManager> {
        RegisterOrderResponseTrackingManagerImpl(
            analyticsManager = get(),
            promoCodeReasonErrorMapper = get(),
        )
    }
    // The `RegisterOrderResponseTrackingManager` injected here and the one inside
    // `checkoutSendOrderFailed` are two separate factory instances.
    factory<RegisterOrderResponsePresenter> {
        RegisterOrderResponsePresenterImpl(
            checkoutSendOrderFailed = get(),
            businessMessageHelper = get(),
            registerOrderResponseTrackingManager = get(),
        )
    }
    // `view` is resolved from the container like any other dependency. Something in scope must
    // therefore provide a binding for the view type before this presenter is requested, or
    // resolution fails.
    factory<SendOrderStepsPresenter> {
        SendOrderStepsPresenterImpl(
            businessMessageHelper = get(),
            checkOutContextProvider = get(),
            tiendasOrderInitializer = get(),
            view = get(),
            checkOutManager = get(),
        )
    }

    // Every `get<CheckOutPresenter>()` builds a whole new graph: order wrapper, order builder,
    // validator and send-order steps presenter, each with fresh factory children. Callers that
    // must share presenter state have to hold on to one instance.
    factory<CheckOutPresenter> {
        CheckOutPresenterImpl(
            checkOutOrderWrapper = get(),
            generalPreferences = get(),
            orderBuilder = get(),
            checkOutManager = get(),
            checkOutContextProvider = get(),
            checkOutAuthenticationProvider = get(),
            paymentDataManager = get(),
            numberFormatter = get(),
            checkOutDataManager = get(),
            checkOutValidator = get(),
            validateAddressPoints = get(),
            checkOutErrorHandler = get(),
            interoperableBuilder = get(),
            validateInteroperableMessageManager = get(),
            orderConfirmedFlows = get(),
            checkOutTracking = get(),
            sendOrderStepsPresenter = get()
        )
    }

    factory<OrderConfirmedFlows> {
        OrderConfirmedFlowsImpl(
            renreTixRemoteConfigService = get(),
            generalPreferences = get()
        )
    }

    factory<ValidateAddressPoints>(definition = ValidateAddressPointsFactory)

    factory<GetCardInfo> { GetCardInfoImpl(walletDatabase = get()) }
    factory<RealStockTrackingManager> {
        RealStockTrackingManagerImpl(
            analyticsManager = get(),
            checkOutDataManager = get(),
        )
    }

    // Built without arguments on every request. The wallet manager singleton keeps the one
    // instance it received at creation.
    factory<ShowBillingInfoUseCase> { ShowBillingInfoUseCase() }
}
