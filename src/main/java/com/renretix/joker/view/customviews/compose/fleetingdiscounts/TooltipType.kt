package com.renretix.joker.view.customviews.compose.fleetingdiscounts

/**
 * Tooltip can have different types, this type will be used to locate the tooltip based on how much space there is
 * available.
 * The tooltip is centered on the completed section when there is room for it, otherwise it is placed
 * before the end of the completed section.
 *
 * Types of a tooltip:
 * * MIDDLE
 * * END
 */
internal enum class TooltipType {
    /**
     * Used when the tooltip text fits between the filled end and the bar's right edge.
     */
    MIDDLE,
    /**
     * Used when centering would make the text overflow the bar.
     */
    END,
}
