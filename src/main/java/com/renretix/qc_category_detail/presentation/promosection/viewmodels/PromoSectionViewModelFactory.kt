package com.renretix.qc_category_detail.presentation.promosection.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.qc_category_detail.data.promosection.PromoSectionApiClient
import com.renretix.qc_category_detail.domain.promosection.usecases.FetchContentUseCase
import com.renretix.qc_category_detail.domain.promosection.usecases.FetchPromoSectionScrollableContentDataUseCase
import com.renretix.qc_category_detail.presentation.performance.PerformanceTraceUseCases
import com.renretix.qc_category_detail.presentation.promosection.model.ContentStateProvider
import com.renretix.qc_category_detail.presentation.promosection.model.ScreenStateHolder
import com.renretix.qc_category_detail.presentation.snackbar.SnackBarInteractionResolverFactory
import com.renretix.qc_inshop_shared_components.cart.data.facade.CartFacade
import com.renretix.qc_inshop_shared_components.cart.domain.tracking.CartTrackingMapper
import com.renretix.qc_inshop_shared_components.cart.domain.tracking.TrackingManagerImpl
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.GetCartUseCaseImpl
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.IsPreOrderFlowRequiredUseCase
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.SendCartClickedTrackingUseCase
import com.renretix.qc_inshop_shared_components.cart.message.presentation.producer.CartSnackbarEventsProducer
import com.renretix.qc_inshop_shared_components.footer.presentation.producer.FooterStateProducer
import com.renretix.qc_inshop_shared_components.product_card.stateholder.ProductCardStateHolderFactory
import com.renretix.qc_navigation_utils.handler.NavigationTrigger
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.servicecore.internal.utils.RetrofitGenerator

/**
 * Makes the promo section's model: its page and a category's content from the components resolver, the shop's cart
 * (the shop screens' shared facade) behind its product cards, footer and snackbars, and the screen's interaction
 * register and navigation.
 */
class PromoSectionViewModelFactory(
    private val retrofitGenerator: RetrofitGenerator,
    private val interactionRegister: InteractionRegister,
    private val navigationTrigger: NavigationTrigger,
) : ViewModelProvider.Factory, PeyaKoinComponent {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val koin = getKoin()
        val facade = koin.get<CartFacade>()
        val tracking = TrackingManagerImpl()
        val apiClient = retrofitGenerator.createRetrofit(PromoSectionApiClient::class.java)
        val getCart = GetCartUseCaseImpl(facade)
        val stateProvider = ContentStateProvider(FooterStateProducer(getCart))
        return PromoSectionViewModel(
            stateProvider = stateProvider,
            navigationTrigger = navigationTrigger,
            sendCartClickedTracking = SendCartClickedTrackingUseCase(facade, tracking, CartTrackingMapper()),
            fetchContent = FetchContentUseCase(apiClient, stateProvider.globalContentLoader()),
            fetchScrollableContent = FetchPromoSectionScrollableContentDataUseCase(apiClient, stateProvider.scrollableContentLoader()),
            productCardScreenStateHolderFactory = ProductCardStateHolderFactory.onCart(facade, koin.get<DeeplinkServiceRouter>(), navigationTrigger, getCart),
            isPreOrderFlowRequired = IsPreOrderFlowRequiredUseCase(),
            interactionRegister = interactionRegister,
            screenStateHolder = ScreenStateHolder(),
            performanceTraceUseCases = PerformanceTraceUseCases(),
            snackBarInteractionResolverFactory = SnackBarInteractionResolverFactory(navigationTrigger),
            cartSnackBarEventsProducer = CartSnackbarEventsProducer(facade),
        ) as T
    }
}
