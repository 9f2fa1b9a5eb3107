package com.renretix.fenix_bdui.v2.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Places the locator ("coordinates") that the server sends with a component on its modifier, so
 * UI tests and accessibility tools find the component by it. A missing or blank locator leaves the
 * modifier as it is.
 */
object CoordinatesMapper {

    fun map(modifier: Modifier, coordinates: String?): Modifier =
        if (coordinates.isNullOrBlank()) modifier else modifier.testTag(coordinates)
}
