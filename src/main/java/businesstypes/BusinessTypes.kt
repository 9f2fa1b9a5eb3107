package businesstypes

import com.renretix.models.models.utils.BusinessType

/**
 * Whether the Joker offers (restaurant discounts with a countdown) run for this business type: only
 * restaurants take part.
 */
fun String.isJokerEnabled(): Boolean = BusinessType.getValueOf(this) == BusinessType.RESTAURANT
