/*
 * Holds mutable product-list tracking values and renders each one as a string or number for
 * ProductListEventTrack, passing text results through orNoSet. Subclasses fix the event type at
 * construction, and callers set the vars before the getters read them.
 */
package com.renretix.productlist.businesslogic.tracking.data

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.orNoSet
import com.renretix.productlist.businesslogic.tracking.attr.ProductListEvents
import com.renretix.productlist.businesslogic.tracking.data.track.ProductListEventTrack
import kotlin.math.roundToInt

abstract class ProductListEvent(
    private val event: ProductListEvents,
    var productIds: List<Long> = emptyList(),
    var productSortingSelected: List<String> = emptyList(),
    var productQuantityShown: Int = 0,
    var productQuantityTotal: Int = 0,
    var productPriceRange: List<Double> = emptyList(),
    var origin: String = String.empty(),
    var channel: String = String.empty(),
    var swimLaneTitle: String = String.empty(),
    var deepLink: String = String.empty()
) : ProductListEventTrack {

    override fun channel() = channel.orNoSet()
    override fun deepLink() = deepLink.orNoSet()
    override fun eventName() = event.eventName
    override fun origin() = origin.orNoSet()
    /**
     * Ids are joined with ", " inside brackets, for example [12, 34]; an empty list gives "[]",
     * which still goes through orNoSet.
     */
    override fun productIds() = productIds.joinToString(prefix = "[", postfix = "]").orNoSet()
    override fun productQuantityShown() = productQuantityShown
    override fun productQuantityTotal() = productQuantityTotal
    override fun swimLaneTitle() = swimLaneTitle.orNoSet()

    /**
     * Sorting keys are joined with "|", so ["price", "asc"] becomes "price|asc".
     */
    override fun productSortingSelected() = productSortingSelected.joinToString(separator = "|").orNoSet()

    // Formatted as [min, average, max]
    override fun productPriceRange() = if (productPriceRange.isEmpty()) {
        // An empty range sends an empty string through orNoSet rather than producing brackets.
        String.empty().orNoSet()
    } else {
        // Min and max are truncated to Int while the average is rounded, so [10.9, 20.0, 30.6]
        // gives [10, 21, 30].
        val max = productPriceRange.max().toNotNullable().toInt()
        val min = productPriceRange.min().toNotNullable().toInt()
        val avg = productPriceRange.average().roundToInt()

        listOf(min, avg, max).joinToString(prefix = "[", postfix = "]").orNoSet()
    }
}
