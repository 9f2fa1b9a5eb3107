package com.renretix.food_discovery.businesslogic.usecases.xselling

import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.food_discovery.businesslogic.entities.ComponentSection
import com.renretix.food_discovery.businesslogic.entities.GetXSellingComponentsBody
import com.renretix.food_discovery.businesslogic.entities.ResolverLocation
import com.renretix.food_discovery.businesslogic.usecases.GetLocationParams
import com.renretix.food_discovery.businesslogic.usecases.toSection
import com.renretix.food_discovery.services.apiclient.AlchemistResolverApiClient
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.internal.core.ApiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The cross-selling components of a shop ([shopId], [vendorName]) for the user's place, asked of the
 * alchemist resolver; null without a place or when it answers none.
 */
class FetchXSellingAlchemistComponentUseCase internal constructor(
    private val apiClient: ApiClient,
    private val getLocationParams: GetLocationParams,
    private val componentDictionary: ComponentComposeDictionary,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(shopId: String, vendorName: String, components: List<String>): ComponentSection? =
        withContext(ioDispatcher) {
            val location = getLocationParams() ?: return@withContext null
            val body = GetXSellingComponentsBody(shopId, vendorName, components, ResolverLocation(location.lat, location.lng))
            when (val response = apiClient.create(AlchemistResolverApiClient::class, AlchemistResolverApiClient::fetchXSellingComponents).fetchXSellingComponents(body)) {
                is ApiResponse.Success -> response.value.toSection(shopId, componentDictionary).takeIf { !it.components.isNullOrEmpty() }
                is ApiResponse.Failure -> null
            }
        }
}
