package com.renretix.cart.service.di.hilt

import android.content.Context
import com.renretix.cart.service.CartManager
import com.renretix.cart.service.CartServiceEnabler
import com.renretix.cart.service.adapter.CartAdapter
import com.renretix.cart.service.adapter.CartItemResultAdapter
import com.renretix.cart.service.adapter.MenuProductAdapter
import com.renretix.cart.service.contract.CartInfo
import com.renretix.cart.service.contract.CartServiceContract
import com.renretix.cart.service.contract.CartServiceEnablerContract
import com.renretix.cart.service.event.CartEventNotifierImpl
import com.renretix.cart.service.implementation.service.CartServiceCostInfo
import com.renretix.cart.service.implementation.service.CartServiceHandler
import com.renretix.cart.service.implementation.service.CartServiceImplementation
import com.renretix.cart.service.implementation.service.CartServiceProductInfo
import com.renretix.cart.service.implementation.session.CartProductInfo
import com.renretix.cart.service.implementation.session.CartSessionHandler
import com.renretix.cart.service.implementation.session.utils.ContextWrapper
import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper
import com.renretix.cart.service.order.ProcessOrder
import com.renretix.cart.service.repository.CartRepository
import com.renretix.cart.service.repository.SavedCartRepository
import com.renretix.cart.service.repository.SavedCartRepositoryImpl
import com.renretix.cart.service.services.apiclient.SavedCartApiClientImpl
import com.renretix.cart.service.services.datasource.LocalCartDataSourceImpl
import com.renretix.cart.service.services.datasource.SavedCartDataSourceImpl
import com.renretix.commons.cart.datasource.LocalCartDataSource
import com.renretix.commons.cart.event.CartEventNotifier
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.reactivex.Scheduler
import javax.inject.Named
import javax.inject.Singleton

/**
 * The cart service's objects that [com.renretix.cart.service.di.CartEntryPoint] hands to Koin: the cart service over
 * the cart repository (servicecore's API client, error handler and schedulers), the cart manager and what it is
 * made of, the saved carts and the local cart. The manager, its event notifier, its delivery times and its state
 * holder keep the current cart's state, so one of each stands for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
class CartServiceModule {

    @Provides
    fun providesCartServiceRepository(
        apiClient: ApiClient,
        errorHandler: ErrorHandler,
        @Named("ioScheduler") ioScheduler: Scheduler,
        @Named("threadScheduler") threadScheduler: Scheduler,
    ): CartRepository = CartRepository(TaskSchedulerImpl(), apiClient, errorHandler, ioScheduler, threadScheduler)

    @Provides
    fun providesCartService(
        cartRepository: CartRepository,
        checkoutStateRepository: CheckoutStateRepository,
    ): CartServiceContract = CartServiceImplementation(cartRepository, checkoutStateRepository)

    @Provides
    @Singleton
    fun providesDeliveryTimeHelper(
        @ApplicationContext context: Context,
        checkoutStateRepository: CheckoutStateRepository,
    ): DeliveryTimeHelper = DeliveryTimeHelper(ContextWrapper(context), checkoutStateRepository)

    @Provides
    @Singleton
    fun providesCartStateHolder(
        checkoutStateRepository: CheckoutStateRepository,
        session: Session,
        deliveryTimeHelper: DeliveryTimeHelper,
    ): CartInfo = CartServiceProductInfo(checkoutStateRepository, CartItemResultAdapter(session), deliveryTimeHelper)

    @Provides
    @Singleton
    fun providesCartNotifier(): CartEventNotifier = CartEventNotifierImpl()

    @Provides
    @Singleton
    fun providesCartManager(
        cartService: CartServiceContract,
        cartRepository: CartRepository,
        cartInfo: CartInfo,
        session: Session,
        checkoutStateRepository: CheckoutStateRepository,
        deliveryTimeHelper: DeliveryTimeHelper,
        locationDataRepository: LocationDataRepository,
        cartEventNotifier: CartEventNotifier,
    ): CartManager {
        val costInfo = CartServiceCostInfo(checkoutStateRepository, locationDataRepository)
        return CartManager(
            cartService,
            CartServiceHandler(cartRepository, checkoutStateRepository, costInfo),
            cartInfo,
            costInfo,
            ProcessOrder(cartRepository),
            CartAdapter(CartItemResultAdapter(session), MenuProductAdapter()),
            session,
            checkoutStateRepository,
            deliveryTimeHelper,
            locationDataRepository,
            cartEventNotifier
        )
    }

    @Provides
    fun providesCartValidator(cartServiceEnabler: CartServiceEnabler): CartServiceEnablerContract = cartServiceEnabler

    @Provides
    fun providesCartCache(
        apiClient: ApiClient,
        apiManager: ApiManager,
        serviceErrorManager: ServiceErrorManager,
        cartManager: CartManager,
    ): SavedCartRepository =
        SavedCartRepositoryImpl(SavedCartDataSourceImpl(SavedCartApiClientImpl(apiClient, apiManager, serviceErrorManager)), cartManager)

    @Provides
    fun providesCartDataSource(
        session: Session,
        checkoutStateRepository: CheckoutStateRepository,
        deliveryTimeHelper: DeliveryTimeHelper,
    ): LocalCartDataSource = LocalCartDataSourceImpl(
        CartSessionHandler(session, CartProductInfo(session, MenuProductAdapter(), deliveryTimeHelper, checkoutStateRepository)),
        checkoutStateRepository,
        CartItemResultAdapter(session)
    )
}
