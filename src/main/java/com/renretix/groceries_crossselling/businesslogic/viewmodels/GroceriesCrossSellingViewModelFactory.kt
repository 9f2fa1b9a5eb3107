package com.renretix.groceries_crossselling.businesslogic.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.groceries_crossselling.businesslogic.tracking.TraceHandler
import com.renretix.groceries_crossselling.businesslogic.usecases.CheckAgeValidatedUseCase
import com.renretix.groceries_crossselling.businesslogic.usecases.CheckToolbarPopupVisibility
import com.renretix.groceries_crossselling.businesslogic.usecases.GetRecommendedProducts
import com.renretix.groceries_crossselling.businesslogic.usecases.TrackBackendGeneratedEvents
import com.renretix.groceries_crossselling.services.apiclient.recommendationBFF.RecommendedProductsBFFService
import com.renretix.groceries_crossselling.services.repositories.RecommendedProductsLocalDataSourceImpl
import com.renretix.groceries_crossselling.services.repositories.RecommendedProductsRepositoryImpl
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.servicecore.internal.utils.RetrofitGenerator

/**
 * Makes the swimlanes' model on the app's services: recommendations from the recommendation service, the user's age
 * check through the app's service links, the events the server lists sent to the app's tracking.
 */
class GroceriesCrossSellingViewModelFactory(
    private val retrofitGenerator: RetrofitGenerator,
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val service = retrofitGenerator.createRetrofit(RecommendedProductsBFFService::class.java)
        return GroceriesCrossSellingViewModel(
            DispatcherType.MAIN,
            GetRecommendedProducts(RecommendedProductsRepositoryImpl(service, RecommendedProductsLocalDataSourceImpl())),
            TrackBackendGeneratedEvents(),
            CheckAgeValidatedUseCase(deeplinkServiceRouter),
            TraceHandler(TRACE_NAME),
            CheckToolbarPopupVisibility(),
        ) as T
    }

    private companion object {
        const val TRACE_NAME = "groceries_cross_selling_loaded"
    }
}
