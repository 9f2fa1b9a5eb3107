/*
 * Fetches recommendation groups through the API client and converts the response into domain
 * entities for the cross-selling feature. getRecommendedProducts passes the request's position and
 * params to the client. On a successful result it maps every group, its items, their actions and
 * tags, and the group's action and tooltip into RecommendationGroup and related types. Any
 * non-success result, or a success with no groups, ends as null. The local data source only
 * answers whether local recommendations exist, and the repository keeps no state between calls.
 */
package com.renretix.groceries_crossselling.services.repositories

import com.renretix.groceries_crossselling.businesslogic.entities.ActionItem
import com.renretix.groceries_crossselling.businesslogic.entities.CrossSellingAction
import com.renretix.groceries_crossselling.businesslogic.entities.ItemActionTypes
import com.renretix.groceries_crossselling.businesslogic.entities.RecommendationGroup
import com.renretix.groceries_crossselling.businesslogic.entities.RecommendationItem
import com.renretix.groceries_crossselling.businesslogic.entities.RecommendedProductsResult
import com.renretix.groceries_crossselling.businesslogic.entities.Tag
import com.renretix.groceries_crossselling.businesslogic.entities.Tooltip
import com.renretix.groceries_crossselling.services.apiclient.recommendationBFF.RecommendedProductsBFFService
import com.renretix.groceries_crossselling.services.mappers.toTrackingMap
import com.renretix.groceries_crossselling.view.uimodels.CrossSellingType
import com.renretix.groceries_crossselling.view.uimodels.RecommendedProductsRequest
import com.renretix.servicecore.apiclients.manager.ApiResult

/**
 * The API client serves getRecommendedProducts and the local data source serves only
 * hasLocalRecommendations, so the two paths share nothing.
 */
class RecommendedProductsRepositoryImpl(
    private val recommendedProductsApiClient: RecommendedProductsBFFService,
    private val localDataSource: RecommendedProductsLocalDataSourceImpl
) : RecommendedProductsRepository {

    override suspend fun getRecommendedProducts(
        request: RecommendedProductsRequest
    ): RecommendedProductsResult? {
        // Position is sent as the client's url argument, and params become its headers.
        val url = request.position
        // Null params send an empty header map rather than null.
        val headers = request.params ?: emptyMap()

        // Any ApiResult variant other than Success falls to the else branch and yields null, so
        // callers get the same null for a failure as for an empty group list.
        val response = recommendedProductsApiClient.getRecommendedProducts(url, headers)

        return when {
            response is ApiResult.Success -> {
                // data.response holds the list of groups, and data.tracking holds the optional
                // top-level tracking.
                val data = response.data
                // An empty recommendation list yields no result at all
                val mapedGroups =
                    data.response.takeIf { it.isNotEmpty() }
                        ?.map { group ->
                            RecommendationGroup(
                                title = group.title,
                                items = group.items.map { item ->
                                    RecommendationItem(
                                        id = item.id,
                                        name = item.name,
                                        link = item.action,
                                        actions = item.actions?.map { actionItem ->
                                            ActionItem(
                                                type = when (actionItem.type) {
                                                    // Action types are matched by their string value, so
                                                    // an unrecognised string maps to UNKNOWN instead of
                                                    // throwing; for example, a type equal to neither
                                                    // NAVIGATE.value nor ONE_CLICK.value becomes
                                                    // UNKNOWN.
                                                    ItemActionTypes.NAVIGATE.value -> ItemActionTypes.NAVIGATE
                                                    ItemActionTypes.ONE_CLICK.value -> ItemActionTypes.ONE_CLICK
                                                    else -> ItemActionTypes.UNKNOWN
                                                },
                                                value = actionItem.callback
                                            )
                                        },
                                        originalPrice = item.originalPrice,
                                        price = item.finalPrice,
                                        image = item.image,
                                        description = item.measurement,
                                        unitPrice = item.pricePerMeasurementUnit,
                                        tags = item.tags?.map { tag ->
                                            Tag(
                                                label = tag.text,
                                                textColor = tag.textColor,
                                                backgroundColor = tag.backgroundColor
                                            )
                                        },
                                        requiresAgeCheck = item.requiresAgeCheck,
                                        tracking = item.tracking.toTrackingMap()
                                    )
                                },
                                tracking = group.tracking.toTrackingMap(),
                                type = when (group.type) {
                                    // Only UP_SELLING's value is recognised; any other group type
                                    // string falls back to CROSS_SELLING.
                                    CrossSellingType.UP_SELLING.value -> CrossSellingType.UP_SELLING
                                    else -> CrossSellingType.CROSS_SELLING
                                },
                                action = group.action?.let {
                                    // Built only when the group has an action; a null text or
                                    // deeplink becomes an empty string.
                                    CrossSellingAction(
                                        text = it.text ?: "",
                                        deeplink = it.deeplink ?: "",
                                        enabled = it.enabled,
                                        tracking = it.tracking.toTrackingMap()
                                    )
                                },
                                shapeColor = group.shapeColor,
                                tooltip = group.tooltip?.let {
                                    // A null text or icon becomes an empty string, and isHealthy
                                    // takes the showCloseIcon value, defaulting to true when that
                                    // is null.
                                    Tooltip(
                                        text = it.text ?: "",
                                        icon = it.icon ?: "",
                                        isHealthy = it.showCloseIcon ?: true
                                    )
                                }
                            )
                        }
                        ?: return null

                // Reached only when at least one group was mapped; tracking stays null when the
                // response carries no top-level tracking.
                RecommendedProductsResult(
                    groups = mapedGroups,
                    tracking = data.tracking?.toTrackingMap()
                )
            }

            else -> null
        }
    }

    /**
     * Reads only the local data source and makes no network call, independent of
     * getRecommendedProducts.
     */
    fun hasLocalRecommendations(): Boolean {
        return localDataSource.hasRecommendations()
    }
}
