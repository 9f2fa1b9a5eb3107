/*
 * Base lane model with a fixed title and a replaceable item list, empty by default.
 */
package com.renretix.launcher.view.uimodels

abstract class SwimLaneAffordableUiModel(
    val title: String,
    var swimLaneItem: List<SwimLaneItemUiModel> = emptyList()
)
