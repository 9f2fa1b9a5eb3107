/*
 * Holds title, subtitle and description strings, each defaulting to String.empty() so any of them
 * can be omitted.
 */
package com.renretix.orderstatus.view.uimodels

import com.renretix.models.extensions.empty

data class ScreenInfoUi(
    val title: String = String.empty(),
    val subtitle: String = String.empty(),
    val description: String = String.empty()
)
