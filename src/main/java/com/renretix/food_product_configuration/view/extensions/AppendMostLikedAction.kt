/*
 * Function object that appends a most-liked row to a caller-owned list when it is run.
 */
package com.renretix.food_product_configuration.view.extensions

import com.renretix.food_product_configuration.businesslogic.entities.ProductConfigInfo
import com.renretix.food_product_configuration.view.uimodels.HeaderDescriptionRowUiModel

internal class AppendMostLikedAction(
    private val info: ProductConfigInfo,
    private val tagList: MutableList<HeaderDescriptionRowUiModel>
) : () -> Boolean? {
    /**
     * Yields null and leaves the list unchanged when feedback or stats is missing; otherwise
     * yields the add result, mapping average to percentage and count to count.
     */
    override fun invoke(): Boolean? =
        info.feedback?.stats?.let { stats ->
            tagList.add(
                HeaderDescriptionRowUiModel.Item(
                    mostLikedPercentage = stats.average,
                    mostLikedCount = stats.count
                )
            )
        }
}
