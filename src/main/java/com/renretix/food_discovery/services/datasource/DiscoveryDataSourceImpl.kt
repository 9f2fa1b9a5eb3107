/*
 * Adapts the discovery API client to the DiscoveryDataSource interface, turning filter responses
 * into business entities and handling failures differently per call. The full filter and preview
 * count reads let exceptions reach the caller, while the cuisines and pre-search deeplink reads
 * return null on any Exception. Saving and deleting a searched entry first pick an endpoint from
 * the body's type string, then turn a non-success result into an exception that is reported rather
 * than rethrown. Closing the high-delay notice reports an error result the same way, keyed by the
 * shoplist id.
 */
package com.renretix.food_discovery.services.datasource

import c31.PreviewRequest
import com.renretix.food_discovery.businesslogic.entities.DataSearchedBody
import com.renretix.food_discovery.businesslogic.entities.FilterOption
import com.renretix.food_discovery.businesslogic.entities.FullFilter
import com.renretix.food_discovery.businesslogic.entities.FullFilterSection
import com.renretix.food_discovery.businesslogic.entities.FullFilterSubSection
import com.renretix.food_discovery.services.apiclient.DiscoveryApiClient
import com.renretix.food_discovery.services.dtos.qc.PreSearchDeeplinkDTO
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.servicecore.apiclients.manager.ApiResult
import i31.FullCuisines
import o31.ReportFactory
import com.renretix.logger.businesslogic.report.ReportHandler

/**
 * Holds only the client and the reporter and keeps no state of its own, so its calls do not depend
 * on each other's order.
 */
class DiscoveryDataSourceImpl constructor(
    private val apiClient: DiscoveryApiClient,
    private val reportHandler: ReportHandler
) : DiscoveryDataSource {

    override suspend fun getFullFilters(
        lat: Double,
        lng: Double,
        dishId: Long,
        shoplistId: String?,
        vertical: String
    ): FullFilter {
        // Any exception from the client propagates unchanged, unlike the nullable reads below.
        val response = apiClient.getFullFilters(
            lat, lng, dishId, shoplistId, vertical
        )
        // Copies each section, sub-section and option field for field, keeping list order; the
        // only value changed is a null allowMultipleSelection, which becomes false.
        return FullFilter(
            fullOptions = response.fullOptions.map { section ->
                FullFilterSection(
                    id = section.id,
                    title = section.title,
                    values = section.values.map { subSection ->
                        FullFilterSubSection(
                            id = subSection.id,
                            title = subSection.title,
                            type = subSection.type,
                            allowMultipleSelection = subSection.allowMultipleSelection ?: false,
                            options = subSection.options.map { option ->
                                FilterOption(
                                    id = option.id,
                                    parentId = option.parentId,
                                    label = option.label,
                                    isSelected = option.isSelected,
                                    imageUrl = option.imageUrl,
                                    backgroundColor = option.backgroundColor
                                )
                            },
                            defaultOption = subSection.defaultOption
                        )
                    }
                )
            }
        )
    }

    override suspend fun getFullCuisines(
        lat: Double,
        lng: Double,
        dishId: Long,
        shoplistId: String?,
        vertical: String
    ): FullCuisines? {
        // Any Exception thrown by the client is swallowed and turned into null, so the caller gets
        // no detail about why cuisines are missing.
        return try {
            apiClient.getFullCuisines(lat, lng, dishId, shoplistId, vertical)
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getPreviewResults(previewRequest: PreviewRequest): Int {
        val response = apiClient.getPreviewResults(previewRequest)
        // Only the count is kept from the preview response; errors from the client are not caught
        // here.
        return response.count
    }

    override suspend fun getProductQCPreSearchDeeplink(
        lat: Double,
        lng: Double,
        shoplistId: String?,
        vertical: String,
        dishId: Long,
        menuId: Long?
    ): PreSearchDeeplinkDTO? {
        // Same rule as getFullCuisines: any Exception yields null instead of reaching the caller.
        return try {
            apiClient.getProductQCPreSearchDeeplink(lat, lng, shoplistId, vertical, dishId, menuId)
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun deleteSearched(dataSearchedBody: DataSearchedBody) {
        try {
            // Branches are tried in order, so the fixed "products_qc" and "multi_vertical" types
            // win before the shoplist pattern is checked, and any other type goes to the generic
            // endpoint.
            val result = when {
                dataSearchedBody.type == "products_qc" -> {
                    apiClient.deleteSearchedProductQC(dataSearchedBody)
                }
                dataSearchedBody.type == "multi_vertical" -> {
                    apiClient.deleteSearchedMultiVertical(dataSearchedBody)
                }
                // The expected type is built from the searched name: a name "grocery" gives
                // "shoplist-GROCERY". If searched or its name is null, it gives "shoplist-", so
                // only a type of exactly "shoplist-" matches.
                dataSearchedBody.type == "shoplist-${dataSearchedBody.searched?.name?.uppercase() ?: ""}" -> {
                    apiClient.deleteSearchedVerticalQC(dataSearchedBody)
                }
                else -> {
                    apiClient.deleteSearched(dataSearchedBody)
                }
            }
            // A result that is not a success is turned into IllegalStateException so it reaches
            // the reporter below.
            if (ReportFactory.isSuccess(result)) {
                return
            }
            // The message is the action key, and the exception is caught just below, so it never
            // leaves this method.
            throw IllegalStateException(DELETE_SEARCHED_KEY)
        } catch (e: Exception) {
            // Failures are reported as PARTIAL errors and not rethrown, so callers of
            // deleteSearched cannot tell success from failure.
            reportHandler.report(
                ReportFactory.create(
                    SEARCH_VERTICAL_KEY,
                    DELETE_SEARCHED_KEY,
                    ErrorType.PARTIAL,
                    e
                )
            )
        }
    }

    override suspend fun saveSearched(dataSearchedBody: DataSearchedBody) {
        try {
            // Uses the same type routing as deleteSearched, including the "shoplist-" plus
            // uppercased name match.
            val result = when {
                dataSearchedBody.type == "products_qc" -> {
                    apiClient.saveSearchedProductQC(dataSearchedBody)
                }
                dataSearchedBody.type == "multi_vertical" -> {
                    apiClient.saveSearchedMultiVertical(dataSearchedBody)
                }
                dataSearchedBody.type == "shoplist-${dataSearchedBody.searched?.name?.uppercase() ?: ""}" -> {
                    apiClient.saveSearchedVerticalQC(dataSearchedBody)
                }
                else -> {
                    apiClient.saveSearched(dataSearchedBody)
                }
            }
            if (ReportFactory.isSuccess(result)) {
                return
            }
            // Like the delete path, a non-success result becomes an exception only so that the
            // catch below reports it.
            throw IllegalStateException(SAVE_SEARCHED_KEY)
        } catch (e: Exception) {
            reportHandler.report(
                ReportFactory.create(
                    SEARCH_VERTICAL_KEY,
                    SAVE_SEARCHED_KEY,
                    ErrorType.PARTIAL,
                    e
                )
            )
        }
    }

    override suspend fun closeHighDelay(shoplistId: String) {
        try {
            val result = apiClient.closeHighDelay(shoplistId)
            // An Error result is rethrown as IllegalStateException with the error's message, so
            // the catch below reports it.
            when (result) {
                is ApiResult.Success -> Unit
                is ApiResult.Error -> throw IllegalStateException(result.error.message)
            }
        } catch (e: IllegalStateException) {
            // Only IllegalStateException is caught, so other exceptions from the client reach the
            // caller unreported.
            reportHandler.report(
                ReportFactory.create(
                    shoplistId,
                    CLOSE_HIGH_DELAY_KEY,
                    ErrorType.PARTIAL,
                    e
                )
            )
        }
    }

    companion object {
        // Action and screen keys used when reporting failures
        private const val CLOSE_HIGH_DELAY_KEY = "CloseHighDelay"
        private const val DELETE_SEARCHED_KEY = "DeleteSearched"
        private const val SAVE_SEARCHED_KEY = "SaveSearched"
        /**
         * Used as the first key for save and delete reports; closeHighDelay passes the shoplist id
         * in that position instead.
         */
        private const val SEARCH_VERTICAL_KEY = "SearchVertical"
    }
}
