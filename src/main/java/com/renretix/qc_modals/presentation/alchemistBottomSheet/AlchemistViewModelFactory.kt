package com.renretix.qc_modals.presentation.alchemistBottomSheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_resolver_client.api.DefaultAlchemistResolverService
import com.renretix.alchemist_resolver_client.data.repository.RawComponentRepository
import com.renretix.alchemist_resolver_client.infrastructure.httpclient.RawComponentApiClient
import com.renretix.alchemist_resolver_client.mapping.AlchemistRootMapper
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.qc_category_detail.presentation.snackbar.SnackBarInteractionResolverFactory
import com.renretix.qc_inshop_shared_components.cart.data.facade.CartFacade
import com.renretix.qc_inshop_shared_components.cart.message.presentation.producer.CartSnackbarEventsProducer
import com.renretix.qc_inshop_shared_components.product_card.stateholder.ProductCardStateHolderFactory
import com.renretix.qc_modals.domain.mappers.ComponentRootMapper
import com.renretix.qc_modals.domain.usecase.GetAlchemistComponentUseCaseImpl
import com.renretix.qc_navigation_utils.handler.NavigationTrigger
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import kotlinx.coroutines.Dispatchers

/**
 * Makes the alchemist sheet's model for its destination (the destination's arguments in its saved state): the
 * component use case on the components resolver's client, the shop's cart (the shop screens' shared facade) behind its
 * product cards and snackbars, and the sheet's interaction register, component dictionary and navigation.
 */
class AlchemistViewModelFactory(
    private val interactionRegister: InteractionRegister,
    private val componentDictionary: ComponentComposeDictionary,
    private val navigationTrigger: NavigationTrigger,
) : ViewModelProvider.Factory, PeyaKoinComponent {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val koin = getKoin()
        val facade = koin.get<CartFacade>()
        val apiClient = koin.get<RetrofitGenerator>().createRetrofit(RawComponentApiClient::class.java)
        return AlchemistViewModel(
            savedStateHandle = extras.createSavedStateHandle(),
            getAlchemistComponentUseCase = GetAlchemistComponentUseCaseImpl(
                DefaultAlchemistResolverService(RawComponentRepository(apiClient), AlchemistRootMapper()),
                ComponentRootMapper(componentDictionary),
            ),
            navigationTrigger = navigationTrigger,
            cartSnackbarEvents = CartSnackbarEventsProducer(facade),
            dispatcher = Dispatchers.IO,
            interactionRegister = interactionRegister,
            productCardScreenStateHolderFactory = ProductCardStateHolderFactory.onCart(facade, koin.get<DeeplinkServiceRouter>(), navigationTrigger),
            snackBarInteractionResolverFactory = SnackBarInteractionResolverFactory(navigationTrigger),
        ) as T
    }
}
