/*
 * Declares the numeric score that a rating component displays.
 */
package com.renretix.alchemist.ui.component.rating

import com.renretix.alchemist.core.component.data.Content

interface RatingContent : Content {
    val value: Double
}
