/*
 * Koin module that tells the container how to build every object of the order status feature, with
 * each get() call resolving a constructor argument by type from the container. Entries declared
 * with single are built on first request and then shared, so any state inside them is common to
 * all consumers. Entries declared with factory give a new instance on every request. Entries
 * declared with viewModel are kept in the requesting screen's ViewModel store. Arguments are
 * resolved only when a definition runs, so the order of entries inside the module does not matter.
 */
package com.renretix.orderstatus.di.modules

import androidx.lifecycle.ProcessLifecycleOwner
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.EventBusImpl
import com.renretix.commons.flows.orderstatus.OrderStatusFlows
import com.renretix.commons.orders.OrderStatusNotificationHandler
import com.renretix.commons.orders.OrdersCarouselWrapperHelper
import com.renretix.orderstatus.businesslogic.customviews.OrdersCarouselRenderer
import com.renretix.orderstatus.businesslogic.handlers.bottomsheet.OrderStatusBottomSheetCallbackImpl
import com.renretix.orderstatus.businesslogic.handlers.navigation.OrderStatusController
import com.renretix.orderstatus.businesslogic.handlers.navigation.OrderStatusControllerImpl
import com.renretix.orderstatus.businesslogic.handlers.orderprogress.OrderProgressController
import com.renretix.orderstatus.businesslogic.handlers.ordertimeline.OrderTimeLineController
import com.renretix.orderstatus.businesslogic.handlers.orderscarousel.OrdersCarouselWrapperHelperImpl
import com.renretix.orderstatus.businesslogic.handlers.placeholder.OrderStatusPlaceholder
import com.renretix.orderstatus.businesslogic.handlers.pushnotification.OrderStatusNotificationHandlerImpl
import com.renretix.orderstatus.businesslogic.handlers.pushnotification.SilentPushNotificationHandler
import com.renretix.orderstatus.businesslogic.tracking.OrderStatusTrackingHandler
import com.renretix.orderstatus.businesslogic.tracking.OrderStatusTrackingHandlerImpl
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusMapViewModel
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusNotesToRiderViewModel
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModelImpl
import com.renretix.orderstatus.businesslogic.viewmodels.OrdersCarouselViewModel
import com.renretix.orderstatus.businesslogic.viewmodels.OrdersCarouselViewModelImpl
import com.renretix.orderstatus.businesslogic.usecases.GetCurrentOrdersUseCase
import com.renretix.orderstatus.businesslogic.usecases.IsOnlineHelpFlagEnabledUseCase
import com.renretix.orderstatus.services.fwf.FlagCache
import com.renretix.orderstatus.services.fwf.FlagRepositoryImpl
import com.renretix.orderstatus.services.fwf.FlagServiceImpl
import com.renretix.orderstatus.commons.FlowImpl
import com.renretix.orderstatus.deeplinks.DeliveryNotesDeepLinkHandler
import com.renretix.orderstatus.services.dtos.OrderStatusReceiptWrapper
import com.renretix.orderstatus.utils.animation.CircularAnimationListener
import com.renretix.orderstatus.utils.animation.ViewAnimationHandler
import com.renretix.orderstatus.utils.animation.ViewAnimationHandlerImpl
import com.renretix.orderstatus.utils.helper.DateTime
import com.renretix.orderstatus.utils.helper.DateTimeImpl
import com.renretix.orderstatus.utils.helper.OrderStatusHelper
import com.renretix.orderstatus.utils.helper.TimerCounter
import com.renretix.orderstatus.utils.helper.TimerCounterImpl
import com.renretix.orderstatus.utils.orderdetail.ReceiptDetailConverter
import com.renretix.orderstatus.utils.orderdetail.helper.OrderDetailHelper
import com.renretix.orderstatus.view.adapter.orderdetail.PaymentDetailsAdapter
import com.renretix.orderstatus.view.adapter.orderdetail.ReceiptItemsAdapter
import com.renretix.orderstatus.view.adapter.orderdetail.TicketListAdapter
import com.renretix.orderstatus.view.adapter.orderscarousel.OrdersCarouselAdapter
import com.renretix.orderstatus.view.adapter.orderscarousel.fenix.OrdersCarouselAdapter as FenixOrdersCarouselAdapter
import com.renretix.orderstatus.view.customviews.ordertimeline.StepListAdapter
import com.renretix.orderstatus.view.uimodels.CanceledScreenConverter
import com.renretix.orderstatus.webview.GenericDataHandler
import com.renretix.orderstatus.webview.GenericWebViewInterface
import com.renretix.orderstatus.webview.OrderStatusCompletedHandler
import com.renretix.orderstatus.webview.OrderStatusCompletedHandlerImpl
import com.renretix.orderstatus.webview.WebURLProvider
import com.renretix.orderstatus.webview.WebURLProviderImpl
import java.text.DecimalFormat
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Load this module only into a Koin context that has an Android context set, because the
 * definitions that call androidContext() fail without one.
 */
val appModule = module {
    // Being a single, the placeholder keeps the three instances it resolved on first request, and
    // that includes any factory-built ones, for the life of the container.
    single { OrderStatusPlaceholder(get(), get(), get()) }
    single<OrderStatusTrackingHandler> { OrderStatusTrackingHandlerImpl() }
    // This is a factory, so each consumer gets its own DateTimeImpl.
    factory<DateTime> { DateTimeImpl() }
    // Two consumers never share one counter instance.
    factory<TimerCounter> { TimerCounterImpl(get()) }
    single<OrderStatusController> { OrderStatusControllerImpl() }
    // Only the OrderStatusFlows type is registered here, so asking for FlowImpl by its concrete
    // type does not resolve. Every consumer of the interface shares this one instance.
    single<OrderStatusFlows> { FlowImpl() }
    single { CircularAnimationListener() }
    factory { OrderStatusBottomSheetCallbackImpl() }
    factory { OrderProgressController() }
    factory { OrderTimeLineController() }
    factory { StepListAdapter() }
    factory<OrdersCarouselWrapperHelper> { OrdersCarouselWrapperHelperImpl() }
    // Both adapter classes have the simple name OrdersCarouselAdapter, but they differ by package.
    // Koin keys them by full class, so both entries coexist without qualifiers.
    factory { OrdersCarouselAdapter() }
    factory { FenixOrdersCarouselAdapter() }
    single<ViewAnimationHandler> { ViewAnimationHandlerImpl() }
    factory { OrdersCarouselRenderer() }
    single<OrderStatusNotificationHandler> { OrderStatusNotificationHandlerImpl() }
    single { SilentPushNotificationHandler(get(), get()) }
    // androidContext() supplies the application context, not an Activity, so these definitions
    // never hold a screen's context.
    factory { CanceledScreenConverter(androidContext()) }
    factory { DeliveryNotesDeepLinkHandler() }
    factory { ReceiptItemsAdapter(androidContext(), get(), get()) }
    factory { TicketListAdapter(get(), get()) }
    factory { PaymentDetailsAdapter(get(), get(), get(), get()) }
    factory { OrderDetailHelper(androidContext()) }
    factory { OrderStatusReceiptWrapper(androidContext(), get(), get()) }
    factory { ReceiptDetailConverter(get()) }
    // Any unqualified request for DecimalFormat receives this pattern. For example, 3.0 formats as
    // "3", 2.5 as "2.5" and 2.456 as "2.46". Because this is a factory, callers never share one
    // mutable formatter.
    factory { DecimalFormat("0.##") }
    factory<OrderStatusCompletedHandler> { OrderStatusCompletedHandlerImpl(get()) }
    factory { GenericDataHandler() }
    factory { GenericWebViewInterface(get()) }
    factory<WebURLProvider> { WebURLProviderImpl(get()) }
    factory { OrderStatusHelper(get()) }
    // The screen's view model, shared by its fragments; the screen passes its own event bus. A host
    // that passes none (the order tracking map, whose map fragment shares it) gets the process's.
    viewModel<OrderStatusViewModel> { params ->
        val eventBus = params.values.filterIsInstance<EventBus>().firstOrNull() ?: EventBusImpl.factory(ProcessLifecycleOwner.get())
        // The eight get() calls resolve the constructor's remaining parameters by type, so each of
        // those types needs an entry in a loaded module.
        OrderStatusViewModelImpl(androidContext(), get(), eventBus, get(), get(), get(), get(), get(), get())
    }
    viewModel { OrderStatusMapViewModel(androidContext(), get(), get(), get()) }
    viewModel { OrderStatusNotesToRiderViewModel(get(), get()) }
    // The orders carousel: the user's current orders, and the online help link's flag (each flag
    // answered once is kept by the single repository's cache).
    viewModel<OrdersCarouselViewModel> { OrdersCarouselViewModelImpl(get(), get(), get(), get()) }
    factory { GetCurrentOrdersUseCase(get()) }
    // The service and cache are built inline rather than taken from the container, so no other
    // definition can obtain them. The repository is registered only under its concrete class, so
    // consumers must ask for FlagRepositoryImpl.
    single { FlagRepositoryImpl(FlagServiceImpl(get()), FlagCache()) }
    // This is a factory, but every instance wraps the one shared repository resolved above.
    factory { IsOnlineHelpFlagEnabledUseCase(get()) }
}
