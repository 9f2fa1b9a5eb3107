/*
 * Maps a VerticalsUiModel's verticals to their business-type names, either all of them or only
 * hidden ones; a missing extra yields String.empty(), so every vertical still gives one entry.
 */
package com.renretix.home.extension

import com.renretix.home.ui.component.verticals.VerticalsUiModel
import com.renretix.models.extensions.empty

internal fun VerticalsUiModel.getHideVerticalsNames(): List<String> =
    verticals.filterNot { it.isVisible }.map { it.extra?.businessType ?: String.empty() }

internal fun VerticalsUiModel.getVerticalsNames(): List<String> =
    verticals.map { it.extra?.businessType ?: String.empty() }
