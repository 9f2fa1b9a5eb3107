/*
 * Contract for launcher analytics about verticals: a click on one vertical, a click on or load of
 * the more-verticals entry, and resetting the loaded flag.
 */
package com.renretix.home.wrapper

import com.renretix.home.ui.component.verticals.VerticalUiModel
import com.renretix.home.ui.component.verticals.VerticalsUiModel

interface LauncherTrackingWrapper {
    fun resetMoreVerticalLoadedTracked(enable: Boolean)
    fun trackMoreVerticalClicked(verticals: VerticalsUiModel)
    fun trackMoreVerticalLoaded(verticals: VerticalsUiModel)
    fun trackVerticalClicked(vertical: VerticalUiModel, otherVerticals: VerticalsUiModel, locationArea: Int)
}
