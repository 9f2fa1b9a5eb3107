package com.renretix.qc_category_detail.presentation.root

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renretix.alchemist_one.api.AlchemistOneBroker
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.qc_category_detail.data.cache.ContentStateCache
import com.renretix.qc_category_detail.data.remote.apiclient.CategoryDetailApiClient
import com.renretix.qc_category_detail.data.remote.apiclient.LazyComponentApiClient
import com.renretix.qc_category_detail.data.remote.datasource.CategoryDetailDataSourceImpl
import com.renretix.qc_category_detail.data.remote.datasource.LazyComponentDataSourceImpl
import com.renretix.qc_category_detail.data.repositories.ContentRepository
import com.renretix.qc_category_detail.data.repositories.LazyComponentRepository
import com.renretix.qc_category_detail.domain.usecases.FetchContentDataUseCase
import com.renretix.qc_category_detail.domain.usecases.FetchLazyComponentDataUseCase
import com.renretix.qc_category_detail.domain.usecases.GetCurrentLocationUseCase
import com.renretix.qc_category_detail.domain.usecases.GetPreSearchDeeplinkUseCase
import com.renretix.qc_category_detail.domain.usecases.PendingLazyComponentNotifier
import com.renretix.qc_category_detail.domain.usecases.SendDuplicatedKeyLog
import com.renretix.qc_category_detail.presentation.categorieslist.CategoriesListViewModel
import com.renretix.qc_category_detail.presentation.categorytree.CategoryTreeStateHolder
import com.renretix.qc_category_detail.presentation.performance.PerformanceTraceUseCases
import com.renretix.qc_category_detail.presentation.producer.ContentStateMapper
import com.renretix.qc_category_detail.presentation.producer.StateProducerProvider
import com.renretix.qc_category_detail.presentation.reporting.CategoryDetailErrorReporter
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
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.servicecore.internal.utils.RetrofitGenerator

/**
 * Makes the category screen's models: the page's, with its page cache and use cases on the components resolver, the shop's cart (the
 * shop screens' shared facade) behind its product cards, footer and snackbars, and the screen's interaction register
 * (the trigger its components fire), component dictionary and navigation; and its categories list's, on the same page
 * cache.
 */
class QcCategoryDetailViewModelFactory(
    private val retrofitGenerator: RetrofitGenerator,
    private val reportHandler: ReportHandlerInterface,
    private val interactionRegister: InteractionRegister,
    private val componentDictionary: ComponentComposeDictionary,
    private val navigationTrigger: NavigationTrigger,
) : ViewModelProvider.Factory, PeyaKoinComponent {
    private val cache = ContentStateCache()

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == CategoriesListViewModel::class.java) {
            return CategoriesListViewModel(cache, interactionRegister, navigationTrigger, interactionRegister) as T
        }
        val koin = getKoin()
        val broker = AlchemistOneBroker(componentDictionary)
        val router = koin.get<DeeplinkServiceRouter>()
        val facade = koin.get<CartFacade>()
        val tracking = TrackingManagerImpl()
        val getCart = GetCartUseCaseImpl(facade)
        return QcCategoryDetailViewModel(
            fetchContentData = FetchContentDataUseCase(
                ContentRepository(CategoryDetailDataSourceImpl(retrofitGenerator.createRetrofit(CategoryDetailApiClient::class.java), reportHandler)),
                broker,
                cache,
                GetCurrentLocationUseCase(router, DeeplinkBuilder(), koin.get()),
                SendDuplicatedKeyLog(reportHandler),
            ),
            fetchLazyComponentData = FetchLazyComponentDataUseCase(
                LazyComponentRepository(LazyComponentDataSourceImpl(retrofitGenerator.createRetrofit(LazyComponentApiClient::class.java))),
                cache,
                PendingLazyComponentNotifier(),
                broker,
            ),
            // The pre-search service is food_discovery's GetProductQCPreSearchDeeplinkHandler, asked through the service router.
            getPreSearchDeeplink = GetPreSearchDeeplinkUseCase { params ->
                router(DeeplinkBuilder().host(PRE_SEARCH_HOST).path(PRE_SEARCH_PATH).queryParams(params).build(false), String::class.java)
            },
            performanceTraceUseCases = PerformanceTraceUseCases(),
            sendCartClickedTracking = SendCartClickedTrackingUseCase(facade, tracking, CartTrackingMapper()),
            productCardScreenStateHolderFactory = ProductCardStateHolderFactory.onCart(facade, router, navigationTrigger, getCart),
            stateProducerProvider = StateProducerProvider(cache, ContentStateMapper(), FooterStateProducer(getCart)),
            cartSnackbarEventsProducer = CartSnackbarEventsProducer(facade),
            errorReporter = CategoryDetailErrorReporter(reportHandler),
            snackBarInteractionResolverFactory = SnackBarInteractionResolverFactory(navigationTrigger),
            interactionRegister = interactionRegister,
            navigationTrigger = navigationTrigger,
            categoryTreeStateHolder = CategoryTreeStateHolder(),
            isPreOrderFlowRequired = IsPreOrderFlowRequiredUseCase(),
        ) as T
    }

    private companion object {
        const val PRE_SEARCH_HOST = "food_discovery"
        const val PRE_SEARCH_PATH = "product-qc-pre-search"
    }
}
