/*
 * Declares a Koin module whose definitions build each screen presenter on demand, resolving every
 * constructor argument by its explicit type from whatever Koin definitions are loaded alongside
 * it. Each definition is a factory, so every request yields a new presenter rather than a shared
 * one, while the collaborators it receives are as shared or fresh as their own definitions make
 * them. Most presenters take Session and TaskScheduler as their first two arguments, then
 * screen-specific converters, managers, tasks and tracking wrappers. The menu presenter is the
 * exception: it is fetched through a Hilt entry point instead of being built here.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.di.hilt.HiltProviderToKoin
import com.renretix.gtmtracking.shoplist.SwimlaneTrackingHelper
import com.renretix.managers.wrappers.RepeatOrderTrackingWrapper
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.Session
import com.renretix.home.model.RestaurantsForFilterQueryParameters
import com.renretix.models.utils.StringUtils
import com.renretix.paymentmethods.presenter.PaymentMethodsPresenter
import com.renretix.paymentmethods.presenter.PaymentMethodsTracking
import com.renretix.paymentmethods.presenter.PaymentMethodsVMCreator
import com.renretix.pizzapizzapromos.PPizzaPromoPresenter
import com.renretix.presenters.CartPresenter
import com.renretix.presenters.FilterState
import com.renretix.presenters.billing.BillingPresenter
import com.renretix.presenters.creditcards.CardContextWrapper
import com.renretix.presenters.creditcards.CreditCardsPresenter
import com.renretix.presenters.information.InformationContextWrapper
import com.renretix.presenters.information.InformationPresenter
import com.renretix.presenters.ontimeorfree.HomeNavigationPresenter
import com.renretix.presenters.orderstatus.confirmation.OrderStatusConfirmationPresenter
import com.renretix.presenters.orderstatus.confirmation.OrderStatusConfirmationTask
import com.renretix.presenters.orderstatus.confirmation.OrderStatusConfirmationWrapper
import com.renretix.presenters.orderstatus.confirmation.OrderStatusSavePollTask
import com.renretix.presenters.orderstatus.detail.OrderStatusContextWrapper
import com.renretix.presenters.orderstatus.receipt.OrderStatusReceiptPresenter
import com.renretix.presenters.orderstatus.tracking.OrderStatusTrackingPresenter
import com.renretix.presenters.orderstatus.tracking.OrderStatusTrackingTask
import com.renretix.presenters.repeatorderdetail.RepeatOrderCreateCartTask
import com.renretix.presenters.repeatorderdetail.RepeatOrderCreateViewTask
import com.renretix.presenters.repeatorderdetail.RepeatOrderDetailPresenter
import com.renretix.presenters.repeatorderdetail.TrackingRepeatOrderWrapper
import com.renretix.presenters.search.selectarea.SelectAreaPresenter
import com.renretix.presenters.search.selectcity.SelectCityPresenter
import com.renretix.presenters.search.selectcountry.SelectCountryPresenter
import com.renretix.presenters.terms.TermsAndConditionsPresenter
import com.renretix.reviewtracking.ReviewContextWrapper
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.shopdetail.presenter.MenuPresenter
import com.renretix.shopdetail.presenter.ProductDataManager
import com.renretix.shopdetail.reviews.ReviewsPresenter
import com.renretix.shoplist.converter.ShopListConverter
import com.renretix.shoplist.ui.presenter.LauncherPresenter
import com.renretix.shoplist.ui.presenter.SearchExpandedPresenter
import com.renretix.shoplist.ui.presenter.ShopListPresenter
import com.renretix.shoplist.ui.presenter.SwimlaneDetailPresenter
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager
import com.renretix.shoplist.ui.presenter.managers.ShopListFwfManager
import com.renretix.shoplist.ui.presenter.managers.ShopListRxEventsManager
import com.renretix.shoplist.ui.presenter.managers.SwimlaneClickManager
import com.renretix.shoplist.ui.presenter.swimlanesManager.SwimlanesManager
import com.renretix.shoplist.utils.SwimlanePartnerConverter
import com.renretix.cart.CartCheckoutButtonClickManager
import com.renretix.cart.CartStampsManager
import com.renretix.cart.CartTrackingWrapper
import com.renretix.cart.UpSellingManager
import com.renretix.commons.flows.tips.TipCheckoutHelper
import com.renretix.converters.search.AreasConverter
import com.renretix.converters.search.CitiesConverter
import com.renretix.handlers.gtmtracking.orderstatus.OrderStatusTrackingWrapper
import com.renretix.userorders.view.adapter.data.OrdersPagingManager
import com.renretix.userorders.oldversion.UserOrdersPresenter
import com.renretix.userorders.oldversion.UserOrdersTrackingWrapper
import com.renretix.userorders.oldversion.adapter.OrdersConverter
import com.renretix.wrappers.CartContextWrapper
import dagger.hilt.EntryPoints
import org.koin.dsl.module

/**
 * Loading this module registers definitions only; nothing is built until a presenter is requested,
 * so a missing definition for any requested type fails at that get call rather than at startup.
 */
val presentersModule = module {
    // The launcher needs only the session and the scheduler; later factories add collaborators on
    // top of that same pair.
    factory<LauncherPresenter> {
        LauncherPresenter(
            get<Session>(),
            get<TaskScheduler>()
        )
    }
    // Same two-argument shape as the launcher factory; changing BillingPresenter's constructor
    // requires matching this argument list.
    factory<BillingPresenter> {
        BillingPresenter(
            get<Session>(),
            get<TaskScheduler>()
        )
    }
    // The receipt presenter also receives only the session and scheduler, with no order-status
    // task or wrapper.
    factory<OrderStatusReceiptPresenter> {
        OrderStatusReceiptPresenter(
            get<Session>(),
            get<TaskScheduler>()
        )
    }
    // ReviewContextWrapper is the third argument, so a definition for it must be loaded next to
    // this module.
    factory<ReviewsPresenter> {
        ReviewsPresenter(
            get<Session>(),
            get<TaskScheduler>(),
            get<ReviewContextWrapper>()
        )
    }
    // OrdersPagingManager is requested twice, filling two constructor parameters of the same type;
    // which instance each receives depends on how that type is defined.
    factory<UserOrdersPresenter> {
        UserOrdersPresenter(
            get<Session>(),
            get<TaskScheduler>(),
            get<OrdersPagingManager>(),
            get<OrdersPagingManager>(),
            get<OrdersConverter>(),
            get<RepeatOrderTrackingWrapper>(),
            get<UserOrdersTrackingWrapper>()
        )
    }
    // The tracking task, context wrapper and GTM tracking wrapper follow the common pair in
    // exactly this order, mirroring the constructor's positional parameters.
    factory<OrderStatusTrackingPresenter> {
        OrderStatusTrackingPresenter(
            get<Session>(),
            get<TaskScheduler>(),
            get<OrderStatusTrackingTask>(),
            get<OrderStatusContextWrapper>(),
            get<OrderStatusTrackingWrapper>()
        )
    }
    // Takes two separate tasks, a confirmation task and a save-poll task, plus TipCheckoutHelper,
    // so all four types need definitions before this presenter can be created.
    factory<OrderStatusConfirmationPresenter> {
        OrderStatusConfirmationPresenter(
            get<Session>(),
            get<TaskScheduler>(),
            get<OrderStatusConfirmationTask>(),
            get<OrderStatusSavePollTask>(),
            get<OrderStatusConfirmationWrapper>(),
            get<TipCheckoutHelper>()
        )
    }
    // Shares RestaurantsForFilterQueryParameters, ShopListConverter and InitialDataManager with
    // the shop list factory; whether both presenters see the same instances depends on those
    // types' own definitions.
    factory<SearchExpandedPresenter> {
        SearchExpandedPresenter(
            get<Session>(),
            get<TaskScheduler>(),
            get<RestaurantsForFilterQueryParameters>(),
            get<ShopListConverter>(),
            get<InitialDataManager>()
        )
    }
    // Uses SwimlanePartnerConverter instead of ShopListConverter and shares SwimlaneClickManager
    // with the shop list factory.
    factory<SwimlaneDetailPresenter> {
        SwimlaneDetailPresenter(
            get<Session>(),
            get<TaskScheduler>(),
            get<RestaurantsForFilterQueryParameters>(),
            get<SwimlanePartnerConverter>(),
            get<SwimlaneClickManager>()
        )
    }
    // Has the longest argument list here, eleven collaborators, including FilterState and
    // SwimlaneTrackingHelper; each get is resolved by type, so reordering constructor parameters
    // of distinct types needs this list reordered to match.
    factory<ShopListPresenter> {
        ShopListPresenter(
            get<Session>(),
            get<TaskScheduler>(),
            get<SwimlanesManager>(),
            get<ShopListConverter>(),
            get<InitialDataManager>(),
            get<ShopListRxEventsManager>(),
            get<SwimlaneClickManager>(),
            get<RestaurantsForFilterQueryParameters>(),
            get<ShopListFwfManager>(),
            get<FilterState>(),
            get<SwimlaneTrackingHelper>()
        )
    }
    // Unlike the other presenters, the cart presenter receives no Session; TaskScheduler comes
    // first, followed by cart-specific managers and ProductDataManager.
    factory<CartPresenter> {
        CartPresenter(
            get<TaskScheduler>(),
            get<CartTrackingWrapper>(),
            get<CartContextWrapper>(),
            get<CartCheckoutButtonClickManager>(),
            get<CartStampsManager>(),
            get<UpSellingManager>(),
            get<ProductDataManager>()
        )
    }
    // Only the common session and scheduler pair is passed.
    factory<TermsAndConditionsPresenter> {
        TermsAndConditionsPresenter(
            get<Session>(),
            get<TaskScheduler>()
        )
    }
    // AreasConverter is the only extra collaborator.
    factory<SelectAreaPresenter> {
        SelectAreaPresenter(
            get<Session>(),
            get<TaskScheduler>(),
            get<AreasConverter>()
        )
    }
    // Mirrors the area factory, with CitiesConverter in place of AreasConverter.
    factory<SelectCityPresenter> {
        SelectCityPresenter(
            get<Session>(),
            get<TaskScheduler>(),
            get<CitiesConverter>()
        )
    }
    // No converter is passed here, unlike the area and city selection factories.
    factory<SelectCountryPresenter> {
        SelectCountryPresenter(
            get<Session>(),
            get<TaskScheduler>()
        )
    }
    // TaskScheduler precedes Session here, the reverse of most factories, because that is the
    // order the constructor declares.
    factory<CreditCardsPresenter> {
        CreditCardsPresenter(
            get<TaskScheduler>(),
            get<Session>(),
            get<CheckoutStateRepository>(),
            get<CardContextWrapper>(),
            get<ConnectionManagerProvider>()
        )
    }
    // Two repeat-order tasks, one for the view and one for creating the cart, are passed in that
    // order before the tracking wrapper.
    factory<RepeatOrderDetailPresenter> {
        RepeatOrderDetailPresenter(
            get<Session>(),
            get<TaskScheduler>(),
            get<RepeatOrderCreateViewTask>(),
            get<RepeatOrderCreateCartTask>(),
            get<TrackingRepeatOrderWrapper>()
        )
    }
    // StringUtils is resolved from Koin like the other collaborators, so it needs its own
    // definition.
    factory<PaymentMethodsPresenter> {
        PaymentMethodsPresenter(
            get<Session>(),
            get<TaskScheduler>(),
            get<PaymentMethodsVMCreator>(),
            get<PaymentMethodsTracking>(),
            get<StringUtils>()
        )
    }
    // InformationContextWrapper is the single extra argument after the common pair.
    factory<InformationPresenter> {
        InformationPresenter(
            get<Session>(),
            get<TaskScheduler>(),
            get<InformationContextWrapper>()
        )
    }
    // Only the session and scheduler are passed.
    factory<HomeNavigationPresenter> {
        HomeNavigationPresenter(
            get<Session>(),
            get<TaskScheduler>()
        )
    }
    // Same two-argument shape as the home navigation factory.
    factory<PPizzaPromoPresenter> {
        PPizzaPromoPresenter(
            get<Session>(),
            get<TaskScheduler>()
        )
    }
    // The menu presenter is provided by Hilt and bridged into Koin
    factory<MenuPresenter> {
        // Each request for MenuPresenter runs this lookup again; EntryPoints.get casts the
        // component reached from androidContext() to HiltProviderToKoin, so that component must
        // implement the entry point or the call fails at runtime.
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getMenuPresenter()
    }
}
