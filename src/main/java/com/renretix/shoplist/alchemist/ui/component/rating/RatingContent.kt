/*
 * Contract for content that a rating view can display: one numeric value.
 */
package com.renretix.shoplist.alchemist.ui.component.rating

import com.renretix.shoplist.alchemist.core.component.data.Content

interface RatingContent : Content {
    val value: Double
}
