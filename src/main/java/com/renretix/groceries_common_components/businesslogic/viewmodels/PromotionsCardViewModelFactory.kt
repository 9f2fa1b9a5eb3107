package com.renretix.groceries_common_components.businesslogic.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renretix.alchemist.bus.EventBus
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.groceries_common_components.businesslogic.usecases.FilterSXTrackAndSend
import com.renretix.groceries_common_components.businesslogic.usecases.promotions_card.GetLatestPromotionCardForVendorUseCase
import com.renretix.groceries_common_components.businesslogic.usecases.promotions_card.HandleViewInteractionUseCase
import com.renretix.groceries_common_components.businesslogic.usecases.promotions_card.InitializeComponentUseCase
import com.renretix.groceries_common_components.businesslogic.usecases.promotions_card.PublishComponentEvent
import com.renretix.groceries_common_components.businesslogic.usecases.promotions_card.SetPromotionCardVisibilityForVendor
import com.renretix.groceries_common_components.services.apiclient.PromotionProductsBFFService
import com.renretix.groceries_common_components.services.datasources.PromotionCardDataLocalDataSource
import com.renretix.groceries_common_components.services.datasources.PromotionCardDataRemoteDataSourceImpl
import com.renretix.groceries_common_components.services.repositories.PromotionCardDataRepositoryImpl
import com.renretix.new_verticals_home.di.LocationComponent
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import dagger.hilt.EntryPoints

/**
 * Makes the promotion card's model: its cards from the mix-and-match card service, kept by vendor and the vendor's
 * cart (the app's groceries carts), its taps published on the screen's [eventBus].
 */
class PromotionsCardViewModelFactory(
    private val context: Context,
    private val eventBus: EventBus,
) : ViewModelProvider.Factory, PeyaKoinComponent {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val carts = EntryPoints.get(context.applicationContext, LocationComponent::class.java).groceriesCartsRepository()
        val service = getKoin().get<RetrofitGenerator>().createRetrofit(PromotionProductsBFFService::class.java)
        val repository = PromotionCardDataRepositoryImpl(localDataSource, PromotionCardDataRemoteDataSourceImpl(service))
        val filterSXTrackAndSend = FilterSXTrackAndSend()
        return PromotionsCardViewModel(
            InitializeComponentUseCase(repository, carts),
            GetLatestPromotionCardForVendorUseCase(carts, repository),
            HandleViewInteractionUseCase(
                PublishComponentEvent(eventBus),
                SetPromotionCardVisibilityForVendor(carts, repository),
                filterSXTrackAndSend,
            ),
            filterSXTrackAndSend,
        ) as T
    }

    private companion object {
        /** The cards kept while the app runs, shared by every card's model. */
        val localDataSource = PromotionCardDataLocalDataSource()
    }
}
