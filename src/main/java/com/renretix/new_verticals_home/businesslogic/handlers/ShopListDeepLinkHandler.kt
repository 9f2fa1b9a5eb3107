/*
 * Routes shop list deep links. gotoActivity reads its flags and values from the uri query and
 * picks one of three paths, in order. Food or courier business types go to failedEvaluation.
 * closeModal=true closes the bottom sheet with a result Intent. Any other link opens the shop
 * list, which needs non-default coordinates and a non-empty bt; without coordinates, the legacy
 * deep link route is used instead.
 */
package com.renretix.new_verticals_home.businesslogic.handlers

import android.app.Activity
import android.content.Intent

import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.notNull
import com.renretix.new_verticals_home.utils.isFoodOrCourier
import com.renretix.new_verticals_home.view.activities.NewVerticalsShopListActivity

@AppDeepLink(["/shop_list", "/shoplist/index"])
@NoHostDeepLink(["//shop_list", "//shoplist/index"])
@WebDeepLink(["/shop_list", "/shoplist/index"])
class ShopListDeepLinkHandler : SharedDeepLinkHandler() {
    companion object {
        const val FILTER_QUERY = "filterQuery"
        private const val APPLY_FILTERS = "applyFilters"
        private const val REMOVE_CATEGORY = "removeCategoryId"
        private const val REMOVE_FILTERS = "removeAllFilters"
        private const val CLOSE_MODAL = "closeModal"
    }

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // String?.toBoolean is true only for "true" in any case. A missing parameter or a null uri
        // gives false.
        val applyFilters = uri?.getQueryParameter(APPLY_FILTERS).toBoolean()
        val removeFilters = uri?.getQueryParameter(REMOVE_FILTERS).toBoolean()
        val refresh = uri?.getQueryParameter("refresh").toBoolean()
        val closeModal = uri?.getQueryParameter(CLOSE_MODAL).toBoolean()
        val businessType = uri?.getQueryParameter("bt").orEmpty()
        val searchHash = uri?.getQueryParameter("hash")
        when {
            // Checked first, so closeModal and every other parameter are ignored for these
            // business types.
            isFoodOrCourier(businessType) -> failedEvaluation?.invoke()
            closeModal -> backToShoplist(source, businessType, applyFilters, removeFilters, refresh, searchHash)
            else -> {
                val businessCategoryIdValue = uri?.getQueryParameter("businessCategoryId")
                val commandId = uri?.getQueryParameter("commandId")
                val removeCategoryValue = uri?.getQueryParameter(REMOVE_CATEGORY)?.toLongOrNull()
                val businessCategoryIdExtra = businessCategoryIdValue?.toLongOrNull()

                // removeCategoryId wins whenever it parses as a Long. For example,
                // removeCategoryId=5&businessCategoryId=9 yields 5, while a non-numeric
                // removeCategoryId falls back to 9.
                val businessCategoryId = when {
                    removeCategoryValue.notNull() -> removeCategoryValue
                    else -> businessCategoryIdExtra
                }

                navigateToShoplist(
                    source = source,
                    businessType = businessType,
                    businessCategoryId = businessCategoryId,
                    commandId = commandId,
                    refresh = refresh,
                    searchHash = searchHash,
                    removeFilters = removeFilters,
                    failedEvaluation = failedEvaluation
                )
            }
        }
    }

    private fun backToShoplist(source: Activity, businessType: String, applyFilters: Boolean, removeFilters: Boolean, refresh: Boolean, searchHash: String?) {
        // applyFilters is checked before removeFilters. applyFilters=true with no filterQuery
        // yields null. removeFilters alone yields "" rather than null.
        val filterQuery = when {
            applyFilters -> uri?.getQueryParameter(FILTER_QUERY)
            removeFilters -> String.empty()
            else -> null
        }
        closeModalWithResult(source, refresh, businessType, filterQuery, searchHash)
    }

    /**
     * All four extras are always put, including null filterQuery or searchHash values.
     */
    private fun closeModalWithResult(source: Activity, refresh: Boolean, businessType: String, filterQuery: String?, searchHash: String?) =
        Intent().apply {
            putExtra("extra_filter_params", filterQuery)
            putExtra("extra_business_type", businessType)
            putExtra("extra_refresh", refresh)
            putExtra("extra_search_hash", searchHash)
        }.run {
            NewVerticalsShopListActivity.closeBottomSheet(source, this)
        }

    private fun navigateToShoplist(
        source: Activity,
        businessType: String,
        businessCategoryId: Long?,
        commandId: String?,
        refresh: Boolean,
        searchHash: String?,
        removeFilters: Boolean,
        failedEvaluation: (() -> Unit)?,
    ) {
        when {
            // Coordinates are checked before bt. With coordinates and an empty bt,
            // failedEvaluation runs. Without coordinates, the legacy route runs whatever bt holds.
            isNonDefaultValue(currentCoordinates) ->
                if (businessType.isNotEmpty()) NewVerticalsShopListActivity.start(
                    source,
                    businessType,
                    businessCategoryId,
                    commandId,
                    refresh,
                    searchHash,
                    removeFilters
                ) else failedEvaluation?.invoke()
            else -> navigateUsingLegacyDeepLink(source, uri)
        }
    }
}
