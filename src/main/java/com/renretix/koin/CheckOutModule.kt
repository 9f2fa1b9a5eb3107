/*
 * Registers the checkout feature's object graph with Koin. The graph covers payment-method and QR
 * helpers, several checkout view models, view models for individual checkout parts, validators,
 * tracking helpers and order-sending presenters. Nothing is built when the module loads: each
 * block runs only when a caller resolves its type, and every get() inside it resolves one
 * constructor argument by that parameter's type from all modules loaded into the same container.
 * single blocks yield one shared instance per container, factory blocks a new instance per
 * request, and viewModel blocks instances meant to be held by an Android ViewModelStoreOwner. A
 * type with no definition in any loaded module fails when it is first resolved, not when the
 * module loads.
 */
package com.renretix.koin

import com.renretix.cart.service.CartServiceEnabler
import com.renretix.cart.service.contract.CartServiceEnablerContract
import com.renretix.checkout.businesslogic.entities.OrderBuilder
import com.renretix.checkout.cardform.tracking.CardFormErrorCounter
import com.renretix.checkout.cardform.tracking.CardFormTracking
import com.renretix.checkout.cardform.validator.CardValidator
import com.renretix.checkout.tracking.CheckOutTrackingWrapper
import com.renretix.checkout.validator.ValidateAddressPoints
import com.renretix.commons.flows.orderstatus.OrderConfirmedFlows
import com.renretix.handlers.gtmtracking.events.PaymentMethodsEvents
import com.renretix.models.demandcapacity.DemandCapacityRepository
import com.renretix.paymentmethods.PaymentDataManager
import com.renretix.paymentmethods.WalletWidgetInteractor
import com.renretix.paymentmethods.domain.actions.GetQrAtDoorPaymentMethods
import com.renretix.paymentmethods.domain.actions.IsNewAddedCardValid
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.QrAtDoorViewModel
import com.renretix.paymentmethods.tracking.QrTracking
import com.renretix.paymentmethods.utils.QrPaymentMethodHelper
import com.renretix.plus.PlusGtmHandler
import com.renretix.presenters.checkout.CheckOutPresenter
import com.renretix.presenters.checkout.PlusCheckOutManager
import com.renretix.presenters.checkout.PlusCheckOutViewModel
import com.renretix.presenters.checkout.WalletCheckOutManager
import com.renretix.presenters.checkout.WalletCheckOutViewModel
import com.renretix.presenters.checkout.accounting.DiscountManager
import com.renretix.presenters.checkout.address.CheckOutAddressViewModel
import com.renretix.presenters.checkout.address.CheckoutDropOffNotesViewModel
import com.renretix.presenters.checkout.billing.CheckOutBillingViewModel
import com.renretix.presenters.checkout.cellbuilder.CheckOutAvailableUserConfigurations
import com.renretix.presenters.checkout.cellbuilder.CheckOutTablePresentationMaker
import com.renretix.presenters.checkout.checkoutcontextwrapper.CheckOutContextWrapper
import com.renretix.presenters.checkout.contactless.ContactLessCheckoutViewModel
import com.renretix.presenters.checkout.deliverytype.CheckOutDeliveryTypeViewModel
import com.renretix.presenters.checkout.deviceinfo.DeviceInformationHelper
import com.renretix.presenters.checkout.document.CheckOutDocumentViewModel
import com.renretix.presenters.checkout.donations.CheckOutDonationsUIModel
import com.renretix.presenters.checkout.header.CheckOutHeaderMaker
import com.renretix.presenters.checkout.header.CheckOutHeaderModel
import com.renretix.presenters.checkout.notes.CheckOutNotesViewModel
import com.renretix.presenters.checkout.paymentmethod.CheckOutLargePaymentMethodViewModel
import com.renretix.presenters.checkout.paymentmethod.CheckOutPaymentMethodViewModel
import com.renretix.presenters.checkout.phone.CheckOutPhoneViewModel
import com.renretix.presenters.checkout.sendorder.CheckoutSendOrderFailed
import com.renretix.presenters.checkout.sendorder.RegisterOrderResponsePresenter
import com.renretix.presenters.checkout.sendorder.RegisterOrderResponseTrackingManager
import com.renretix.presenters.checkout.sendorder.SendOrderStepsPresenter
import com.renretix.presenters.checkout.termsandconditions.TermsAndConditionsViewModel
import com.renretix.presenters.checkout.timerange.CheckOutTimeSelectorViewModel
import com.renretix.presenters.checkout.timerange.DateHelper
import com.renretix.presenters.checkout.tips.CheckOutTipsUIModel
import com.renretix.presenters.checkout.title.CheckOutNotesTitleViewModel
import com.renretix.presenters.checkout.title.CheckOutTitleViewModel
import com.renretix.presenters.checkout.validator.AddressValidator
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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * internal keeps this module visible only inside its compilation module. Definition order inside
 * the block does not matter, because no definition is resolved until some caller asks for its
 * type.
 */
internal val checkOutModule = module {
    // single: the first resolution creates the instance, and every later get() in the container
    // returns that same object. Any state it keeps is therefore shared by every consumer.
    single {
        PaymentMethodsEvents(
            tracker = get()
        )
    }

    // The type argument binds this definition to the interface only. Resolving the concrete
    // implementation class would not find it, so consumers must ask for PlusGtmHandler.
    single<PlusGtmHandler> {
        PlusGtmHandlerImpl(
            gtmWrapperTool = get()
        )
    }

    // Same interface-only binding. The tracker is resolved once, when the shared instance is first
    // built.
    single<QrTracking>{
        QrTrackingImpl(tracker = get())
    }

    // A shared helper built from eight resolved collaborators. Because it is a single, any
    // factory-scoped collaborator among them is created once and then held for the life of the
    // container, not rebuilt per screen.
    single<QrPaymentMethodHelper> {
        QrPaymentMethodHelperImpl(
            config = get(),
            pullPaymentMethodsInteractor = get(),
            getSelectedCard = get(),
            paymentMethodsMapper = get(),
            getPaymentMethodType = get(),
            getPaymentMethodImage = get(),
            userAppConfig = get(),
            resourceProvider = get()
        )
    }

    // factory: a fresh instance on each resolution, bound only to the interface type, with no
    // constructor arguments.
    factory<IsNewAddedCardValid> { IsNewAddedCardValidImpl() }

    // A new object on each request. The collaborators it receives may themselves be shared
    // singles, so only its own fields are per-request.
    factory<GetQrAtDoorPaymentMethods> {
        GetQrAtDoorPaymentMethodsImpl(
            userAppConfig = get(),
            qrTracking = get()
        )
    }

    // viewModel: obtained through Koin's ViewModel accessors, the instance is stored in the
    // requesting ViewModelStoreOwner and survives configuration changes. Each owner gets its own
    // instance.
    viewModel {
        QrAtDoorViewModel(
                tracker = get(),
                paymentMethodsMapper = get(),
                pullPaymentMethodsInteractor = get(),
                checkAddedAppCardType = get(),
                paymentMethodsEvents = get(),
                paymentMethodType = get()
        )
    }

    // The contract interface is bound as a factory, while the concrete class is declared again
    // further down as a single. These are separate keys: asking for CartServiceEnablerContract
    // yields a new object every time, and asking for CartServiceEnabler yields one shared object.
    // State held by one is not visible through the other.
    factory<CartServiceEnablerContract> {
        CartServiceEnabler(
            getBusiness = get()
        )
    }

    // Declared with factory rather than viewModel. Each resolution builds a new instance from
    // twenty resolved collaborators, and nothing in this definition ties it to a
    // ViewModelStoreOwner's lifecycle.
    factory { ContactLessCheckoutViewModel(
        checkoutInteractor = get(),
        registerOrderInteractor = get(),
        cartInteractor = get(),
        orderReportInteractor = get(),
        getVisitedShopping = get(),
        clearVisitedShopping = get(),
        checkoutTipsUIModel = get(),
        checkoutDonationsUIModel = get(),
        balanceHelper = get(),
        getLastCancelledOrderVendor = get(),
        getLastCancelledOrderTime = get(),
        resourceProvider = get(),
        calculateImmediateFeeInteractor = get(),
        pullCartInteractor = get(),
        userViewModel = get(),
        defaultPaymentStorageDataSource = get(),
        checkoutCache = get(),
        wallRepository = get(),
        currentDateDataSource = get(),
        visitedShoppingSource = get()
    ) }

    // Resolves twenty-six collaborators, most of which the wallet view model below also takes.
    // Single-scoped arguments are the same objects in both view models, while factory-scoped
    // arguments are separate objects for each.
    viewModel{
        PlusCheckOutViewModel(
            checkoutInteractor = get(),
            registerOrderInteractor = get(),
            cartInteractor = get(),
            orderReportInteractor = get(),
            getVisitedShopping = get(),
            clearVisitedShopping = get(),
            checkoutTipsUIModel = get(),
            checkoutDonationsUIModel = get(),
            walletWidgetInteractor = get(),
            pullPaymentMethodsInteractor = get(),
            getLastCancelledOrderTime = get(),
            getLastCancelledOrderVendor = get(),
            getSelectedState = get(),
            getExperimentGroup = get(),
            walletCalculations = get(),
            userAppConfig = get(),
            dailyPriceUseCase = get(),
            resourceProvider = get(),
            calculateImmediateFeeInteractor = get(),
            wallRepository = get(),
            pullCartInteractor = get(),
            plusUserStateInteractor = get(),
            tracker = get(),
            userViewModel = get(),
            currentDateDataSource = get(),
            visitedShoppingSource = get()
        )
    }
    // A single, so its three arguments are resolved once. Any factory-scoped one it receives is
    // then kept for the container's life instead of being rebuilt per checkout.
    single {
        PlusCheckOutManager(
            emailValidatorHelper = get(),
            discountManager = get(),
            wallCalculations = get()
        )
    }
    // Takes the plus view model's arguments plus getVendorStartOrder and discountInteractor,
    // twenty-eight in all. Koin matches each by parameter type, so a new constructor parameter
    // needs a matching definition in some loaded module. Without one, resolution fails when this
    // view model is first requested.
    viewModel{
        WalletCheckOutViewModel(
            checkoutInteractor = get(),
            registerOrderInteractor = get(),
            cartInteractor = get(),
            orderReportInteractor = get(),
            getVisitedShopping = get(),
            clearVisitedShopping = get(),
            checkoutTipsUIModel = get(),
            walletWidgetInteractor = get(),
            pullPaymentMethodsInteractor = get(),
            getLastCancelledOrderTime = get(),
            getLastCancelledOrderVendor = get(),
            checkoutDonationsUIModel = get(),
            getSelectedState = get(),
            getExperimentGroup = get(),
            walletCalculations = get(),
            getVendorStartOrder = get(),
            userAppConfig = get(),
            discountInteractor = get(),
            dailyPriceUseCase = get(),
            resourceProvider = get(),
            calculateImmediateFeeInteractor = get(),
            wallRepository = get(),
            pullCartInteractor = get(),
            plusUserStateInteractor = get(),
            tracker = get(),
            userViewModel = get(),
            currentDateDataSource = get(),
            visitedShoppingSource = get()
        )
    }
    // New on each request, so two consumers resolving this type get different instances and do not
    // share its in-memory state.
    factory {
        CheckOutDonationsUIModel(
            checkoutInteractor = get(),
            checkoutCache = get()
        )
    }
    // A single with no dependencies. The one instance holds whatever state it keeps for every
    // caller in the container.
    single {
        WalletCheckOutManager()
    }
    /**Tips**/
    factory{
        // Like the donations model, a new instance per request, built from checkoutInteractor and
        // checkoutCache.
        CheckOutTipsUIModel(
            checkoutInteractor = get(),
            checkoutCache = get()
        )
    }
    // Interface-bound single. Its six collaborators, including the executor service, are resolved
    // once on first use and kept from then on.
    single<WalletWidgetInteractor> {
        WalletWidgetInteractorImpl(
            walletRepository = get(),
            cartRepository = get(),
            cartInteractor = get(),
            walletStateInteractor = get(),
            executorService = get(),
            analyticsTrackerWrapper = get()
        )
    }

    // The shared instance under the concrete type. It is distinct from the per-request instance
    // bound to CartServiceEnablerContract.
    single {
        CartServiceEnabler(
            getBusiness = get()
        )
    }

    // Interface-bound single, so every consumer of DemandCapacityRepository works with one
    // repository instance.
    single<DemandCapacityRepository> {
        DemandCapacityRepositoryImpl(
            sessionManager = get(),
            logWrapper = get(),
            demandCapacity = get()
        )
    }

    // Fresh on each request, with its eight arguments resolved at that moment.
    factory{
        CheckOutHeaderModel(
            checkoutMapRepository = get(),
            userLocationService = get(),
            checkoutCache = get(),
            userHandler = get(),
            businessLastOrderHandler = get(),
            businessCart = get(),
            resourceProvider = get(),
            businessCartLastChanges = get()
        )
    }
    // Each maker gets its own resolution of checkOutHeaderPresentationModel. When that parameter's
    // type is a factory definition, such as the header model above, the maker receives a new
    // object not shared with other makers.
    factory{
        CheckOutHeaderMaker(
            checkOutHeaderPresentationModel = get(),
            businessCart = get(),
            businessCartLastChanges = get()
        )
    }
    factory{
        CheckOutPhoneViewModel(
            checkoutInteractor = get(),
            phoneValidator = get(),
            phonePrefix = get()
                )
    }
    factory {
        CheckOutAddressViewModel(
            checkoutInteractor = get(),
            cartInteractor = get(),
            getVendor = get(),
            userAppConfig = get(),
            configuration = get(),
            resourceProvider = get(),
            checkoutCache = get(),
            calculateImmediateFeeInteractor = get(),
        )
    }
    factory {
        CheckoutDropOffNotesViewModel(
            checkoutInteractor = get()
        )
    }
    factory {
        CheckOutAvailableUserConfigurations(
            userAppConfig = get(),
            checkoutCache = get()
        )
    }
    // Every argument is resolved afresh for each maker. Arguments whose types are declared in this
    // module with factory become objects owned by that maker alone, so two makers never share
    // those rows.
    factory {
        CheckOutTablePresentationMaker(
                checkoutInteractor = get(),
                checkOutSetDeliveryType = get(),
                selectorViewModel = get(),
                largePaymentMethodViewModel = get(),
                phoneViewModel = get(),
                addressViewModel = get(),
                deliveryTimeViewModel = get(),
                checkOutTitleViewModel = get(),
                notesTempViewModel = get(),
                termsAndConditionsViewModel = get(),
                resourceProvider = get()
        )
    }
    // checkOutViewModel is resolved with a plain get(). If its type is declared with viewModel,
    // this builds a separate instance rather than returning the one held by a screen's
    // ViewModelStoreOwner.
    factory {
        CheckOutPaymentMethodViewModel(
                checkoutInteractor = get(),
                checkOutViewModel = get()
        )
    }

    factory {
        CheckOutNotesViewModel(
                checkoutInteractor = get(),
                resourceProvider = get()
        )
    }
    factory {
        CheckOutOrderWrapper(
                shoppingResourceDataSource = get(),
                apiDataSourceWrapper = get()
        )
    }
    factory {
        DeviceInformationHelper(resourceProvider = get())
    }
    factory {
        DiscountManager()
    }

    // A new PaymentDataManager per request, built from whatever the container defines for its
    // context parameter.
    factory { PaymentDataManager(context = get())  }
    // All nineteen values are resolved when the builder is constructed, so it captures what each
    // definition yields at that moment. Factory-scoped values are new objects per builder, while
    // single-scoped ones are shared.
    factory {
        OrderBuilder(
                shopping = get(),
                selectedDBAddress = get(),
                addressUI = get(),
                orderContactPhone = get(),
                checkOutPaymentMethodViewModel = get(),
                orderNote = get(),
                orderFirstName = get(),
                orderLastName = get(),
                deliveryTime = get(),
                selectedPreorderDate = get(),
                selectedPreorderHour = get(),
                appNotes = get(),
                deliveryType = get(),
                donationPresentation = get(),
                tipPresentation = get(),
                promotionFlowSource = get(),
                tablePresentationMaker = get(),
                dropOffNotesUIModel = get(),
                paymentDataManager = get(),
        )
    }

    // DateHelper and CardValidator take no arguments, so each request simply constructs a new
    // instance.
    factory {
        DateHelper()
    }
    factory { CardValidator()  }
    factory {
        CheckOutLargePaymentMethodViewModel(
                checkoutInteractor = get(),
                userAppConfig = get(),
                checkOutCache = get(),
                checkOutCardTaxTracker = get(),
        )
    }
    factory {
        CheckOutDeliveryTypeViewModel(
                checkOutCache = get(),
                checkoutInteractor = get(),
                cartInteractor = get(),
                resourceProvider = get(),
                businessId = get(),
                activeCartProvider = get()
        )
    }
    // This definition needs a runtime parameter. Callers must supply a TimeSelectorCallBack
    // through parametersOf when resolving, for example get { parametersOf(callback) }, and
    // resolving without it fails. scheduleValidator and dateHelper still come from the container.
    factory {
        (callBack:TimeSelectorCallBack) ->
        CheckOutTimeSelectorViewModel(
                scheduleValidator = get(),
                dateHelper = get(),
                callBack = callBack
        )
    }
    // AddressValidator, DeliveryTimeValidator and MandatoryPaymentAmountValidator take no
    // constructor arguments. Each resolution builds a new one.
    factory {
        AddressValidator(
        )
    }
    factory {
        DeliveryTypeAndPhoneValidator(
            checkoutInteractor = get()
        )
    }
    factory {
        DocumentValidator(
                checkOutCache = get()
        )
    }
    // totalPrice and changeAmount are lambdas that resolve the checkout interactor and read the
    // current checkout on every call. The validator therefore sees the price and payment amount at
    // validation time, not at construction. For example, a checkout priced 100 when the validator
    // was built and 120 when validate runs is checked against 120.
    factory {
        EnoughCashValidator(
                totalPrice = {get<CheckoutInteractor>().getCurrentCheckout().shopping.price},
                changeAmount = {get<CheckoutInteractor>().getCurrentCheckout().selectedPaymentMethod.amount},
                businessId = get()
        )
    }
    factory {
        PaymentMethodValidator(
                checkoutInteractor = get()
        )
    }
    factory {
        PhoneValidator(
                cityHelper = get(),
                checkoutInteractor = get())
    }
    factory {
        DeliveryTimeValidator()
    }
    factory {
        MandatoryPaymentAmountValidator()
    }
    // Combines nine resolved collaborators. Each validator argument is built at this moment, and
    // those declared above as factories are new objects for every CheckOutValidator.
    factory {
        CheckOutValidator(
            deliveryTimeValidator = get(),
            deliveryMethodValidator = get(),
            documentValidator = get(),
            paymentMethodValidator = get(),
            mandatoryPaymentAmountValidator = get(),
            paymentAmountValidator = get(),
            serviceFeeValidator = get(),
            businessId = get(),
            businessLastOrderHandler = get()
        )
    }
    factory {
        CheckOutBillingViewModel(
                checkoutInteractor = get(),
                checkOutCache = get(),
                checkOutDocumentViewModelHelper = get(),
                checkOutHelper = get()
        )
    }
    factory {
        CheckOutDocumentViewModel(
                checkOutCache = get(),
                resourceProvider = get(),
        )
    }
    // Factory-scoped, so each consumer resolving CardFormErrorCounter, such as a CardFormTracking
    // built below, receives its own counter object.
    factory {
        CardFormErrorCounter(syncPreferenceDataSource = get())
    }
    factory {
        CardFormTracking(
            tracker = get(),
            cardFormErrorCounter = get(),
            cardFormScreenTracking = get()
        )
    }
    // text is passed as a literal, while the other twelve arguments come from the container. When
    // termsAndConditionsViewModel resolves to the argument-less factory below, each wrapper gets a
    // new instance.
    factory {
        CheckOutContextWrapper(
                text = "",
                premiumDeliveryInteractor = get(),
                deviceStatusInteractor = get(),
                getVisitedShopping = get(),
                orderStatusNotifier = get(),
                notAskingReviewsDataSource = get(),
                shoppingObservable = get(),
                trackingWrapper = get(),
                checkOutInternalWrapper = get(),
                termsAndConditionsViewModel = get(),
                shoppingSource = get(),
                contextSource = get(),
                templateSource = get(),
        )
    }
    // These three view models have no constructor arguments, and every request builds a new
    // instance.
    factory { CheckOutTitleViewModel() }
    factory { CheckOutNotesTitleViewModel() }
    factory { TermsAndConditionsViewModel() }
    factory {
        CheckOutTrackingWrapper(
                tracker = get()
        )
    }
    // Resolves three collaborators per request. A new manager is built on each resolution, so
    // consumers do not share one.
    factory {
        TermsAndConditionsDataManager(
                getBusiness = get(),
                selectedPaymentMethodInteractor = get(),
                shoppingSource = get()
        )
    }
    // When termsAndConditionsDataManager is typed TermsAndConditionsDataManager, each component
    // receives its own manager from the factory above.
    factory { TermsAndConditionsComponent(termsAndConditionsDataManager = get(), widgetGTMWrapper = get()) }
    factory {
        CheckoutSendOrderFailed(
            resourceProvider = get(),
            tracker = get()
        )
    }
    // Seven collaborators are resolved per request. The presenter keeps the instances that were
    // current when it was created.
    factory {
        RegisterOrderResponseTrackingManager(
            paymentWrapper = get(),
            tracker = get(),
            promoCodeDataSource = get(),
            cartInteractor = get(),
            getExperimentGroup = get(),
            dailyPriceUseCase = get(),
            trackingManager = get()
        )
    }
    factory {
        RegisterOrderResponsePresenter(
            getBusiness = get(),
            getUserPermissionSource = get(),
            contextSource = get()
        )
    }
    // No constructor arguments; every request builds a new presenter.
    factory {
        SendOrderStepsPresenter(
        )
    }
    // A new presenter per request, with its nine arguments resolved at construction, including the
    // main executor service.
    factory {
        CheckOutPresenter(
            checkoutInteractor = get(),
            cartInteractor = get(),
            tracker = get(),
            checkoutRepository = get(),
            getExperimentGroup = get(),
            mainExecutorService = get(),
            appConfigurationManager = get(),
            resourceProvider = get(),
            trackingManager = get(),
        )
    }
    // Sixteen collaborators are resolved for every new instance. Single-scoped ones among them are
    // shared with the other definitions that resolve the same types.
    factory {
        OrderConfirmedFlows(
            eventWrapper = get(),
            getBusiness = get(),
            userPermissionsSource = get(),
            resourceProvider = get(),
            cartSource = get(),
            deliveryTimeSource = get(),
            shoppingSource = get(),
            getLastNotCanceled = get(),
            getVisitedShopping = get(),
            tracker = get(),
            userAppConfig = get(),
            userDataSource = get(),
            gtmWrapper = get(),
            showVendorDetailFromPPActivity = get(),
            gtmHandler = get(),
            getDeferredCardFormTextEnabled = get()
        )
    }

    // A new instance per request, with only the tracker resolved.
    factory {
        ValidateAddressPoints(
            tracker = get()
        )
    }
}
