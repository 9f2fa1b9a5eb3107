package com.renretix.fintech_checkout.summary.domain.model.screen.components.common

import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.style.SummaryTextStyle
import java.io.Serializable

/**
 * A class for displaying text with a specific value and style.
 *
 * @property value The text value to be displayed.
 * @property style The optional style to be applied to the text.
 *
 * @see SummaryTextStyle
 */
class SummaryText(
    val value: String,
    var style: SummaryTextStyle? = null,
) : Serializable {

    /**
     * Equality uses both value and style, so two texts with the same value but different styles
     * are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SummaryText) return false

        if (value != other.value) return false
        if (style != other.style) return false

        return true
    }

    /**
     * Uses the same fields as equals. A null style contributes 0.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + (style?.hashCode() ?: 0)
        return result
    }

    /**
     * Only the value is returned, so string templates render the plain text and drop the style.
     */
    override fun toString(): String = value
}
