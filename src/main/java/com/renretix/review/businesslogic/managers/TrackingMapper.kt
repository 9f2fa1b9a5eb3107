/*
 * Turns review and order fields into the string values used as tracking properties, replacing
 * missing values with the orNoSet fallback or "N/A". Each method works independently, and the
 * isRiderReview flag switches both the origin and the feedback type.
 */
package com.renretix.review.businesslogic.managers

import com.renretix.commons.util.extensions.getDiffInMinutes
import com.renretix.utils.toDate
import com.renretix.models.extensions.orNoSet
import com.renretix.models.extensions.toLowerRoot

import java.util.Date

class TrackingMapper {

    internal fun getOrigin(isRiderReview: Boolean) = if (isRiderReview) RIDER_REVIEW else REVIEW

    internal fun getDeliveryProvider(deliveryType: String?) = deliveryType?.toLowerRoot().orNoSet()

    internal fun getBusinessType(verticalType: String?) = verticalType?.toLowerRoot().orNoSet()

    /**
     * Each null part is replaced on its own before the two are joined with ", ", so both parts
     * always appear.
     */
    internal fun getOrderInProgress(state: String?, type: String?) = "${state.orNoSet()}, ${type.orNoSet()}"

    /**
     * The Z in the pattern is matched as a literal character. An unparsable date, or a null from
     * getDiffInMinutes, gives "0", and now can be passed in to fix the reference time.
     */
    internal fun getTimeDiffOrderTimeMax(strDateTo: String, now: Date = Date()): String {
        return strDateTo.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'")?.getDiffInMinutes(now).let {
            it ?: 0
        }.toString()
    }

    /**
     * A blank or whitespace-only value becomes "N/A"; any other value passes through unchanged.
     */
    internal fun getRiderLate(riderLate: String) = riderLate.ifBlank { NOT_APPLICABLE }

    internal fun getFeedbackType(isRiderReview: Boolean) = if (isRiderReview) RIDER else NEW_VERTICALS

    companion object {
        private const val NOT_APPLICABLE = "N/A"
        private const val REVIEW = "review"
        private const val RIDER_REVIEW = "rider_review"
        private const val RIDER = "rider"
        private const val NEW_VERTICALS = "new_verticals"
    }
}
