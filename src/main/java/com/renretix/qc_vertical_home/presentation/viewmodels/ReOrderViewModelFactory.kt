package com.renretix.qc_vertical_home.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.qc_category_detail.presentation.reporting.CategoryDetailErrorReporter
import com.renretix.qc_category_detail.presentation.snackbar.SnackBarInteractionResolverFactory
import com.renretix.qc_inshop_shared_components.cart.data.facade.CartFacade
import com.renretix.qc_inshop_shared_components.cart.message.presentation.producer.CartSnackbarEventsProducer
import com.renretix.qc_inshop_shared_components.product_card.stateholder.ProductCardStateHolderFactory
import com.renretix.qc_navigation_utils.handler.NavigationTrigger
import com.renretix.qc_vertical_home.data.remote.apiclient.ReorderApiClient
import com.renretix.qc_vertical_home.domain.usecases.alchemist.GetAlchemistComponentUseCase
import com.renretix.qc_vertical_home.presentation.state_holder.ReOrderProductScreenStateHolderFactory
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import kotlinx.coroutines.Dispatchers

/**
 * Makes the reorder sheet's model: its page from the components resolver, the order's products (the app's repeatable
 * order) put in the shop's cart (the shop screens' shared facade), its snackbars and the sheet's interaction register.
 */
class ReOrderViewModelFactory(
    private val retrofitGenerator: RetrofitGenerator,
    private val reportHandler: ReportHandlerInterface,
    private val interactionRegister: InteractionRegister,
    private val navigationTrigger: NavigationTrigger,
) : ViewModelProvider.Factory, PeyaKoinComponent {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val koin = getKoin()
        val facade = koin.get<CartFacade>()
        return ReOrderViewModel(
            getAlchemistComponentUseCase = GetAlchemistComponentUseCase(retrofitGenerator.createRetrofit(ReorderApiClient::class.java)),
            errorReporter = CategoryDetailErrorReporter(reportHandler),
            interactionRegister = interactionRegister,
            cartQcSnackMessageEventsProducer = CartSnackbarEventsProducer(facade),
            reOrderProductScreenStateHolderFactory = ReOrderProductScreenStateHolderFactory(koin.get(), facade),
            productCardScreenStateHolderFactory = ProductCardStateHolderFactory.onCart(facade, koin.get<DeeplinkServiceRouter>(), navigationTrigger),
            snackBarInteractionResolverFactory = SnackBarInteractionResolverFactory(navigationTrigger),
            dispatcher = Dispatchers.IO,
        ) as T
    }
}
