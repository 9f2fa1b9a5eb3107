/*
 * Assembles a fixed two-tab list, vendor and product, each tied to a feature flag key and default,
 * then in loadTabs passes that list to the executor's availability check before handing it to the
 * parser for the final result. Any exception other than cancellation is returned as a Failure.
 */
package com.renretix.my_favorites.domain.usecases.favorites.tab

import com.renretix.my_favorites.extensions.Result2
import com.renretix.my_favorites.services.executors.tabs.LocalFlagTabAvailabilityExecutor
import java.util.concurrent.CancellationException
import resourcewrapper.ResourceWrapper
import tabmodel.FeatureFlag
import tabmodel.Tab
import tabmodel.Tab.Product
import tabmodel.Tab.Vendor
import tabparser.TabParser

internal class GetTabsUseCase(
    private val executor: LocalFlagTabAvailabilityExecutor,
    private val parser: TabParser,
    private val resourceWrapper: ResourceWrapper
) {

    fun getTabs(): List<Tab> {
        return listOf(
            Vendor(
                title = resourceWrapper.getVendorLabel(),
                flag = FeatureFlag(
                    key = VENDOR_FLAG,
                    defaultValue = true
                )
            ),
            Product(
                title = resourceWrapper.getProductLabel(),
                flag = FeatureFlag(
                    key = ITEM_FLAG,
                    defaultValue = false
                )
            )
        )

    }

    suspend fun loadTabs(): Result2<List<Tab>> {
        return try {
            // apply yields the same list whatever checkAvailability returns, so the parser
            // receives the list that was checked.
            val tabs = getTabs().apply {
                executor.checkAvailability(this)
            }
            Result2.Success(parser.parse(tabs))
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of becoming a Failure.
            throw e
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    companion object {
        private const val VENDOR_FLAG = "and-favorites-vendor-enabled"
        private const val ITEM_FLAG = "and-favorites-product-enabled"
    }
}
