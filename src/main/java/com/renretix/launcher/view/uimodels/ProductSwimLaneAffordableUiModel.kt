/*
 * Concrete data-class lane model; equality compares only _title, never the inherited items.
 */
package com.renretix.launcher.view.uimodels

data class ProductSwimLaneAffordableUiModel(
    private val _title: String
) : SwimLaneAffordableUiModel(_title)
